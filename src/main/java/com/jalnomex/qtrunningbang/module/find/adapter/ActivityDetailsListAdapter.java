/*
 * Builds a fixed three-row list for one activity's detail screen, all from a single
 * NearbyActivityDetailsBean. Row 0 shows the organiser's avatar, the organiser's name and a
 * description that folds to two lines. Row 1 shows enrolment figures, the deadline, cost, address,
 * up to six member avatars and a comment count. Row 2 shows one comment. getView inflates and tags
 * a holder for each row type on first use, reuses it after that, and fills the row from the bean
 * on every call. The first pre-draw pass stores the description's full line count in maxline,
 * which unfoldText later reads on a worker thread that queues one line-count change per step to a
 * Handler.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsHeadBean;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityMemberActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.CommentListActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 * 活动详情Adapter
 */
public class ActivityDetailsListAdapter extends BaseAdapter {

    /**
     * Row positions double as view types: getItemViewType maps position 0 to TOP, 1 to CENTER and
     * any other position to BOTTOM, and getView switches on these values.
     */
    private static final int TOP = 0;
    private static final int CENTER = 1;
    private static final int BOTTOM = 2;
    /**
     * The list always has exactly this many rows, whatever the bean holds.
     */
    private static final int TOTAL = 3;
    /**
     * Full line count of the description, recorded by the first pre-draw pass before the view is
     * cut to DEFAULT_LINE; unfoldText reads it as the expanded height and as the end point of both
     * animations.
     */
    private int maxline;
    /**
     * Number of description lines shown while folded; the unfold control is hidden when the text
     * fits in this many lines.
     */
    private static final int DEFAULT_LINE = 2;
    /**
     * Milliseconds between successive line-count steps in unfoldText.
     */
    private static final int TIME = 20;

    /**
     * True until the first pre-draw of the description has measured maxline; nothing sets it back,
     * so later binds do not measure again.
     */
    private boolean isOnMesure = true;
    /**
     * True while the description is folded, so the next tap expands it; each tap flips it after
     * starting the step sequence.
     */
    private boolean isOpen = true;

    private LayoutInflater inflater;

    private ImageLoadService imageLoadService;

    private NearbyActivityDetailsBean bean = null;
    private Context context;

    /**
     * Holds the six avatar views of the CENTER row, filled when that row is inflated and indexed
     * when it is bound; since the list has one CENTER row, there is one set of views to hold.
     */
    private CircleImageView headImage[] = new CircleImageView[6];

    /**
     * The bean is kept by reference and read on every getView, so rows show whatever it holds at
     * bind time.
     */
    public ActivityDetailsListAdapter(Context context, NearbyActivityDetailsBean bean) {
        this.bean = bean;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
    }

    @Override
    public int getCount() {
        return TOTAL;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, because every row reads its data from the bean rather than
        // from a per-position item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0)
            return 0;

        if (position == 1)
            return 1;

        return 2;
    }

