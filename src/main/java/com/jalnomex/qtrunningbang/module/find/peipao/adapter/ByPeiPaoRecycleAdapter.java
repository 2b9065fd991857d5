/*
 * Fills a RecyclerView with one row per string in the list, each row built from
 * my_peipao_recycle_item. onCreateViewHolder inflates a row and wraps it in a MyViewHolder, whose
 * fields ButterKnife fills. onBindViewHolder only attaches click handlers. A click on the row
 * container is forwarded by position to the registered OnRecycleViewListener. The pay and phone
 * views show short toasts.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class ByPeiPaoRecycleAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> list;
    /**
     * Must be set before a row container is clicked, because the click handler calls it without
     * checking for null.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public ByPeiPaoRecycleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener){
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root element's layout params be
        // built for the parent, while RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.my_peipao_recycle_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A new listener is attached on every bind, and it captures the position given at that
        // bind. A row that moves without being rebound reports its old position.
        myViewHolder.id_linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onItemClick(position);
            }
        });
        myViewHolder.id_text_gotopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a short toast and reports nothing to the listener.
                Toast.makeText(context,"去付款",Toast.LENGTH_SHORT).show();
            }
        });

        myViewHolder.id_text_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"打电话",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return list==null ? 0 : list.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills these annotated fields from the inflated row.
     * Each id must exist in the row layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_date)
        TextView id_text_date;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_leve)
        TextView id_text_leve;
        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_text_address)
        TextView id_text_address;
        @Bind(R.id.id_text_day)
        TextView id_text_day;
        @Bind(R.id.id_text_pay)
        TextView id_text_pay;
        @Bind(R.id.id_text_money)
        TextView id_text_money;
        @Bind(R.id.id_text_state)
        TextView id_text_state;
        @Bind(R.id.id_linear_item)
        LinearLayout id_linear_item;
        @Bind(R.id.id_text_gotopay)
        TextView id_text_gotopay;
        @Bind(R.id.id_text_phone)
        TextView id_text_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Gets the adapter position of a tapped row container.
     */
    public interface OnRecycleViewListener{
        void onItemClick(int position);
    }
}
