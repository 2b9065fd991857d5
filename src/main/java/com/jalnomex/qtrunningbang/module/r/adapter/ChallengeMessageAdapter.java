package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageUserBean;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * Challenge message list: each row shows the sender's profile, where the message came from and the
 * challenge state, and reports clicks as action strings.
 */
public class ChallengeMessageAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private List<ChallengeMessageUserBean> list;
    private LayoutInflater inflater;
    private ChallengeMessageAdapter.OnRecyclerViewListener onRecyclerViewListener;


    public ChallengeMessageAdapter(Context context, List<ChallengeMessageUserBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * operational is one of "拒绝", "消息" or "接受", so receivers must compare against these exact
     * strings.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position, String operational);

    }

    public void setOnRecyclerViewListener(ChallengeMessageAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.challenge_message_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The bound index is stored so a later click reports the row this holder currently shows.
        viewHolder.position = i;

        if (!TextUtils.isEmpty(list.get(i).getNick_name())) {
            viewHolder.id_text_name.setText(list.get(i).getNick_name());
        } else {
            viewHolder.id_text_name.setText("");
        }
        viewHolder.id_text_age.setText(String.valueOf(list.get(i).getAge()));
        viewHolder.id_distance.setText(Utils.getTwoDecimals(list.get(i).getDistance() / 1000) + "km");

        // Source 1 is nearby, 2 is a friend and 3 is random, each filled into the
        // message_from_where format.
        switch (list.get(i).getMsg_source()) {
            case 1:
                viewHolder.id_match_won.setText(String.format(context.getString(R.string.message_from_where), "附近"));
                break;
            case 2:
                viewHolder.id_match_won.setText(String.format(context.getString(R.string.message_from_where), "好友"));
                break;
            case 3:
                viewHolder.id_match_won.setText(String.format(context.getString(R.string.message_from_where), "随机"));
                break;
        }
        if (!TextUtils.isEmpty(list.get(i).getContent())) {
            viewHolder.id_states.setText(list.get(i).getContent());
        } else {
            viewHolder.id_states.setText("");
        }
        viewHolder.medal_level_img.setText("" + list.get(i).getAthletics_level());
        // Result -1 is refused, 1 completed and 2 ignored, each showing grey or blue status text;
        // only 0, pending, shows the accept and refuse buttons. INVISIBLE keeps the row layout
        // from shifting between states.
        switch (list.get(i).getMgs_result()) {
            case -1:
                viewHolder.refuse_challenge.setVisibility(View.INVISIBLE);
                viewHolder.action_btn.setVisibility(View.INVISIBLE);
                // action_time is hidden in every result state.
                viewHolder.action_time.setVisibility(View.INVISIBLE);
                viewHolder.states_text.setVisibility(View.VISIBLE);
                viewHolder.states_text.setText("已拒绝");
                viewHolder.states_text.setTextColor(Color.parseColor("#808080"));
                break;
            case 0:
                viewHolder.refuse_challenge.setVisibility(View.VISIBLE);
                viewHolder.action_btn.setVisibility(View.VISIBLE);
                viewHolder.states_text.setVisibility(View.INVISIBLE);
                viewHolder.action_time.setVisibility(View.INVISIBLE);
                break;
            case 1:
                viewHolder.refuse_challenge.setVisibility(View.INVISIBLE);
                viewHolder.action_btn.setVisibility(View.INVISIBLE);
                viewHolder.action_time.setVisibility(View.INVISIBLE);
                viewHolder.states_text.setVisibility(View.VISIBLE);
                viewHolder.states_text.setText("已完成");
                viewHolder.states_text.setTextColor(Color.parseColor("#4595e5"));
                break;
            case 2:
                viewHolder.refuse_challenge.setVisibility(View.INVISIBLE);
                viewHolder.action_btn.setVisibility(View.INVISIBLE);
                viewHolder.action_time.setVisibility(View.INVISIBLE);
                viewHolder.states_text.setVisibility(View.VISIBLE);
                viewHolder.states_text.setText("已忽略");
                viewHolder.states_text.setTextColor(Color.parseColor("#808080"));
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty so the view can be attached before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's views and forwards clicks on accept, refuse and the message body to the
     * adapter's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int position;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.medal_img)
        TextView medal_level_img;
        @Bind(R.id.id_text_age)
        TextView id_text_age;
        @Bind(R.id.id_distance)
        TextView id_distance;
        @Bind(R.id.id_match_won)
        TextView id_match_won;
        @Bind(R.id.id_states)
        TextView id_states;
        @Bind(R.id.ivHead)
        ImageView ivHead;
        @Bind(R.id.action_btn)
        TextView action_btn;
        @Bind(R.id.refuse_challenge)
        TextView refuse_challenge;
        @Bind(R.id.action_time)
        TextView action_time;
        @Bind(R.id.states_text)
        TextView states_text;
        @Bind(R.id.message_layout)
        View message_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            action_btn.setOnClickListener(this);
            refuse_challenge.setOnClickListener(this);
            message_layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.refuse_challenge:   //拒绝挑战者
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(position, "拒绝");
                    }
                    break;
                case R.id.message_layout:   //点击消息
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(position, "消息");
                    }
                    break;
                case R.id.action_btn:   //接受比赛
                    if (onRecyclerViewListener != null) {
                        onRecyclerViewListener.onItemClick(position, "接受");
                    }
                    break;

            }

        }
    }
}
