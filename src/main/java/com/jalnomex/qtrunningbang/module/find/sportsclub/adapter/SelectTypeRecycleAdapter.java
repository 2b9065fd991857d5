/*
 * Lists selectable type labels and marks one as selected through a static flag array sized to the
 * list. The constructor flags the entry at 1-based index type, onBindViewHolder sets each label's
 * text and selected state from that array, and a tap on a label passes its position to the
 * registered listener.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 选择Type
 */
public class SelectTypeRecycleAdapter extends ElasticRecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Static, so every instance shares one array and each new adapter replaces it.
     */
    public static boolean[] isShow;
    private List<String> list;
    private OnRecycleViewListener mOnRecycleViewListener;

    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener onRecycleViewListener) {
        this.mOnRecycleViewListener = onRecycleViewListener;
    }

    public SelectTypeRecycleAdapter(List<String> list, Context context, int type) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        isShow = new boolean[list.size()];
        // type is 1-based: type 2 selects position 1; a value outside 1..list.size() throws
        // ArrayIndexOutOfBoundsException.
        isShow[type - 1] = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_type_recycle_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = ((MyViewHolder) holder);
        // Kept on the holder so the click listener reports the row it is currently bound to.
        myViewHolder.position = position;
        myViewHolder.id_text_type.setText(list.get(position));


        if(isShow[position]){
            myViewHolder.id_text_type.setSelected(true);
        }else{
            myViewHolder.id_text_type.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            id_text_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set with setOnRecycleViewListener before a tap, since
                    // it is called without a null check.
                    mOnRecycleViewListener.onItemClick(position);
                }
            });
        }
    }
}
