/*
 * Shows a two-tab detail screen: a ViewPager holding a result fragment and a leave fragment, a
 * cursor image that slides under the two tab labels, and bottom bars chosen by the typeJION launch
 * extra. init reads the extras, places the cursor, sets up the views and then the pager.
 * switchTabs is the single place that keeps tab selection, cursor animation, bottom bars and
 * current page in step, whether a swipe or a tab tap triggers it. The exit label opens a centred
 * popup, and dismissing it hides the id_image_lucency overlay.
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.AthleticsSoloViewPagerAdapter;
import com.jalnomex.qtrunningbang.module.find.athletics.fragment.TeamLeaveFragment;
import com.jalnomex.qtrunningbang.module.find.athletics.fragment.TeamResultFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事团队详情
 */
public class AthleticsDetailsTeamActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.id_text_result)
    TextView id_text_result;

    @Bind(R.id.id_text_leave)
    TextView id_text_leave;

    @Bind(R.id.id_image_cursor)
    ImageView id_image_cursor;

    //待参赛
    @Bind(R.id.id_relative_join)
    RelativeLayout id_relative_join;

    //退赛和邀请
    @Bind(R.id.id_text_exit)
    TextView id_text_exit;

    @Bind(R.id.id_text_invite)
    TextView id_text_invite;

    @Bind(R.id.layout_bottom_search)
    RelativeLayout layout_bottom_search;

    @Bind(R.id.id_linear_two)
    LinearLayout id_linear_two;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;


    private AthleticsSoloViewPagerAdapter adapter = null;

    private List<Fragment> list = null;

    private TeamResultFragment teamResultFragment = null;
    private TeamLeaveFragment teamLeaveFragment = null;

    /**
     * Left margin of the cursor inside one tab half, computed once in initCursor and reused by
     * every switchTabs animation.
     */
    private int offSet = 0;
    /**
     * 动画图片
     */
    private Bitmap cursor = null;

    private int cursorWidth = 0;

    /**
     * Tab labels, indexed like the pager pages: 0 is the result tab and 1 is the leave tab.
     */
    private TextView[] textViews = new TextView[2];

    private int typeOnLine = 0;

    /**
     * 是否参赛
     */
    private int typeJION = 0;

    /**
     * Passes both flags as int extras. init reads them back with a default of 0, so a missing
     * extra behaves like 0. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
     */
    public static void showAthleticsDetailsTeamActivity(Context context,int typeOnLine,int typeJION) {
        Intent intent = new Intent(context,AthleticsDetailsTeamActivity.class);
        intent.putExtra("typeOnLine",typeOnLine);
        intent.putExtra("typeJION",typeJION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_athletics_team;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        typeOnLine = intent.getIntExtra("typeOnLine",0);
        typeJION = intent.getIntExtra("typeJION",0);
        // initCursor sets offSet and cursorWidth, which switchTabs reads. initViews fills
        // textViews before initViewPager installs the page listener, because that listener calls
        // switchTabs.
        initCursor();
        initViews();
        initViewPager();
    }

    private void initViewPager() {
        list = new ArrayList<Fragment>();
        teamResultFragment = new TeamResultFragment();
        teamLeaveFragment = new TeamLeaveFragment();

        list.add(teamResultFragment);
        list.add(teamLeaveFragment);

        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(2);
        adapter = new AthleticsSoloViewPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViews() {
        // A typeJION of 1 shows the exit-and-invite bar. Any other value shows the join bar
        // instead.
        if(typeJION==1){
            id_relative_join.setVisibility(View.GONE);
            id_linear_two.setVisibility(View.VISIBLE);
        }else{
            id_relative_join.setVisibility(View.VISIBLE);
            id_linear_two.setVisibility(View.GONE);
        }

        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.athletics_details));
        id_text_result.setOnClickListener(this);
        id_text_leave.setOnClickListener(this);

        id_relative_join.setOnClickListener(this);
        id_text_exit.setOnClickListener(this);
        id_text_invite.setOnClickListener(this);

        textViews[0] = id_text_result;
        textViews[1] = id_text_leave;

        // Tab 0 starts selected to match the pager's initial page 0.
        textViews[0].setSelected(true);
    }

    private void initCursor() {
        cursor = BitmapFactory.decodeResource(getResources(), R.drawable.find_athletics_details_cursor);
        cursorWidth = cursor.getWidth();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Centres the cursor within the left half of the screen. For example, a width of 1080 and
        // a 60 px cursor give (540 - 60) / 2 = 240.
        offSet = (displayMetrics.widthPixels / 2 - cursorWidth) / 2;
        // A 1 ms translation with fillAfter moves the cursor to offSet at once. Only the drawn
        // position changes, not the layout position, so every later animation gives explicit from
        // and to x values.
        Animation animation = new TranslateAnimation(0, offSet, 0, 0);
        animation.setDuration(1);
        animation.setFillAfter(true);
        id_image_cursor.startAnimation(animation);
    }

    private PopupWindow popupWindow = null;

    /**
     * Inflates a new popup on every call and keeps it in popupWindow, which the cancel and ok
     * handlers dismiss. The activity is the click listener for both buttons, so their ids arrive
     * in onClick.
     */
    private void showExitPop(View anchor) {
        View view = LayoutInflater.from(this).inflate(R.layout.athletics_details_exit_pop, null);
        TextView textCancle = (TextView) view.findViewById(R.id.id_text_cancle);
        TextView textOk = (TextView) view.findViewById(R.id.id_text_ok);
        TextView textContent = (TextView) view.findViewById(R.id.id_text_content);
        textCancle.setOnClickListener(this);
        textOk.setOnClickListener(this);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);

        // This listener is the only place the dimming overlay is hidden again. It covers cancel,
        // ok and any other dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }



    /**
     * 切换标题
     */
    private void switchTabs(int index) {
        // Only indices 0 and 1 build an animation. Both callers pass either a pager position or a
        // tab index, and each falls within 0..1.
        Animation animation = null;
        for (int i = 0; i < textViews.length; i++) {
            if (i == index) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
        switch (index) {
            case 0:
                // Slides the cursor from the tab-1 position back to offSet. With the numbers
                // above, offSet * 3 + cursorWidth = 720 + 60 = 780, which is 540 + 240: the same
                // margin inside the right half.
                animation = new TranslateAnimation(offSet * 3 + cursorWidth, offSet, 0, 0);

                // Restores the bar that case 1 hid. typeJION decides which one, because case 1
                // hides whichever bar is showing.
                if (typeJION == 1) {
                    id_linear_two.setVisibility(View.VISIBLE);
                }else{
                    id_relative_join.setVisibility(View.VISIBLE);
                }

                layout_bottom_search.setVisibility(View.GONE);

                break;
            case 1:
                animation = new TranslateAnimation(offSet, offSet * 3 + cursorWidth, 0, 0);

                // Hides whichever of the two bars is currently showing, since the bottom search
                // bar takes their place on this tab.
                if(id_relative_join.getVisibility()==View.VISIBLE){
                    id_relative_join.setVisibility(View.GONE);
                }else{
                    id_linear_two.setVisibility(View.GONE);
                }

                layout_bottom_search.setVisibility(View.VISIBLE);

                break;
        }

        animation.setFillAfter(true);
        animation.setDuration(350);

        id_image_cursor.startAnimation(animation);

        // Keeps the pager in step when a tab label is tapped rather than swiped.
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_result:
                switchTabs(0);
                break;
            case R.id.id_text_leave:
                switchTabs(1);
                break;
            case R.id.id_text_exit:
                showExitPop(v);
                // The overlay is shown after the popup opens and stays until onDismiss hides it.
                id_image_lucency.setVisibility(View.VISIBLE);
                break;

            // Both buttons only dismiss the popup. popupWindow is always set here, because these
            // buttons exist only inside a popup built by showExitPop.
            case R.id.id_text_cancle:
                popupWindow.dismiss();
                break;

            case R.id.id_text_ok:
                popupWindow.dismiss();
                break;

        }
    }
}
