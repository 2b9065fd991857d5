/*
 * Shows a statistics screen made of a title bar and a PagerView whose pages come from
 * StatisticsAdapter. Callers open it through showStatisticsDetails. init wires the back button and
 * title, configures the pager, and then attaches the adapter. The adapter reports tab clicks
 * through RewardItemListener. The activity answers by marking the chosen tab as selected and
 * redrawing the MyReportTableView it is handed with settings for that tab.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.profile.adapter.StatisticsAdapter;
import com.jalnomex.qtrunningbang.view.MyReportTableView;
import com.jalnomex.qtrunningbang.view.PagerView;

/**
 * 我的统计
 *
 */
public class StatisticsActivity extends BaseActivity {
    @Bind(R.id.view_pager)//View的容器，没有View会崩溃
    PagerView mViewPager;
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;

    private StatisticsAdapter mAdapter;

    /**
     * Key under which showStatisticsDetails stores the user id in the Intent extras.
     */
    private static final String EXTRA_USER_ID = "userId";

    /**
     * FLAG_ACTIVITY_NEW_TASK is what lets startActivity succeed when context is not an Activity,
     * for example an application context.
     */
    public static void showStatisticsDetails(Context context, int userId) {
        Intent intent = new Intent(context, StatisticsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_statistics;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The bound views are used right below, so they must already be bound when init runs.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("统计");
        // INVISIBLE hides the right-hand label but keeps its space in the layout.
        mTvRight.setVisibility(View.INVISIBLE);

        // initViewPager configures the pager before setUpViewPager gives it an adapter.
        initViewPager();
        setUpViewPager();
    }

    private void initViewPager() {
        // With clipping off, pages may draw past the pager's own edges.
        mViewPager.setClipChildren(false);

        // Keeps up to five pages on each side of the current one alive, so swiping between them
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 加载其他数据
     */
    private void setUpViewPager() {
        mAdapter = new StatisticsAdapter(null, getApplicationContext());
        mAdapter.setRewardItemListener(new StatisticsAdapter.RewardItemListener() {

            @Override
            public void onPageItemClicked(int position) {
            }

            @Override
            public void onExchangeClicked(int position, TextView[] textView, View[] views, MyReportTableView myReportTableView) {
                // Tab indices 0 to 6 each select the same-numbered tab through switchTabs and pass
                // that index with a fixed value to setPaints. invalidate then makes the table view
                // redraw with the new settings. Any other position matches no case and changes
                // nothing; for example, position 7 leaves both the tabs and the table as they
                // were.
                switch (position) {
                    case 0:
                        switchTabs(0, textView, views);
                        myReportTableView.setPaints(0, "111");
                        myReportTableView.invalidate();
                        break;
                    case 1:
                        switchTabs(1, textView, views);
                        myReportTableView.setPaints(1, "222");
                        myReportTableView.invalidate();
                        break;
                    case 2:
                        switchTabs(2, textView, views);
                        myReportTableView.setPaints(2, "3000");
                        myReportTableView.invalidate();
                        break;
                    case 3:
                        switchTabs(3, textView, views);
                        myReportTableView.setPaints(3, "5656");
                        myReportTableView.invalidate();
                        break;
                    case 4:
                        switchTabs(4, textView, views);
                        myReportTableView.setPaints(4, "7789");
                        myReportTableView.invalidate();
                        break;
                    case 5:
                        switchTabs(5, textView, views);
                        myReportTableView.setPaints(5, "9981");
                        myReportTableView.invalidate();
                        break;
                    case 6:
                        switchTabs(6, textView, views);
                        myReportTableView.setPaints(6, "100000");
                        myReportTableView.invalidate();
                        break;
                }
            }
        });
        // The adapter is attached only after its listener is set, so pages created from it already
        // report clicks.
        mViewPager.setAdapter(mAdapter);
    }

    //选中第num个标签，其余取消选中
    private void switchTabs(int num, TextView[] textTabs, View[] views) {
        // The loop runs over textTabs.length and indexes views with the same i, so views must be
        // at least as long as textTabs. For num 2 with seven tabs, index 2 is selected and indices
        // 0, 1 and 3 to 6 are cleared. A num outside the range clears every tab.
        for (int i = 0; i < textTabs.length; i++) {
            if (num == i) {
                views[i].setSelected(true);
                textTabs[i].setSelected(true);
            } else {
                views[i].setSelected(false);
                textTabs[i].setSelected(false);
            }
        }
    }

}
