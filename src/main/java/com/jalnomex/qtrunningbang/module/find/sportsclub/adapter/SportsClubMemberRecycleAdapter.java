/*
 * Shows a club's members from a list of ClubMemberModel, drawing the first entry with a header
 * layout and every other entry with the regular member layout. getItemViewType returns the layout
 * id by position, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * fills either holder with the member's head image, nickname and signature. The list comes from
 * setData and is read by getItemCount and onBindViewHolder.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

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
import com.jalnomex.qtrunningbang.model.find.club.ClubMemberModel;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 俱乐部成员Adapter
 */
public class SportsClubMemberRecycleAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private ImageLoadService mImageLoader;
    /**
     * Head images are requested at 50 dp converted to pixels, computed once in the constructor.
     */
    private int mAvatarSize;
    private List<ClubMemberModel> mData;

    /**
     * Replaces the list reference only; the RecyclerView is not notified here.
     */
    public void setData(List<ClubMemberModel> data) {
        this.mData = data;
    }

    public SportsClubMemberRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mAvatarSize = Utils.dipToPixels(context, 50);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == R.layout.sports_club_member_recycle_item_header) {
            View view = inflater.inflate(R.layout.sports_club_member_recycle_item_header, parent, false);
            viewHolder = new MyViewHolderTop(view);
        } else {
            View view = inflater.inflate(R.layout.sports_club_member_recycle_item, parent, false);
            viewHolder = new MyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches fill the same three fields; they differ only in which holder type, and so
        // which layout, is bound.
        if (holder instanceof MyViewHolderTop) {
            MyViewHolderTop viewHolder = (MyViewHolderTop) holder;
            ClubMemberModel clubMemberModel = mData.get(position);
            mImageLoader.loadImage(viewHolder.avatar, clubMemberModel.getHead_url(), mAvatarSize);
            viewHolder.name.setText(clubMemberModel.getNick_name());
            viewHolder.des.setText(clubMemberModel.getDraw_sign());
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            ClubMemberModel clubMemberModel = mData.get(position);
            mImageLoader.loadImage(viewHolder.avatar, clubMemberModel.getHead_url(), mAvatarSize);
            viewHolder.name.setText(clubMemberModel.getNick_name());
            viewHolder.des.setText(clubMemberModel.getDraw_sign());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so the first member in the list is the one shown in the
        // header layout; e.g. a three-member list gives one header and two plain rows.
        return position == 0 ? R.layout.sports_club_member_recycle_item_header : R.layout.sports_club_member_recycle_item;
    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter reports zero rows, so no row is bound until setData
        // supplies a list.
        return mData == null ? 0 : mData.size();
    }

    class MyViewHolderTop extends RecyclerView.ViewHolder {
        @Bind(R.id.img_dianzan)
        ImageView avatar;
        @Bind(R.id.id_text_name)
        TextView name;
        @Bind(R.id.des)
        TextView des;

        public MyViewHolderTop(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_dianzan)
        ImageView avatar;
        @Bind(R.id.id_text_name)
        TextView name;
        @Bind(R.id.des)
        TextView des;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
