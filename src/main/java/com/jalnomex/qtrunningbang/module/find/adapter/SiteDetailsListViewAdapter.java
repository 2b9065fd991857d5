/*
 * Shows the details of one sports site as a list with exactly four rows, all filled from a single
 * SiteDetailsBean. Row 0 holds the address, name, a colored type tag and a phone button. Row 1
 * shows six facility fields. Row 2 shows service tags and row 3 shows price, business hours,
 * ratings and the newest comment. getView picks the row type from the position, inflates or
 * recycles that row's layout with a matching view holder, then binds only the fields that row
 * needs. No per-row data is kept: every row reads the shared bean at bind time, and click handlers
 * read it again when tapped.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.SiteDetailsBean;
import com.jalnomex.qtrunningbang.model.find.SiteDetailsGroundBean;
import com.jalnomex.qtrunningbang.model.find.SiteDetailsInfoBean;
import com.jalnomex.qtrunningbang.module.find.CommentListActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.FlowLayout;

/**
 * The list's content is fixed rather than data-driven, so the count, the view types and the
 * bindings are all hard-wired to positions 0 to 3.
 */
public class SiteDetailsListViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private SiteDetailsBean siteDetailsBean;
    private Context context;
    /**
     * Set by the constructor and used only by the row 3 hint click, which passes the clicked view
     * to onItemClick.
     */
    private OnSiteDetailsBottomListener onSiteDetailsBottomListener = null;
    /**
     * Seven tag backgrounds, indexed by site type: indices 0 to 5 match the six type strings in
     * the row 0 switch, in order, and index 6 is the fallback for any other non-empty type.
     */
    private int[] siteType = {R.drawable.sport_site_badminton_shape, R.drawable.sport_site_swimming_shape, R.drawable
            .sport_site_fitness_shape, R.drawable.sport_site_football_shape, R.drawable.sport_site_skating_shape,
            R.drawable.sport_site_basketball_shape, R.drawable.sport_site_else_shape};

    /**
     * Keeps the bean, context and listener for later binds, and creates the LayoutInflater once so
     * getView does not look it up on each call.
     */
    public SiteDetailsListViewAdapter(Context context, SiteDetailsBean siteDetailsBean, OnSiteDetailsBottomListener
            onSiteDetailsBottomListener) {
        super();
        this.context = context;
        this.siteDetailsBean = siteDetailsBean;
        this.onSiteDetailsBottomListener = onSiteDetailsBottomListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Always four rows, one per section, no matter how many ground, info or service entries
        // the bean holds.
        return 4;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return (0 to 3), because ListView keeps one
        // recycle pool per type and expects types in the range [0, count).
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 map to the same type number, and every other position maps to 3.
        // With getCount at 4, each type is used by exactly one row, for example position 3 gives
        // type 3.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }

        return 3;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // All four holder variables start null, and only the one matching this row's type is
        // filled, so each bind branch below touches only its own holder.
        int type = getItemViewType(position);
        MyViewHolderOne myViewHolderOne = null;
        MyViewHolderTwo myViewHolderTwo = null;
        MyViewHolderThree myViewHolderThree = null;
        MyViewHolderBottom myViewHolderBottom = null;
        // A fresh row is inflated with the parent for layout params but not attached, since
        // ListView attaches it. Its holder is stored as the view tag so later recycles can skip
        // findViewById.
        if (convertView == null) {
            switch (type) {
                case 0:
                    myViewHolderOne = new MyViewHolderOne();
                    convertView = inflater.inflate(R.layout.site_details_address, parent, false);
                    myViewHolderOne.id_relative_phone = convertView.findViewById(R.id.id_relative_phone);
                    myViewHolderOne.id_text_address = convertView.findViewById(R.id.id_text_address);
                    myViewHolderOne.id_text_name = convertView.findViewById(R.id.id_text_name);
                    myViewHolderOne.text_type = convertView.findViewById(R.id.text_type);
                    convertView.setTag(myViewHolderOne);
                    break;
                case 1:
                    myViewHolderTwo = new MyViewHolderTwo();
                    convertView = inflater.inflate(R.layout.site_details_facility, parent, false);
                    myViewHolderTwo.text_title1 = convertView.findViewById(R.id.text_title1);
                    myViewHolderTwo.text_title2 = convertView.findViewById(R.id.text_title2);
                    myViewHolderTwo.text_title3 = convertView.findViewById(R.id.text_title3);
                    myViewHolderTwo.text_title4 = convertView.findViewById(R.id.text_title4);
                    myViewHolderTwo.text_title5 = convertView.findViewById(R.id.text_title5);
                    myViewHolderTwo.text_title6 = convertView.findViewById(R.id.text_title6);
                    myViewHolderTwo.text_content1 = convertView.findViewById(R.id.text_content1);
                    myViewHolderTwo.text_content2 = convertView.findViewById(R.id.text_content2);
                    myViewHolderTwo.text_content3 = convertView.findViewById(R.id.text_content3);
                    myViewHolderTwo.text_content4 = convertView.findViewById(R.id.text_content4);
                    myViewHolderTwo.text_content5 = convertView.findViewById(R.id.text_content5);
                    myViewHolderTwo.text_content6 = convertView.findViewById(R.id.text_content6);
                    myViewHolderTwo.text_nothing1 = convertView.findViewById(R.id.text_nothing1);
                    myViewHolderTwo.text_nothing2 = convertView.findViewById(R.id.text_nothing2);
                    myViewHolderTwo.text_nothing3 = convertView.findViewById(R.id.text_nothing3);
                    myViewHolderTwo.text_nothing4 = convertView.findViewById(R.id.text_nothing4);
                    myViewHolderTwo.text_nothing5 = convertView.findViewById(R.id.text_nothing5);
                    myViewHolderTwo.text_nothing6 = convertView.findViewById(R.id.text_nothing6);
                    convertView.setTag(myViewHolderTwo);
                    break;
                case 2:
                    myViewHolderThree = new MyViewHolderThree();
                    convertView = inflater.inflate(R.layout.site_details_serve, parent, false);
                    myViewHolderThree.items = convertView.findViewById(R.id.items);
                    convertView.setTag(myViewHolderThree);
                    break;
                case 3:
                    myViewHolderBottom = new MyViewHolderBottom();
                    convertView = inflater.inflate(R.layout.site_details_bottom, parent, false);
                    myViewHolderBottom.id_relative_comment = convertView.findViewById(R.id.id_relative_comment);
                    myViewHolderBottom.id_relative_hint = convertView.findViewById(R.id.id_relative_hint);
                    myViewHolderBottom.text_time = convertView.findViewById(R.id.text_time);
                    myViewHolderBottom.text_money = convertView.findViewById(R.id.text_money);
                    myViewHolderBottom.text_feature = convertView.findViewById(R.id.text_feature);
                    myViewHolderBottom.id_ratingbar = convertView.findViewById(R.id.id_ratingbar);
                    myViewHolderBottom.text_grade = convertView.findViewById(R.id.text_grade);
                    myViewHolderBottom.ivHead = convertView.findViewById(R.id.ivHead);
                    myViewHolderBottom.text_name = convertView.findViewById(R.id.text_name);
                    myViewHolderBottom.text_date = convertView.findViewById(R.id.text_date);
                    myViewHolderBottom.id_ratingbar_comment = convertView.findViewById(R.id.id_ratingbar_comment);
                    myViewHolderBottom.text_content = convertView.findViewById(R.id.text_content);
                    myViewHolderBottom.relative_comment = convertView.findViewById(R.id.relative_comment);
                    convertView.setTag(myViewHolderBottom);
                    break;
            }
        } else {
            // Recycled views come only from the pool of the same view type, so the tag always
            // holds the holder class for this type and the cast matches.
            switch (type) {
                case 0:
                    myViewHolderOne = (MyViewHolderOne) convertView.getTag();
                    break;
                case 1:
                    myViewHolderTwo = (MyViewHolderTwo) convertView.getTag();
                    break;
                case 2:
                    myViewHolderThree = (MyViewHolderThree) convertView.getTag();
                    break;
                case 3:
                    myViewHolderBottom = (MyViewHolderBottom) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case 0:
                // Only the first element of the ground list is read, and each text is set only
                // when it is non-empty, so an empty field leaves what the layout already shows.
                if (siteDetailsBean.getGround() != null) {
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround().get(0).getGround_address())) {
                        myViewHolderOne.id_text_address.setText(siteDetailsBean.getGround().get(0).getGround_address());
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround().get(0).getGround_name())) {
                        myViewHolderOne.id_text_name.setText(siteDetailsBean.getGround().get(0).getGround_name());
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround().get(0).getGround_type())) {
                        // The type text is always shown as is. Only the background changes: each
                        // known type string picks its own siteType entry, and any other non-empty
                        // value falls to siteType[6].
                        switch (siteDetailsBean.getGround().get(0).getGround_type()) {
                            case "羽毛球":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[0]);
                                break;
                            case "游泳":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[1]);
                                break;
                            case "健身":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[2]);
                                break;
                            case "足球":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[3]);
                                break;
                            case "滑冰":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[4]);
                                break;
                            case "篮球":
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[5]);
                                break;
                            default:
                                myViewHolderOne.text_type.setText(siteDetailsBean.getGround().get(0).getGround_type
                                        ());
                                myViewHolderOne.text_type.setBackgroundResource(siteType[6]);
                                break;
                        }
                    }
                }
                // A new listener replaces the old one on every bind. The phone number is checked
                // when tapped, so a missing or empty number shows the not_phone hint dialog
                // instead of starting Utils.callPhone.
                myViewHolderOne.id_relative_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (siteDetailsBean.getGround() != null && !TextUtils.isEmpty(siteDetailsBean.getGround()
                                .get(0).getGround_phone())) {
                            Utils.callPhone(context, siteDetailsBean.getGround().get(0).getGround_phone());
                        } else {
                            Utils.showHintDialog(context, context.getString(R.string.not_phone));
                        }
                    }
                });
                break;
            case 1:
                // Only the first facility entry is used. Each of the six fields sets all three of
                // its views (title, content and "nothing" placeholder) in both branches, so a
                // field shows either its title and value or only the placeholder.
                if (siteDetailsBean.getGround_info() != null) {
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround_info().get(0).getCoach())) {
                        myViewHolderTwo.text_content1.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title1.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content1.setText(siteDetailsBean.getGround_info().get(0).getCoach());
                        myViewHolderTwo.text_nothing1.setVisibility(View.GONE);
                    } else {
                        myViewHolderTwo.text_nothing1.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content1.setVisibility(View.GONE);
                        myViewHolderTwo.text_title1.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround_info().get(0).getDoor_type())) {
                        myViewHolderTwo.text_content2.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title2.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_nothing2.setVisibility(View.GONE);
                        myViewHolderTwo.text_content2.setText(siteDetailsBean.getGround_info().get(0).getDoor_type());
                    } else {
                        myViewHolderTwo.text_nothing2.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content2.setVisibility(View.GONE);
                        myViewHolderTwo.text_title2.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround_info().get(0).getFee_type())) {
                        myViewHolderTwo.text_content3.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title3.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_nothing3.setVisibility(View.GONE);
                        myViewHolderTwo.text_content3.setText(siteDetailsBean.getGround_info().get(0).getFee_type());
                    } else {
                        myViewHolderTwo.text_nothing3.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content3.setVisibility(View.GONE);
                        myViewHolderTwo.text_title3.setVisibility(View.GONE);
                    }
                    // The ground amount is numeric, not text, so only values above zero count as
                    // present. For example, 3 shows "3" with its title, while 0 or below shows the
                    // placeholder.
                    if (siteDetailsBean.getGround_info().get(0).getGround_amount() > 0) {
                        myViewHolderTwo.text_content4.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title4.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_nothing4.setVisibility(View.GONE);
                        myViewHolderTwo.text_content4.setText(String.valueOf(siteDetailsBean.getGround_info().get(0)
                                .getGround_amount()));
                    } else {
                        myViewHolderTwo.text_nothing4.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content4.setVisibility(View.GONE);
                        myViewHolderTwo.text_title4.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround_info().get(0).getGround_material())) {
                        myViewHolderTwo.text_content5.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title5.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_nothing5.setVisibility(View.GONE);
                        myViewHolderTwo.text_content5.setText(siteDetailsBean.getGround_info().get(0)
                                .getGround_material());
                    } else {
                        myViewHolderTwo.text_nothing5.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content5.setVisibility(View.GONE);
                        myViewHolderTwo.text_title5.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(siteDetailsBean.getGround_info().get(0).getLights_type())) {
                        myViewHolderTwo.text_content6.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_title6.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_nothing6.setVisibility(View.GONE);
                        myViewHolderTwo.text_content6.setText(siteDetailsBean.getGround_info().get(0).getLights_type());
                    } else {
                        myViewHolderTwo.text_nothing6.setVisibility(View.VISIBLE);
                        myViewHolderTwo.text_content6.setVisibility(View.GONE);
                        myViewHolderTwo.text_title6.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                // Existing tags are cleared first because this method runs again whenever the row
                // is rebound, and without clearing, each pass would add another full set of tags
                // to the FlowLayout.
                myViewHolderThree.items.removeAllViews();
                if (siteDetailsBean.getOthers() != null && !TextUtils.isEmpty(siteDetailsBean.getOthers().getGround_service())) {
                    // The split is on the full-width comma "，" only, so "A，B，C" gives three tags,
                    // while text joined with ASCII commas stays as one tag.
                    String[] spit = siteDetailsBean.getOthers().getGround_service().split("，");
                    for (int i = 0; i < spit.length; i++) {
                        // Each tag is inflated without a parent, so its root's layout attributes
                        // are not turned into LayoutParams; the FlowLayout supplies its own when
                        // addView is called.
                        View view = inflater.inflate(R.layout.site_details_serve_item, null, false);
                        TextView textView = view.findViewById(R.id.id_text_serve);
                        textView.setText(spit[i]);
                        // Padding values are raw pixels (left 10, top 12), so the spacing does not
                        // scale with screen density.
                        textView.setPadding(10, 12, 0, 0);
                        myViewHolderThree.items.addView(view);
                    }
                }
                break;
            case 3:
                // A copy is taken because myViewHolderBottom is assigned more than once in this
                // method and so is not effectively final. The anonymous hint listener below can
                // only capture an effectively final local.
                MyViewHolderBottom finalMyViewHolderBottom = myViewHolderBottom;
                if (siteDetailsBean.getOthers() != null) {
                    // The latest-comment block appears only when the overall rating is above zero.
                    // At zero or below it is hidden, and its name, avatar, content and date are
                    // not bound.
                    if (siteDetailsBean.getOthers().getSum_rate() > 0) {
                        myViewHolderBottom.id_relative_comment.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getNick_name())) {
                            myViewHolderBottom.text_name.setText(siteDetailsBean.getOthers().getNick_name());
                        }
                        if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getHead_url())) {
                            ImageLoadService.getInstance(context).loadImage(myViewHolderBottom.ivHead, siteDetailsBean
                                    .getOthers().getHead_url());
                        }
                        if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getComment_content())) {
                            myViewHolderBottom.text_content.setText(siteDetailsBean.getOthers().getComment_content());
                        }
                        if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getCreate_time())) {
                            myViewHolderBottom.text_date.setText(siteDetailsBean.getOthers().getCreate_time());
                        }
                        myViewHolderBottom.id_ratingbar_comment.setRating(siteDetailsBean.getOthers()
                                .getComment_rate());
                    } else {
                        myViewHolderBottom.id_relative_comment.setVisibility(View.GONE);
                    }
                    // The price is always shown whenever getOthers() is present, turned into text
                    // by String.valueOf with no formatting or unit.
                    myViewHolderBottom.text_money.setText(String.valueOf(siteDetailsBean.getOthers().getGround_price
                            ()));
                    if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getGround_feature())) {
                        myViewHolderBottom.text_feature.setText(siteDetailsBean.getOthers().getGround_feature());
                    }
                    // Business hours are formatted into site_do_business_time only when both begin
                    // and end are non-empty. If either is missing, the text view keeps its current
                    // text.
                    if (!TextUtils.isEmpty(siteDetailsBean.getOthers().getBusiness_begin()) && !TextUtils.isEmpty
                            (siteDetailsBean.getOthers().getBusiness_end())) {
                        myViewHolderBottom.text_time.setText(String.format(context.getString(R.string
                                .site_do_business_time), siteDetailsBean.getOthers().getBusiness_begin(),
                                siteDetailsBean.getOthers().getBusiness_end()));
                    }
                    // The overall rating is converted with String.valueOf and put into the
                    // site_details_comment_sum format. The same value also drives the overall
                    // RatingBar.
                    myViewHolderBottom.text_grade.setText(String.format(context.getString(R.string
                            .site_details_comment_sum), String.valueOf(siteDetailsBean.getOthers().getSum_rate()))
                    );
                    myViewHolderBottom.id_ratingbar.setRating(siteDetailsBean.getOthers().getSum_rate());
                }
                // The relative_comment area and the comment block (id_relative_comment) both open
                // the comment list with the same getOthers() id. The id is read when tapped, not
                // when bound.
                myViewHolderBottom.relative_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentListActivity.showCommentListDetails(context, siteDetailsBean.getOthers().getId());
                    }
                });
                // Hint clicks are not handled here: they go to the listener from the constructor,
                // which gets the hint view through the captured final holder.
                myViewHolderBottom.id_relative_hint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSiteDetailsBottomListener.onItemClick(finalMyViewHolderBottom.id_relative_hint);
                    }
                });
                myViewHolderBottom.id_relative_comment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommentListActivity.showCommentListDetails(context, siteDetailsBean.getOthers().getId());
                    }
                });
                break;
        }
        // The returned row is either the one just inflated or the recycled one, now rebound for
        // this position's type.
        return convertView;
    }

    /**
     * Holds the views for row 0: the phone click area, address, name and the site type tag.
     */
    class MyViewHolderOne {
        RelativeLayout id_relative_phone;
        TextView id_text_address, id_text_name, text_type;
    }

    class MyViewHolderTwo {
        //设施
        TextView text_title1, text_title2, text_title3, text_title4, text_title5, text_title6;
        /**
         * Each text_nothingN is the placeholder shown in place of text_titleN and text_contentN
         * when facility field N is empty or not positive.
         */
        TextView text_content1, text_content2, text_content3, text_content4, text_content5, text_content6, text_nothing1,
                text_nothing2, text_nothing3, text_nothing4, text_nothing5, text_nothing6;
    }

    /**
     * Holds only the FlowLayout container for row 2, which is refilled with service tag views on
     * every bind.
     */
    class MyViewHolderThree {
        FlowLayout items;
    }

    /**
     * Holds the views for row 3. id_relative_comment is the latest-comment block shown when the
     * overall rating is above zero. relative_comment is a second area that opens the same comment
     * list, and id_relative_hint forwards its clicks to the listener.
     */
    class MyViewHolderBottom {
        RelativeLayout id_relative_comment, id_relative_hint;
        TextView text_time, text_money, text_feature, text_grade;
        RatingBar id_ratingbar, id_ratingbar_comment;
        CircleImageView ivHead;
        TextView text_name, text_date, text_content;
        RelativeLayout relative_comment;
    }
}
