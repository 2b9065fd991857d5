/*
 * Backs a RecyclerView that shows a search box as its first row and one row per PoiItem after it.
 * Row 0 always uses the search layout, and every other row maps to the list element one place
 * earlier, so the item count is the data size plus one. The SearchHolder hands its EditText to the
 * adapter through mSearch, which both setSearchAction and the focus request in onBindViewHolder
 * use. Taps on a place row pass that row's PoiItem to the listener.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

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

import java.util.List;

public class ActivityAddressRecycleAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(PoiItem poiItem);
    }

    private OnItemClickListener mListener;
    private LayoutInflater mInflater;

    /**
     * Set by SearchHolder's constructor; null until the first search row is created.
     */
    private EditText mSearch;
    private TextWatcher mTextWatch;
    /**
     * Read each time row 0 is bound, and it stays set until searchRequestFocus is called again.
     */
    private boolean mShouldRequestFocus;
    /**
     * 10dp converted to pixels once, used as the divider's left inset on every place row but the
     * last.
     */
    private int mDividerLeftMargin;

    private List<PoiItem> mData;


    public ActivityAddressRecycleAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mDividerLeftMargin = Utils.dipToPixels(context, 10.0F);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<PoiItem> data) {
        mData = data;
    }

    /**
     * If the search field already exists, the watcher is attached now. Either way it is held, so
     * a SearchHolder built later attaches it to its new search field. Only one watcher is held, so
     * a second call replaces the first.
     */
    public void setSearchAction(TextWatcher textWatcher) {
        if (mSearch != null) {
            mSearch.addTextChangedListener(textWatcher);
            mTextWatch = textWatcher;
        } else {
            mTextWatch = textWatcher;
        }
    }

    public void searchRequestFocus(boolean b) {
        mShouldRequestFocus = b;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return position == 0 ? R.layout.search_location_layout : R.layout.group_location_item_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == R.layout.search_location_layout ?
                new SearchHolder(mInflater.inflate(viewType, parent, false)) :
                new ViewHolder(mInflater.inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Offset by one for the search row: with three places, positions 1 to 3 read elements
            // 0 to 2.
            PoiItem p = mData.get(position - 1);
            ViewHolder h = (ViewHolder) holder;
            h.item = p;
            h.title.setText(p.getTitle());
            h.des.setText(p.getSnippet());

            // With three places getItemCount is 4, so position 3 gets a full-width divider and
            // positions 1 and 2 get the inset; both branches set the margin because holders are
            // reused.
            if (position == getItemCount() - 1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) h.divider.getLayoutParams();
                params.leftMargin = 0;
                h.divider.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) h.divider.getLayoutParams();
                params.leftMargin = mDividerLeftMargin;
                h.divider.setLayoutParams(params);
            }

        } else if (holder instanceof SearchHolder) {
            if (mSearch != null && mShouldRequestFocus) {
                mSearch.requestFocus();
            }
        }
    }

    @Override
    public int getItemCount() {
        // With no data set, the list still holds the search row alone.
        return mData != null ? mData.size() + 1 : 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on each bind, so the click handler reports the place this holder currently shows.
         */
        PoiItem item;

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.des)
        TextView des;
        @Bind(R.id.divider)
        View divider;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });

        }

    }

    class SearchHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.search)
        EditText search;
        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mSearch = search;
            if (mTextWatch != null) {
                mSearch.addTextChangedListener(mTextWatch);

            }
        }
    }


}
