/*
 * Shows flower-sending records as a vertical timeline: each row gets the sender's avatar,
 * nickname, time, VIP badge and flower count, with connector lines between rows.
 * onCreateViewHolder inflates a row, and MyViewHolder binds its views once. onBindViewHolder then
 * fills the row from the list entry at that position, and getItemCount sizes the list from the
 * same list. The adapter keeps the caller's list reference without copying it, so a row shows
 * whatever that entry holds when it is bound.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserFlowersDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class ReceiveFlowerRecycleAdapter extends ElasticRecyclerView.Adapter {

    private List<UserFlowersDataBean> list;
    private LayoutInflater inflater;
    private Context context;

    public ReceiveFlowerRecycleAdapter(List<UserFlowersDataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.receive_flower_recycle_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Each visibility is set in both branches because holders are recycled, and a row that
        // once hid a line must show it again at another position. For a list of 3, position 0
        // hides the top line, position 2 hides the bottom line, and position 1 shows both. A
        // single-item list hides both lines.
        if(position==0){
            myViewHolder.id_text_topline.setVisibility(View.GONE);
        }else{
            myViewHolder.id_text_topline.setVisibility(View.VISIBLE);
        }
        if (position == list.size()-1){
            myViewHolder.id_text_bottomline.setVisibility(View.GONE);
        }else{
            myViewHolder.id_text_bottomline.setVisibility(View.VISIBLE);
        }

        // A null or empty time is replaced by "" so a recycled row never keeps the previous
        // entry's text; the nickname below follows the same rule.
        if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
            myViewHolder.id_text_time.setText(list.get(position).getCreateTime());
        } else {
            myViewHolder.id_text_time.setText("");
        }

        ImageLoadService.getInstance(context).loadImage(myViewHolder.img_dianzan, list.get(position).getHeadUrl());
        if (!TextUtils.isEmpty(list.get(position).getNickName())) {
            myViewHolder.id_text_name.setText(list.get(position).getNickName());
        } else {
            myViewHolder.id_text_name.setText("");
        }
        int grade = list.get(position).getVipGrade();
        // Grades 2 to 5 each get their own badge. Any other value, including 0, 1 or a negative
        // grade, falls through to the level-one badge.
        switch (grade) {
            case 2:
                myViewHolder.id_text_level.setBackgroundResource(R.drawable.vip_level_two);
                break;
            case 3:
                myViewHolder.id_text_level.setBackgroundResource(R.drawable.vip_level_three);
                break;
            case 4:
                myViewHolder.id_text_level.setBackgroundResource(R.drawable.vip_level_four);
                break;
            case 5:
                myViewHolder.id_text_level.setBackgroundResource(R.drawable.vip_level_five);
                break;
            default:
                myViewHolder.id_text_level.setBackgroundResource(R.drawable.vip_level_one);
                break;
        }
        myViewHolder.id_text_number.setText(String.valueOf(list.get(position).getFlowersNum()));
        // The same count appears twice, once plain and once with a plus sign, so 12 shows as "12"
        // and "+12".
        myViewHolder.id_add_number.setText("+"+String.valueOf(list.get(position).getFlowersNum()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called to index it.
        return list == null ? 0 : list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_text_time)
        TextView id_text_time;
        @Bind(R.id.img_dianzan)
        CircleImageView img_dianzan;
        @Bind(R.id.id_text_level)
        TextView id_text_level;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_number)
        TextView id_text_number;
        @Bind(R.id.id_add_number)
        TextView id_add_number;
        @Bind(R.id.id_text_topline)
        TextView id_text_topline;
        @Bind(R.id.id_text_bottomline)
        TextView id_text_bottomline;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
