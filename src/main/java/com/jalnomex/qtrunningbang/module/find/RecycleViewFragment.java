/*
 * Shows a site's images as an auto-scrolling banner with indicator dots in a HeaderFragment's
 * header, above a list driven by an adapter passed in. onCreateHeaderView builds the dots and then
 * the banner, whose page changes update the dots through switchTabs. The content view is the list
 * itself, and the overlay hook attaches the adapter to it. As the header scrolls, the host
 * activity's action bar fades in.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.model.find.SiteDetailsBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.SiteDetailsListViewAdapter;
import com.jalnomex.qtrunningbang.module.find.headerview.HeaderFragment;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;

import java.util.List;

/**
 * Header fragment showing a banner of the site images above a list.
 */
public class RecycleViewFragment extends HeaderFragment {

    private ListView mListView;
    private SiteDetailsBean siteDetailsBean =null;
    private Context context =null;
    private SiteDetailsListViewAdapter adapter =null;

    /**
     * Used when the system recreates the fragment. It then has no site, and SiteDetailsActivity
     * replaces it once the details arrive again.
     */
    public RecycleViewFragment() {
    }

    /**
     * The context builds the dots and the banner adapter; a null site leaves the header without a
     * banner.
     */
    public RecycleViewFragment(SiteDetailsBean siteDetailsBean, Context context, SiteDetailsListViewAdapter adapter) {

        this.adapter=adapter;
        this.context = context;
        this.siteDetailsBean = siteDetailsBean;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        //设置Header背景滚动样式
        setHeaderBackgroundScrollMode(1);

        //设置滚动监听函数
        setOnHeaderScrollChangedListener(new OnHeaderScrollChangedListener() {
            @Override
            public void onHeaderScrollChanged(float progress, int height, int scroll) {
                // ratio is scroll over the header height less the action bar height, capped at 1;
                // (1 - cos(ratio·π))/2 eases it into 0..1, which becomes an alpha of 0..255.
                // Example: height 600, bar 100, scroll 250 gives ratio 0.5, value 0.5, alpha 127;
                // scroll 500 or more gives 255. The host must be a BaseActivity with a support
                // action bar and a SiteDetailsActivity, or the casts fail.
                float ratio =(float)scroll/ (height - ((BaseActivity) activity).getSupportActionBar().getHeight());
                ratio =ratio >1?1:ratio;
                final float value = (float)(1 - Math.cos( ratio* Math.PI)) * 0.5F;
                ((SiteDetailsActivity) RecycleViewFragment.this.getActivity()).getFadingActionBarHelper().setActionBarAlpha((int)(value*255));
            }
        });
    }

    /**
     * tabs holds one indicator dot per banner image, in image order.
     */
    private ImageView[] tabs=null;
    private AutoScrollViewPager id_banner=null;
    private ViewGroup id_linear_viewgroup=null;
    @Override
    public View onCreateHeaderView(LayoutInflater inflater, ViewGroup container) {

        View headerView = inflater.inflate(R.layout.recycleview_fragment_header, container, false);

        id_banner =(AutoScrollViewPager)headerView.findViewById(R.id.id_banner);
        id_linear_viewgroup=(ViewGroup)headerView.findViewById(R.id.id_linear_viewgroup);
        // Banner and dots are built only when the site has at least one image; initTabs runs first
        // so tabs exists before the page listener can call switchTabs.
        if (siteDetailsBean != null && siteDetailsBean.getImages()!=null&&siteDetailsBean.getImages().size()>0){
            initTabs(siteDetailsBean.getImages(), id_linear_viewgroup);
            addBeanner(id_banner, siteDetailsBean.getImages());
        }

        return headerView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_listview, container, false);

        // The layout's root must be a ListView, or this cast fails.
        mListView = (ListView) view;

        return view;
    }

    @Override
    public View onCreateContentOverlayView(LayoutInflater inflater, ViewGroup container) {

        // This hook serves only to attach the adapter to the list; it returns null instead of an
        // overlay view.
        setListViewTitles();

        return null;
    }

    private void setListViewTitles() {

        // If the list has not been created yet, no adapter is attached.
        if (mListView != null) {
            mListView.setVisibility(View.VISIBLE);
            setListViewAdapter(mListView, adapter);
        }
    }

    private void addBeanner(AutoScrollViewPager id_banner, final List<BannerDataBean> listBanner) {
        // Infinite looping lets pager positions run past the number of images.
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(context, listBanner).setInfiniteLoop(true);
        id_banner.setAdapter(mAdapter);

        id_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The remainder maps a pager position to a dot: with 3 images, position 7 selects
                // dot 1.
                switchTabs(position % listBanner.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置图片自动轮播
        id_banner.setInterval(2000);
        // Auto-scroll starts right away, with an interval of 2000 between pages.
        id_banner.startAutoScroll();
    }

    /**
     * 初始化tabs数据
     */
    private void initTabs(List<BannerDataBean> listBanner, ViewGroup id_linear_viewgroup) {


        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {

            ImageView imageview = new ImageView(context);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tabs[i] = imageview;
            // The first dot starts selected and the rest normal, matching the banner's first
            // image.
            if (i == 0) {

                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
            // These wrap-content params with 5-pixel left and right margins are what addView uses,
            // replacing the 10 by 10 ones set on the dot above.
            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }

    }

    /**
     * 切换tabs内容
     */
    private void switchTabs(int num) {

        // Only the dot at num shows as selected; a num outside the array leaves all dots normal.
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {

                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }
    }
}
