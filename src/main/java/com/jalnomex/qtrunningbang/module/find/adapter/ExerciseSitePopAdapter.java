/*
 * Shows a selectable list of venue types for a pop-up, one row for each
 * ExerciseSiteTypeIdDataBean. Each bind writes the type name and sends row taps to the listener
 * from setOnRecycleViewListener. It also reads the shared static array
 * ExerciseSiteActivity.isSiteSelect at the same position to mark the row selected and show
 * id_text_draw. That array is indexed by list position, so it must hold at least as many entries
 * as the list.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteTypeIdDataBean;
import com.jalnomex.qtrunningbang.module.find.ExerciseSiteActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 场地类型渲染器
 */
public class ExerciseSitePopAdapter extends ElasticRecyclerView.Adapter {
    public interface OnRecycleViewListener{
        void onItemClick(int position);
    }

    private OnRecycleViewListener mOnRecycleViewListener;
    /**
     * Set by the constructor; getItemCount treats null as zero rows.
     */
    private List<ExerciseSiteTypeIdDataBean> bean = null;
    private Context context;
    private LayoutInflater inflater;

    public ExerciseSitePopAdapter(List<ExerciseSiteTypeIdDataBean> bean, Context context) {
        this.bean = bean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener){
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.exercise_site_recycle_pop_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A null or empty name shows as blank text.
        if (!TextUtils.isEmpty(bean.get(position).getName())){
            myViewHolder.id_text_type.setText(bean.get(position).getName());
        }else {
            myViewHolder.id_text_type.setText("");
        }
        // The listener must be set before any row is tapped; it receives the position this row was
        // bound at.
        myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onItemClick(position);
            }
        });
        // Both branches run on each bind, so a recycled row loses the selected look of the row it
        // showed before; a change in selection appears only after the adapter is notified and
        // rebinds.
        if (ExerciseSiteActivity.isSiteSelect[position]){
            myViewHolder.id_text_type.setSelected(true);
            myViewHolder.id_text_draw.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.id_text_type.setSelected(false);
            myViewHolder.id_text_draw.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return bean==null?0:bean.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_text_draw)
        TextView id_text_draw;
        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
