/*
 * Backs a RecyclerView of praise notices: either those the user received ("left") or those the
 * user gave ("right"). Each setter stores one list and sets the shared type string. type then
 * decides which list getItemCount counts, which list onBindViewHolder reads, and which list the
 * holder's click listeners index by the stored pos. Binding fills avatar, name, age badge, time
 * line, post image and post text from the chosen item. An empty post text together with an empty
 * image is shown as a deleted post. Clicks open the sender's profile or the post detail screen.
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

public class ClickALikeAdapter extends ElasticRecyclerView.Adapter{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Praises the user received; read only while type is "left".
     */
    private List<PraiseAndCommentPageBean> mPraiseAndCommentPageBeanData;
    /**
     * Praises the user gave; read only while type is "right".
     */
    private List<MyPraiseAndCommentPageBean> mMyPraiseAndCommentPageBeanData;
    private ImageLoadService imageLoadService;
    /**
     * Selects the list used for counting, binding and clicks. Starts as "left"; any string other
     * than "left" or "right" makes getItemCount return 0.
     */
    private String type = "left";

    public ClickALikeAdapter(Context context){
        mInflater = LayoutInflater.from(context);
        imageLoadService = ImageLoadService.getInstance(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          // Inflated with attachToRoot false, so the parent supplies layout params while
          // RecyclerView does the attaching itself.
          return new ItemHolder(mInflater.inflate(R.layout.comment_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClickALikeAdapter.ItemHolder itemHolder = (ClickALikeAdapter.ItemHolder) holder;
        // Stored on every bind so that the click listeners, created once per holder, index the
        // item this recycled holder now shows.
        itemHolder.pos = position;
        switch (type){
            case "left"://对应你的收到的
                itemHolder.reply.setVisibility(View.VISIBLE);
                // Same null-or-empty test that getItemCount uses, so a row binds only when the
                // list has items.
                if(mPraiseAndCommentPageBeanData != null && mPraiseAndCommentPageBeanData.size() > 0){
                    // Avatar is requested at 50dp converted to pixels; the post image below uses
                    // 68dp.
                    imageLoadService.loadImage(itemHolder.avatar,
                            mPraiseAndCommentPageBeanData.get(position).getHead_url(), Utils.dipToPixels(mContext,50));
                    if(!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getNick_name())){
                        itemHolder.name.setText(mPraiseAndCommentPageBeanData.get(position).getNick_name());
                    }else{
                        itemHolder.name.setText("");
                    }
                    // An age of -1 clears the age text.
                    if(mPraiseAndCommentPageBeanData.get(position).getAge() != -1){
                        itemHolder.user_age.setText(String.valueOf(mPraiseAndCommentPageBeanData.get(position).getAge()));
                    }else{
                        itemHolder.user_age.setText("");
                    }
                    // Only 0 and 1 set a background; any other value leaves whatever drawable the
                    // recycled view last had.
                    switch (mPraiseAndCommentPageBeanData.get(position).getSex()){
                        case 0://女
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_woman);
                            break;
                        case 1://男
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                    }
                    if(!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getCreate_time())){
                        // Builds create_time and praise_type joined by a single space. An empty
                        // create_time clears this line.
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mPraiseAndCommentPageBeanData.get(position).getCreate_time()).append(" ")
                                  .append(mPraiseAndCommentPageBeanData.get(position).getPraise_type());
                        itemHolder.wen_and_where.setText(stringBuffer);
                    }else{
                        itemHolder.wen_and_where.setText("");
                    }
                    //动态图片
                    if(!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        imageLoadService.loadImage(itemHolder.dynamic_img,
                                mPraiseAndCommentPageBeanData.get(position).getBig_url(),Utils.dipToPixels(mContext,68));
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.GONE);
                    }

                    // With empty text the image is made visible again, even if it was set GONE
                    // just above, and the text becomes a single space.
                    if(!TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getPublish_content())){
                        itemHolder.dynamic_content.setText(mPraiseAndCommentPageBeanData.get(position).getPublish_content());
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText(" ");
                    }
                    // Empty text and an empty image mark the post as deleted. Trace for big_url ""
                    // and content "": the image is set GONE, then VISIBLE, and the text becomes "
                    // ". Here the loader then gets a null URL for the image, and the text becomes
                    // the deleted-post notice.
                    if(TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getPublish_content()) && TextUtils.isEmpty(mPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        imageLoadService.loadImage(itemHolder.dynamic_img, null, Utils.dipToPixels(mContext,68));
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText("抱歉，该条动态已经删除...");
                    }
                    itemHolder.other_reply.setText("赞了这条动态");
                }
                break;
            case  "right"://对应你发送的
                // INVISIBLE hides reply but keeps its space in the row. The reply click handler
                // reads only the received list, and an invisible view takes no clicks in this
                // mode.
                itemHolder.reply.setVisibility(View.INVISIBLE);
                // From here on the binding matches the received branch field for field, reading
                // the sent-praise list instead.
                if(mMyPraiseAndCommentPageBeanData != null && mMyPraiseAndCommentPageBeanData.size() > 0){
                    imageLoadService.loadImage(itemHolder.avatar,
                            mMyPraiseAndCommentPageBeanData.get(position).getHead_url(), Utils.dipToPixels(mContext,50));
                    if(!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getNick_name())){
                        itemHolder.name.setText(mMyPraiseAndCommentPageBeanData.get(position).getNick_name());
                    }else{
                        itemHolder.name.setText("");
                    }
                    if(mMyPraiseAndCommentPageBeanData.get(position).getAge() != -1){
                        itemHolder.user_age.setText(String.valueOf(mMyPraiseAndCommentPageBeanData.get(position).getAge()));
                    }else{
                        itemHolder.user_age.setText("");
                    }
                    switch (mMyPraiseAndCommentPageBeanData.get(position).getSex()){
                        case 0://女
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_woman);
                            break;
                        case 1://男
                            itemHolder.user_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                    }
                    if(!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getCreate_time())){
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append(mMyPraiseAndCommentPageBeanData.get(position).getCreate_time()).append(" ")
                                .append(mMyPraiseAndCommentPageBeanData.get(position).getPraise_type());
                        itemHolder.wen_and_where.setText(stringBuffer);
                    }else{
                        itemHolder.wen_and_where.setText("");
                    }
                    //动态图片
                    if(!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        imageLoadService.loadImage(itemHolder.dynamic_img,
                                mMyPraiseAndCommentPageBeanData.get(position).getBig_url(),Utils.dipToPixels(mContext,68));
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.GONE);
                    }

                    if(!TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content())){
                        itemHolder.dynamic_content.setText(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content());
                    }else{
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText(" ");
                    }
                    if(TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getPublish_content()) && TextUtils.isEmpty(mMyPraiseAndCommentPageBeanData.get(position).getBig_url())){
                        imageLoadService.loadImage(itemHolder.dynamic_img, null, Utils.dipToPixels(mContext,68));
                        itemHolder.dynamic_img.setVisibility(View.VISIBLE);
                        itemHolder.dynamic_content.setText("抱歉，该条动态已经删除...");
                    }
                    itemHolder.other_reply.setText("我赞了这条动态");
                }
                break;
        }
    }

    /**
     * Stores the list by reference and switches type; pass "left" here so that counting and
     * binding read this list. Neither setter notifies the RecyclerView, so the caller must. The
     * other list stays stored for a later switch back.
     */
    public void setPraiseAndCommentPageBeanData(List<PraiseAndCommentPageBean> mData,String type){
        this.mPraiseAndCommentPageBeanData = mData;
        this.type = type;
    }

    /**
     * Counterpart for sent praises; pass "right" with this list.
     */
    public void setMyPraiseAndCommentPageBeanData(List<MyPraiseAndCommentPageBean> mData,String type){
        this.mMyPraiseAndCommentPageBeanData = mData;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Counts the list selected by type. Example: type "right" with 3 sent praises gives 3,
        // even if 10 received praises are stored. Null or empty lists and unknown types give 0.
        int count = 0;
        if("left".equals(type)){//收到的赞
            if(mPraiseAndCommentPageBeanData!= null && mPraiseAndCommentPageBeanData.size() > 0){
                count = mPraiseAndCommentPageBeanData.size();
            }
        }else if("right".equals(type)){//我发出去的赞
            if(mMyPraiseAndCommentPageBeanData != null && mMyPraiseAndCommentPageBeanData.size() > 0){
                count = mMyPraiseAndCommentPageBeanData.size();
            }
        }
        return count;
    }

    /**
     * Inner class, so its listeners read the adapter's current type, lists and mContext at click
     * time, not at creation.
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


        /**
         * Adapter position of the bound item, written by onBindViewHolder.
         */
        int pos;
        public ItemHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below are attached; it fills the @Bind fields, which
            // are null until then.
            ButterKnife.bind(this,itemView);
            // Opens the profile of the praise's sender when type is "left", otherwise the profile
            // for the sent praise's reply_user_id. type is checked at click time.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("left".equals(type)){
                        ProfileDataActivity.showProfileDataDetails(mContext,mPraiseAndCommentPageBeanData.get(pos).getSend_user_id());
                    }else{
                        ProfileDataActivity.showProfileDataDetails(mContext,mMyPraiseAndCommentPageBeanData.get(pos).getReply_user_id());
                    }
                }
            });

            //点击进入到动态详情页面
            dynamic_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches build the same detail intent: the current location's longitude
                    // and latitude as strings, plus the post's dynamic_id. They differ only in
                    // which list pos indexes.
                    if("left".equals(type)){
                        Intent intent = new Intent(mContext,DynamicDetailsActivity.class);
                        intent.putExtra("lng",String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                        intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                        intent.putExtra("id",mPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                        mContext.startActivity(intent);
                    }else{
                        Intent intent = new Intent(mContext,DynamicDetailsActivity.class);
                        intent.putExtra("lng",String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                        intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                        intent.putExtra("id",mMyPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                        mContext.startActivity(intent);
                    }

                }
            });

            reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the post detail with extra reply set to "reply", plus the sender's
                    // nick name and id as name and UID. It always reads the received list,
                    // matching reply being visible only in that mode.
                    Intent intent = new Intent(mContext,DynamicDetailsActivity.class);
                    intent.putExtra("lng",String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLongitude()));
                    intent.putExtra("lat", String.valueOf(MyLocationManager.getInstance().getCurrentLocation().getLatitude()));
                    intent.putExtra("id",mPraiseAndCommentPageBeanData.get(pos).getDynamic_id());
                    intent.putExtra("reply","reply");
                    intent.putExtra("name",mPraiseAndCommentPageBeanData.get(pos).getNick_name());
                    intent.putExtra("UID",mPraiseAndCommentPageBeanData.get(pos).getSend_user_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
