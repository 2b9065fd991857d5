/*
 * Shows one image cell per string in the list, followed by one trailing cell that the code calls
 * the head. That cell is always the last position, so getItemCount adds one to the list size, and
 * getItemViewType and onBindViewHolder both compare against getItemCount() - 1. Taps on images and
 * on the trailing cell go to an OnRecycleViewListener.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.main.imageloader.ImageLoader;

import java.util.List;

public class SiteCommentRecycleAdapter extends RecyclerView.Adapter {
    private List<String> list;
    private Context context;
    private LayoutInflater inflater;
    private OnRecycleViewListener mOnRecycleViewListener;
    /**
     * When the list holds exactly this many entries, the trailing cell's layoutImage is hidden;
     * with any other count, or a null list, it shows and is clickable.
     */
    private static final int phoneNumber = 9;

    public SiteCommentRecycleAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Layout ids double as view types, matching what getItemViewType returns.
        if (viewType == R.layout.site_comment_recycle_head) {
            view = inflater.inflate(R.layout.site_comment_recycle_head, null);
            holder = new MyViewHolderHead(view);
        } else {
            view = inflater.inflate(R.layout.site_comment_recycle_item, null);
            holder = new MyViewHolder(view);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // For example, with 3 entries position 3 is the trailing cell and positions 0 to 2 are
        // images.
        if (position == getItemCount() - 1) {        //头布局
            if (list != null && list.size() == phoneNumber) {               //隐藏按钮
                ((MyViewHolderHead) holder).layoutImage.setVisibility(View.GONE);
            } else {
                ((MyViewHolderHead) holder).layoutImage.setVisibility(View.VISIBLE);
                ((MyViewHolderHead) holder).layoutImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Called without a null check, so a listener must be set before the
                        // trailing cell can be tapped.
                        mOnRecycleViewListener.onHeaderClick();
                    }
                });
            }
        } else {
            // Item positions equal list indexes because the extra cell comes last, so no offset is
            // needed.
            ImageLoader.getInstance().loadImage(list.get(position), ((MyViewHolder) holder).id_image_head);
            ((MyViewHolder) holder).id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at this holder's most recent bind; like the
                    // trailing cell, it needs a listener to be set.
                    mOnRecycleViewListener.onItemClick(position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter still shows the single trailing cell.
        int size = list == null ? 0 : list.size();
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return R.layout.site_comment_recycle_head;

        } else {
            return R.layout.site_comment_recycle_item;

        }

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_image_head)
        ImageView id_image_head;
        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching ViewBinder.
            ButterKnife.bind(this, itemView);

        }
    }

    class MyViewHolderHead extends RecyclerView.ViewHolder {


        @Bind(R.id.layoutImage)
        LinearLayout layoutImage;

        public MyViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Item taps report the item's list index; onHeaderClick is for the trailing cell.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);

        void onHeaderClick();
    }
}
