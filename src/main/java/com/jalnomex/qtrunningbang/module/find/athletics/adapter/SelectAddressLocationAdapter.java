/*
 * Lists map points of interest as rows, with the title and snippet of each PoiItem as the row's
 * two texts. The caller provides the items through setData and then notifies the adapter itself.
 * Each holder installs one click listener when it is created. That listener reports whatever
 * PoiItem the holder was last bound to, and does nothing while no OnItemClickListener is set. The
 * divider under each row is indented, except under the last row, where it runs full width.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class SelectAddressLocationAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater mInflater;
    private List<PoiItem> mData;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PoiItem item);
    }

    /**
     * Indent in pixels for the dividers between rows, computed once by Utils.dipToPixels from 10
     * density-independent units.
     */
    private int mDividerLeftMargin;

    public SelectAddressLocationAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mDividerLeftMargin = Utils.dipToPixels(context, 10f);
    }

    /**
     * Stores the reference only and triggers no refresh, so the caller must notify the adapter
     * after the data changes.
     */
    public void setData(List<PoiItem> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.group_location_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on mData being non-null, which holds whenever getItemCount returned a positive
        // count.
        PoiItem item = mData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Saved on the holder so the listener created in its constructor reports the current item,
        // not the one from the first bind.
        viewHolder.item = item;
        viewHolder.title.setText(item.getTitle());
        viewHolder.des.setText(item.getSnippet());
        // Both branches reset the margin because a recycled holder may still carry the other
        // value. For example, with 5 items position 4 gets 0 and positions 0 to 3 get
        // mDividerLeftMargin.
        if (position == getItemCount() - 1) {
            // The cast requires the divider's parent in group_location_item_layout to be a
            // LinearLayout; any other parent type throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.divider.getLayoutParams();
            layoutParams.leftMargin = 0;
            viewHolder.divider.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.divider.getLayoutParams();
            layoutParams.leftMargin = mDividerLeftMargin;
            viewHolder.divider.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.des)
        TextView des;
        @Bind(R.id.divider)
        View divider;
        PoiItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Set once per holder and reads the item field at click time, so it follows later
            // rebinds.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });
        }
    }
}
