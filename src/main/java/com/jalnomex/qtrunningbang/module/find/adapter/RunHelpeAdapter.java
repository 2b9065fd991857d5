/*
 * Builds a scrolling list whose look comes from position alone. Position 0 is an auto-scrolling
 * image banner, 1 and 8 are section headers, 2 to 7 are six picture tiles, and 9 onward are list
 * rows. getItemViewType returns a layout resource id as the view type, and onCreateViewHolder and
 * onBindViewHolder branch on those same ids, so all three must agree. Each holder keeps the layout
 * position it was last bound at and passes it to the one OnRecyclerViewListener when tapped.
 * Binding the banner rebuilds its entries, dots and pager adapter and restarts auto-scroll, and a
 * page listener keeps the selected dot in step.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RunHelpeAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Only sets the item count; its entries are never read when binding.
     */
    private List<String> mList;
    private Context mContext;

    /**
     * Replaced on each banner bind; MyOnPageChangeListener reads its size to map pager pages to
     * dots, so it must be filled before any page change.
     */
    private List<BannerDataBean> listBanner = null;
    private ImageLoadService myImageLoader;

    public RunHelpeAdapter(Context context, List<String> list) {
        mList = list;
        this.mContext = context;
        // One loader for the adapter's context, used for the tile and row images.
        myImageLoader = ImageLoadService.getInstance(context);
    }

    /**
     * Null until set; every holder checks it before calling, so taps before registration do
     * nothing.
     */
    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;

    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must tell the
     * RecyclerView for a new count to show.
     */
    public void setData(List<String> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates with a null root and then sets MATCH_PARENT width by hand, because
        // inflating without a parent does not apply the layout root's own size parameters.
        RecyclerView.ViewHolder holder;
        View view = null;

        if (viewType == R.layout.activity_runhelpe_header_item) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_runhelpe_header_item, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            holder = new BHolder(view);
        } else if (viewType == R.layout.activity_runhelpe_itemheader) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_runhelpe_itemheader, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            holder = new ItemHeadHolder(view);
        } else if (viewType == R.layout.activity_runhelpe_gitem) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_runhelpe_gitem, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            holder = new GitemHolder(view);
        } else {
            // Any id not matched above, in practice the mitem layout from positions 9 onward, gets
            // a list row holder.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_runhelpe_mitem, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            holder = new MitemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == R.layout.activity_runhelpe_header_item) {
            ImageView[] tab = null;
            // Runs on every bind of the header, so scrolling it back into view rebuilds the banner
            // data, the dots and the adapter and restarts auto-scroll.
            initBanner(((BHolder) holder).mBanner, ((BHolder) holder).id_linear_viewgroup, tab);
        } else if (holder.getItemViewType() == R.layout.activity_runhelpe_itemheader) {
            ((ItemHeadHolder) holder).position = holder.getLayoutPosition();
            // Position 8 is the second section header and gets its title here. Position 1 shows
            // the title its layout was inflated with.
            if (position == 8) {
                ((ItemHeadHolder) holder).name.setText("民间公益");
            } else {
                ((ItemHeadHolder) holder).name.setText(((ItemHeadHolder) holder).defaultName);
            }
        } else if (holder.getItemViewType() == R.layout.activity_runhelpe_gitem) {
            ((GitemHolder) holder).position = holder.getLayoutPosition();
            // Every tile loads the same fixed image; the stored position is what its click
            // callbacks report.
            myImageLoader.loadImage(((GitemHolder) holder).public_welfare_image, "http://pic.58pic.com/58pic/12/72/41/79U58PICZWP.jpg");
        } else {
            ((MitemHolder) holder).position = holder.getLayoutPosition();
            myImageLoader.loadImage(((MitemHolder) holder).public_welfare_image_m, "http://pica.nipic.com/2008-05-29/2008529101911834_2.jpg");
        }
    }

    @Override
    public int getItemCount() {
        // With no list the adapter shows 20 rows: the banner, two headers, six tiles and eleven
        // list rows at positions 9 to 19.
        return mList == null ? 20 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types. For example, position 5 returns the gitem id, so
        // onCreateViewHolder builds a GitemHolder and onBindViewHolder takes the gitem branch.
        if (position == 0) {
            return R.layout.activity_runhelpe_header_item;
        } else if (position == 1) {
            return R.layout.activity_runhelpe_itemheader;
        } else if (position == 2 || position == 3 || position == 4 || position == 5 || position == 6 || position == 7) {
            return R.layout.activity_runhelpe_gitem;
        } else if (position == 8) {
            return R.layout.activity_runhelpe_itemheader;
        } else {
            return R.layout.activity_runhelpe_mitem;
        }
    }

    /**
     * Holds the banner pager and the container that receives one dot per banner entry.
     */
    class BHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager mBanner;
        ViewGroup id_linear_viewgroup;

        public BHolder(View itemView) {
            super(itemView);
            mBanner = (AutoScrollViewPager) itemView.findViewById(R.id.id_banner);
            id_linear_viewgroup = (ViewGroup) itemView.findViewById(R.id.id_linear_viewgroup);
        }
    }

    /**
     * Section header whose "more" view reports the stored position, 1 or 8, through moreClick.
     */
    class ItemHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView name;
        private TextView more;
        private int position;
        private CharSequence defaultName;

        public ItemHeadHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            // Captured at construction, before any bind, so a recycled holder that showed position
            // 8's title can be reset to the layout's own text.
            defaultName = name.getText();
            more = (TextView) itemView.findViewById(R.id.more);
            more.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.moreClick(position);
            }
        }
    }


    /**
     * Tile holder. The tile body sends item clicks and long-clicks, and the inner lover_layout
     * sends LoverClick, both with the same stored position.
     */
    class GitemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private View itemView;
        private int position;
        private View loverView;
        private ImageView public_welfare_image;

        public GitemHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.gitem_layout);
            loverView = view.findViewById(R.id.lover_layout);
            public_welfare_image = (ImageView) view.findViewById(R.id.public_welfare_image);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            loverView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The id of the tapped view picks the callback; a view with neither id does nothing.
            switch (v.getId()) {
                case R.id.gitem_layout:
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(position);
                    }
                    break;
                case R.id.lover_layout:
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.LoverClick(position);
                    }
                    break;


            }
        }

        @Override
        public boolean onLongClick(View v) {
            // With no listener it returns false and leaves the long press unconsumed; otherwise
            // the listener's answer decides.
            return onRecyclerViewListener != null && onRecyclerViewListener.onItemLongClick(position);
        }
    }

    /**
     * List row holder; the whole mitem_layout sends click and long-click with the stored position.
     */
    class MitemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private View itemView;
        private int position;
        private ImageView public_welfare_image_m;

        public MitemHolder(View itemView) {
            super(itemView);
            public_welfare_image_m = (ImageView) itemView.findViewById(R.id.public_welfare_image_m);

            View view = itemView.findViewById(R.id.mitem_layout);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return onRecyclerViewListener != null && onRecyclerViewListener.onItemLongClick(position);
        }
    }

    //设置监听事件
    public interface OnRecyclerViewListener {
        void onItemClick(int position);

        void moreClick(int position);

        void LoverClick(int position);

        boolean onItemLongClick(int position);
    }

    /**
     * Replaces listBanner with three entries holding fixed image addresses, then hands them to
     * addBeanner to build the dots and start the pager.
     */
    private void initBanner(AutoScrollViewPager id_banner, ViewGroup id_linear_viewgroup, ImageView[] tab) {

        listBanner = new ArrayList<BannerDataBean>();

        for (int i = 0; i < 3; i++) {
            BannerDataBean bannerDataBean = new BannerDataBean();
            if (i == 0) {
                bannerDataBean.setBanner_url("http://pic36.nipic.com/20131223/9138525_140641502000_2.jpg");
            } else if (i == 1) {
                bannerDataBean.setBanner_url("http://pic23.nipic.com/20120807/444536_101633545000_2.jpg");
            } else {
                bannerDataBean.setBanner_url("http://pic28.nipic.com/20130503/3974651_114921446133_2.jpg");
            }

            listBanner.add(bannerDataBean);
        }
        addBeanner(id_banner, id_linear_viewgroup, tab);

    }

    private void addBeanner(AutoScrollViewPager id_banner, ViewGroup id_linear_viewgroup, ImageView[] tab) {

        /**
         * 简单的创建小圆点
         */
        ImageView[] views = new ImageView[listBanner.size()];
        // Cleared first because the header is bound again and again; without it each bind would
        // append another set of dots.
        id_linear_viewgroup.removeAllViews();

        for (int i = 0; i < listBanner.size(); i++) {


            ImageView imageview = new ImageView(mContext);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            views[i] = imageview;

            // The first dot starts selected to match the pager's opening page.
            if (i == 0) {
                views[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                views[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }

            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }

        /**
         * 注意传过来的值
         */
        id_banner.setAdapter(new ImagePagerAdapter(mContext,
                listBanner).setInfiniteLoop(true));
        // The listener gets this bind's new dot array, so it never updates dots that an earlier
        // bind removed.
        id_banner.setOnPageChangeListener(new MyOnPageChangeListener(views));
        // Auto-advances every 2000 ms.
        id_banner.setInterval(2000);//时间间隔
        id_banner.startAutoScroll();//开始滚动

    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        private ImageView[] tabs;

        public MyOnPageChangeListener(ImageView[] tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            // With infinite looping the page index can exceed the banner count, so it is reduced
            // modulo the size: page 7 with 3 banners gives 7 % 3 = 1, the second dot.
            switchTabs(position % listBanner.size(), tabs);

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }


    /**
     * Marks dot num as selected and every other dot as normal; a num outside the array leaves all
     * dots normal.
     */
    private void switchTabs(int num, ImageView[] tabs) {
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }

        }
    }

}
