/*
 * Shows a group's members as a list split into titled sections, plus a choice menu that slides up
 * from the bottom. init registers the activity with ComponentsManager, wires the title bar, then
 * builds a fixed three-section list and hands it to GroupListAdapter. Tapping tvRight makes
 * ivLucency visible and opens the popup. Each popup choice runs the exit slide and dismisses the
 * popup after it, and the dismissal hides ivLucency again. The activity is the click listener for
 * both the title bar and the popup rows, so onClick dispatches on the view id.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.animation.ObjectAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.nearby.GroupListDataBean;
import com.jalnomex.qtrunningbang.model.nearby.GroupListDataItemBean;
import com.jalnomex.qtrunningbang.model.nearby.OnItemListener;
import com.jalnomex.qtrunningbang.module.nearby.adapter.GroupListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近-群列表
 */
public class GroupListActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.edSearch)
    EditText edSearch;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.ivLucency)
    ImageView ivLucency;

    /**
     * Both are created in initListView; list holds one GroupListDataBean per section, and each
     * section has its own item list.
     */
    private GroupListAdapter adapter = null;
    private List<GroupListDataBean> list = null;

    /**
     * A new pair is built on every tvRight tap, and canClePop and the exit animation act on
     * whichever pair was created last.
     */
    private PopupWindow mPopupWindow = null;
    private View popView = null;
    /**
     * Created with the activity on the main thread, so runnables posted here run on the UI thread,
     * where the popup may be dismissed.
     */
    private Handler handler = new Handler();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initViews and initListView use the @Bind fields, so they run only after the base init.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initListView();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.group_list));
        tvRight.setText(getString(R.string.rank));
        tvRight.setOnClickListener(this);
    }

    /**
     * Builds three sections in order, holding 1, 2 and 2 items. The item beans are created with no
     * fields set, so only the section titles and item counts differ.
     */
    private void initListView() {
        list = new ArrayList<>();
        GroupListDataBean gdb = new GroupListDataBean();
        gdb.setTitle("群主");
        List<GroupListDataItemBean> data = new ArrayList<>();
        GroupListDataItemBean gdib = new GroupListDataItemBean();
        data.add(gdib);
        gdb.setDate(data);
        list.add(gdb);
        GroupListDataBean gdb1 = new GroupListDataBean();
        gdb1.setTitle("群管理员");
        List<GroupListDataItemBean> data1 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            GroupListDataItemBean gdib1 = new GroupListDataItemBean();
            data1.add(gdib1);
        }
        gdb1.setDate(data1);
        list.add(gdb1);

        GroupListDataBean gdb2 = new GroupListDataBean();
        gdb2.setTitle("群成员");
        List<GroupListDataItemBean> data2 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            GroupListDataItemBean gdib2 = new GroupListDataItemBean();
            data2.add(gdib2);
        }
        gdb2.setDate(data2);
        list.add(gdb2);

        // The adapter reports taps inside a row as a section index plus an item index within that
        // section. The toast shows them as "parent:child", for example "1:0" for the first item of
        // the second section; type is ignored.
        adapter = new GroupListAdapter(list, this, new OnItemListener() {
            @Override
            public void handle(int parentPosition, int childPosition, int type) {
                Toast.makeText(GroupListActivity.this, parentPosition + ":" + childPosition, Toast.LENGTH_SHORT).show();
            }
        });
        listView.setAdapter(adapter);
        // This listener receives the plain ListView row position, not the section/item pair that
        // the adapter callback gives.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(GroupListActivity.this, position + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The popup row ids also arrive here, because myPopupWindow sets this activity as their
        // click listener.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // ivLucency is shown before the popup opens and is hidden only by the dismiss
                // listener set in myPopupWindow.
                ivLucency.setVisibility(View.VISIBLE);
                myPopupWindow(v);
                break;
            // Each of the three popup choices only closes the popup; none of them changes the
            // list.
            case R.id.tvDistance:
                canClePop();
                break;
            case R.id.tvRegisterTime:
                canClePop();
                break;
            case R.id.tvCancle:
                canClePop();
                break;
            default:
        }
    }


    /**
     * Inflates a new popup layout on every call, connects its three rows to onClick and starts the
     * entry slide on popView. It then shows the window full width at the bottom of the window that
     * holds parent. With a background drawable set and outside touches enabled, a tap outside the
     * window or Back also dismisses it, through the same dismiss listener.
     */
    private void myPopupWindow(View parent) {
        popView = LayoutInflater.from(this).inflate(R.layout.group_list_pop, null);
        TextView tvDistance = (TextView) popView.findViewById(R.id.tvDistance);
        TextView tvRegisterTime = (TextView) popView.findViewById(R.id.tvRegisterTime);
        TextView tvCancle = (TextView) popView.findViewById(R.id.tvCancle);

        tvDistance.setOnClickListener(this);
        tvRegisterTime.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        popWindowAnim();

        // The fourth argument already makes the window focusable, so the setFocusable(true) call
        // below repeats it.
        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Runs however the popup closes, whether through canClePop or an outside tap, so
                // ivLucency is hidden in every case.
                ivLucency.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slides popView up from 350 pixels below its resting place to 0 over 1000 ms, and
     * BounceInterpolator makes it bounce as it reaches the final position.
     */
    private void popWindowAnim() {
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(popView, "translationY", 350, 0);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.setInterpolator(new BounceInterpolator());
        mObjectAnimator.start();
    }

    /**
     * The reverse of the entry slide: 0 to 350 pixels over 350 ms with the default interpolator
     * and no bounce.
     */
    private void popWindowExitAnim() {
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(popView, "translationY", 0, 350);
        mObjectAnimator.setDuration(350);
        mObjectAnimator.start();
    }

    /**
     * dismiss is posted with the same 350 ms delay as the exit animation, so the window closes
     * only after popView has slid out. Dismissing at once would cut the slide off.
     */
    private void canClePop() {
        popWindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, 350);
    }
}
