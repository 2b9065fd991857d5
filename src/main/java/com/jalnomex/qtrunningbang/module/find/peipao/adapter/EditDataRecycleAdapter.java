/*
 * Shows one image cell per string in the list, followed by one extra trailing cell for adding. The
 * cell types are keyed by layout resource ids. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all treat the last position as the trailing cell. For example, three strings
 * give four positions: 0 to 2 are images and 3 is the add cell. Clicks go to the
 * OnRecycleViewListener, by position for images and via onHeaderClick for the add cell.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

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
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class EditDataRecycleAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> list;
    /**
     * The list size at which the add cell is hidden. With exactly five strings, the trailing cell
     * stays in place but is set to GONE.
     */
    private static final int phoneNumber = 5;
    /**
     * Must be set before any cell is clicked, because both click handlers call it without a null
     * check.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public EditDataRecycleAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener){
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View types are layout ids, so this comparison matches the value returned by
        // getItemViewType.
        if (viewType == R.layout.edit_data_recycle_head){
            // Inflating with a null root drops the layout params declared on the layout's root
            // element.
            View view = inflater.inflate(R.layout.edit_data_recycle_head,null);
            MyViewHolderHead myViewHolderHead = new MyViewHolderHead(view);
            holder = myViewHolderHead;
        } else {
            View view = inflater.inflate(R.layout.edit_data_recycle_item,null);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            holder = myViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Uses the same last-position test as getItemViewType, so the cast to MyViewHolderHead
        // matches the holder created for that type.
        if (position == getItemCount() - 1){
            MyViewHolderHead myViewHolderHead = (MyViewHolderHead) holder;
            // The check is for equality, so a list longer than five still shows the add cell.
            if (list != null && list.size() == phoneNumber){
                myViewHolderHead.layoutImage.setVisibility(View.GONE);
            } else {
                myViewHolderHead.layoutImage.setVisibility(View.VISIBLE);
                myViewHolderHead.layoutImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnRecycleViewListener.onHeaderClick();
                    }
                });
            }
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Each string is handed to ImageLoader as the image source for that cell.
            ImageLoader.getInstance().loadImage(list.get(position),myViewHolder.id_image_head);
            myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecycleViewListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int size;
        size = list==null ? 0 : list.size();
        // Adds one slot for the trailing add cell. A null list gives a count of 1, which is only
        // the add cell.
        size++;
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return position==getItemCount() - 1 ? R.layout.edit_data_recycle_head : R.layout.edit_data_recycle_item;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_image_head)
        ImageView id_image_head;
        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    class MyViewHolderHead extends RecyclerView.ViewHolder{
        @Bind(R.id.layoutImage)
        LinearLayout layoutImage;

        public MyViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnRecycleViewListener{
        void onItemClick(int position);
        void onHeaderClick();
    }
}
