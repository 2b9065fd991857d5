/*
 * Shows a running ranking. Each row has a medal or rank number, the runner's avatar, nickname, a
 * sex-based age badge, address and mileage, plus a send-flowers button. The list arrives later
 * through setRunRankList, and until then getItemCount reports zero rows. onBindViewHolder reads
 * the entry at the row's position and wires the send-flowers button to report that position to the
 * OnRecyclerViewListener. That listener must be set through setOnRecyclerViewListener before any
 * button is tapped.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.RunRankingDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class RunRankingAdapter extends ElasticRecyclerView.Adapter{

    private Context context;
    private List<RunRankingDataBean> list;
    private LayoutInflater inflater;
    private OnRecyclerViewListener onRecyclerViewListener;



    public RunRankingAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list reference without copying it; rows reflect it on their next bind.
     */
    public void setRunRankList(List<RunRankingDataBean> list){
        this.list=list;
    }
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener){
        this.onRecyclerViewListener = onRecyclerViewListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.run_ranking_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A new listener is attached at each bind and replaces the one from the holder's previous
        // position, so a recycled row reports its current position. No null check is made, so the
        // listener must already be set.
        viewHolder.send_flowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerViewListener.onItemClick(position);
            }
        });
        // The top three positions show a medal image and hide the number. Every later row hides
        // the medal and shows the 1-based rank, so position 3 displays "4". Both views' visibility
        // is set in every branch so recycled rows switch cleanly.
        switch (position){
            case 0:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.one);
                break;
            case 1:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.two);
                break;
            case 2:
                viewHolder.medal.setVisibility(View.VISIBLE);
                viewHolder.ranking.setVisibility(View.GONE);
                viewHolder.medal.setImageResource(R.drawable.three);
                break;
            default:
                viewHolder.medal.setVisibility(View.GONE);
                viewHolder.ranking.setVisibility(View.VISIBLE);
                viewHolder.ranking.setText(String.valueOf(position+1));
                break;
        }
        ImageLoadService.getInstance(context).loadImage(viewHolder.ivHead,list.get(position).getHeadUrl());
        if(!TextUtils.isEmpty(list.get(position).getNickName())){
            viewHolder.id_text_name.setText(list.get(position).getNickName());
        }else{
            viewHolder.id_text_name.setText("");
        }
        // Sex 0 selects the woman badge and every other value selects the man badge; the age is
        // written on top of that background.
        if(list.get(position).getSex()==0){
            viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_woman);
        }else{
            viewHolder.id_text_age.setBackgroundResource(R.drawable.icon_man);
        }
        viewHolder.id_text_age.setText(String.valueOf(list.get(position).getAge()));
        if(!TextUtils.isEmpty(list.get(position).getAddress())){
            viewHolder.address.setText(list.get(position).getAddress());
        }else{
            viewHolder.address.setText("");
        }
        viewHolder.number_of_matches.setText(list.get(position).getMileage());
    }

    /**
     * Loads drawable res and gives it bounds of its minimum width and height before placing it
     * left of tv, because setCompoundDrawables draws nothing without bounds already set.
     */
    private void setDrawbleLeft(int res,TextView tv){
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    /**
     * 列表项点击事件
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.medal)
        ImageView medal;
        @Bind(R.id.ranking)
        TextView ranking;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.send_flowers)
        TextView send_flowers;
        @Bind(R.id.address)
        TextView address;
        @Bind(R.id.number_of_matches)
        TextView number_of_matches;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
