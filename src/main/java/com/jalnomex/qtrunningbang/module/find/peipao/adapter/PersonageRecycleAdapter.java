/*
 * Feeds a detail list whose first two rows are fixed and whose remaining rows are comments:
 * position 0 is an auto-scrolling banner with one dot per image, position 1 is the profile held in
 * peiPaoDetailsBean, and each position n from 2 up shows commentList entry n minus 2.
 * getItemViewType returns the row's layout resource id, and onCreateViewHolder inflates that same
 * id, so type and layout stay in step. The profile's introduction records its full line count
 * before its first draw and then collapses to DEFAULT_LINE lines; a tap grows or shrinks it one
 * line per queued message. Taps on the time row are passed on to the OnRecycleViewListener.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoCommentDataBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoDetailsBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.profile.banner.AutoScrollViewPager;
import com.jalnomex.qtrunningbang.module.profile.banner.ImagePagerAdapter;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class PersonageRecycleAdapter extends ElasticRecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null, in which case getItemCount counts only the two fixed rows. The list is held by
     * reference, so changes the caller makes to it show up on the next bind.
     */
    private List<PeiPaoCommentDataBean> commentList = null;

    private ImageLoadService imageLoadService;
    
    /**
     * One dot ImageView per banner entry, filled by initTabs and recoloured by switchTabs; null
     * until the banner row is first bound.
     */
    private ImageView[] tabs = null;
    private List<BannerDataBean> listBanner = null;

    private PeiPaoDetailsBean peiPaoDetailsBean = null;

    /**
     * Set through setOnRecycleViewListener; the time row's click handler calls it without a null
     * check, so it must be set before that row can be tapped.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    /**
     * isBannerShow limits banner setup to the first bind of position 0, so the dots and the page
     * listener are added only once. isOnMeare is shared by every pre-draw listener and never
     * reset, so only the first pass ever records maxline.
     */
    private boolean isBannerShow = false;
    private boolean isOnMeare = true;

    /**
     * DEFAULT_LINE is the collapsed line count, TIME the delay given to each line-change message,
     * maxline the introduction's full line count (0 until measured), and isOpen is true when the
     * next tap should expand.
     */
    private int DEFAULT_LINE = 2;
    private int TIME = 20;
    private int maxline = 0;
    private boolean isOpen = true;

    /**
     * Keeps references to the comment and banner lists and to the details bean; listBanner and
     * peiPaoDetailsBean are read without null checks when rows 0 and 1 are bound, so both must be
     * non-null by then.
     */
    public PersonageRecycleAdapter(Context context, List<PeiPaoCommentDataBean> commentList, List<BannerDataBean> listBanner, PeiPaoDetailsBean peiPaoDetailsBean){
        this.context = context;
        this.commentList = commentList;
        this.listBanner = listBanner;
        this.peiPaoDetailsBean = peiPaoDetailsBean;
        inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is a layout id from getItemViewType; any type other than the banner or
        // profile layout becomes a comment row. Rows are inflated with attachToRoot false because
        // the RecyclerView attaches them itself.
        if(viewType == R.layout.personge_recycle_banner)
        {
            View view = inflater.inflate(R.layout.personge_recycle_banner, parent, false);
            MyViewHolderBanner myViewHolderBanner = new MyViewHolderBanner(view);
            return myViewHolderBanner;
        }
        else if(viewType == R.layout.personge_recycle_center)
        {
            View view = inflater.inflate(R.layout.personge_recycle_center, parent, false);
            MyViewHolderCenter myViewHolderCenter = new MyViewHolderCenter(view);
            return myViewHolderCenter;
        }
        View view = inflater.inflate(R.layout.personge_recycle_comment, parent, false);
        MyViewHolderComment myViewHolderComment = new MyViewHolderComment(view);
        return myViewHolderComment;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // myPosition is rebased only for comment rows, where the two fixed rows ahead of them are
        // subtracted.
        int myPosition = position;
        if (position == 0)
        {
            // Later binds of position 0 skip this block, so a holder reused for the banner keeps
            // whatever pager, dots and flower count it already shows.
            if(!isBannerShow)
            {
                MyViewHolderBanner myViewHolderBanner = (MyViewHolderBanner) holder;
                addBeanner(myViewHolderBanner.id_banner, myViewHolderBanner.id_linear_viewgroup);
                myViewHolderBanner.id_text_flower.setText(String.valueOf(peiPaoDetailsBean.getNonstrikerData().getFlower()));
                isBannerShow = true;
            }
        }
        else if (position == 1)
        {
            final MyViewHolderCenter myViewHolderCenter = (MyViewHolderCenter) holder;
            // 头像
            if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerData().getHead_icon_url()))
            {
                imageLoadService.loadImage(myViewHolderCenter.img_dianzan, peiPaoDetailsBean.getNonstrikerData().getHead_icon_url());
            }
            // 姓名
            if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerData().getEscorter_name()))
            {
                myViewHolderCenter.id_text_name.setText(peiPaoDetailsBean.getNonstrikerData().getEscorter_name());
            }
            // 性别
            if(peiPaoDetailsBean.getNonstrikerData().getSex() == 0)
            {
                // Sex 0 selects the woman icon and any other value selects the man icon; the age
                // text is drawn over that background.
                myViewHolderCenter.id_text_age.setBackgroundResource(R.drawable.icon_woman);
            }
            else
            {
                myViewHolderCenter.id_text_age.setBackgroundResource(R.drawable.icon_man);
            }
            // 年龄
            myViewHolderCenter.id_text_age.setText(String.valueOf(peiPaoDetailsBean.getNonstrikerData().getEscorter_age()));
            // 教练标识
            if(peiPaoDetailsBean.getNonstrikerData().getEscorter_type() == 1)
            {
                // Escorter_type 1 hides the coach label and every other value shows it, so a
                // reused holder never keeps a stale visibility.
                myViewHolderCenter.id_text_coach.setVisibility(View.GONE);
            }
            else
            {
                myViewHolderCenter.id_text_coach.setVisibility(View.VISIBLE);
            }
            // 身高
            myViewHolderCenter.id_text_height.setText(String.format(context.getString(R.string.cm), String.valueOf(peiPaoDetailsBean.getNonstrikerData().getEscorter_height())));
            // 体重
            myViewHolderCenter.id_text_weight.setText(String.format(context.getString(R.string.kg), String.valueOf(peiPaoDetailsBean.getNonstrikerData().getEscorter_weight())));
            // 金额
            myViewHolderCenter.id_text_money.setText(String.format(context.getString(R.string.rmb), String.valueOf(peiPaoDetailsBean.getNonstrikerData().getEscorter_cost())));
            // 时间
            int week = 1;
            // week is fixed at 1, so only the first pass matches and the time text comes from
            // element 0 of the time list; an empty list leaves the text as it was.
            for (int i=1; i<=peiPaoDetailsBean.getNonstrikerTime().size(); i++)
            {
                if (i == week)
                {
                    myViewHolderCenter.id_text_time.setText(peiPaoDetailsBean.getNonstrikerTime().get(i - 1).getTime_slot());
                }
            }
            // Taps on the time row are reported to the listener as onAddressClick.
            myViewHolderCenter.id_relative_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecycleViewListener.onAddressClick();
                }
            });
            // 地址
            myViewHolderCenter.id_linear_address.removeAllViews();
            // 添加陪跑地点信息
            for (int i=0; i<peiPaoDetailsBean.getNonstrikerPlaceData().size(); i++)
            {
                // The removeAllViews call above keeps a rebind from stacking a second copy of the
                // place rows. Each row is inflated without a parent, so the root attributes in its
                // layout are not applied and addView gives it the container's default params.
                View view = LayoutInflater.from(context).inflate(R.layout.peipao_address_item, null);
                TextView inDetailAddress = (TextView)view.findViewById(R.id.inDetailAddress);
                TextView address = (TextView)view.findViewById(R.id.address);
                // 陪跑地点
                if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerPlaceData().get(i).getNonstriker_place_addrs()))
                {
                    inDetailAddress.setText(peiPaoDetailsBean.getNonstrikerPlaceData().get(i).getNonstriker_place_addrs());
                }
                // 地址信息
                if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerPlaceData().get(i).getProvince_addrs()))
                {
                    address.setText(peiPaoDetailsBean.getNonstrikerPlaceData().get(i).getProvince_addrs());
                }
                myViewHolderCenter.id_linear_address.addView(view);
            }
            // 分数
            myViewHolderCenter.id_text_star.setText(String.format(context.getString(R.string.star), String.valueOf(peiPaoDetailsBean.getNonstrikerData().getComment_score())));
            // An empty introduction keeps the previous text; the line count is still measured
            // below in either case.
            if (!TextUtils.isEmpty(peiPaoDetailsBean.getNonstrikerData().getEscorter_introduce()))
            {
                myViewHolderCenter.id_text_introduce.setText(peiPaoDetailsBean.getNonstrikerData().getEscorter_introduce());
            }
            // 首次绘制前记下完整行数，再收拢到默认行数
            final ViewTreeObserver viewTreeObserver = myViewHolderCenter.id_text_introduce.getViewTreeObserver();
            // The listener removes itself on its first pass and returns true, so drawing always proceeds. The flag
            // limits the work to the first pass; for example, a 6-line introduction gives maxline
            // = 6 and shows 2 lines.
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (isOnMeare) {
                        maxline = myViewHolderCenter.id_text_introduce.getLineCount();
                        myViewHolderCenter.id_text_introduce.setLines(DEFAULT_LINE);
                        isOnMeare = false;
                    }
                    myViewHolderCenter.id_text_introduce.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
            // 展开收拢
            myViewHolderCenter.id_relative_unfold.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // isOpen true means the text is collapsed, so the tap expands it toward
                    // maxline and turns the arrow up; otherwise it shrinks back to DEFAULT_LINE
                    // with the down arrow. The flag flips after each tap, so the first tap always
                    // expands.
                    if (isOpen)
                    {
                        unfoldText(myViewHolderCenter.id_text_introduce, isOpen);
                        myViewHolderCenter.id_open_arrows.setBackgroundResource(R.drawable.running_arrow_up);
                    }
                    else {
                        unfoldText(myViewHolderCenter.id_text_introduce, isOpen);
                        myViewHolderCenter.id_open_arrows.setBackgroundResource(R.drawable.icon_bottom_arrows);
                    }
                    isOpen = !isOpen;
                }
            });
        }
        else
        {
            // Comment rows start at position 2, so position 2 reads commentList index 0 and
            // position 5 reads index 3.
            myPosition =  myPosition - 2;
            MyViewHolderComment myViewHolderComment = (MyViewHolderComment) holder;
            // The avatar is requested only when a URL is present, while the name and text below
            // fall back to an empty string so a reused holder does not show the previous comment's
            // words.
            if(!TextUtils.isEmpty(commentList.get(myPosition).getHead_url()))
            {
                imageLoadService.loadImage(myViewHolderComment.img_dianzan, commentList.get(myPosition).getHead_url());
            }
            // 姓名
            if (!TextUtils.isEmpty(commentList.get(myPosition).getNick_name()))
            {
                myViewHolderComment.run_name2.setText(commentList.get(myPosition).getNick_name());
            }
            else
            {
                myViewHolderComment.run_name2.setText("");
            }
            // 评论信息
            if (!TextUtils.isEmpty(commentList.get(myPosition).getComment_info()))
            {
                myViewHolderComment.tvContent.setText(commentList.get(myPosition).getComment_info());
            }
            else
            {
                myViewHolderComment.tvContent.setText("");
            }
            // 分数
            myViewHolderComment.id_ratingbar.setMax(5);
            // The bar's maximum is set to 5 on every bind before the comment's score is applied as
            // its rating.
            myViewHolderComment.id_ratingbar.setRating(commentList.get(myPosition).getComment_fraction());
        }
    }

    @Override
    public int getItemCount() {
        // A null commentList counts as empty, so the adapter always reports at least the banner
        // and profile rows; with three comments it returns 5.
        int size;
        if (commentList == null)
        {
            size = 0;
        }
        else
        {
            size = commentList.size();
        }
        return size +2;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, and onCreateViewHolder compares against them to pick
        // the holder; every position from 2 up shares the comment layout.
        if (position == 0)
        {
            return R.layout.personge_recycle_banner;
        }
        else if (position == 1)
        {
            return R.layout.personge_recycle_center;
        }
        return R.layout.personge_recycle_comment;
    }
    /**
     * 个人中心
     */
    class MyViewHolderCenter extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor, which finds each view by
         * its id in itemView, so every id must exist in personge_recycle_center.
         */
        @Bind(R.id.img_dianzan)
        CircleImageView img_dianzan;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.id_image_medal)
        ImageView id_image_medal;
        @Bind(R.id.id_text_coach)
        TextView id_text_coach;
        @Bind(R.id.id_text_height)
        TextView id_text_height;
        @Bind(R.id.id_text_weight)
        TextView id_text_weight;
        @Bind(R.id.id_text_money)
        TextView id_text_money;
        @Bind(R.id.id_linear_address)
        LinearLayout id_linear_address;
        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.id_relative_time)
        RelativeLayout id_relative_time;
        @Bind(R.id.id_text_introduce)
        TextView id_text_introduce;
        @Bind(R.id.id_text_star)
        TextView id_text_star;
        @Bind(R.id.id_relative_unfold)
        RelativeLayout id_relative_unfold;
        @Bind(R.id.id_open_arrows)
        ImageView id_open_arrows;
        public MyViewHolderCenter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 轮播图
     */
    class MyViewHolderBanner extends RecyclerView.ViewHolder {
        /**
         * id_linear_viewgroup receives the dot indicators from initTabs, and id_text_flower shows
         * the flower count.
         */
        @Bind(R.id.id_banner)
        AutoScrollViewPager id_banner;
        @Bind(R.id.id_linear_viewgroup)
        ViewGroup id_linear_viewgroup;
        @Bind(R.id.id_text_flower)
        TextView id_text_flower;
        public MyViewHolderBanner(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 评论
     */
    class MyViewHolderComment extends RecyclerView.ViewHolder {
        /**
         * Bound from personge_recycle_comment; img_dianzan here holds the commenter's avatar.
         */
        @Bind(R.id.img_dianzan)
        CircleImageView img_dianzan;
        @Bind(R.id.run_name2)
        TextView run_name2;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.id_ratingbar)
        RatingBar id_ratingbar;
        public MyViewHolderComment(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 展开收拢信息
     * @param textView
     * @param isSwitch
     */
    private void unfoldText(final TextView textView, final boolean isSwitch) {
        // new Handler() with no Looper argument binds to the calling thread, here the UI thread
        // running the click, so handleMessage can resize the TextView even though the messages are
        // queued from a worker thread.
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what carries the target line count, and each message sets the TextView to
                // exactly that many lines.
                int line = msg.what;
                textView.setLines(line);
                textView.postInvalidate();
            }
        };
        // The worker thread only queues messages and then ends. Every message gets the same TIME
        // delay, so they are handled in the order sent and the last one decides the final height.
        // If maxline is not above DEFAULT_LINE, neither loop runs and the text keeps its current
        // lines.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // Collapsing from maxline 6 with DEFAULT_LINE 2 queues 5, 4, 3, 2 and ends at 2
                // lines. Expanding queues 3, 4, 5, 6 and ends at maxline lines. Every
                // message carries the same TIME delay.
                int line = maxline;
                if (isSwitch) {
                    for (int i = DEFAULT_LINE; i < maxline; i++) {
                        Message message = new Message();
                        message.what = i + 1;
                        handler.sendMessageDelayed(message, TIME);
                    }
                } else {
                    for (int i = line; i > DEFAULT_LINE; i--) {
                        Message message = new Message();
                        message.what = i - 1;
                        handler.sendMessageDelayed(message, TIME);
                    }
                }
            }
        }).start();
    }

    /**
     * initTabs appends dots without clearing the container, and each call adds another page
     * listener; the isBannerShow check in onBindViewHolder keeps this to one call. setInfiniteLoop
     * returns an adapter, which allows the chained setAdapter call.
     */
    private void addBeanner(AutoScrollViewPager id_banner, ViewGroup id_linear_viewgroup)
    {
        // 初始化点
        initTabs(id_linear_viewgroup);
        id_banner.setAdapter(new ImagePagerAdapter(context, listBanner).setInfiniteLoop(true));
        id_banner.addOnPageChangeListener(new MyOnPageChangeListener());
        /**
         * 设置图片轮播间隔时间
         */
        id_banner.setInterval(2000);
        /**
         * 启动图片的自动轮播
         */
        id_banner.startAutoScroll();
    }
    private void initTabs(ViewGroup id_linear_viewgroup) {
        // Creates one dot per banner entry, the first marked selected and the rest normal; an
        // empty listBanner adds no dots and leaves tabs an empty array.
        tabs = new ImageView[listBanner.size()];
        for (int i = 0; i < listBanner.size(); i++) {
            ImageView imageview = new ImageView(context);
            imageview
                    .setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            tabs[i] = imageview;
            if (i == 0) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
            // Each dot is added with wrap-content LinearLayout params and 5-pixel margins on both
            // sides, which addView applies to the view.
            LinearLayout.LayoutParams layouparams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            layouparams.leftMargin = 5;
            layouparams.rightMargin = 5;
            id_linear_viewgroup.addView(imageview, layouparams);
        }
    }

    private void switchTabs(int num) {
        // Only the dot at num is shown as selected; a num outside 0 to tabs.length minus 1 leaves
        // every dot normal.
        for (int i = 0; i < tabs.length; i++) {
            if (num == i) {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                tabs[i].setBackgroundResource(R.drawable.banner_dot_normal);
            }
        }
    }
    /**
     *自定义监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageSelected(int position) {
            // The position is reduced modulo the banner count so that a looping pager's larger
            // positions map onto a dot: with 3 banners, page 7 lights dot 1.
            switchTabs(position % listBanner.size());
        }
        /**
         * Only page selection affects the dots, so the scrolling callbacks do nothing.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }
    /**
     *自定义监听器(地址)
     */
    public interface OnRecycleViewListener
    {
        // 地址
         void onAddressClick();
    }
}
