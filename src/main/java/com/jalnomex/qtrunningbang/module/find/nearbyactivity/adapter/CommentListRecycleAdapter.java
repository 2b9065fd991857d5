/*
 * Binds one NearbyActivityDetailsCommentBean to each row of comment_recycle_item. The avatar is
 * loaded from the bean's head URL through ImageLoadService. The nickname, creation time and
 * comment text are copied into text views. Rows get no click handling. The holder is public and
 * static so code outside this class can inflate the same layout and fill these fields itself.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsCommentBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 活动评论列表: avatar, nickname, time and text of each comment.
 */
public class CommentListRecycleAdapter extends ElasticRecyclerView.Adapter {
    private List<NearbyActivityDetailsCommentBean> list;
    private LayoutInflater inflater;
    /**
     * Obtained once per adapter from the context, then used for every row's avatar.
     */
    private ImageLoadService imageLoadService;

    public CommentListRecycleAdapter(Context context, List<NearbyActivityDetailsCommentBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.comment_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        NearbyActivityDetailsCommentBean bean = list.get(position);
        // The target view and URL are passed on each bind, so a recycled row is given the current
        // bean's avatar URL.
        imageLoadService.loadImage(myViewHolder.img_dianzan, bean.getHead_url());
        myViewHolder.run_name2.setText(bean.getNick_name());
        myViewHolder.time3.setText(bean.getCreate_time());
        myViewHolder.tvContent.setText(bean.getComment_info());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as no comments.
        return list == null ? 0 : list.size();
    }

    /**
     * The row of comment_recycle_item, also used for the messages of a competition.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView img_dianzan;
        public TextView run_name2;
        public TextView time3;
        public TextView tvContent;

        /**
         * Looks up the four views once per inflated row, so binds only set content.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            img_dianzan = (CircleImageView) itemView.findViewById(R.id.img_dianzan);
            run_name2 = (TextView) itemView.findViewById(R.id.run_name2);
            time3 = (TextView) itemView.findViewById(R.id.time3);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
        }
    }
}
