/*
 * Fills a RecyclerView list of venue comments, one comment_list_item row for each
 * SiteCommentsDetailsBean in the list given to the constructor. onCreateViewHolder inflates a row,
 * and MyViewHolder binds its widgets through ButterKnife. onBindViewHolder then writes the text,
 * avatar, rating and picture grid for the bean at that position. A row tap goes to the listener
 * from setOnRecyclerViewListener, a grid picture opens ImagePreviewActivity through imageBrower,
 * and the avatar opens ProfileDataActivity for the comment's user.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.SiteCommentsDetailsBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicSudoku;
import com.jalnomex.qtrunningbang.model.nearby.GridViewAdapter;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地评论列表descrip
 */
public class CommentListAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Callback for row taps; only onItemClick is called in this adapter, from
     * MyViewHolder.onClick.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
        boolean onItemLongClick(int position);
    }
    private OnRecyclerViewListener onRecyclerViewListener;
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener){
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Keeps the caller's own list reference; if it is null, getItemCount returns 0 and no row is
     * bound.
     */
    private List<SiteCommentsDetailsBean> mList;
    private Context mContext;
    private ImageLoadService myImageLoader;

    public CommentListAdapter(Context mContext, List<SiteCommentsDetailsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        myImageLoader = ImageLoadService.getInstance(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, because RecyclerView adds the row itself; the
        // params are then replaced so the row fills the width and wraps its height.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_list_item, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Stores the holder's layout position for the row click, while the data below is read with
        // the position argument instead.
        myViewHolder.position = holder.getLayoutPosition();
        final SiteCommentsDetailsBean siteCommentsDetailsBean = mList.get(position);

        // Each text field is either set or cleared on every bind, because a recycled holder still
        // shows the previous row's values.
        if (!TextUtils.isEmpty(siteCommentsDetailsBean.getComment_content())) {
            myViewHolder.site_des.setVisibility(View.VISIBLE);
            myViewHolder.site_des.setText(siteCommentsDetailsBean.getComment_content());
        } else {
            myViewHolder.site_des.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(siteCommentsDetailsBean.getHead_url())) {
            myImageLoader.loadImage(myViewHolder.img_comment, siteCommentsDetailsBean.getHead_url());
        } else {
            // With no head URL, the icon_head drawable replaces any avatar left from an earlier
            // row.
            myViewHolder.img_comment.setImageResource(R.drawable.icon_head);
        }
        if (!TextUtils.isEmpty(mList.get(position).getNick_name())) {
            myViewHolder.comment_name.setText(siteCommentsDetailsBean.getNick_name());
        } else {
            myViewHolder.comment_name.setText("");
        }
        if (!TextUtils.isEmpty(siteCommentsDetailsBean.getCreate_time())) {
            myViewHolder.comment_level.setText(siteCommentsDetailsBean.getCreate_time());
        } else {
            myViewHolder.comment_level.setText("");
        }
        myViewHolder.id_ratingbar.setRating(siteCommentsDetailsBean.getCommentRate());
        //这里对gridview和imageView初始化
        GridViewAdapter adapter = new GridViewAdapter(siteCommentsDetailsBean.getComment_pic(), mContext);
        myViewHolder.layoutImage.setAdapter(adapter);
        //gridview正常的item点击事件处理，进入图片详情模式
        myViewHolder.layoutImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> mIgs = new ArrayList<String>();
                // Collects the big URL of every picture, casting each entry to DynamicSudoku, so
                // the tapped grid index is also the index into this URL list for the preview.
                for (int i = 0; i < siteCommentsDetailsBean.getComment_pic().size(); i++) {
                    mIgs.add(((DynamicSudoku) siteCommentsDetailsBean.getComment_pic().get(i)).getBig_url());
                }
                imageBrower(position, mIgs);
            }
        });

        // Opens the profile of the user who wrote the comment at the bound position.
        myViewHolder.img_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileDataActivity.showProfileDataDetails(mContext,mList.get(position).getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row widgets bound by ButterKnife and forwards taps on the item view to the
     * adapter's listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Set by onBindViewHolder; this is the index passed to onItemClick.
         */
        private int position;

        @Bind(R.id.img_comment)
        ImageView img_comment;
        @Bind(R.id.comment_name)
        TextView comment_name;
        @Bind(R.id.comment_level)
        TextView comment_level;
        @Bind(R.id.site_des)
        TextView site_des;
        @Bind(R.id.item)
        View view;
        @Bind(R.id.layoutImage)
        GridViewForListView layoutImage;
        @Bind(R.id.id_ratingbar)
        RatingBar id_ratingbar;

        public MyViewHolder(View itemView) {
            super(itemView);
            // bind has to run before the click listener is set, because view is null until
            // ButterKnife fills it.
            ButterKnife.bind(this,itemView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onRecyclerViewListener!=null){
                onRecyclerViewListener.onItemClick(position);
            }
        }
    }

    /**
     * Starts ImagePreviewActivity from mContext, with the URL list under image_urls and the
     * starting picture index under image_index.
     */
    private void imageBrower(int position, ArrayList<String> imgs) {
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_urls", imgs);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
