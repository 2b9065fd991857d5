/*
 * Fills ranking rows in a recycler list from one of two user lists, chosen by the type field. Type
 * 10022 reads the challenge list and shows a match count; any other type reads the popularity list
 * and shows a give count. getItemCount yields rows only for 10022 or 10033, so with any other type
 * no row is ever bound. The setters only store their value and do not refresh the list, so the
 * caller refreshes it after changing type or a list. Rows 0 to 2 get a medal image, later rows a
 * rank number, and a tap on a row's send_flowers view reports the position last bound to that
 * holder.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeRankingUserBean;
import com.jalnomex.qtrunningbang.model.r.competitive.PopularityRankingUserBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class CompetitiveRankingAdapter extends ElasticRecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May stay null; taps are then ignored.
     */
    private OnRecyclerViewListener onRecyclerViewListener;
    //排行榜类型
    private int type;
    /**
     * Read only while type is 10022.
     */
    private List<ChallengeRankingUserBean> challengeRankingUserBeanList;
    /**
     * Read for every type other than 10022, but counted only when type is 10033.
     */
    private List<PopularityRankingUserBean> popularityRankingUserBeanList;
    private ImageLoadService imageLoadService;

    /**
     * The popularity list starts out null, so with type 10033 the count is 0 until
     * setpopularityRankingUserBeanList supplies a list.
     */
    public CompetitiveRankingAdapter(Context context, List<ChallengeRankingUserBean> challengeRankingUserBeanList, int type) {
        this.type = type;
        this.challengeRankingUserBeanList = challengeRankingUserBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
    }


    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Changing the type switches which list onBindViewHolder and getItemCount read, but only after
     * the caller refreshes the list.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setList(List<ChallengeRankingUserBean> challengeRankingUserBeanList) {
        this.challengeRankingUserBeanList = challengeRankingUserBeanList;
    }

    public void setpopularityRankingUserBeanList(List<PopularityRankingUserBean> popularityRankingUserBeanList) {
        this.popularityRankingUserBeanList = popularityRankingUserBeanList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the layout params apply, but does not attach, because
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.competitive_ranking_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Kept so the send_flowers tap can report which row it came from; a rebind for another row
        // overwrites it.
        viewHolder.position = position;
        // Every type except 10022 falls to the popularity branch, including values that
        // getItemCount gives no rows for.
        if (type == 10022) {
            viewHolder.number_of_matches_nuite.setText("场");
            // The same holder can show a different user after recycling, so the head image is
            // reloaded on every bind.
            imageLoadService.loadImage(viewHolder.ivHead, challengeRankingUserBeanList.get(position).getHeadUrl(), 80);
            // Levels outside 1–5 clear the icon, so a recycled holder does not keep the icon of
            // the row it showed before.
            switch (challengeRankingUserBeanList.get(position).getViplevel()) {
                case 1:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v1);
                    break;
                case 2:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v2);
                    break;
                case 3:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v3);
                    break;
                case 4:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v4);
                    break;
                case 5:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v5);
                    break;
                default:
                    viewHolder.id_text_name.setCompoundDrawables(null, null, null, null);
                    break;
            }
            // Sex values other than 0 or 1 leave the previous row's background on a recycled
            // holder.
            if (!TextUtils.isEmpty(challengeRankingUserBeanList.get(position).getNickName()))
                viewHolder.id_text_name.setText(challengeRankingUserBeanList.get(position).getNickName());
            else
                viewHolder.id_text_name.setText("");

            // Prefixing "" hands setText a String, so a numeric age is shown as text instead of
            // being taken as a resource id.
            viewHolder.id_text_age.setText("" + challengeRankingUserBeanList.get(position).getAge());
            switch (challengeRankingUserBeanList.get(position).getSex()) {
                case 0:
                    viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
                    break;
                case 1:
                    viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
                    break;
            }
            // An empty address writes "" so a recycled row does not keep the previous user's
            // address.
            if (!TextUtils.isEmpty(challengeRankingUserBeanList.get(position).getAddress()))
                viewHolder.address.setText(challengeRankingUserBeanList.get(position).getAddress());
            else
                viewHolder.address.setText("");

            // Same String conversion as the age; this count sits beside the unit label set at the
            // top of the branch.
            viewHolder.number_of_matches.setText("" + challengeRankingUserBeanList.get(position).getTotalNum());
        } else {
            // Mirrors the challenge branch field for field, except the unit label and the count
            // shown, which here comes from getGiveCount.
            viewHolder.number_of_matches_nuite.setText("人气");
            imageLoadService.loadImage(viewHolder.ivHead, popularityRankingUserBeanList.get(position).getHeadUrl(), 80);
            switch (popularityRankingUserBeanList.get(position).getViplevel()) {
                case 1:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v1);
                    break;
                case 2:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v2);
                    break;
                case 3:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v3);
                    break;
                case 4:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v4);
                    break;
                case 5:
                    setVipLevel(viewHolder.id_text_name, R.drawable.new_v5);
                    break;
                default:
                    viewHolder.id_text_name.setCompoundDrawables(null, null, null, null);
                    break;
            }
            if (!TextUtils.isEmpty(popularityRankingUserBeanList.get(position).getNickName()))
                viewHolder.id_text_name.setText(popularityRankingUserBeanList.get(position).getNickName());
            else
                viewHolder.id_text_name.setText("");

            viewHolder.id_text_age.setText("" + popularityRankingUserBeanList.get(position).getAge());

            // Same two-value sex mapping as the challenge branch, with the same gap for other
            // values.
            switch (popularityRankingUserBeanList.get(position).getSex()) {
                case 0:
                    viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
                    break;
                case 1:
                    viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
                    break;
            }

            if (!TextUtils.isEmpty(popularityRankingUserBeanList.get(position).getAddress()))
                viewHolder.address.setText(popularityRankingUserBeanList.get(position).getAddress());
            else
                viewHolder.address.setText("");

            viewHolder.number_of_matches.setText("" + popularityRankingUserBeanList.get(position).getGiveCount());

        }

        // The rank comes from the adapter position, not from the bean, so the lists must already
        // be in rank order. Positions 0, 1 and 2 show a medal and hide the number. Any later
        // position hides the medal and shows position + 1, e.g. position 3 shows "4". Every case
        // sets both visibilities, so a recycled holder switches cleanly between the two looks.
        switch (position) {
            case 0:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.one);
                break;
            case 1:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.two);
                break;
            case 2:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.three);
                break;

            default:
                viewHolder.medal.setVisibility(View.GONE);
                viewHolder.ranking.setVisibility(View.VISIBLE);
                viewHolder.ranking.setText(String.valueOf(position + 1));

                break;
        }


    }




    /**
     * setCompoundDrawables draws a drawable only within its bounds, so the bounds are set to its
     * minimum size first. The icon goes on the left of the name and replaces any icon the recycled
     * row had.
     */
    private void setVipLevel(TextView textView, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }


    @Override
    public int getItemCount() {
        // When the list for the current type is null, or type is neither 10022 nor 10033, there
        // are no rows.
        int num = 0;
        if (type == 10022) {
            if (challengeRankingUserBeanList != null)
                num = challengeRankingUserBeanList.size();
        } else {
            if (type == 10033) {
                if (popularityRankingUserBeanList != null)
                    num = popularityRankingUserBeanList.size();
            }
        }

        return num;
    }

    /**
     * Receives the position stored in the holder at its last bind.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }

    /**
     * Non-static, so onClick reads the adapter's current listener at tap time. Only send_flowers
     * is made clickable, not the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @Bind(R.id.medal)
        ImageView medal;
        @Bind(R.id.ranking)
        TextView ranking;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.send_flowers)
        TextView send_flowers;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.number_of_matches_nuite)
        TextView number_of_matches_nuite;
        @Bind(R.id.number_of_matches)
        TextView number_of_matches;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, since send_flowers is null until bind fills it.
            send_flowers.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Checked at tap time, so a listener set after the rows were created still receives
            // taps.
            if (onRecyclerViewListener != null) {
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }


}
