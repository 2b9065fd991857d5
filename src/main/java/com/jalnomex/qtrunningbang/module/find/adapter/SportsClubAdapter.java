/*
 * Feeds a list of clubs into an ElasticRecyclerView, with one fixed header row at position 0
 * followed by one row per ClubModel. getItemViewType returns a layout resource id, and
 * onCreateViewHolder uses it both to pick the holder class and to inflate the layout.
 * onBindViewHolder then either wires the header's three click areas to the OnRecyclerViewListener
 * or fills a club row from mData, shifted by one. Each club row keeps the model it last showed, so
 * a tap opens that club's details screen. setData only replaces the list reference and signals
 * nothing itself.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubDetailsActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.RoundAngleImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Description: 运动俱乐部的adapter
 */
public class SportsClubAdapter extends ElasticRecyclerView.Adapter {

    private Context mContext;

    /**
     * Held by reference. When it is null, only the header is shown.
     */
    private List<ClubModel> mData;

    private ImageLoadService mImageLoader;

    private OnRecyclerViewListener mOnRecyclerViewListener;

    /**
     * Target size for club images: 55 dp converted to pixels once here, so the loader gets the
     * same pixel size for every row.
     */
    private int mAvatarSize;

    /**
     * Shows at most one decimal and drops a trailing zero, so 1.53 shows as "1.5" and 2.0 as "2".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.#");

    public SportsClubAdapter(Context context) {
        this.mContext = context;
        mImageLoader = ImageLoadService.getInstance(context);
        mAvatarSize = Utils.dipToPixels(context, 55);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.mOnRecyclerViewListener = onRecyclerViewListener;
    }

    public void setData(List<ClubModel> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type is a layout id (see getItemViewType), so the header layout is matched
        // directly.
        if (viewType == R.layout.sports_club_recycle_top_item) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sports_club_recycle_top_item, parent, false);
            holder = new MyViewHolderTop(view);
        } else {
            // Club rows are inflated against parent and then given fresh LinearLayout params of
            // full width and content height, replacing the params the inflater built.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sports_club_item, parent, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Position 0 is always the header, matching getItemViewType, so this cast never meets a
        // club row.
        if (position == 0) {
            final MyViewHolderTop myViewHolderTop = (MyViewHolderTop) viewHolder;
            // The header's listeners call mOnRecyclerViewListener without a null check, so
            // setOnRecyclerViewListener has to be called before the header can be tapped.
            myViewHolderTop.id_relative_challenge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.onChallengeClick();
                }
            });
            myViewHolderTop.id_relative_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.onAcceptClick();
                }
            });
            myViewHolderTop.id_linear_row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.onRowClick();
                }
            });
        } else {
            // Adapter positions count the header, so position 1 maps to mData index 0 and the last
            // position maps to the last club.
            position = position - 1;
            MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            ClubModel clubModel = mData.get(position);
            // Stored so the row's click listener opens the club this holder currently shows, even
            // after the holder is recycled.
            myViewHolder.model = clubModel;
            mImageLoader.loadImage(myViewHolder.club_image, clubModel.getClub_img_url(), mAvatarSize);
            myViewHolder.tag.setText(clubModel.getClub_type());
            myViewHolder.club_name.setText(clubModel.getClub_name());
            myViewHolder.club_des.setText(clubModel.getClub_introduce());

            myViewHolder.jifen.setText(String.valueOf(clubModel.getClub_integral_count()));
            myViewHolder.club_hot.setText(String.valueOf(clubModel.getSports_value()));
            // The distance value is divided by 1000 and formatted with mFormat. For example, 1530
            // becomes 1.53 and shows as "1.5", and 2000 shows as "2".
            myViewHolder.persion_num.setText(mFormat.format(clubModel.getLnglatlenght() / 1000d));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 5 clubs give 6 rows, and a null list gives the header
        // alone.
        return (mData != null ? mData.size() : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types keeps the two types distinct without separate
        // constants, and onCreateViewHolder relies on this.
        return position == 0 ? R.layout.sports_club_recycle_top_item
                : R.layout.sports_club_item;
    }

    /**
     * Holder for the header row. ButterKnife.bind in the constructor fills its fields through the
     * matching ViewBinder.
     */
    class MyViewHolderTop extends RecyclerView.ViewHolder {
        @Bind(R.id.id_relative_challenge)
        RelativeLayout id_relative_challenge;
        @Bind(R.id.id_relative_accept)
        RelativeLayout id_relative_accept;
        @Bind(R.id.id_linear_row)
        LinearLayout id_linear_row;

        @Bind(R.id.club_image)
        RoundAngleImageView club_image;
        @Bind(R.id.id_text_level)
        TextView id_text_level;
        @Bind(R.id.id_text_leave1)
        TextView id_text_leave1;
        @Bind(R.id.id_text_name1)
        TextView id_text_name1;
        @Bind(R.id.id_text_number1)
        TextView id_text_number1;

        @Bind(R.id.club_image_two)
        RoundAngleImageView club_image_two;
        @Bind(R.id.id_text_level1)
        TextView id_text_level1;
        @Bind(R.id.id_text_leave2)
        TextView id_text_leave2;
        @Bind(R.id.id_text_name2)
        TextView id_text_name2;
        @Bind(R.id.id_text_number2)
        TextView id_text_number2;

        @Bind(R.id.club_image_three)
        RoundAngleImageView club_image_three;
        @Bind(R.id.id_text_level2)
        TextView id_text_level2;
        @Bind(R.id.id_text_leave3)
        TextView id_text_leave3;
        @Bind(R.id.id_text_name3)
        TextView id_text_name3;
        @Bind(R.id.id_text_number3)
        TextView id_text_number3;

        public MyViewHolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one club row, bound the same way through its own ViewBinder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tag)
        TextView tag;
        @Bind(R.id.club_image)
        ImageView club_image;
        @Bind(R.id.club_name)
        TextView club_name;
        @Bind(R.id.club_hot)
        TextView club_hot;
        @Bind(R.id.club_hot1)
        TextView jifen;
        @Bind(R.id.persion_num)
        TextView persion_num;
        @Bind(R.id.club_des)
        TextView club_des;
        @Bind(R.id.view_layout)
        View view;

        /**
         * Set by onBindViewHolder each time the holder is bound, and read by the click listener
         * below.
         */
        ClubModel model;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable. The listener reads model at tap time instead of
            // capturing it, so a recycled holder opens the club it is bound to now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SportsClubDetailsActivity.showSportsClubDetailsActivity(mContext, model.getId());
                }
            });
        }
    }

    /**
     * Callbacks the adapter's host implements; the header's challenge, accept and row areas call
     * the last three.
     */
    public interface OnRecyclerViewListener {
        public void onItemClick(int position);

        public void onChallengeClick();

        public void onAcceptClick();

        public void onRowClick();
    }
}
