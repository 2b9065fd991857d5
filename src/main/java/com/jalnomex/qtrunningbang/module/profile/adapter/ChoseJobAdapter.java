/*
 * Shows a grid or list of jobs built from two parallel lists, icon resource ids and names, with
 * the row count taken from the names. Each holder stores its position at bind time, and its
 * container click sends that position to an optional listener. Only the first fourteen positions
 * get an icon.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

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

import java.util.List;

public class ChoseJobAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Integer> imgList;
    private List<String> nameList;
    private LayoutInflater inflater;
    private OnRecycleViewListener mOnRecycleViewListener;

    public void setOnRecycleViewListener(OnRecycleViewListener onRecycleViewListener) {
        this.mOnRecycleViewListener = onRecycleViewListener;
    }

    public ChoseJobAdapter(Context context, List<Integer> imgList, List<String> nameList) {
        this.context = context;
        this.imgList = imgList;
        this.nameList = nameList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chose_job_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder keeps its position for onClick, which runs later and has no access to the
        // bind argument.
        viewHolder.position = position;
        // Positions 0 to 13 take their icon from imgList. From 14 on, resource 0 clears the image,
        // so with 16 names rows 14 and 15 show only text, and imgList is never read past index 13.
        if (position <= 13) {
            viewHolder.job_img.setImageResource(imgList.get(position));
        } else {
            viewHolder.job_img.setImageResource(0);
        }
        viewHolder.job_name.setText(nameList.get(position));
    }

    @Override
    public int getItemCount() {
        // The names alone decide the row count. imgList is read only for positions up to 13.
        return nameList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.job_img)
        ImageView job_img;

        @Bind(R.id.job_name)
        TextView job_name;

        @Bind(R.id.job_layout)
        View job_layout;

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not on each bind. It relies on the
            // position field that onBindViewHolder refreshes.
            job_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnRecycleViewListener != null) {
                mOnRecycleViewListener.onItemCiclk(position);
            }
        }
    }

    public interface OnRecycleViewListener {
        void onItemCiclk(int position);
    }
}
