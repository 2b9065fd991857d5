/*
 * Feeds a recycler list that shows one banner header at adapter position 0, followed by one row
 * per nearby activity. getItemViewType returns layout resource ids, and onCreateViewHolder
 * compares against those ids to pick which holder to inflate. onBindViewHolder shifts every later
 * position down by one to index the activity list. The banner pager, its dots and its auto-scroll
 * are set up once per banner holder, guarded by isBannerShow, and the page-change listener keeps
 * the dots in tabs in step with the selected page. Clicks on the header and on rows are passed to
 * the OnRecycleViewListener, which must be set before the user can click.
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
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDataBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.math.BigDecimal;
import java.util.List;

public class NearbyRecycleViewAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private ImageLoadService myImageLoader;
    /**
     * Holds one dot image per banner entry. initTabs fills it and switchTabs restyles it, and it
     * stays null until the banner has been set up.
     */
    private ImageView[] tabs = null;
    /**
     * A null banner list hides the whole banner area at position 0. Any non-null list is shown and
     * paged.
     */
    private List<BannerDataBean> listBanner = null;
    /**
     * Records whether the pager setup has already run for the current banner holder. It is reset
     * to false whenever a new banner holder is inflated.
     */
    private boolean isBannerShow = false;
    /**
     * Adapter row n + 1 shows element n of this list. A null list yields no activity rows, but the
     * header still appears.
     */
    private List<NearbyActivityDataBean> list;
    /**
     * Indexed by activity type minus one for types 1 to 10. Index 10 serves every other type. It
     * must stay parallel to activityType, so index i in both arrays describes the same kind of
     * activity.
     */
    private int[] strings = new int[]{R.string.running, R.string.on_foot, R.string.cycling, R.string.fitness, R.string.basketball, R.string.badminton,
            R.string.football, R.string.table_tennis, R.string.swimming, R.string.skating, R.string.rest};
    private int[] activityType = new int[]{R.drawable.activity_type_running_shape, R.drawable.activity_on_foot_shape, R.drawable.activity_type_cycling_shape,
            R.drawable.activity_type_fitness_shape, R.drawable.activity_type_basketball_shape, R.drawable.activity_type_badminton_shape,
            R.drawable.activity_type_football_shape, R.drawable.activity_type_table_tennis_shape, R.drawable.activity_type_swimming_shape,
            R.drawable.activity_type_skating_shape, R.drawable.activity_type_rest_shape};
    /**
     * Dereferenced without a null check inside both click handlers.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public NearbyRecycleViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        myImageLoader = ImageLoadService.getInstance(context);
    }

    /**
     * Only stores the reference; no refresh is requested here, so the new banners appear when
     * position 0 is next bound.
     */
    public void setBannerList(List<BannerDataBean> list) {
        listBanner = list;
    }

    /**
     * Only stores the reference. getItemCount and onBindViewHolder read it directly, so its size
     * and contents must not change until the adapter is told to refresh.
     */
    public void setActivityList(List<NearbyActivityDataBean> data) {
        list = data;
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mListenner) {
        mOnRecycleViewListener = mListenner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == R.layout.nearby_activity_banner_item) {
            view = inflater.inflate(R.layout.nearby_activity_banner_item, parent, false);
            // A freshly inflated banner holder has an empty pager and no dots, so the flag is
            // cleared to let its first bind run addBeanner.
            isBannerShow = false;
            MyBannerHolder myBannerHolder = new MyBannerHolder(view);
            holder = myBannerHolder;
        } else {
            view = inflater.inflate(R.layout.find_nearby_recycleview_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            holder = myViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0) {
            MyBannerHolder myBannerHolder = (MyBannerHolder) holder;
            if (listBanner == null) {
                myBannerHolder.banner.setVisibility(View.GONE);
            } else {
                // Pager setup runs once per banner holder. initTabs appends dots and
                // addOnPageChangeListener adds a listener on every call, so a rebind of position 0
                // would otherwise duplicate both.
                myBannerHolder.banner.setVisibility(View.VISIBLE);
                if (!isBannerShow) {
                    addBeanner(myBannerHolder.id_banner, myBannerHolder.id_linear_viewgroup);
                    isBannerShow = true;
                }
            }
            // The listener is attached whether or not the banner list is null, so the create entry
            // stays clickable even when the banner is hidden.
            myBannerHolder.id_linear_found.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecycleViewListener.onCreateClick();
                }
            });
        } else {
            // Position 0 is the banner, so adapter position 3 maps to list index 2. The click
            // handler captures this list index rather than the adapter position.
            final int finalPosition = position - 1;
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myImageLoader.loadImage(myViewHolder.id_image_head, list.get(finalPosition).getBig_url());
            // Each text is set in both branches, because a recycled holder would otherwise keep
            // the previous activity's text.
            if (!TextUtils.isEmpty(list.get(finalPosition).getActivity_name())) {
                myViewHolder.id_text_name.setText(list.get(finalPosition).getActivity_name());
            } else {
                myViewHolder.id_text_name.setText("");
            }
            // The time text is only set when both start and end are non-empty; otherwise the view
            // is cleared.
            if (!TextUtils.isEmpty(list.get(finalPosition).getStart_time()) && !TextUtils.isEmpty(list.get(finalPosition).getEnd_time())) {
                myViewHolder.id_text_time.setText(String.format(context.getString(R.string.activity_time), list.get(finalPosition).getStart_time(), list.get(finalPosition).getEnd_time()));
            } else {
                myViewHolder.id_text_time.setText("");
            }
            if (!TextUtils.isEmpty(list.get(finalPosition).getActivity_address())) {
                // The distance is formatted into the for_km string, and that result is placed into
                // activity_address along with the address text. A raw length of 1235 becomes
                // "1.24" through getDistance.
                myViewHolder.id_text_address.setText(String.format(context.getString(R.string.activity_address),
                        String.format(context.getString(R.string.for_km), getDistance(list.get(finalPosition).getLnglatlenght())), list.get(finalPosition).getActivity_address()));
            } else {
                myViewHolder.id_text_address.setText("");
            }
            myViewHolder.id_text_number.setText(String.format(context.getString(R.string.nearby_activity_number), String.valueOf(list.get(finalPosition).getEnrollment())));
            // Status 0 always shows the closed label. For status 1, the four flags are checked in
            // order and each later match overrides the earlier ones. For example, with both
            // is_enroll_begin and is_begin_status set to 1, the row ends up showing the
            // in-progress image.
            if (list.get(finalPosition).getStatus() == 0) {
                myViewHolder.id_activity_state.setVisibility(View.GONE);
                myViewHolder.id_activity_stop.setVisibility(View.VISIBLE);
                myViewHolder.id_activity_stop.setText(context.getString(R.string.apply_abort));
            } else if (list.get(finalPosition).getStatus() == 1) {
                if (list.get(finalPosition).getIs_enroll_begin() == 1) {
                    myViewHolder.id_activity_stop.setVisibility(View.GONE);
                    myViewHolder.id_activity_state.setVisibility(View.VISIBLE);
                    myViewHolder.id_activity_state.setBackgroundResource(R.drawable.find_applying);
                }
                if (list.get(finalPosition).getIs_enroll_end() == 1) {
                    myViewHolder.id_activity_state.setVisibility(View.GONE);
                    myViewHolder.id_activity_stop.setVisibility(View.VISIBLE);
                    myViewHolder.id_activity_stop.setText(context.getString(R.string.apply_abort));
                }
                if (list.get(finalPosition).getIs_end_status() == 1) {
                    myViewHolder.id_activity_state.setVisibility(View.GONE);
                    myViewHolder.id_activity_stop.setVisibility(View.VISIBLE);
                    myViewHolder.id_activity_stop.setText(context.getString(R.string.activity_end));
                }
                if (list.get(finalPosition).getIs_begin_status() == 1) {
                    myViewHolder.id_activity_stop.setVisibility(View.GONE);
                    myViewHolder.id_activity_state.setVisibility(View.VISIBLE);
                    myViewHolder.id_activity_state.setBackgroundResource(R.drawable.find_activity_proceed);
                }
            }
            // Types 1 to 10 select entries 0 to 9 of strings and activityType. Any other value,
            // including 0 or 11, falls to the default and uses entry 10.
            switch (list.get(finalPosition).getActivity_type()) {
                case 1:
                    myViewHolder.id_text_type.setText(context.getString(strings[0]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[0]);
                    break;
                case 2:
                    myViewHolder.id_text_type.setText(context.getString(strings[1]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[1]);
                    break;
                case 3:
                    myViewHolder.id_text_type.setText(context.getString(strings[2]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[2]);
                    break;
                case 4:
                    myViewHolder.id_text_type.setText(context.getString(strings[3]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[3]);
                    break;
                case 5:
                    myViewHolder.id_text_type.setText(context.getString(strings[4]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[4]);
                    break;
                case 6:
                    myViewHolder.id_text_type.setText(context.getString(strings[5]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[5]);
                    break;
                case 7:
                    myViewHolder.id_text_type.setText(context.getString(strings[6]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[6]);
                    break;
                case 8:
                    myViewHolder.id_text_type.setText(context.getString(strings[7]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[7]);
                    break;
                case 9:
                    myViewHolder.id_text_type.setText(context.getString(strings[8]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[8]);
                    break;
                case 10:
                    myViewHolder.id_text_type.setText(context.getString(strings[9]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[9]);
                    break;
                default:
                    myViewHolder.id_text_type.setText(context.getString(strings[10]));
                    myViewHolder.id_text_type.setBackgroundResource(activityType[10]);
                    break;
            }
            //点击事件
            myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the activity-list index, not the adapter position. The first
                    // activity row therefore sends 0.
                    mOnRecycleViewListener.onItemClick(finalPosition);
                }
            });
        }
    }

    /**
     * Positive values are divided by 1000, while zero and negative values pass through unchanged.
     * BigDecimal.valueOf uses the double's decimal string, so 1.235 rounds half-up to 1.24 instead
     * of drifting. The result goes through the double's own string form, so 1500 gives "1.5", not
     * "1.50".
     */
    private String getDistance(double value) {
        if (value > 0) {
            value = value / 1000;
        }
        BigDecimal b = BigDecimal.valueOf(value);
        value = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return value + "";
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the banner row, so the count is never below 1, even with a null or empty
        // list.
        int count = 0;
        if (list == null) {
            count = 0;
        } else {
            count = list.size();
        }
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout ids double as view-type keys, which onCreateViewHolder compares against
        // directly.
        if (position == 0) {
            return R.layout.nearby_activity_banner_item;
        } else {
            return R.layout.find_nearby_recycleview_item;
        }
    }

    /**
     * The dots are built before the page-change listener is added, because that listener's
     * switchTabs walks tabs and needs it filled. The adapter is set to loop so the pager can
     * scroll on past the last banner.
     */
    private void addBeanner(AutoScrollViewPager id_banner, ViewGroup id_linear_viewgroup) {
        initTabs(id_linear_viewgroup); // 初始化小圆点
        id_banner.setAdapter(new ImagePagerAdapter(context, listBanner).setInfiniteLoop(true));
        id_banner.addOnPageChangeListener(new MyOnPageChangeListener());
        // 自动滚动间隔时间
        id_banner.setInterval(2000);
        id_banner.startAutoScroll();
    }

    /*设置小圆点*/
    private void initTabs(ViewGroup id_linear_viewgroup) {
        // One dot is created per banner entry, and the first starts as selected to match the
        // pager's initial page. An empty banner list produces no dots.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(context);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tabs[i] = imageview;
            if (i == 0) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // These margins are raw pixel values on each side of every dot.
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }
    }

    /*设置轮播图小圆点切换*/
    private void switchTabs(int num) {
        // Exactly one dot, the one at index num, gets the selected drawable, and all the others
        // are reset. num is expected in the range 0 to tabs.length − 1.
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {// 当前页面
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row layout, so they can be
     * used as soon as the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_image_head)
        ImageView id_image_head;
        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;
        @Bind(R.id.id_activity_state)
        ImageView id_activity_state;
        @Bind(R.id.id_activity_stop)
        TextView id_activity_stop;
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.id_text_address)
        TextView id_text_address;
        @Bind(R.id.id_text_number)
        TextView id_text_number;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            // The modulo folds a looped page index back onto a dot. With 5 banners, page 12
            // selects dot 2.
            switchTabs(pos % listBanner.size());
        }
    }

    /**
     * Same binding pattern as MyViewHolder, but for the header layout. banner is the container
     * that gets hidden when there is no banner list.
     */
    class MyBannerHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_banner)
        AutoScrollViewPager id_banner;
        @Bind(R.id.id_linear_viewgroup)
        ViewGroup id_linear_viewgroup;
        @Bind(R.id.id_linear_found)
        LinearLayout id_linear_found;
        @Bind(R.id.id_text_address)
        TextView id_text_address;
        @Bind(R.id.banner)
        RelativeLayout banner;

        public MyBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick receives the index into the activity list, and onCreateClick fires from the
     * header's create entry.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int i);

        void onCreateClick();
    }
}
