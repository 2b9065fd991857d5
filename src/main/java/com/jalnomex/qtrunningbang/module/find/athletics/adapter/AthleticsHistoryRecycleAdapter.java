/*
 * Shows a list of strings as rows of the athletics_history_recycle_item layout and reports taps on
 * a row by its position. Each string goes into the row's id_text_trophy text view. MyViewHolder
 * gets its views through ButterKnife.bind, which fills them through the matching ViewBinder. The
 * host passes the list to the constructor. A listener must be set with setOnRecycleViewListener
 * before any row is tapped, because the click handler calls it directly.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class AthleticsHistoryRecycleAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private List<String> list;
    private LayoutInflater inflater;
    private OnRecycleViewListener mOnRecycleViewListener;

    /**
     * The list is kept by reference and not copied, so changes made to it later show up once the
     * adapter is notified.
     */
    public AthleticsHistoryRecycleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    public void setOnRecycleViewListener(OnRecycleViewListener listener) {
        mOnRecycleViewListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.athletics_history_recycle_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Only the trophy text comes from the data; the other bound views keep what the layout
        // defines, since this adapter never sets them.
        myViewHolder.id_text_trophy.setText(list.get(position));
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row reports the position it was last bound to.
        myViewHolder.view_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnRecycleViewListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the eight views of one row; their ids must exist in athletics_history_recycle_item, or
     * binding throws.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.sports_image)
        ImageView sports_image;
        @Bind(R.id.tag)
        TextView tag;

        @Bind(R.id.sports_title)
        TextView sports_title;

        @Bind(R.id.run_coin)
        TextView run_coin;

        @Bind(R.id.run_persion_num)
        TextView run_persion_num;

        @Bind(R.id.id_text_trophy)
        TextView id_text_trophy;
        @Bind(R.id.id_iamge_type)
        ImageView id_iamge_type;

        @Bind(R.id.view_layout)
        RelativeLayout view_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the adapter position of the tapped row, which is also the index into the list.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }
}