    @Override
    public int getViewTypeCount() {
        // Three types make the ListView keep a separate recycle pool per row kind, so a recycled
        // convertView always carries the holder class matching its type.
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type decides both which layout is inflated and which holder is cast from a recycled
        // view's tag.
        int type = getItemViewType(position);
        ViewHolderTop viewHolderTop = null;
        ViewHolderOne viewHolderOne = null;
        ViewHolderTwo viewHolderTwo = null;
        // First bind of a row: inflate the layout for its type, look up its child views once and
        // store the holder as the view's tag.
        if (convertView == null) {
            switch (type) {
                case TOP:
                    viewHolderTop = new ViewHolderTop();
                    convertView = inflater.inflate(R.layout.activity_details_listview_header, parent, false);
                    viewHolderTop.id_text_details = (TextView) convertView.findViewById(R.id.id_text_details);
                    viewHolderTop.id_relative_unfold = (RelativeLayout) convertView.findViewById(R.id.id_relative_unfold);
                    viewHolderTop.id_image_arrows = (ImageView) convertView.findViewById(R.id.id_image_arrows);
                    viewHolderTop.img_dianzan = (CircleImageView) convertView.findViewById(R.id.img_dianzan);
                    viewHolderTop.id_text_name = (TextView) convertView.findViewById(R.id.id_text_name);
                    viewHolderTop.linear_data = (LinearLayout) convertView.findViewById(R.id.linear_data);
                    convertView.setTag(viewHolderTop);
                    break;
                case CENTER:
                    viewHolderOne = new ViewHolderOne();
                    convertView = inflater.inflate(R.layout.activity_details_listview_item, parent, false);
                    viewHolderOne.id_text_comment = (TextView) convertView.findViewById(R.id.id_text_comment);
                    viewHolderOne.id_text_day = (TextView) convertView.findViewById(R.id.id_text_day);
                    viewHolderOne.id_text_time = (TextView) convertView.findViewById(R.id.id_text_time);
                    viewHolderOne.id_text_places = (TextView) convertView.findViewById(R.id.id_text_places);
                    viewHolderOne.id_text_number = (TextView) convertView.findViewById(R.id.id_text_number);
                    viewHolderOne.id_text_cost = (TextView) convertView.findViewById(R.id.id_text_cost);
                    viewHolderOne.id_text_address = (TextView) convertView.findViewById(R.id.id_text_address);
                    viewHolderOne.relative_top = (RelativeLayout) convertView.findViewById(R.id.relative_top);
                    viewHolderOne.id_linear_head = (LinearLayout) convertView.findViewById(R.id.id_linear_head);
                    viewHolderOne.id_image_heard1 = (CircleImageView) convertView.findViewById(R.id.id_image_heard1);
                    viewHolderOne.id_image_heard2 = (CircleImageView) convertView.findViewById(R.id.id_image_heard2);
                    viewHolderOne.id_image_heard3 = (CircleImageView) convertView.findViewById(R.id.id_image_heard3);
                    viewHolderOne.id_image_heard4 = (CircleImageView) convertView.findViewById(R.id.id_image_heard4);
                    viewHolderOne.id_image_heard5 = (CircleImageView) convertView.findViewById(R.id.id_image_heard5);
                    viewHolderOne.id_image_heard6 = (CircleImageView) convertView.findViewById(R.id.id_image_heard6);
                    viewHolderOne.id_relative_address = (RelativeLayout) convertView.findViewById(R.id.id_relative_address);
                    viewHolderOne.layout_head = (RelativeLayout) convertView.findViewById(R.id.layout_head);

                    // Copying the avatar views into headImage lets the bind step below address
                    // them by index.
                    headImage[0] = viewHolderOne.id_image_heard1;
                    headImage[1] = viewHolderOne.id_image_heard2;
                    headImage[2] = viewHolderOne.id_image_heard3;
                    headImage[3] = viewHolderOne.id_image_heard4;
                    headImage[4] = viewHolderOne.id_image_heard5;
                    headImage[5] = viewHolderOne.id_image_heard6;
                    convertView.setTag(viewHolderOne);
                    break;
                case BOTTOM:
                    viewHolderTwo = new ViewHolderTwo();
                    convertView = inflater.inflate(R.layout.activity_details_listview_comment, parent, false);
                    viewHolderTwo.img_dianzan = (CircleImageView) convertView.findViewById(R.id.img_dianzan);
                    viewHolderTwo.run_name2 = (TextView) convertView.findViewById(R.id.run_name2);
                    viewHolderTwo.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
                    viewHolderTwo.time3 = (TextView) convertView.findViewById(R.id.time3);
                    viewHolderTwo.id_text_bottom = (TextView) convertView.findViewById(R.id.id_text_bottom);
                    viewHolderTwo.item = (RelativeLayout) convertView.findViewById(R.id.item);
                    convertView.setTag(viewHolderTwo);
                    break;
            }
        } else {
            // Recycled row: the tag set at inflation is cast back to the holder for this type.
            switch (type) {
                case TOP:
                    viewHolderTop = (ViewHolderTop) convertView.getTag();
                    break;
                case CENTER:
                    viewHolderOne = (ViewHolderOne) convertView.getTag();
                    break;
                case BOTTOM:
                    viewHolderTwo = (ViewHolderTwo) convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case TOP:
                // Fields that are empty in the bean are not set, so those views keep the text or
                // image they already show.
                if (bean.getActivityDetail() != null) {
                    if (!TextUtils.isEmpty(bean.getActivityDetail().getHead_url())) {
                        imageLoadService.loadImage(viewHolderTop.img_dianzan, bean.getActivityDetail().getHead_url());
                    }
                    if (!TextUtils.isEmpty(bean.getActivityDetail().getNick_name())) {
                        viewHolderTop.id_text_name.setText(bean.getActivityDetail().getNick_name());
                    }
                    if (!TextUtils.isEmpty(bean.getActivityDetail().getActivity_detail())) {
                        viewHolderTop.id_text_details.setText(bean.getActivityDetail().getActivity_detail());
                    }

                    viewHolderTop.linear_data.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The user id is read from the bean when tapped, not when the row is
                            // bound.
                            ProfileDataActivity.showProfileDataDetails(context, bean.getActivityDetail().getUser_id());
                        }
                    });

                }

