/*
 * Hosts two tabs, running and competitive, that swap fragments in the runing_layout container,
 * plus a title bar that reacts to RunningEvent messages from the EventBus. init registers for
 * events, wires the clicks and adds the running fragment. switchTabs keeps the tab highlight, the
 * shown fragment and the fields last and fg in step. The right button's tag holds mClose or
 * mCamera, and onClick uses it to choose between finishing and posting a KmEvent.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.r.event.KmEvent;
import com.jalnomex.qtrunningbang.module.r.event.RunningEvent;
import com.jalnomex.qtrunningbang.utils.Toaster;

import de.greenrobot.event.EventBus;

public class MainRunningActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.running)
    TextView mRunning;
    @Bind(R.id.competitive)
    TextView mCompetitive;
    @Bind(R.id.sports_states)
    TextView mSportsStates;
    @Bind(R.id.right_btn)
   ImageView mRightBtn;
    @Bind(R.id.title_bar)
  View mTitleBar;
    @Bind(R.id.left_btn)
    ImageView left_btn;

    /**
     * Tab labels indexed like the fragment array: 0 is running, 1 is competitive.
     */
    private TextView[] mTextView = new TextView[2];

    private CompetitiveFragment mCompetitiveFragment = null;
    private RunningFragment mRunningFragment = null;

    private Fragment[] fragment = null;
    /**
     * Index of the tab whose fragment is shown; fg holds that fragment and onKeyDown checks it.
     */
    private int last = 0;
    private Fragment fg;
    private Handler handler = new Handler();
    /**
     * Tag values for the right button: mCamera while it shows the camera icon, mClose while it
     * closes the screen.
     */
    private int mCamera = 1011;
    private int mClose = 1012;
    public static void showMainRunningActivityDetails(Context context, int userId) {
        Intent i = new Intent(context, MainRunningActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.main_runningfragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Matched by unregister in onDestroy; without this registration onEventMainThread never
        // receives a RunningEvent.
        EventBus.getDefault().register(this);

        initViews();
        initFragment();
    }

    private void initViews() {
        mTextView[0] = mRunning;
        mTextView[1] = mCompetitive;
        mTextView[0].setSelected(true);
        mTextView[0].setOnClickListener(this);
        mTextView[1].setOnClickListener(this);
        left_btn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mRightBtn.setTag(mClose);
    }

    private void initFragment() {
        mCompetitiveFragment = new CompetitiveFragment();
        mRunningFragment = new RunningFragment();

        fragment = new Fragment[]{mRunningFragment, mCompetitiveFragment};
        // Only the running fragment is added up front; the competitive one is added the first time
        // its tab is chosen, in switchTabs.
        getSupportFragmentManager().beginTransaction().add(R.id.runing_layout, fragment[0]).show(fragment[0])
                .commit();
        fg = fragment[0];
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                SportSetting.showSportSetting(MainRunningActivity.this,0);
                break;
            case R.id.right_btn:
                if((int)mRightBtn.getTag()==mCamera){
                    EventBus.getDefault().post(new KmEvent(true));
                }else
                    finish();
                break;
            case R.id.running:
                switchTabs(0);
                break;
            case R.id.competitive:
                switchTabs(1);
                break;
        }
    }

    /**
     * Fragments are hidden and shown rather than replaced, so each keeps its state once added.
     * Going from 0 to 1 the first time hides the running fragment, adds the competitive one and
     * shows it; going back to 0 only hides and shows, since both are already added.
     */
    private void switchTabs(int num) {
        for (int i = 0; i < mTextView.length; i++) {
            if (i == num) {
                mTextView[i].setSelected(true);
            } else {
                mTextView[i].setSelected(false);

            }
        }
        // When num equals last, this transaction is begun but never committed, so only the
        // highlight is refreshed.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //Fragment切换

        // 判断点击的是否为当前页面
        if (num != last) {
            // 如果不是的话，便将当前Fragment隐藏
            ft.hide(fragment[last]);
            // 判断将要显示的Fragment是否已经加载过，
            if (!fragment[num].isAdded()) {
                // 如果没有就加载进来
                ft.add(R.id.runing_layout, fragment[num]);
            }
            // 加载完后将其显示出来
            ft.show(fragment[num]);
            ft.commit();
            fg = fragment[num];
        }
        // 设置为当前Fragment
        last = num;
    }

    /**
     * EventBus delivers this on the main thread. XX11XX slides the title bar up by its height in
     * 190 ms, and XX22XX slides it back after 200 ms unless isFirstStart is set. XX00XX restores
     * the tabs and the close button, and 00xx00 passes a message to Toaster.showShort. Any other
     * text is shown as a status line in place of the tabs, with the camera button.
     */
    public void onEventMainThread(RunningEvent event) {
       String msg= event.getMsg();
        if("XX11XX".equals(msg)){
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mTitleBar, "translationY", new float[]{0.0F, (float) (-mTitleBar.getHeight())});
            translationY.setDuration(190);
            translationY.start();
        }else if("XX00XX".equals(msg)){
            mTitleBar.setVisibility(View.VISIBLE);
            mRunning.setVisibility(View.VISIBLE);
            mCompetitive.setVisibility(View.VISIBLE);
            mSportsStates.setVisibility(View.GONE);
            mRightBtn.setImageResource(R.drawable.r_btn_top_1);
            mRightBtn.setTag(mClose);
        }else if("XX22XX".equals(msg)){
            if(!event.isFirstStart())
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(mTitleBar, "translationY", new float[]{(float) (-mTitleBar.getHeight()),0.0F});
                    translationY.setDuration(195);
                    translationY.start();
                }
            },200);
        }else if("00xx00".equals(msg)){
            Toaster.showShort(MainRunningActivity.this,"请先结束运动");
        }else{
            // The if covers only this setVisibility call; the lines after it run even on a first
            // start.
            if(!event.isFirstStart())
            mTitleBar.setVisibility(View.VISIBLE);
            mRunning.setVisibility(View.GONE);
            mCompetitive.setVisibility(View.GONE);
            mSportsStates.setVisibility(View.VISIBLE);
            mSportsStates.setText(msg);
            mRightBtn.setImageResource(R.drawable.camera_white);
        mRightBtn.setTag(mCamera);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The answer comes from a new RunningFragment instance, not the one shown. True finishes
        // and sets the static isStopSports flag; false returns without calling super, so the
        // default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && fg instanceof RunningFragment) {
            boolean b = new RunningFragment().onKeyDown(keyCode,event);
            if(b){
                finish();
                RunningFragment.isStopSports=true;

            }else
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
