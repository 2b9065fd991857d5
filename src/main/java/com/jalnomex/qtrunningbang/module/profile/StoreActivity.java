/*
 * Shows a screen with an auto-scrolling image banner and dot indicators above a two-column grid of
 * items. init first sets up the title bar and click handling. initBanner then fills listBanner
 * with five entries, and addBeanner creates one dot per entry, attaches a looping
 * ImagePagerAdapter and starts auto-scroll. MyOnPageChangeListener maps each pager position back
 * to a dot index, so the highlighted dot follows the banner. initRecycleView fills twenty grid
 * items, attaches the header to the RecyclerView and shows a toast with the clicked position.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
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
import com.jalnomex.qtrunningbang.model.profile.StoreRecycleDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.StoreRecycleViewAdapter;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.id_image_book)
    ImageView id_image_book;
    @Bind(R.id.id_image_red)
    ImageView id_image_red;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.header)
    RecyclerViewHeader header;
    @Bind(R.id.id_banner)
    AutoScrollViewPager id_banner;
    @Bind(R.id.id_linear_viewgroup)
    ViewGroup id_linear_viewgroup;
    /**
     * Holds one dot per banner entry, built in initTabs. switchTabs and the page listener index
     * into it, so it must exist before any page event arrives.
     */
    private ImageView[] tabs = null;
    private StoreRecycleViewAdapter adapter = null;
    private List<StoreRecycleDataBean> list = null;
    private List<BannerDataBean> listBanner = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_store;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // initBanner fills listBanner before anything reads its size. The page listener divides by
        // that size, so the list must not be empty.
        initBanner();
        initRecycleView();
    }

    private void initBanner() {
        listBanner = new ArrayList<>();
        // Produces five entries: indices 0 to 3 each get their own image address, and index 4
        // falls to the else branch.
        for (int i = 0; i < 5; i++) {
            BannerDataBean bdb = new BannerDataBean();
            if (i == 0) {
                bdb.setBanner_url("http://pic2.ooopic.com/10/80/11/64b1OOOPIC39.jpg");
            } else if (i == 1) {
                bdb.setBanner_url("http://pic2.ooopic.com/12/56/63/01bOOOPIC3c_1024.jpg");
            } else if (i == 2) {
                bdb.setBanner_url("http://pic2.ooopic.com/10/94/93/32b1OOOPIC79.jpg");
            } else if (i == 3) {
                bdb.setBanner_url("http://pic.58pic.com/58pic/12/94/83/17J58PICRKx.jpg");
            } else {
                bdb.setBanner_url("http://pic.58pic.com/58pic/12/80/97/57s58PICk9Y.jpg");
            }
            listBanner.add(bdb);
        }
        // The banner is set up only after listBanner is complete, because initTabs sizes the dot
        // array from it.
        addBeanner();
    }

    private void initRecycleView() {
        list = new ArrayList<StoreRecycleDataBean>();
        // Produces twenty items. Indices 1, 2 and 3 get distinct images, and every other index,
        // including 0, falls to the else branch and shares one image.
        for (int i = 0; i < 20; i++) {
            StoreRecycleDataBean srdb = new StoreRecycleDataBean();
            if (i == 1) {
                srdb.setImage("http://pic.58pic.com/01/20/27/23bOOOPIC22.jpg");
            } else if (i == 2) {
                srdb.setImage("http://www.seelii.com/userdata/products/1264051087154_2.jpg");
            } else if (i == 3) {
                srdb.setImage("http://www.pgimediacenter.cn/press_kit/20111021/download/download.asp?filename=03.jpg");
            } else {
                srdb.setImage("http://img6.paipaiimg.com/a5d7db0b/item-50F7AFC7-EE08EC8E00000000040100002091CBF4.0.300x300.jpg");
            }
            list.add(srdb);
        }
        // Tells the RecyclerView that changes to the adapter's contents do not change the
        // RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        // Uses two columns, so the twenty items fill ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        header.attachTo(recyclerView, true);
        adapter = new StoreRecycleViewAdapter(list, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new StoreRecycleViewAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // The toast shows the clicked position as plain text; position 3 shows "3".
                Toast.makeText(StoreActivity.this, position + "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addBeanner() {
        // The dots are built before the adapter and listener are attached, so switchTabs finds a
        // filled tabs array when the first page event arrives.
        initTabs();
        // With looping on, pager positions can grow past the list size; the page listener folds
        // them back with a modulo.
        id_banner.setAdapter(new ImagePagerAdapter(this, listBanner).setInfiniteLoop(true));
        id_banner.setOnPageChangeListener(new MyOnPageChangeListener());
        id_banner.setInterval(2000);
        id_banner.startAutoScroll();
    }

    /**
     * 初始化标签
     */
    private void initTabs() {
        // The array length matches listBanner, so each banner page gets exactly one dot.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(this);
            ViewGroup.LayoutParams vgl = new ViewGroup.LayoutParams(10, 10);
            imageview.setLayoutParams(vgl);
            tabs[i] = imageview;
            // Only the first dot starts out selected, matching page 0, which is shown first.
            if (i == 0) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            // addView applies layouparams to the dot, replacing the 10x10 params set on it above.
            // Its left and right margins of 5 pixels space the dots apart.
            id_linear_viewgroup.addView(imageview, layouparams);
        }
    }

    /**
     * Gives dot num the selected drawable and every other dot the normal one. A num outside 0 to
     * tabs.length - 1 leaves all dots normal.
     */
    private void switchTabs(int num) {
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Folds a looping pager position back onto a dot. With five banners, position 7 gives
            // 7 % 5 = 2, so the third dot is highlighted.
            int selection = position % listBanner.size();
            switchTabs(selection);
        }

        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }

    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.commodity_exchange));
        id_image_book.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // back finishes the activity and id_image_book shows a toast. Every other id reaches
        // default and does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_image_book:
                Toast.makeText(this, "新品推出", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
