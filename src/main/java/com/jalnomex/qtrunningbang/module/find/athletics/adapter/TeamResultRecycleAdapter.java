/*
 * Lays out a team result list as one header row followed by one row per list entry.
 * getItemViewType returns the layout resource id itself as the view type. onCreateViewHolder then
 * inflates that layout and wraps it in the matching holder. For example, a list of 3 gives 4 rows:
 * the header at position 0 and item rows at 1 to 3. A null list still gives the single header row.
 * Binding only casts the holder to its type; no list value is written into the rows.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class TeamResultRecycleAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private List<String> list;

    private LayoutInflater inflater;

    public TeamResultRecycleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header check must agree with getItemViewType, because onBindViewHolder casts by
        // position.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == R.layout.team_result_recycle_header) {
            View view = inflater.inflate(R.layout.team_result_recycle_header, parent, false);
            MyViewHolderHeader myViewHolderHeader = new MyViewHolderHeader(view);
            viewHolder = myViewHolderHeader;
        } else {
            View view = inflater.inflate(R.layout.team_result_recycle_item, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            viewHolder = myViewHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A mismatch with the holder type chosen in onCreateViewHolder would throw
        // ClassCastException here.
        if (position == 0) {
            MyViewHolderHeader myViewHolderHeader = (MyViewHolderHeader) holder;
        } else {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the type avoids a separate type constant and lets
        // onCreateViewHolder compare against it directly.
        if (position == 0) {
            return R.layout.team_result_recycle_header;
        } else {
            return R.layout.team_result_recycle_item;
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so list index i is shown at position i + 1.
        return (list == null ? 0 : list.size()) + 1;
    }


    /**
     * Declares no bound fields, so ButterKnife.bind has nothing to assign here.
     */
    class MyViewHolderHeader extends RecyclerView.ViewHolder {
        public MyViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
