/*
 * Shows a single-person athletics event as two swipeable tabs, with a cursor that slides under the
 * tab labels and bottom bars that depend on whether the user has joined. A static launcher passes
 * typeOnLine and typeJION as intent extras. init reads them, then runs initViews, initCursor and
 * initViewPager, which set the tab array, cursor offset and pager that switchTabs later uses. Both
 * label clicks and page swipes go through switchTabs, which moves the cursor, toggles the bottom
 * bars and syncs the pager. The exit button opens a confirm popup over a translucent overlay.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.AthleticsSoloViewPagerAdapter;
import com.jalnomex.qtrunningbang.module.find.athletics.fragment.SingleLeaveFragment;
import com.jalnomex.qtrunningbang.module.find.athletics.fragment.SingleResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 单人参赛运动详情界面
 */
public class AthleticsDetailsSoloActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_join)
    RelativeLayout id_relative_join;
    @Bind(R.id.id_linear_two)
    LinearLayout id_linear_two;
    @Bind(R.id.id_text_exit)
    TextView id_text_exit;
    @Bind(R.id.id_text_invite)
    TextView id_text_invite;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.id_text_result)
    TextView id_text_result;
    @Bind(R.id.id_text_leave)
    TextView id_text_leave;
    @Bind(R.id.id_image_cursor)
    ImageView id_image_cursor;
    @Bind(R.id.layout_bottom_search)
    RelativeLayout layout_bottom_search;
    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;

    /**
     * Tab labels indexed by page position, with 0 for result and 1 for leave; switchTabs marks
     * only the label at the chosen position as selected.
     */
    private TextView[] textViews = new TextView[2];
    /**
     * Left margin in pixels that centres the cursor bitmap within one half of the screen width; it
     * is computed in initCursor and reused for both cursor positions.
     */
    private int offSet = 0;
    private Bitmap cursor = null;
    private int cursorWidth = 0;
    private AthleticsSoloViewPagerAdapter viewPagerAdapter = null;
    private SingleResultFragment singleResultFragment = null;
    private SingleLeaveFragment singleLeaveFragment = null;
    private List<Fragment> list = null;
    private int typeOnLine = 0;//网络赛或离线赛
    /**
     * Only the value 1 selects the two-button bar; any other value, including the default 0 when
     * the extra is absent, shows the join bar.
     */
    private int typeJION = 0;//是否参加了当前单人赛进行
    /**
     * Created by showExitPop; the cancel and ok cases in onClick dismiss it, and those buttons
     * exist only inside the popup's layout.
     */
    private PopupWindow popupWindow = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
     */
    public static void showAthleticsDetailsSoloActivity(Context context, int typeOnLine, int typeJION) {
        Intent intent = new Intent(context, AthleticsDetailsSoloActivity.class);
        intent.putExtra("typeOnLine", typeOnLine);
        intent.putExtra("typeJION", typeJION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_athletics_solo_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        typeOnLine = intent.getIntExtra("typeOnLine", 0);
        typeJION = intent.getIntExtra("typeJION", 0);
        Toast.makeText(this, "typeOnLine:" + typeOnLine + "typeJION:" + typeJION, Toast.LENGTH_SHORT).show();
        initViews();
        initCursor();
        initViewPager();
    }

    private void initViewPager() {
        list = new ArrayList<>();
        singleResultFragment = new SingleResultFragment();
        singleLeaveFragment = new SingleLeaveFragment();
        list.add(singleResultFragment);
        list.add(singleLeaveFragment);
        // With only two pages, a limit of 2 keeps both fragments alive while off screen.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter = new AthleticsSoloViewPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(viewPagerAdapter);
        // Swipes end in switchTabs, just as label clicks do; switchTabs also calls setCurrentItem,
        // so both paths leave the same state.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                switchTabs(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initViews() {
        // A joined user gets the exit/invite bar, and everyone else gets the join bar; exactly one
        // of the two is shown.
        if (typeJION == 1) {
            id_relative_join.setVisibility(View.GONE);
            id_linear_two.setVisibility(View.VISIBLE);
        } else {
            id_relative_join.setVisibility(View.VISIBLE);
            id_linear_two.setVisibility(View.GONE);
        }
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.athletics_details));
        id_relative_join.setOnClickListener(this);
        id_text_exit.setOnClickListener(this);
        id_text_invite.setOnClickListener(this);
        id_text_result.setOnClickListener(this);
        id_text_leave.setOnClickListener(this);
        // The index order must match the fragment order in initViewPager, because switchTabs uses
        // one position for both.
        textViews[0] = id_text_result;
        textViews[1] = id_text_leave;
        textViews[0].setSelected(true);
    }

    private void initCursor() {
        cursor = BitmapFactory.decodeResource(getResources(), R.drawable.find_athletics_details_cursor);
        cursorWidth = cursor.getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, on a 1080 px wide screen with a 100 px cursor: (540 - 100) / 2 = 220, so
        // the cursor sits centred under the first tab.
        offSet = (displayMetrics.widthPixels / 2 - cursorWidth) / 2;
        // A 1 ms animation with fillAfter draws the cursor at the offset right away; the view
        // itself stays put, which is why later animations start from explicit x values.
        Animation animation = new TranslateAnimation(0, offSet, 0, 0);
        animation.setDuration(1);
        animation.setFillAfter(true);
        id_image_cursor.startAnimation(animation);
    }

    private void switchTabs(int position) {
        Animation animation = null;
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
        switch (position) {
            case 0:
                // The tab 1 position is the second half's start (2*offSet + cursorWidth) plus
                // offSet; in the example above that is 3*220 + 100 = 760, which is 540 + 220.
                animation = new TranslateAnimation(offSet * 3 + cursorWidth, offSet, 0, 0);
                if (typeJION == 1) {
                    id_linear_two.setVisibility(View.VISIBLE);
                } else {
                    id_relative_join.setVisibility(View.VISIBLE);
                }
                layout_bottom_search.setVisibility(View.GONE);
                break;
            case 1:
                animation = new TranslateAnimation(offSet, offSet * 3 + cursorWidth, 0, 0);
                // Moving to tab 1 hides whichever bar is showing, and returning to tab 0 restores
                // the one typeJION picks; the search bar shows only on tab 1.
                if (id_linear_two.getVisibility() == View.VISIBLE) {
                    id_linear_two.setVisibility(View.GONE);
                } else {
                    id_relative_join.setVisibility(View.GONE);
                }
                layout_bottom_search.setVisibility(View.VISIBLE);
                break;
        }
        // fillAfter keeps the cursor drawn at the end position once the 350 ms slide finishes.
        animation.setFillAfter(true);
        animation.setDuration(350);
        id_image_cursor.startAnimation(animation);
        viewPager.setCurrentItem(position);
    }

    private void showExitPop(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.athletics_details_exit_pop, null);
        // The popup wraps its content and is focusable, so it takes key events while shown.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView textContent = (TextView) contentView.findViewById(R.id.id_text_content);
        TextView textCancle = (TextView) contentView.findViewById(R.id.id_text_cancle);
        TextView textOk = (TextView) contentView.findViewById(R.id.id_text_ok);
        textCancle.setOnClickListener(this);
        textOk.setOnClickListener(this);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Whichever way the popup closes, this hides the overlay that onClick showed before
        // opening it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_result:
                switchTabs(0);
                break;
            case R.id.id_text_leave:
                switchTabs(1);
                break;
            case R.id.id_relative_join:
                Toast.makeText(this, "我要参加", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_exit:
                // The overlay is made visible before the popup opens so the screen behind looks
                // dimmed; the popup's dismiss listener hides it again.
                id_image_lucency.setVisibility(View.VISIBLE);
                showExitPop(view);
                break;
            case R.id.id_text_invite:
                Toast.makeText(this, "邀请好友", Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_cancle:
                popupWindow.dismiss();
                break;
            case R.id.id_text_ok:
                popupWindow.dismiss();
                break;
        }
    }
}
