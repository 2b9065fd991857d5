/*
 * Shows the Bangpao screen: a title bar, three filter rows, an auto-scrolling image banner with
 * one dot per image, and a list with an attached header. init wires the bar and filter clicks,
 * builds four banner entries and their dots, then fills the list with eight numbered strings. The
 * banner's page listener maps each selected page onto the dot array through the shared listBanner
 * and tabs fields, so the dots must exist before the pager gets its listener. Tapping a filter row
 * only shows a short toast, and the back button closes the screen.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.BangpaoRecycleViewAdapter;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 帮泡腿主界面
 */
public class BangpaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Activity界面中的顶部返回按钮
     */
    @Bind(R.id.back)
    ImageView back;

    /**
     * Activtiy界面中的顶部头部标题
     */
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Activity界面中的顶部的右边的发布按钮
     */
    @Bind(R.id.tvRight)
    TextView tvRight;

    /**
     * 地区选择
     */
    @Bind(R.id.id_linear_area)
    LinearLayout id_linear_area;

    /**
     * 分类选择
     */
    @Bind(R.id.id_linear_type)
    LinearLayout id_linear_type;

    /**
     * 排行选择
     */
    @Bind(R.id.id_linear_rank)
    LinearLayout id_linear_rank;

    /**
     * The list's layout manager, header and adapter are all set in initRecycleView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.header)
    RecyclerViewHeader header;

    /**
     * Banner pager; its adapter loops, so the page positions it reports can exceed the number of
     * banners.
     */
    @Bind(R.id.id_banner)
    AutoScrollViewPager id_banner;

    /**
     * Receives one dot ImageView per banner from initTabs.
     */
    @Bind(R.id.id_linear_viewgroup)
    ViewGroup id_linear_viewgroup;

    //选择导航view的数组
    private ImageView[] tabs = null;

    /**
     * banner数据集合
     */
    private List<BannerDataBean> listBanner = null;

    /**
     * recyclerView适配器
     */
    private BangpaoRecycleViewAdapter adapter = null;

    /**
     * 模拟RecyclerView数据
     */
    private List<String> list = null;

    /**
     * 直接启动Activity
     *
     * @param context
     * @param userId 用户id
     */
    public static void showActivity(Context context, int userId) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        Intent intent = new Intent(context, BangpaoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bangpao;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The steps below dereference the bound view fields, so those fields must already hold
        // views when the steps run.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        //初始化控件
        initViews();
        //初始化banner数据
        initBanner();
        //初始化帮泡腿列表
        initRecycleView();
    }

    /**
     * 创建Banner数据
     */
    private void initBanner() {
        // Builds exactly four entries, each with a fixed image address chosen by index; the final
        // else covers index 3.
        listBanner = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            BannerDataBean bannerDataBean = new BannerDataBean();
            if (i == 0) {
                bannerDataBean.setBanner_url("http://pic.58pic.com/58pic/12/13/66/50p58PICPsQ.jpg");
            } else if (i == 1) {
                bannerDataBean.setBanner_url("http://pic38.nipic.com/20140116/4833808_113717499000_2.jpg");
            } else if (i == 2) {
                bannerDataBean.setBanner_url("http://down.tutu001.com/d/file/20100329/af20cd08f3d68cd8f19864a6b8_560.jpg");

            } else {
                bannerDataBean.setBanner_url("http://pic2.ooopic.com/12/70/29/83b3OOOPICb9.jpg");
            }
            listBanner.add(bannerDataBean);
        }

        // The dots and the pager are set up only after listBanner is filled, because both are
        // sized from it.
        addBeanner();

    }

    /**
     * 初始化
     */
    private void addBeanner() {
        // The dots are created before the listener is registered, because onPageSelected indexes
        // into tabs.
        initTabs();
        //创建适配器 对banner进行填充
        id_banner.setAdapter(new ImagePagerAdapter(this, listBanner).setInfiniteLoop(true));
        // Registered after the adapter. From here on, every page change moves the highlighted dot,
        // and auto scroll then starts with an interval value of 2000.
        id_banner.setOnPageChangeListener(new MyOnPageChangeListener());
        //自动切换界面
        id_banner.setInterval(2000);
        //开始自动滚动
        id_banner.startAutoScroll();
    }

    /**
     * 初始化viewPage导航条目
     */
    private void initTabs() {
        // Creates one dot per banner, so four banners give four views. Index 0 starts as the
        // selected dot to match the pager's first page.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(this);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tabs[i] = imageview;
            if (i == 0) {//设置选中的背景  在第一个条目
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {//设置没有选中的背景
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
            // Each dot is added at wrap-content size with 5-pixel margins on each side to keep the
            // dots apart.
            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);

        }
    }

    /**
     * 导航view设置点击或未点击图片切换
     *
     * @param num
     */
    private void switchTabs(int num) {
        // Marks exactly one dot as selected when num is between 0 and tabs.length - 1; any other
        // value leaves every dot normal.
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }
    }

    /**
     * 初始化帮菩腿列表
     */
    private void initRecycleView() {
        // Fills the list with the eight strings "0" to "7".
        list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("" + i);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The header is attached after the layout manager is set and before the adapter is
        // assigned.
        header.attachTo(recyclerView, true);

        adapter = new BangpaoRecycleViewAdapter(list, this);
        recyclerView.setAdapter(adapter);

        // An item click shows a toast with whatever position the adapter passes to onItemClick.
        adapter.setOnRecycleViewListener(new BangpaoRecycleViewAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(BangpaoActivity.this,position+"",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the views registered in initViews reach this switch: back and the three filter
        // rows. tvRight gets no listener, so its clicks never arrive.
        switch (view.getId()) {
            // Each filter row shows the same short toast and leaves the list unchanged.
            case R.id.id_linear_area: {
                Toast.makeText(BangpaoActivity.this, "暂无", Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.id_linear_type: {//帮泡腿类型选择
                Toast.makeText(BangpaoActivity.this, "暂无", Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.id_linear_rank: {//帮泡腿排行选择
                Toast.makeText(BangpaoActivity.this, "暂无", Toast.LENGTH_SHORT).show();
            }
            break;
            case R.id.back: {//返回上一个界面
                finish();
            }
            break;
            default: {
            }
            break;
        }
    }

    private void initViews() {
        back.setOnClickListener(this);
        // The title and the right-hand text come from string resources; the right-hand text gets
        // no click listener.
        tvTitle.setText(getString(R.string.bangpaotui));
        tvRight.setText(getString(R.string.issue));

        id_linear_area.setOnClickListener(this);
        id_linear_type.setOnClickListener(this);
        id_linear_rank.setOnClickListener(this);

    }

    /**
     * 自定义的ViewPager切换监听
     */
    public class MyOnPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
        public MyOnPageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Maps a looping pager position onto a dot: with four banners, position 9 gives 9 % 4
            // = 1, so the second dot is highlighted.
            switchTabs(position % listBanner.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
