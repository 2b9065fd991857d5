/*
 * Feeds a recycler list whose first row is an auto-scrolling image banner with a row of position
 * dots, and whose other rows each show one escort profile from list. getItemViewType picks the
 * layout for position 0 versus the rest, onCreateViewHolder inflates it, and onBindViewHolder
 * either builds the banner once or fills a profile row from list entry p-1. The pager and the dots
 * share the tabs array: initTabs creates one dot per banner, and the pager's page listener calls
 * switchTabs to highlight the current one. Rows call the listener from setOnRecycleViewListener
 * directly, so it needs to be registered before any tap.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoDataBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class PeiPaoRecycleViewAdapter extends ElasticRecyclerView.Adapter{

    private Context context;
    private LayoutInflater inflater;
    /**
     * Profile data; entry i here is shown at adapter position i+1 because row 0 is the banner.
     */
    private List<PeiPaoDataBean> list;

    private OnRecycleViewListener mOnRecycleViewListener;

    private ImageLoadService imageLoadService;

    /**
     * Dot views indexed like listBanner; created by initTabs and read by switchTabs, so dots can
     * only be switched after the banner has been bound.
     */
    private ImageView[] tabs = null;
    private List<BannerDataBean> listBanner = null;
    /**
     * Set after the first bind of row 0, so the dots and pager are built only once per banner
     * holder, not on every rebind.
     */
    private boolean isBannerShow = false;

    public PeiPaoRecycleViewAdapter(List<PeiPaoDataBean> list, Context mContext,List<BannerDataBean> listBanner){
        // The lists are stored by reference, so changes the caller makes to them appear on the
        // next bind.
        this.list = list;
        this.context = mContext;
        this.listBanner = listBanner;
        inflater=LayoutInflater.from(context);
        imageLoadService= ImageLoadService.getInstance(context);
    }

    /**
     * 单击事件监听器
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener l){
        mOnRecycleViewListener = l;
    }


    @Override
    public int getItemViewType(int position) {
        // Uses the layout resource id itself as the view type, so onCreateViewHolder can compare
        // against it and inflate that same layout.
        return position == 0 ? R.layout.peipao_banner_item : R.layout.peipao_recycleview_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == R.layout.peipao_banner_item){
            View view = inflater.inflate(R.layout.peipao_banner_item, parent, false);
            // Resetting the flag lets a newly created banner holder get its pager and dots on its
            // first bind instead of being skipped because an earlier holder already set it.
            isBannerShow = false;
            return new BannerHolder(view);
        }else{
            View view = inflater.inflate(R.layout.peipao_recycleview_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int p) {

        // The banner is set up only while the flag is false, so rebinding the same holder leaves
        // the running pager and its dots as they are.
        if(p==0){
            if(!isBannerShow){
                BannerHolder bannerHolder = (BannerHolder)holder;
                initTabs(listBanner,bannerHolder.id_linear_viewgroup);
                addBeanner(bannerHolder.id_banner,listBanner);
                isBannerShow = true;
            }
        }else{
            // Shifts by one to skip the banner: with three profiles, adapter positions 1 to 3 read
            // list entries 0 to 2.
            final int myposition = p-1;
            MyViewHolder myViewHolder = (MyViewHolder)holder;

            // An empty or null URL is passed on as null; the loader is called on every bind either
            // way, so a recycled image view always receives a new request.
            if(!TextUtils.isEmpty(list.get(myposition).getHead_icon_url())){
                imageLoadService.loadImage(myViewHolder.ivHead, list.get(myposition).getHead_icon_url());
            }else{
                imageLoadService.loadImage(myViewHolder.ivHead, null);
            }

            // Empty names are written as an empty string rather than skipped, so text left by a
            // recycled row is cleared; the introduction below follows the same rule.
            if(!TextUtils.isEmpty(list.get(myposition).getEscorter_name())){
                myViewHolder.id_text_name.setText(list.get(myposition).getEscorter_name());
            }else{
                myViewHolder.id_text_name.setText("");
            }

            // Rating is on a scale of five, with count_score passed through unchanged.
            myViewHolder.id_ratingbar.setMax(5);
            myViewHolder.id_ratingbar.setRating(list.get(myposition).getCount_score());
            myViewHolder.id_text_pnum.setText(String.format(context.getString(R.string.satisfaction_count),String.valueOf(list.get(myposition).getSatisfied_count())));
            // getDistance converts the raw value before it fills the for_km format, e.g. 2350
            // becomes 2.35.
            myViewHolder.id_text_distance.setText(String.format(context.getString(R.string.for_km),getDistance(list.get(myposition).getLnglatlenght())));

            if(!TextUtils.isEmpty(list.get(myposition).getEscorter_introduce())){
                myViewHolder.id_text_content.setText(list.get(myposition).getEscorter_introduce());
            }else{
                myViewHolder.id_text_content.setText("");
            }

            // Only sex 0 selects the woman badge; any other value shows the man badge.
            if(list.get(myposition).getSex() == 0){
                myViewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
            }else{
                myViewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
            }

            myViewHolder.id_text_age.setText(String.valueOf(list.get(myposition).getAge()));

            // Escorter type 1 hides the coach image; every other type shows it.
            if(list.get(myposition).getEscorter_type() == 1){
                myViewHolder.id_image_coach.setVisibility(View.GONE);
            }else{
                myViewHolder.id_image_coach.setVisibility(View.VISIBLE);
            }

            // A cost of 0 shows the free label in place of price and units; both branches set all
            // three visibilities because a recycled holder keeps whatever the previous row left.
            if(list.get(myposition).getEscorter_cost() == 0){
                myViewHolder.id_text_units.setVisibility(View.GONE);
                myViewHolder.id_text_price.setVisibility(View.GONE);
                myViewHolder.id_text_free.setVisibility(View.VISIBLE);
            }else{
                myViewHolder.id_text_free.setVisibility(View.GONE);
                myViewHolder.id_text_units.setVisibility(View.VISIBLE);
                myViewHolder.id_text_price.setVisibility(View.VISIBLE);
                myViewHolder.id_text_price.setText(String.format(context.getString(R.string.rmb),String.valueOf(list.get(myposition).getEscorter_cost())));
            }

            // The listener receives the list index myposition, not the adapter position, and each
            // bind replaces the previous click listener on the row.
            myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecycleViewListener.onItemClick(myposition);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner; with a null list only the banner row is counted.
        return list == null ? 1 : list.size() + 1;
    }

    /**
     * Profile row holder; the constructor fills the annotated fields from the row layout, and
     * every listed id must be present in it.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_age) TextView id_text_age;
        @Bind(R.id.ivHead) CircleImageView ivHead;
        @Bind(R.id.id_text_name) TextView id_text_name;
        @Bind(R.id.id_image_medal) ImageView id_image_medal;
        @Bind(R.id.id_ratingbar) RatingBar id_ratingbar;
        @Bind(R.id.id_text_pnum) TextView id_text_pnum;
        @Bind(R.id.id_text_distance) TextView id_text_distance;
        @Bind(R.id.id_text_content) TextView id_text_content;
        @Bind(R.id.id_text_price) TextView id_text_price;
        @Bind(R.id.id_text_free) TextView id_text_free;
        @Bind(R.id.id_image_coach)
        ImageView id_image_coach;
        @Bind(R.id.id_relative_item) RelativeLayout id_relative_item;
        @Bind(R.id.id_text_units) TextView id_text_units;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class BannerHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.id_banner)
        AutoScrollViewPager id_banner;
        @Bind(R.id.id_linear_viewgroup) ViewGroup id_linear_viewgroup;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    // metres to kilometres, rounded to two decimals
    private String getDistance(double distance){
        // Only positive values are divided; zero or negative values are rounded as they are. The
        // result goes back through double, so trailing zeros drop: 1500 gives 1.5 and 1234.5 gives
        // 1.23.
        if(distance>0){
            distance = distance/1000;
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(distance);
        bigDecimal = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP);
        double distance2 = bigDecimal.doubleValue();
        return distance2+"";
    }

    private void addBeanner(AutoScrollViewPager id_banner, final  List<BannerDataBean> listBanner) {
        // The adapter loops without end, so page positions grow past the banner count;
        // onPageSelected maps them back with modulo, e.g. with 3 banners page 7 highlights dot 1.
        id_banner.setAdapter(new ImagePagerAdapter(context,listBanner).setInfiniteLoop(true));
        id_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                switchTabs(position % listBanner.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        // Pages advance every 2000 ms, and scrolling starts as soon as the banner is bound.
        id_banner.setInterval(2000L);
        id_banner.startAutoScroll();
    }


    private void initTabs(List<BannerDataBean> listBanner,ViewGroup id_linear_viewgroup) {
        // Builds one dot per banner, the first marked selected to match the pager's starting page,
        // and appends each to the container with 5 px margins on both sides.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(context);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));

            tabs[i] = imageview;
            if (i == 0) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            }
            else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }

            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }
    }

    private void switchTabs(int num){
        // Marks dot num selected and all others normal, so exactly one dot is highlighted when num
        // lies between 0 and tabs.length-1, and none otherwise.
        for (int i = 0; i < tabs.length; i++) {
            if(num==i){
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            }else{
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }

    }


}
