/*
 * Shows a RecyclerView list of praise and comment messages, taken from one of two bean lists, with
 * the type string "left" or "right" choosing which list. A caller hands over a list through one of
 * the two setters, and that setter also switches the type. getItemCount and onBindViewHolder then
 * read only the list that the type selects. Each row holder sets up its click handlers once and
 * uses its stored row position to open a profile screen or a post detail screen. The setters call
 * no notify method, so rows are redrawn only when a refresh is started elsewhere.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.message.MyPraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.model.message.PraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class CommentMessageAdapter extends ElasticRecyclerView.Adapter {
    private LayoutInflater mInflater;
    private List<PraiseAndCommentPageBean> mPraiseAndCommentPageBeanData;
    private List<MyPraiseAndCommentPageBean> mMyPraiseAndCommentPageBeanData;
    /**
     * A single image loader fetched in the constructor; it loads both the round avatar and the
     * post image.
     */
    private ImageLoadService imageLoadService;

    /**
     * Defaults to "left". Any value other than "left" or "right" makes getItemCount return 0 and
     * makes onBindViewHolder bind nothing.
     */
    private String type = "left";
    private Context mContext;

    public CommentMessageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);

        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row picks up the parent's layout
        // params while RecyclerView itself attaches the view.
        return new ItemHolder(mInflater.inflate(
                R.layout.comment_message_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // The click listeners are created only once, in the holder constructor, so they read this
        // field to find the row being shown after the holder is recycled.
        itemHolder.pos = position;
        switch (type){
            case "left" :
                // The reply button can be seen only in "left" mode; "right" uses INVISIBLE, which
                // keeps the button's space in the layout.
                itemHolder.reply.setVisibility(View.VISIBLE);
                if (mPraiseAndCommentPageBeanData != null && mPraiseAndCommentPageBeanData.size() > 0) {
                    //加载头像
                    imageLoadService.loadImage(itemHolder.avatar, mPraiseAndCommentPageBeanData.get(position).getHead_url(), Utils.dipToPixels(mContext, 50));
                    //加载名字
                    if (!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getNick_name())) {
                        itemHolder.name.setText(mPraiseAndCommentPageBeanData.get(position).getNick_name());
                    } else {
                        itemHolder.name.setText("");
                    }
                    //加载年龄
                    if (mPraiseAndCommentPageBeanData.get(position).getAge() != -1) {
                        itemHolder.user_age.setText(String.valueOf(mPraiseAndCommentPageBeanData.get(position).getAge()));
                    } else {
                        itemHolder.user_age.setText("");
                    }
                    //加载性别
                    switch (mPraiseAndCommentPageBeanData.get(position).getSex()) {
                        case 0:
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_woman);
                            break;
                        case 1:
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                        default:
                            itemHolder.user_age.setBackgroundResource(0);
                            break;
                    }
                    //加载时间和赞
                    if (!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getCreate_time())) {
                        // Create time and praise type are joined with one space, so "10:30" and
                        // type 2 become "10:30 2". An empty create time blanks the whole line,
                        // even when a praise type is set.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mPraiseAndCommentPageBeanData.get(position).getCreate_time())
                                .append(" ").append(mPraiseAndCommentPageBeanData.get(position).getPraise_type());
                        itemHolder.wen_and_where.setText(stringBuffer);
                    } else {
                        itemHolder.wen_and_where.setText("");
                    }
                    //加载发布的图片
                    if (!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getBig_url())) {
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        // The post image is requested at 68dp in pixels, a smaller size than the
                        // avatar.
                        imageLoadService.loadImage(itemHolder.dynamic_img, mPraiseAndCommentPageBeanData.get(position).getBig_url(), Utils.dipToPixels(mContext, 68));
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.GONE);
                    }
                    //加载动态文本
                    if (!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getPublish_content())) {
                        itemHolder.dynamic_content.setText(mPraiseAndCommentPageBeanData.get(position).getPublish_content());
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText(" ");
                    }
                    //如果发布的文本与图片均为空，则显示该文本已被删除
                    if(TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getPublish_content())&&TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        imageLoadService.loadImage(itemHolder.dynamic_img, null, Utils.dipToPixels(mContext, 68));
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText("抱歉，该条动态已经删除...");
                    }
                    //加载评论
                    if (!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getContent())){
                        itemHolder.other_reply.setText(mPraiseAndCommentPageBeanData.get(position).getContent());
                    } else {
                        itemHolder.other_reply.setText("");
                    }
                }
                break;
            // Repeats the "left" steps field by field, but reads the second bean list.
            case "right" :
                itemHolder.reply.setVisibility(View.INVISIBLE);
                if (mMyPraiseAndCommentPageBeanData != null && mMyPraiseAndCommentPageBeanData.size() > 0) {
                    //加载头像
                    imageLoadService.loadImage(itemHolder.avatar, mMyPraiseAndCommentPageBeanData.get(position).getHead_url(), Utils.dipToPixels(mContext, 50));
                    //加载名字
                    if (!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getNick_name())) {
                        itemHolder.name.setText(mMyPraiseAndCommentPageBeanData.get(position).getNick_name());
                    } else {
                        itemHolder.name.setText("");
                    }
                    //加载年龄
                    if (mMyPraiseAndCommentPageBeanData.get(position).getAge() != -1) {
                        itemHolder.user_age.setText(String.valueOf(mMyPraiseAndCommentPageBeanData.get(position).getAge()));
                    } else {
                        itemHolder.user_age.setText("");
                    }
                    //加载性别
                    switch (mMyPraiseAndCommentPageBeanData.get(position).getSex()) {
                        case 0:
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_woman);
                            break;
                        case 1:
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                        default:
                            itemHolder.user_age.setBackgroundResource(0);
                            break;
                    }
                    //加载时间和赞
                    if (!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getCreate_time())) {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mMyPraiseAndCommentPageBeanData.get(position).getCreate_time())
                                .append(" ").append(mMyPraiseAndCommentPageBeanData.get(position).getPraise_type());
                        itemHolder.wen_and_where.setText(stringBuffer);
                    } else {
                        itemHolder.wen_and_where.setText("");
                    }
                    //加载发布的图片
                    if (!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getBig_url())) {
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        imageLoadService.loadImage(itemHolder.dynamic_img, mMyPraiseAndCommentPageBeanData.get(position).getBig_url(), Utils.dipToPixels(mContext, 68));
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.GONE);
                    }
                    //加载动态文本
                    if (!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content())) {
                        itemHolder.dynamic_content.setText(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content());
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText(" ");
                    }
                    //如果发布的文本与图片均为空，则显示该文本已被删除
                    if(TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content())&&TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        imageLoadService.loadImage(itemHolder.dynamic_img, null, Utils.dipToPixels(mContext, 68));
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText("抱歉，该条动态已经删除...");
                    }
                    //加载评论
                    if (!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getContent())){
                        itemHolder.other_reply.setText(mMyPraiseAndCommentPageBeanData.get(position).getContent());
                    } else {
                        itemHolder.other_reply.setText("");
                    }
                }
                break;
        }
    }

    /**
     * Replaces the first list and sets the type. Because both setters write the same type field,
     * calling one of them switches which list is shown, while the other list is kept.
     */
    public void setPraiseAndCommentPageBeanData(List<PraiseAndCommentPageBean> data,String type){
        this.mPraiseAndCommentPageBeanData = data;
        this.type = type;
    }

    /**
     * A caller passes "right" here to show this list, but whatever type is passed is stored as
     * given.
     */
    public void setMyPraiseAndCommentPageBeanData(List<MyPraiseAndCommentPageBean> data,String type){
        this.mMyPraiseAndCommentPageBeanData = data;
        this.type = type;
    }

    /**
     * For example, type "right" with three items gives 3, while type "left" with a null or empty
     * list gives 0.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if("left".equals(type)){
            if (mPraiseAndCommentPageBeanData != null && mPraiseAndCommentPageBeanData.size() > 0) {
                size = mPraiseAndCommentPageBeanData.size();
            }
        }else if("right".equals(type)){
            if (mMyPraiseAndCommentPageBeanData != null && mMyPraiseAndCommentPageBeanData.size() > 0) {
                size = mMyPraiseAndCommentPageBeanData.size();
            }
        }
        return size;
    }

    /**
     * Declared as an inner class so that its listeners can reach the adapter's type, its lists and
     * its context.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.reply)
        TextView reply;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.user_age)
        TextView user_age;
        @Bind(R.id.wen_and_where)
        TextView wen_and_where;
        @Bind(R.id.other_reply)
        TextView other_reply;
        @Bind(R.id.dynamic_img)
        ImageView dynamic_img;
        @Bind(R.id.dynamic_content)
        TextView dynamic_content;
        @Bind(R.id.dynamic_layout)
        View dynamic_layout;

        int pos;

        public ItemHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below are set, because it fills the @Bind fields;
            // without it those fields would be null.
            ButterKnife.bind(this, itemView);

            // In "left" mode the avatar opens the sender's profile; in any other mode it opens the
            // profile of the replying user, read from the second list.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("left".equals(type)) {
                        ProfileDataActivity.showProfileDataDetails(mContext,mPraiseAndCommentPageBeanData.get(pos).getSend_user_id());
                    }else{
                        ProfileDataActivity.showProfileDataDetails(mContext,mMyPraiseAndCommentPageBeanData.get(pos).getReply_user_id());
                    }
                }
            });

            // Opens the post detail screen for the row's post, passing the current longitude and
            // latitude as strings together with the post id.
            dynamic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("left".equals(type)) {
                        Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                        // The location manager must already hold a current location when the click
                        // happens, because getLongitude and getLatitude are called on it.
                        intent.putExtra("lng", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                        intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                        intent.putExtra("id", mPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                        intent.putExtra("lng", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                        intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                        intent.putExtra("id", mMyPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                        mContext.startActivity(intent);
                    }
                }
            });

            // Opens the same detail screen in reply mode, adding a "reply" flag and the sender's
            // name and id. It always reads the first list; the button is visible only in "left"
            // mode, where that list is the one shown.
            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, DynamicDetailsActivity.class);
                    intent.putExtra("lng", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                    intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                    intent.putExtra("id", mPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                    intent.putExtra("reply","reply");
                    intent.putExtra("name",mPraiseAndCommentPageBeanData.get(pos).getNick_name());
                    intent.putExtra("UID",mPraiseAndCommentPageBeanData.get(pos).getSend_user_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
