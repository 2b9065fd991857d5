/*
 * Shows sport history week by week: a ViewPager with one NewFragment per week of the current month
 * sits above a RecyclerView of the selected week's daily records. Each page change sends weekNum
 * to WebService as the week offset. The callback replaces weekDetails and weekPercentDetails and
 * rebuilds the list. On the first response, guarded by flag, it builds the pager; later it pushes
 * the new percentages into the selected page. A title-bar menu slides a ranking panel in and out
 * to switch the title, and tapping a day in a fragment reorders the list so that day comes first.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.SportRecordBean;
import com.jalnomex.qtrunningbang.model.profile.SportRecordDataBean;
import com.jalnomex.qtrunningbang.model.profile.SportRecordPercentDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.HistoryRecycleViewAdapter;
import com.jalnomex.qtrunningbang.module.profile.adapter.HostoryFragmentAdapter;
import com.jalnomex.qtrunningbang.module.profile.fragment.NewFragment;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity implements View.OnClickListener,NewFragment.OnItemClickListener  {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.id_linear_menu)
    LinearLayout id_linear_menu;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.title_layout)
    View title_layout;
    @Bind(R.id.view)
    View mView;
    //-------------------------------------------------
    @Bind(R.id.ranking_layout)
    View ranking_layout;
    @Bind(R.id.run_ranking)
    TextView run_ranking;
    @Bind(R.id.walk_ranking)
    TextView walk_ranking;
    @Bind(R.id.skating_ranking)
    TextView skating_ranking;
    @Bind(R.id.ride_ranking)
    TextView ride_ranking;
    private HostoryFragmentAdapter fragmentAdapter = null;
    private List<Fragment> listFragment = null;
    private HistoryRecycleViewAdapter adapter = null;
    private List<SportRecordDataBean> weekDetails;
    private PageLoadingView pageLoadingView = null;
    /**
     * format1 parses the create_time_total strings, and format2 renders them as month and day for
     * the detail screen's caption.
     */
    private SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat format2 = new SimpleDateFormat("MM月dd日");
    /**
     * Offset sent to the server as the week parameter. It starts at 0, rises by one each time a
     * lower page is selected and falls by one each time a higher page is selected.
     */
    int weekNum = 0;
    private List<SportRecordPercentDataBean> weekPercentDetails;
    /**
     * Number of pager pages, taken from Calendar.WEEK_OF_MONTH in initViews. initData's parameter
     * of the same name hides this field inside that method.
     */
    int week = 0;
    /**
     * Index of the page last selected; onPageSelected compares the new page against it to decide
     * the direction of travel.
     */
    int currentPosition = 0;
    /**
     * False until the first successful response has built the pager; after that, responses only
     * update an existing page.
     */
    boolean flag = false;
    private Fragment fragment = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_history;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // initViews must run first, because it fills week and currentPosition, which this first
        // request and the pager it builds depend on.
        initData(false, weekNum, currentPosition);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        listFragment = new ArrayList<>();
        // One page per week of the month, all given the percentage list from the first response,
        // with the page index passed as a string.
        for (int i = 0; i < week; i++) {
            fragment = NewFragment.newInstance(i + "", weekPercentDetails);
            listFragment.add(fragment);
        }
        fragmentAdapter = new HostoryFragmentAdapter
                (getSupportFragmentManager(), listFragment);
        viewPager.setAdapter(fragmentAdapter);
        // Opens on the last page, the week that contains today. The listener is attached only
        // afterwards, so this initial selection does not trigger another request.
        viewPager.setCurrentItem(listFragment.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Going from page 3 to page 2 makes weekNum 1 and refreshes page 2; going back to
                // 3 makes it 0 again. weekNum changes by one per selection, however many pages
                // were jumped.
                if (currentPosition > i) {
                    currentPosition = i;
                    //往右边滑
                    initData(false, ++weekNum, i);
                } else {
                    //往左边滑
                    currentPosition = i;
                    initData(false, --weekNum, i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * 请求服务器拿到数据
     */
    private void initData(boolean isRefresh, int week, final int currentItem) {
        // A refresh keeps the current screen; any other load covers it with a full-screen loading
        // view that onFinished dismisses.
        if (!isRefresh) {
            pageLoadingView = PageLoadingView.showFullWithTitleBar(HistoryActivity.this);
        }

        // Here week is the offset parameter, not the page-count field.
        WebService.getInstance(HistoryActivity.this).querySportsDetailsByTime(AuthManager.getToken(HistoryActivity.this), week, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return HistoryActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                SportRecordBean recordBean = (SportRecordBean) model;
                weekDetails = recordBean.getWeekDetails();
                weekPercentDetails = recordBean.getWeekPercentDetails();
                Map<Integer, String> weekDayMap = new HashMap<>();
                // Percentage entries are labelled by position, index 0 as 一 through index 6 as 日,
                // so the list is read as starting on Monday. An index past 6 finds no key and gets
                // null.
                weekDayMap.put(0, "一");
                weekDayMap.put(1, "二");
                weekDayMap.put(2, "三");
                weekDayMap.put(3, "四");
                weekDayMap.put(4, "五");
                weekDayMap.put(5, "六");
                weekDayMap.put(6, "日");
                for (int i = 0; i < weekPercentDetails.size(); i++) {
                    weekPercentDetails.get(i).setWeek(weekDayMap.get(i));
                }
                //每周运动详情RecycleView的数据处理
                initRecycleView();
                //每周运动统计fragment的数据处理
                if (!flag) {
                    // The first response builds the pager from its own percentages; from then on
                    // the pager's listener drives further requests.
                    initViewPager();
                    flag = !flag;
                } else {
                    // currentItem is the page selected when the request was sent, so the response
                    // updates the page it was fetched for.
                    NewFragment newFragment = (NewFragment) listFragment.get(currentItem);
                    newFragment.setFragmentValue(weekPercentDetails);
                }
            }

            @Override
            public void onFinished() {
                // Null only until some non-refresh load has shown a loading view.
                if (pageLoadingView != null) {
                    pageLoadingView.dismiss();
                }
            }
        });

    }

    private void initRecycleView() {
        // Runs after every response and after itemClick, creating a fresh adapter over the current
        // weekDetails instead of updating the old one.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryRecycleViewAdapter(weekDetails, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new HistoryRecycleViewAdapter.OnRecycleViewListener() {
            @Override
            public void onItemCiclk(int position) {
                Intent intent = new Intent(HistoryActivity.this, DailySportsDetailsActivity.class);
                try {
                    // create_time_total is parsed as yyyy-MM-dd and reformatted to month and day,
                    // and the caption joins it with the mileage and 公里. If parsing fails, the
                    // trace is printed and the detail screen opens without either extra.
                    String date = format2.format(format1.parse(weekDetails.get(position).getCreate_time_total()));
                    double mileage = weekDetails.get(position).getMileage_count_total();
                    intent.putExtra("date", weekDetails.get(position).getCreate_time_total());
                    intent.putExtra("dataDetails", date + " " + mileage + "公里");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        id_linear_menu.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        run_ranking.setOnClickListener(this);
        walk_ranking.setOnClickListener(this);
        skating_ranking.setOnClickListener(this);
        ride_ranking.setOnClickListener(this);
        mView.setOnClickListener(this);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // In the third week of a month week is 3, so three pages are built and currentPosition 2
        // is the last one.
        week = c.get(Calendar.WEEK_OF_MONTH);
        currentPosition = week - 1;
    }

    /**
     * 监听点击
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view:
                // Tapping mView closes the panel only when the panel is showing.
                if (ranking_layout.getVisibility() == View.VISIBLE) {
                    LayoutAnimationCancle(ranking_layout);
                }
                break;
            case R.id.run_ranking:
                // Each record kind only changes the title and closes the panel; no data is
                // reloaded.
                mTvTitle.setText("跑步记录");
                LayoutAnimationCancle(ranking_layout);
                break;
            case R.id.walk_ranking:
                mTvTitle.setText("步行记录");
                LayoutAnimationCancle(ranking_layout);
                break;
            case R.id.skating_ranking:
                mTvTitle.setText("滑行记录");
                LayoutAnimationCancle(ranking_layout);
                break;
            case R.id.ride_ranking:
                mTvTitle.setText("骑行记录");
                LayoutAnimationCancle(ranking_layout);
                break;
            case R.id.tvRight:
                StatisticsActivity.showStatisticsDetails(this, 0);
                break;
            case R.id.id_linear_menu:         //菜单布局的曲线动画
                // mView is shown and hidden together with the panel, so its visibility tells
                // whether the menu is open.
                if (mView.getVisibility() == View.VISIBLE) {
                    LayoutAnimationCancle(ranking_layout);
                } else {
                    LayoutAnimation(ranking_layout);
                }
                break;
        }
    }

    private void LayoutAnimationCancle(final View view) {
        if (view.getVisibility() != View.INVISIBLE) {
            // With a 600-pixel panel and a 100-pixel title bar, the panel moves from 500 to -600
            // over 400 ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight() - title_layout.getHeight(), -view.getHeight());
            animator.setDuration(400);
            animator.start();
            Handler mHandler = new Handler();
            // new Handler() binds to the calling UI thread, so the runnable runs there. At 300 ms,
            // before the animation ends, the overlay is removed and the panel set INVISIBLE, which
            // is the state the guard above and LayoutAnimation test.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.setVisibility(View.GONE);
                    view.setVisibility(View.INVISIBLE);
                }
            }, 300);
        }
    }

    private void LayoutAnimation(View view) {
        // Runs only while the panel is hidden, so repeated taps cannot restart it. Visibility is
        // set first so the panel draws while it moves; with the same 600/100 sizes it goes from
        // -500 to 100.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -(view.getHeight() - title_layout.getHeight()), title_layout.getHeight());
            animator.setDuration(400);
            animator.start();
        }
    }


    @Override
    public void itemClick(int position) {
        // position indexes weekPercentDetails. getDay is compared with the text after index 8 of
        // each yyyy-MM-dd create_time_total, which is its day of month.
        String selectDay = weekPercentDetails.get(position).getDay();
        List<SportRecordDataBean> newWeekDetails = new ArrayList<>();
        SportRecordDataBean firstRecord = new SportRecordDataBean();
        //因为点进去的那个对象首先必须是被点击的那天的记录,所以为了满足需求要特殊处理下
        for (int i = 0; i < weekDetails.size(); i++) {
            String date = weekDetails.get(i).getCreate_time_total();
            String currentPositionItemDate = date.substring(8, date.length());
            // Takes the first record with that day; if none matches, the blank SportRecordDataBean
            // created above goes first instead.
            if (currentPositionItemDate.equals(selectDay)) {
                firstRecord = weekDetails.get(i);
                break;
            }
        }
        newWeekDetails.add(firstRecord);
        // Appends the other records in their old order, leaving out every record whose date string
        // equals the chosen one's.
        for (SportRecordDataBean recordDataBean : weekDetails) {
            if (!recordDataBean.getCreate_time_total().equals(firstRecord.getCreate_time_total())) {
                newWeekDetails.add(recordDataBean);
            }
        }
        weekDetails = newWeekDetails;
        //每周运动详情RecycleView的数据刷新
        initRecycleView();
    }
}
