/*
 * Supplies banner pages to a pager, where each page is a newly built, full-size, center-cropped
 * ImageView whose picture is loaded from its bean's banner URL through the shared
 * ImageLoadService. Infinite looping is off after construction and can be turned on with the
 * chained setter. Once it is on, the count becomes Integer.MAX_VALUE and every pager position is
 * folded back onto the list by a modulo.
 */
package com.jalnomex.qtrunningbang.module.profile.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;

import java.util.List;

public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<BannerDataBean> list;
    private boolean isInfiniteLoop;
    /**
     * List length captured once in the constructor; getPosition divides by this value, so items
     * added to the list later are not reached while looping.
     */
    private int size;

    private ImageLoadService mMyImageLoader;

    public ImagePagerAdapter(Context context,List<BannerDataBean> list) {
        this.context = context;
        this.list = list;
        this.size = list.size();
        isInfiniteLoop = false;

        mMyImageLoader = ImageLoadService.getInstance(context);
    }

    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : list.size();
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // Example with size 3: pager position 7 gives 7 % 3 = 1, so the second banner is shown;
        // with looping off the position is used unchanged.
        return isInfiniteLoop ? position % size : position;

    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        // A fresh view is built on every call, and the passed-in view is not reused.
        ImageView contentChild = new ImageView(context);
        contentChild.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        contentChild.setScaleType(ImageView.ScaleType.CENTER_CROP);
        downloadImage(contentChild, list.get(getPosition(position)).getBanner_url());
        contentChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TODO: 点击处理

            }
        });
        return contentChild;
    }

    private void downloadImage(final ImageView imgView, String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty or null URL goes to the loader unchanged.
            mMyImageLoader.loadImage(imgView, url);
        } else {
            // prepend a scheme when the url has none
            if (!url.contains("http://") && !url.contains("https://")) {
                // The scheme check uses contains rather than startsWith, so any URL holding either
                // scheme text anywhere is left as is.
                url = "http://" + url;
            }
            mMyImageLoader.loadImage(imgView, url);
        }
    }

    /**
     * @return the isInfiniteLoop
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * @param isInfiniteLoop the isInfiniteLoop to set
     */
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        // Returning the adapter lets the setter be chained onto the constructor.
        return this;
    }
}