                final ViewHolderTop finalViewHolderTop = viewHolderTop;
                // A new listener is added on every bind of this row and removes itself on its
                // first run. Only the first run overall does any work, because isOnMesure gates it.
                viewHolderTop.id_text_details.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first means each listener runs this body at most
                        // once.
                        finalViewHolderTop.id_text_details.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (isOnMesure) {
                            // The count is taken before setLines cuts the view to DEFAULT_LINE, so
                            // it is the full height; e.g. a 5-line description gives maxline 5,
                            // shows the unfold control and then displays 2 lines.
                            maxline = finalViewHolderTop.id_text_details.getLineCount();
                            if (maxline <= DEFAULT_LINE) {
                                finalViewHolderTop.id_relative_unfold.setVisibility(View.GONE);
                            } else {
                                finalViewHolderTop.id_relative_unfold.setVisibility(View.VISIBLE);
                            }
                            finalViewHolderTop.id_text_details.setLines(DEFAULT_LINE);
                            isOnMesure = false;
                        }
                        // Returning true lets the current draw go ahead.
                        return true;
                    }
                });

                viewHolderTop.id_relative_unfold.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // While folded, unfoldText steps up to maxline and the arrow points up;
                        // while open, it steps down to DEFAULT_LINE and the arrow points back
                        // down.
                        if (isOpen) {
                            unfoldText(finalViewHolderTop.id_text_details, isOpen);
                            finalViewHolderTop.id_image_arrows.setBackgroundResource(R.drawable.running_arrow_up);
                        } else {
                            unfoldText(finalViewHolderTop.id_text_details, isOpen);
                            finalViewHolderTop.id_image_arrows.setBackgroundResource(R.drawable.icon_bottom_arrows);
                        }

                        isOpen = !isOpen;
                    }
                });
                break;
            case CENTER:
                viewHolderOne.id_relative_address.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });

                // Tapping the top of the row opens the comment list for this activity's id.
                viewHolderOne.relative_top.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (bean.getActivityDetail() != null) {
                            CommentListActivity.showCommentListActivity(context, bean.getActivityDetail().getId());
                        }
                    }
                });

                // The head layout and the avatar strip below both open the member list for this
                // activity.
                viewHolderOne.layout_head.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (bean.getActivityDetail() != null) {
                            ActivityMemberActivity.showActivityMemberActivity(context, bean.getActivityDetail().getId());
                        }
                    }
                });

                viewHolderOne.id_linear_head.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (bean.getActivityDetail() != null) {
                            ActivityMemberActivity.showActivityMemberActivity(context, bean.getActivityDetail().getId());
                        }
                    }
                });
                // More than six heads fills all six views from the first six entries; six or fewer
                // fills one view per entry. An entry with an empty url leaves its view's
                // visibility and image untouched.
                if (bean.getActivityUserHead() != null && bean.getActivityUserHead().size() > 0) {
                    if (bean.getActivityUserHead().size() > 6) {
                        for (int i = 0; i < headImage.length; i++) {
                            if (!TextUtils.isEmpty(((NearbyActivityDetailsHeadBean) bean.getActivityUserHead().get(i)).getHead_url())) {
                                headImage[i].setVisibility(View.VISIBLE);
                                imageLoadService.loadImage(headImage[i], ((NearbyActivityDetailsHeadBean) bean.getActivityUserHead().get(i)).getHead_url());
                            }
                        }
                    } else {
                        for (int i = 0; i < bean.getActivityUserHead().size(); i++) {
                            if (!TextUtils.isEmpty(((NearbyActivityDetailsHeadBean) bean.getActivityUserHead().get(i)).getHead_url())) {
                                headImage[i].setVisibility(View.VISIBLE);
                                imageLoadService.loadImage(headImage[i], ((NearbyActivityDetailsHeadBean) bean.getActivityUserHead().get(i)).getHead_url());
                            }
                        }
                    }
                }
                if (bean.getActivityComment() != null) {
                    // The comment count is formatted into the dynamic_comment string.
                    viewHolderOne.id_text_comment.setText(String.format(context.getString(R.string.dynamic_comment), String.valueOf(bean.getActivityComment().getComment_count())));
                }
                if (bean.getActivityDetail() != null) {
                    if (!TextUtils.isEmpty(bean.getActivityDetail().getEnroll_deadline())) {
                        viewHolderOne.id_text_time.setText(bean.getActivityDetail().getEnroll_deadline());
                    }
                    if (bean.getActivityDetail() != null) {
                        // Zero or more days are shown as they are; any negative value, e.g. -3, is
                        // shown as 0.
                        if (bean.getActivityDetail().getEnroll_end_days() > -1) {
                            viewHolderOne.id_text_day.setText(String.format(context.getString(R.string.the_remaining_time), String.valueOf(bean.getActivityDetail().getEnroll_end_days())));
                        } else {
                            viewHolderOne.id_text_day.setText(String.format(context.getString(R.string.the_remaining_time), "0"));
                        }
                    }
                    // Places left are enrollment minus enrollment_sum, floored at 0: enrollment 20
                    // with 15 enrolled shows 5 of 20, and with 22 enrolled shows 0 of 20.
                    if (bean.getActivityDetail().getEnrollment() - bean.getActivityDetail().getEnrollment_sum() <= 0) {
                        viewHolderOne.id_text_number.setText(String.format(context.getString(R.string.activity_details_number), "0", String.valueOf(bean.getActivityDetail().getEnrollment())));
                    } else {
                        viewHolderOne.id_text_number.setText(String.format(context.getString(R.string.activity_details_number), String.valueOf(bean.getActivityDetail().getEnrollment() - bean.getActivityDetail().getEnrollment_sum()),
                                String.valueOf(bean.getActivityDetail().getEnrollment())));
                    }


                    // Uses the same difference and the same floor at 0 for the remaining-places
                    // text.
                    if (bean.getActivityDetail().getEnrollment() - bean.getActivityDetail().getEnrollment_sum() <= 0) {
                        viewHolderOne.id_text_places.setText(String.format(context.getString(R.string.the_remaining_places), "0"));
                    } else {
                        viewHolderOne.id_text_places.setText(String.format(context.getString(R.string.the_remaining_places), String.valueOf(bean.getActivityDetail().getEnrollment() - bean.getActivityDetail().getEnrollment_sum())));
                    }
                    // A cost of zero or less sets no text, so the view keeps what it showed
                    // before.
                    if (bean.getActivityDetail().getActivity_cost() > 0) {
                        viewHolderOne.id_text_cost.setText(String.format(context.getString(R.string.cost_every_person), String.valueOf(bean.getActivityDetail().getActivity_cost())));
                    }
                    viewHolderOne.id_text_address.setText(bean.getActivityDetail().getActivity_address());
                }
                break;
            case BOTTOM:
                // The comment content is hidden unless there is a comment with both an avatar url
                // and a nickname; when there is, id_text_bottom is hidden instead.
                if (bean.getActivityComment() == null || TextUtils.isEmpty(bean.getActivityComment().getHead_url()) || TextUtils.isEmpty(bean.getActivityComment().getNick_name())) {
                    viewHolderTwo.item.setVisibility(View.GONE);
                } else {
                    viewHolderTwo.id_text_bottom.setVisibility(View.GONE);
                    imageLoadService.loadImage(viewHolderTwo.img_dianzan, bean.getActivityComment().getHead_url());
                    if (!TextUtils.isEmpty(bean.getActivityComment().getNick_name())) {
                        viewHolderTwo.run_name2.setText(bean.getActivityComment().getNick_name());
                    }
                    if (!TextUtils.isEmpty(bean.getActivityComment().getComment_info())) {
                        viewHolderTwo.tvContent.setText(bean.getActivityComment().getComment_info());
                    }
                    if (!TextUtils.isEmpty(bean.getActivityComment().getCreate_time())) {
                        viewHolderTwo.time3.setText(bean.getActivityComment().getCreate_time());
                    }


                    // Tapping the comment opens the full comment list for this activity.
                    viewHolderTwo.item.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (bean.getActivityDetail() != null) {
                                CommentListActivity.showCommentListActivity(context, bean.getActivityDetail().getId());
                            }
                        }
                    });
                }
                break;
        }

        return convertView;
    }

    class ViewHolderTop {
        TextView id_text_details;
        RelativeLayout id_relative_unfold;
        ImageView id_image_arrows;
        CircleImageView img_dianzan;
        TextView id_text_name;
        LinearLayout linear_data;
    }

    class ViewHolderOne {
        TextView id_text_comment;
        TextView id_text_day;
        TextView id_text_time;
        TextView id_text_places;
        TextView id_text_number;
        TextView id_text_cost;
        TextView id_text_address;
        RelativeLayout relative_top;
        LinearLayout id_linear_head;
        CircleImageView id_image_heard1;
        CircleImageView id_image_heard2;
        CircleImageView id_image_heard3;
        CircleImageView id_image_heard4;
        CircleImageView id_image_heard5;
        CircleImageView id_image_heard6;
        RelativeLayout id_relative_address;
        RelativeLayout layout_head;
    }

    class ViewHolderTwo {
        CircleImageView img_dianzan;
        TextView run_name2;
        TextView tvContent;
        TextView time3;
        TextView id_text_bottom;
        RelativeLayout item;
    }


    //展开或收起文字内容
    private void unfoldText(final TextView textView, final boolean isSwitch) {
        // A no-argument Handler binds to the looper of the thread that creates it, here the click
        // listener's main thread, so setLines runs there while the worker thread below only queues
        // messages.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.what carries the line count to apply at this step.
                int line = msg.what;
                textView.setLines(line);
                textView.postInvalidate();
            }
        };
        // The worker thread computes every step at once and queues them all as delayed messages,
        // then ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting point: DEFAULT_LINE when expanding, maxline when folding.
                int line = isSwitch ? DEFAULT_LINE : maxline;
                int count = line;
                if (isSwitch) {
                    // This steps up from DEFAULT_LINE to maxline. With maxline 5, it sends 3, 4
                    // and 5.
                    while (count < maxline) {
                        Message msg = new Message();
                        msg.what = ++line;
                        // Each step is delayed TIME ms more than the one before, so the lines
                        // appear one by one.
                        handler.sendMessageDelayed(msg, TIME * (line - DEFAULT_LINE));
                        // count follows the last value sent, which ends the loop once it reaches
                        // maxline.
                        count = line;
                    }
                } else {
                    // This steps down from maxline to DEFAULT_LINE. With maxline 5, it sends 4, 3
                    // and 2, each TIME ms after the one before. With maxline at or below 2, nothing
                    // is sent.
                    while (count > DEFAULT_LINE) {
                        Message msg = new Message();
                        msg.what = --line;
                        handler.sendMessageDelayed(msg, TIME * (maxline - line));
                        // count follows the last value sent, which ends the loop once it reaches
                        // DEFAULT_LINE.
                        count = line;
                    }
                }
            }
        }).start();
    }
}
