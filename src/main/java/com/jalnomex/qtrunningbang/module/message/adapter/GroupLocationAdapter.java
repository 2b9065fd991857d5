/*
 * Feeds a list of map points of interest headed by a search box. Position 0 is always the search
 * row, and each later position p shows element p-1 of mData. The layout resource id doubles as the
 * view type, so onCreateViewHolder picks the holder class from it. The search EditText and its
 * TextWatcher are shared between the adapter and SearchHolder: whichever of setSearchAction or
 * holder creation happens second attaches the watcher. A row click hands the listener the PoiItem
 * last bound into that holder.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class GroupLocationAdapter extends ElasticRecyclerView.Adapter {
    /**
     * Kept by reference; while null, only the search row is shown.
     */
    private List<PoiItem> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Set by the most recently created SearchHolder and null until one exists.
     */
    private EditText mSearch;
    private TextWatcher mTextWatch;
    /**
     * Read only when the search row is bound, so a change takes effect at its next bind.
     */
    private boolean mShouldRequestFocus;
    public interface OnItemClickListener {
        void onItemClick(PoiItem item);
    }

    /**
     * 10 dp converted to pixels once in the constructor.
     */
    private int mDividerLeftMargin;

    public GroupLocationAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mDividerLeftMargin = Utils.dipToPixels(context, 10);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Only swaps the reference; nothing here tells the RecyclerView to redraw.
     */
    public void setData(List<PoiItem> data) {
        mData = data;
    }

    // Attaches the watcher now if the search box exists, otherwise keeps it until the box is created
    public void setSearchAction(TextWatcher watcher) {
        if (mSearch != null) {
            mSearch.addTextChangedListener(watcher);
            // The watcher stays in mTextWatch, so a later SearchHolder attaches it to its new
            // search box.
            mTextWatch = watcher;
        } else {
            mTextWatch = watcher;
        }
    }

    /**
     * Only stores the flag; focus is requested when onBindViewHolder next binds the search row.
     */
    public void searchRequestFocus(boolean isFocus) {
        mShouldRequestFocus = isFocus;
    }

    // Row 0 is the search box, the rest are locations
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.search_location_layout : R.layout.group_location_item_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id from getItemViewType is inflated directly, so one value chooses both the
        // layout and the holder class.
        return viewType == R.layout.search_location_layout
                ? new SearchHolder(mInflater.inflate(viewType, parent, false))
                : new ViewHolder(mInflater.inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Offset by one for the search row, e.g. position 3 shows mData.get(2).
            PoiItem item = mData.get(position - 1);
            ViewHolder vh = (ViewHolder) holder;
            vh.item = item;
            vh.title.setText(item.getTitle());
            vh.des.setText(item.getSnippet());

            // The last divider spans the full width
            if (position == getItemCount() - 1) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vh.divider.getLayoutParams();
                lp.leftMargin = 0;
                vh.divider.setLayoutParams(lp);
            } else {
                // Margins are set in both branches because a recycled holder can move between the
                // last and a non-last position and would otherwise keep its old margin.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vh.divider.getLayoutParams();
                lp.leftMargin = mDividerLeftMargin;
                vh.divider.setLayoutParams(lp);
            }
        } else if (holder instanceof SearchHolder) {
            if (mSearch != null && mShouldRequestFocus) {
                mSearch.requestFocus();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the search box, so a null or empty list still gives a count of 1.
        return mData != null ? mData.size() + 1 : 1;
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.search)
        EditText search;

        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Publishes the new box to the adapter so later setSearchAction calls and focus
            // requests reach it.
            mSearch = search;
            // Attaches a watcher that was set before this holder existed.
            if (mTextWatch != null) {
                mSearch.addTextChangedListener(mTextWatch);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.des)
        TextView des;
        @Bind(R.id.divider)
        View divider;
        /**
         * Rewritten on every bind so the click listener, created once per holder, reports the
         * row's current item.
         */
        PoiItem item;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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
