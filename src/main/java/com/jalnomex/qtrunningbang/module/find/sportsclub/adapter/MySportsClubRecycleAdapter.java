/*
 * Renders a flat list of ClubModel entries where each entry's type decides whether it is drawn as
 * a section header or as a club row. getItemViewType maps the type to a layout id,
 * onCreateViewHolder inflates that id directly and picks the holder class, and onBindViewHolder
 * fills headers with a formatted count and rows with the club's image, category, name, hot value
 * and member count. The list is supplied through setData and read by getItemCount, getItemViewType
 * and onBindViewHolder; tapping a row opens the details screen for the club it was last bound to.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubDetailsActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class MySportsClubRecycleAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private ImageLoadService mImageLoader;
    private List<ClubModel> mData;
    private LayoutInflater inflater;
    /**
     * Avatar target size: 55 dp converted to pixels once, then passed to every image load.
     */
    private int mAvatar;

    public MySportsClubRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mAvatar = Utils.dipToPixels(context, 55);
    }

    /**
     * Only swaps the list reference; nothing here notifies the RecyclerView of the change.
     */
    public void setData(List<ClubModel> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The view type is itself a layout id, so it is inflated as is; both header layouts go to
        // the title-only holder, and any other id gets the full club holder.
        if (viewType == R.layout.my_create_club_title || viewType == R.layout.my_sports_club_top_item) {
            View view = inflater.inflate(viewType, parent, false);
            holder = new MyViewHolderTop(view);
        } else {
            View view = inflater.inflate(viewType, parent, false);
            holder = new MyViewHolder(view);
        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClubModel clubModel = mData.get(position);
        if (holder instanceof MyViewHolderTop) {
            MyViewHolderTop myViewHolderTop = (MyViewHolderTop) holder;
            // Type 1 headers use the created-clubs format and all other headers the joined-clubs
            // format, each filled with the entry's count.
            if (clubModel.getType() == 1) {
                myViewHolderTop.title.setText(String.format(context.getString(R.string.my_club), clubModel.getCount()));
            } else {
                myViewHolderTop.title.setText(String.format(context.getString(R.string.my_join_club), clubModel.getCount()));
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Stored so the row's click listener opens the club currently shown, not the one the
            // holder was first bound to.
            myViewHolder.model = clubModel;
            if (clubModel.isHideDivider()) {
                myViewHolder.divider.setVisibility(View.GONE);
            } else {
                myViewHolder.divider.setVisibility(View.VISIBLE);
            }
            mImageLoader.loadImage(myViewHolder.avatar, clubModel.getClub_img_url(), mAvatar);
            myViewHolder.type.setText(clubModel.getClub_type());
            myViewHolder.name.setText(clubModel.getClub_name());
            myViewHolder.hot.setText(String.valueOf(clubModel.getSports_value()));
            // Shows joined over total, e.g. 12 joined of 50 gives "12/50".
            myViewHolder.personNum.setText(clubModel.getJoin_count() + "/" + clubModel.getTotal_user());
        }

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ClubModel clubModel = mData.get(position);
        // Type 1 maps to the created-club title, type 2 to the top header, and any other type to a
        // club row.
        return clubModel.getType() == 1 ? R.layout.my_create_club_title
                : clubModel.getType() == 2 ? R.layout.my_sports_club_top_item : R.layout.my_sports_club_item;
    }

    class MyViewHolderTop extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;

        public MyViewHolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ClubModel model;
        @Bind(R.id.club_image)
        ImageView avatar;
        @Bind(R.id.tag)
        TextView type;
        @Bind(R.id.club_name)
        TextView name;
        @Bind(R.id.club_hot)
        TextView hot;
        @Bind(R.id.person_num)
        TextView personNum;
        @Bind(R.id.club_des)
        TextView des;
        @Bind(R.id.divider)
        View divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SportsClubDetailsActivity.showSportsClubDetailsActivity(context, model.getId());
                }
            });
        }
    }
}
