/*
 * Runs the four-tab main screen. init binds the click listener and creates the nearby, find,
 * message and mine fragments. switchTabs keeps each tab's label and icon selection and the visible
 * fragment in step, with last holding the index of the shown tab. Tab changes come from taps, from
 * push events delivered through EventBus, and from the launching intent, which setFragment reads
 * on creation and on each new intent. Back presses need a second press within a second to leave,
 * and first go through MineFragment.onKeyDown when that fragment is current.
 */
package com.jalnomex.qtrunningbang.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.message.PushEventBUS;
import com.jalnomex.qtrunningbang.module.main.fragment.FindFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.MessageFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.MineFragment;
import com.jalnomex.qtrunningbang.module.main.fragment.NearbyFragment;
import com.jalnomex.qtrunningbang.module.message.NewFriendsActivity;
import com.jalnomex.qtrunningbang.module.r.MainRunningActivity;
import com.jalnomex.qtrunningbang.utils.VersionUpdate;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity implements MineFragment.BackHandledInterface {
    public static final String JPUSHRECEIVER = "JPUSHRECEIVER";
    public static final String JPUSHRECEIVER_TYPE = "JPUSHRECEIVER_TYPE";
    @Bind(R.id.layoutNearby)
    LinearLayout layoutNearby;
    @Bind(R.id.layoutFind)
    LinearLayout layoutFind;
    @Bind(R.id.layoutMessage)
    LinearLayout layoutMessage;
    @Bind(R.id.layoutMine)
    LinearLayout layoutMine;
    @Bind(R.id.ivRun)
    ImageView ivRun;
    @Bind(R.id.tvNearby)
    TextView tvNearby;
    @Bind(R.id.tvFind)
    TextView tvFind;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    @Bind(R.id.tvMine)
    TextView tvMine;
    @Bind(R.id.ivNearby)
    ImageView ivNearby;
    @Bind(R.id.ivFind)
    ImageView ivFind;
    @Bind(R.id.ivMessage)
    ImageView ivMessage;
    @Bind(R.id.ivMine)
    ImageView ivMine;
    /**
     * Indexed the same as the fragment array and the switchTabs argument: 0 nearby, 1 find, 2
     * message, 3 mine.
     */
    private TextView[] textTabs = new TextView[4];
    private ImageView[] imageTabs = new ImageView[4];
    private NearbyFragment nearbyFragment = null;
    private FindFragment findFragment = null;
    private MessageFragment messageFragment = null;
    private MineFragment mineFragment = null;
    private Fragment[] fragment = null;
    /**
     * Index of the tab whose fragment is shown; starts at 0 because initFragment shows the nearby
     * fragment first.
     */
    private int last = 0;
    private String RECEIVER = "";
    private int RECEIVER_TYPE = 0;
    /**
     * 点击事件
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                //附近页面
                case R.id.layoutNearby:
                    switchTabs(0);
                    break;
                //推荐页面
                case R.id.layoutFind:
                    switchTabs(1);
                    break;
                //消息页面
                case R.id.layoutMessage:
                    switchTabs(2);
                    break;
                //我的页面
                case R.id.layoutMine:
                    switchTabs(3);
                    break;
                //运动页面
                case R.id.ivRun:
                    MainRunningActivity.showMainRunningActivityDetails(MainActivity.this, 0);
                    break;
                default:
                    break;

            }
        }
    };
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //检查版本更新
        VersionUpdate.getUpdateInfo(this);
        //将基础页面注册到组件管理器
        ComponentsManager.getComponentManager().pushComponent(this);
        // Registers for the PushEventBUS events handled in onEventMainThread; onDestroy removes
        // the registration.
        EventBus.getDefault().register(this);
        // The order matters: initView fills the tab arrays before any switchTabs call, and
        // initFragment must build the fragment array before setFragment, which may switch to the
        // message tab from the launch intent.
        initView();
        initListener();
        initFragment();
        setFragment();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that setFragment, which reads getIntent(), sees this
        // intent's extras rather than those of the intent that first started the activity.
        setIntent(intent);
        setFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /********************************************************************
     * 方法区
     ********************************************************************/
    /**
     * 初始化View
     */
    private void initView() {
        textTabs[0] = tvNearby;
        textTabs[1] = tvFind;
        textTabs[2] = tvMessage;
        textTabs[3] = tvMine;
        imageTabs[0] = ivNearby;
        imageTabs[1] = ivFind;
        imageTabs[2] = ivMessage;
        imageTabs[3] = ivMine;
        textTabs[0].setSelected(true);
        imageTabs[0].setSelected(true);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        nearbyFragment = new NearbyFragment();
        findFragment = new FindFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();
        fragment = new Fragment[]{nearbyFragment, findFragment,
                messageFragment, mineFragment};
        // Only the first fragment is added now; switchTabs adds each of the others the first time
        // it is chosen.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contain, (Fragment) fragment[0])
                .show((Fragment) fragment[0]).commit();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        ivRun.setOnClickListener(listener);
        layoutNearby.setOnClickListener(listener);
        layoutFind.setOnClickListener(listener);
        layoutMessage.setOnClickListener(listener);
        layoutMine.setOnClickListener(listener);
    }

    /**
     * 切换tab
     *
     * @param num
     */
    private void switchTabs(int num) {
        // Sets the state of every label and icon even when num equals last, so exactly one tab
        // ends up selected for num from 0 to 3.
        for (int i = 0; i < textTabs.length; i++) {
            if (num == i) {
                textTabs[i].setSelected(true);
                imageTabs[i].setSelected(true);
            } else {
                textTabs[i].setSelected(false);
                imageTabs[i].setSelected(false);
            }
        }
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        // Choosing the shown tab again changes no fragment. Otherwise the old fragment is hidden
        // rather than removed, so its state survives. For example, going from 0 to 2 hides nearby,
        // adds message if it is new, and shows it.
        if (num != last) {
            ft.hide((Fragment) fragment[last]);
            if (!fragment[num].isAdded()) {
                ft.add(R.id.contain, (Fragment) fragment[num]);
            }
            // fg is set only here, so it stays null until the first real tab change; onBackPressed
            // reads it.
            fg = (Fragment) fragment[num];
            ft.show((Fragment) fragment[num]);
            ft.commit();
        }

        last = num;
    }

    @Override
    public void setSelectedFragment(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    private Fragment fg;

    /**
     * 回退
     *
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // When the mine fragment is shown, the exit handling runs only if MineFragment.onKeyDown
        // returns false.
        if (fg instanceof MineFragment) {
            if (!MineFragment.onKeyDown()) {
                BackActivity();
            }
        } else {
            BackActivity();
        }
    }

    /**
     * Two presses within 1000 ms are needed to leave. A press at 5000 ms with firstTime 0 shows
     * the hint and stores 5000; a press at 5600 ms then reaches super.onBackPressed. While
     * VersionUpdate reports an update, a press only clears that popup and leaves firstTime
     * unchanged.
     */
    private void BackActivity() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1000) {
            if (VersionUpdate.isUpdate()) {
                VersionUpdate.clearPopup();
            } else {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 推送通知
     *
     * @param event
     */
    public void onEventMainThread(PushEventBUS event) {
        int msg = event.getMsg();
        switch (msg) {
            case 1://消息页面
            case 2:
            case 3:
            case 4:
                switchTabs(2);
                break;
            case 5:
                Intent intent = new Intent(this, NewFriendsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the JPUSHRECEIVER extra equals that same constant string. A missing extra
     * gives null, so an ordinary launch leaves the tabs alone. The type extra defaults to 0, which
     * matches no case.
     */
    public void setFragment() {
        RECEIVER = getIntent().getStringExtra(JPUSHRECEIVER);
        RECEIVER_TYPE = getIntent().getIntExtra(JPUSHRECEIVER_TYPE, 0);
        if (MainActivity.JPUSHRECEIVER.equals(RECEIVER)) {
            switch (RECEIVER_TYPE) {
                case 1://消息页面
                case 2:
                case 3:
                case 4:
                    switchTabs(2);
                    break;
                case 5:
                    Intent intent = new Intent(this, NewFriendsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    break;
                default:
                    break;
            }

        }
    }
}
