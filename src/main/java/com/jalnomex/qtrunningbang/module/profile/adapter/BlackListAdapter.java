/*
 * Shows blocked users from a list of UserBlackDataBean in an ElasticRecyclerView. Each row is
 * inflated from black_list_item, and ButterKnife fills its holder fields in the holder
 * constructor. Binding fills the nickname, loads the avatar through ImageLoadService and shows the
 * first ten characters of the creation time. A tap on the release button reports the row's
 * position to an optional listener. The constructor stores the caller's list without copying it,
 * so later changes to that list show up after the adapter is notified.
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
import com.jalnomex.qtrunningbang.model.profile.UserBlackDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class BlackListAdapter extends ElasticRecyclerView.Adapter {
    private Context context;
    private List<UserBlackDataBean> list;
    private LayoutInflater inflater;
    /**
     * Optional; when null, taps on the release button do nothing.
     */
    private BlackListAdapter.OnRecycleViewListener mOnRecycleViewListener;

    public void setOnRecycleViewListener(BlackListAdapter.OnRecycleViewListener onRecycleViewListener) {
        this.mOnRecycleViewListener = onRecycleViewListener;
    }

    public BlackListAdapter(Context context, List<UserBlackDataBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.black_list_item, parent, false);
        BlackListAdapter.ViewHolder viewHolder = new BlackListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        BlackListAdapter.ViewHolder viewHolder = (BlackListAdapter.ViewHolder) holder;
        // The position is read once at bind time and captured by the click listener, so a tap
        // reports the adapter position as of this row's last bind.
        final int myPosition = viewHolder.getAdapterPosition();
        // A new listener is installed on every bind and replaces the previous one, so a recycled
        // holder always reports the row it currently shows.
        viewHolder.relieve_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecycleViewListener != null) {
                    mOnRecycleViewListener.onItemClick(myPosition);
                }
            }
        });

        // A null or empty nickname clears the text view.
        if (!TextUtils.isEmpty(list.get(position).getNickName())) {
            viewHolder.user_name.setText(list.get(position).getNickName());
        } else {
            viewHolder.user_name.setText("");
        }
        // The avatar is loaded again on every bind, because a recycled holder may still show the
        // previous user's image.
        ImageLoadService.getInstance(context).loadImage(viewHolder.acatar, list.get(position).getHeadUrl());

        if (!TextUtils.isEmpty(list.get(position).getCreateTime())) {
            // Keeps characters 0 to 9 of the creation time, so a 19-character timestamp is cut to
            // its leading 10. A non-empty value shorter than 10 characters makes substring throw.
            viewHolder.time.setText(list.get(position).getCreateTime().substring(0, 10));
        } else {
            viewHolder.time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty list, giving zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The fields are package-visible so that the generated ViewBinder can assign and clear them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        CircleImageView acatar;

        @Bind(R.id.user_name)
        TextView user_name;

        @Bind(R.id.time)
        TextView time;

        @Bind(R.id.relieve_btn)
        TextView relieve_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position captured when the tapped row was last bound.
     */
    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }
}
