/*
 * Feeds a RecyclerView list in which position 0 is always a banner row and every later position
 * shows one entry of the official list. The banner and official lists are passed in through
 * setters, so the adapter position is one more than the list index. The first bind of a fresh
 * banner holder builds one dot per banner and starts the auto-scrolling pager. Page changes then
 * move the selected dot. A tap on an item row reports its list index to the registered listener.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.OfficialDataBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class OfficialRecycleAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Banner entries used for both the pager pages and the dot indicators. When this is null the
     * banner row is hidden.
     */
    private List<BannerDataBean> banners;
    /**
     * Official entries; entry i is drawn at adapter position i + 1.
     */
    private List<OfficialDataBean> list;
    private Context context;
    private LayoutInflater inflater;
    private ImageLoadService myImageLoader;
    private OnRecycleViewListener mOnRecycleViewListener;

    public OfficialRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        myImageLoader = ImageLoadService.getInstance(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    public void setBannerList(List<BannerDataBean> banners) {
        this.banners = banners;
    }

    public void setOffcialList(List<OfficialDataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id serves as the view type, so onCreateViewHolder can compare it directly
        // against the layout it must inflate.
        return position == 0 ? R.layout.site_details_banner : R.layout.official_recycleview_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.site_details_banner) {
            View banner = inflater.inflate(R.layout.site_details_banner, parent, false);
            // Resetting the flag on every new banner holder makes the next bind set up that
            // holder's pager and dots.
            flag = true;
            holder = new MyViewHolderBanner(banner);
        } else {
            View view = inflater.inflate(R.layout.official_recycleview_item, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }
    /**
     * Dot views, one per banner, in page order. initTabs fills this array and switchTabs reads it.
     */
    private ImageView tabs[] = null;
    // the banner is set up only on the first bind of each banner holder
    private boolean flag = true;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position== 0) {// banner
            MyViewHolderBanner myViewHolderBanner=(MyViewHolderBanner) holder;
            // With no banner list, only the wrapper is hidden, and the banner row still occupies
            // position 0.
            if (banners==null) {
                myViewHolderBanner.banner.setVisibility(View.GONE);
            }else{
                if (flag) {
                    myViewHolderBanner.banner.setVisibility(View.VISIBLE);
                    initTabs(banners, myViewHolderBanner.id_linear_viewgroup);
                    addBeanner(myViewHolderBanner.id_banner, banners);
                    flag = false;
                }
            }
        } else {
            // Adapter position 3 maps to list index 2, because position 0 is the banner.
            final int finalPosition=position-1;
            MyViewHolder myViewHolder=(MyViewHolder) holder;
            if (!TextUtils.isEmpty(list.get(finalPosition).getEvent_name())) {
                myViewHolder.id_text_official.setText(list.get(finalPosition).getEvent_name());
            } else {
                myViewHolder.id_text_official.setText("");
            }
            // The time text is shown only when both the start and end time are non-empty. The two
            // times fill the activity_time format string in start, end order.
            if (!TextUtils.isEmpty(list.get(finalPosition).getEvent_start_time())&&!TextUtils.isEmpty(list.get(finalPosition).getEvent_end_time())) {
                myViewHolder.id_text_time.setText(String.format(context.getString(
                        R.string.activity_time), list.get(finalPosition)
                        .getEvent_start_time(),list.get(finalPosition)
                        .getEvent_end_time()));
            } else {
                myViewHolder.id_text_time.setText("");
            }
            // The enrollment value is converted with String.valueOf so that setText receives text
            // instead of a resource id.
            myViewHolder.id_text_number.setText(String.valueOf(list.get(finalPosition)
                    .getCurrent_enrollment()));
            if (!TextUtils.isEmpty(list.get(finalPosition).getEvent_ad_pic_url())) {
                myImageLoader.loadImage(myViewHolder.id_image_bg,
                        list.get(finalPosition).getEvent_ad_pic_url());
            } else {
                myImageLoader.loadImage(myViewHolder.id_image_bg, null);
            }
            // The click reports finalPosition, an index into the official list, not the adapter
            // position.
            myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    mOnRecycleViewListener.onItemClick(finalPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int i = 0;
        // A null list counts as empty. The extra one is the banner row, so 3 official entries give
        // 4 rows and an empty list gives 1.
        i = list == null ? 0 : list.size();
        ++i;
        return i;
    }

    class MyViewHolderBanner extends RecyclerView.ViewHolder {

        @Bind(R.id.id_banner)
        AutoScrollViewPager id_banner;
        @Bind(R.id.id_linear_viewgroup)
        ViewGroup id_linear_viewgroup;
        @Bind(R.id.banner)
        RelativeLayout banner;

        public MyViewHolderBanner(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;
        @Bind(R.id.id_image_bg)
        ImageView id_image_bg;
        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.id_text_official)
        TextView id_text_official;
        @Bind(R.id.id_text_number)
        TextView id_text_number;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    private void addBeanner(AutoScrollViewPager id_banner, final List<BannerDataBean> listBanner) {

        // With infinite looping, the page positions passed to onPageSelected may exceed the banner
        // count.
        id_banner.setAdapter(new ImagePagerAdapter(context, listBanner).setInfiniteLoop(true));
        id_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Modulo folds a looping page position back onto a dot: with 3 banners, page 7
                // selects dot 1.
                switchTabs(position % listBanner.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        id_banner.setInterval(2000L);//2 seconds.
        // Auto-scroll starts right after the adapter, the listener and the interval are set.
        id_banner.startAutoScroll();
    }
    private void initTabs(List<BannerDataBean> listBanner, ViewGroup id_linear_viewgroup) {
        // The array is sized to the banner list, which keeps switchTabs' indices in step with the
        // modulo in onPageSelected.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(context);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tabs[i] = imageview;
            // Only the first dot starts selected, matching the pager's first page.
            if (i == 0) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }

            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 5-unit margins on each side space the dots apart inside the container.
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }
    }
    /**
     * Marks dot num as selected and every other dot as normal, so at most one dot is highlighted.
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
    
    /**
     * Callback for item-row taps. The position is an index into the list given to setOffcialList.
     */
    public interface OnRecycleViewListener {
        public void onItemClick(int position);
    }
}
