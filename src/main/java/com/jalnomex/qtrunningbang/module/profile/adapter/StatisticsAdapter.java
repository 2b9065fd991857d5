/*
 * Supplies a ViewPager with seven statistics pages built from the same layout, each holding a
 * report chart and a row of seven week tabs. instantiateItem inflates a page and tags it with its
 * position as view id. It forwards page clicks and tab clicks to a RewardItemListener. A tab click
 * hands the listener the tab index together with that page's tab arrays and chart, so the listener
 * can update the selection itself. onDestroy drops the listener, after which clicks do nothing.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.MyReportTableView;

import java.util.List;

public class StatisticsAdapter extends PagerAdapter implements View.OnTouchListener {

    List<Integer> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private RewardItemListener mListener;

    public StatisticsAdapter(List<Integer> mDatas, Context context) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mDatas = mDatas;
        this.mContext = context;
    }

    public void setRewardItemListener(RewardItemListener itemListener) {
        this.mListener = itemListener;
    }

    @Override
    public int getCount() {
        // The page count is fixed at 7 and does not depend on mDatas.
        return 7;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final TextView[] textTabs=new TextView[7];
        final View[] tabLayouts=new View[7];
        final View view = mInflater.inflate(R.layout.activity_statistics_item, container, false);
        // The position is stored as the view id so the page click handler can report which page
        // was tapped through v.getId().
        view.setId(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPageItemClicked(v.getId());//item点击时调用
                }
            }
        });
        final MyReportTableView myReportTableView = (MyReportTableView) view.findViewById(R.id.myReportTableView);
        textTabs[0] = (TextView) view.findViewById(R.id.week1);
        textTabs[1] = (TextView) view.findViewById(R.id.week2);
        textTabs[2] = (TextView) view.findViewById(R.id.week3);
        textTabs[3] = (TextView) view.findViewById(R.id.week4);
        textTabs[4] = (TextView) view.findViewById(R.id.week5);
        textTabs[5] = (TextView) view.findViewById(R.id.week6);
        textTabs[6] = (TextView) view.findViewById(R.id.week7);
        tabLayouts[0]= view.findViewById(R.id.week1_layout);
        tabLayouts[1]= view.findViewById(R.id.week2_layout);
        tabLayouts[2]= view.findViewById(R.id.week3_layout);
        tabLayouts[3]= view.findViewById(R.id.week4_layout);
        tabLayouts[4]= view.findViewById(R.id.week5_layout);
        tabLayouts[5]= view.findViewById(R.id.week6_layout);
        tabLayouts[6]= view.findViewById(R.id.week7_layout);
        // Tab index 3, the fourth tab, starts selected on every page; no other tab's selection is
        // set here.
        tabLayouts[3].setSelected(true);
        textTabs[3].setSelected(true);
        myReportTableView.setSteps("5656");
        myReportTableView.setOnTouchListener(this);
        for (int i = 0; i < textTabs.length; i++) {
            final int finalI = i;
            // finalI copies the loop index so each listener reports its own tab, 0 to 6. The
            // arrays are final so the listener can pass them on.
            tabLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onExchangeClicked(finalI, textTabs,tabLayouts,myReportTableView);;//item点击时调用
                    }
                }
            });
        }
        // The page is added to the container before being returned, as instantiateItem must do for
        // isViewFromObject to match it.
        container.addView(view,0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The container is cast to ViewPager for removeView, so this adapter must only be used by
        // a ViewPager.
        final View view = (View) object;
        ((ViewPager) container).removeView(view);
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {

        // Returning false leaves the touch unconsumed, so the chart's own onTouchEvent still
        // handles it.
        return false;
    }
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page fills the full pager width.
        return (1f);
    }

    public void onDestroy() {
        this.mListener = null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return -2;
    }

    public interface RewardItemListener {
        void onPageItemClicked(int id);

        void onExchangeClicked(int position, TextView[] textTabs, View[] tabLayouts, MyReportTableView myReportTableView);


    }
}
