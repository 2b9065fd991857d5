/*
 * Fills an ElasticRecyclerView with ledger rows. onCreateViewHolder inflates a row and has
 * ButterKnife bind its three TextViews, and onBindViewHolder copies the bean at that position into
 * them.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.UserGoldDataBean;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * Running-coin ledger: one row per UserGoldDataBean with its description, time and coins.
 */
public class MyRunMoneyRecycleAdapter extends ElasticRecyclerView.Adapter {

    private List<UserGoldDataBean> list;
    /**
     * Created once from the context and reused for every row.
     */
    private LayoutInflater inflater;

    public MyRunMoneyRecycleAdapter(Context context, List<UserGoldDataBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.my_run_money_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        UserGoldDataBean gold = list.get(position);
        myViewHolder.id_text_title.setText(gold.getTradeGoldDes());
        myViewHolder.id_text_time.setText(gold.getTradeGoldTime());
        myViewHolder.id_text_money.setText(gold.getTradeGold());
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_text_title)
        TextView id_text_title;

        @Bind(R.id.id_text_time)
        TextView id_text_time;

        @Bind(R.id.id_text_money)
        TextView id_text_money;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the generated
            // MyRunMoneyRecycleAdapter$MyViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
