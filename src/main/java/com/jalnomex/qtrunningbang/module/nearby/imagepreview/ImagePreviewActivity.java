/*
 * Builds a ViewPager whose adapter creates a full-size ImageView for each url when the pager asks
 * for that page, and removes it when the pager lets it go. ImageLoadService loads the original
 * picture into each view. The page counter is written once for the starting index and then again
 * on each page change.
 */
package com.jalnomex.qtrunningbang.module.nearby.imagepreview;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;

import java.util.ArrayList;

/**
 * 查看大图：pages through "image_urls" (http urls, file:// urls or paths) starting at
 * "image_index". A tap on a picture closes the screen.
 */
public class ImagePreviewActivity extends BaseActivity {
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.image_index)
    TextView mIndex;

    private ArrayList<String> mUrls;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra("image_urls");
        // A missing extra becomes an empty list, so the pager has no pages.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("image_index", 0);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so the view and the object are
                // compared by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ImageLoadService.getInstance(ImagePreviewActivity.this).loadOriImage(imageView, mUrls.get(position));
                // The view has to be added to the container here and is removed in destroyItem;
                // otherwise pages would pile up in the pager.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The counter is also written directly, so it is set even if no page change is reported
        // for the start index.
        mViewPager.setCurrentItem(index);
        showIndex(index);
    }

    // "2/5" under the picture.
    private void showIndex(int position) {
        // Position is zero-based, hence the + 1: position 4 of 5 pages shows "5/5".
        mIndex.setText((position + 1) + "/" + mUrls.size());
    }
}
