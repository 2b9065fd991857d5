/*
 * Lists VIP membership details as one header row followed by one row per privilege.
 * getItemViewType returns layout resource ids as view types, so onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills position 0 from the user VIP info bean and maps every
 * later position, minus one, to the privileges list. The header shows avatar, background, name,
 * sex icon with age, expiry date or a not-opened message, a grade badge, growth and day counts,
 * the value still needed to upgrade, and points. Images load through the ImageLoadService
 * singleton.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserVipInfoDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserVipPrivilegesDataBean;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * @FileName @ VipMemberDescriptionAdapter.java
 * @TODO TODO 普通会员说明
 */

public class VipMemberDescriptionAdapter extends ElasticRecyclerView.Adapter {

    private Context context;
    /**
     * Privileges shown from row 1 onward; a null list still leaves the header row.
     */
    private List<UserVipPrivilegesDataBean> list ;
    private LayoutInflater inflater;
    /**
     * Supplies every header value; the header row always exists, so this is read on every bind of
     * position 0.
     */
    private UserVipInfoDataBean userVip;


    public VipMemberDescriptionAdapter(Context context,UserVipInfoDataBean userVip, List<UserVipPrivilegesDataBean> list){

        this.context = context;
        this.list = list;
        this.userVip = userVip;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        // Stays null for any viewType not listed, but getItemViewType only ever returns the two
        // layout ids handled here.
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case R.layout.vip_member_describe_header:
                View headerView = inflater.inflate(R.layout.vip_member_describe_header, parent, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                holder = headerViewHolder;
                break;
            case R.layout.vip_member_describe_item:
                View itemTitleView = inflater.inflate(R.layout.vip_member_describe_item, parent, false);
                ViewHolder itemViewHolder = new ViewHolder(itemTitleView);
                holder = itemViewHolder;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
         // Position 0 is always the header, matching getItemViewType.
         if(position == 0){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

             // The loader fills the avatar and background from the bean's URLs; getInstance is
             // called again with the context for each image.
             ImageLoadService.getInstance(context).loadImage(headerViewHolder.ivHead,userVip.getHead_url());

             ImageLoadService.getInstance(context).loadImage(headerViewHolder.id_user_vip_background,userVip.getBackground());

             // An empty nick name leaves the text the view already had.
             if(!TextUtils.isEmpty(userVip.getNick_name())){
                 headerViewHolder.id_text_name.setText(userVip.getNick_name());
             }

             // Sex 0 selects the woman icon; any other value selects the man icon, and the age is
             // written on that icon as text.
             if(userVip.getSex() == 0){
                 headerViewHolder.id_text_sex.setBackgroundResource(R.drawable.icon_woman);
             }else{
                 headerViewHolder.id_text_sex.setBackgroundResource(R.drawable.icon_man);
             }

             // String.valueOf is needed because passing the int straight to setText would be read
             // as a string resource id.
             headerViewHolder.id_text_sex.setText(String.valueOf(userVip.getAge()));

             // Grade 0 shows the not-opened message and leaves the badge unset. Grades 1 to 5 show
             // the expiry date with its label and pick a matching badge. A grade above 5 shows the
             // expiry text without changing the badge.
             if(userVip.getVip_grade() == 0){
                 headerViewHolder.id_text_content.setText("未开通会员");
             }else{
                 headerViewHolder.id_text_content.setText(userVip.getVip_expire_date()+"  到期");

                 switch (userVip.getVip_grade()){

                     case 1:
                         headerViewHolder.id_user_vip_image.setBackgroundResource(R.drawable.vip_level_one);
                         break;
                     case 2:
                         headerViewHolder.id_user_vip_image.setBackgroundResource(R.drawable.vip_level_two);
                         break;
                     case 3:
                         headerViewHolder.id_user_vip_image.setBackgroundResource(R.drawable.vip_level_three);
                         break;
                     case 4:
                         headerViewHolder.id_user_vip_image.setBackgroundResource(R.drawable.vip_level_four);
                         break;
                     case 5:
                         headerViewHolder.id_user_vip_image.setBackgroundResource(R.drawable.vip_level_five);
                         break;
                 }
             }

             // Growth value and points both show getVip_value_count, the points text with a label
             // in front; valueOf again keeps setText from treating the number as a resource id.
             headerViewHolder.growth_value.setText(String.valueOf(userVip.getVip_value_count()));

             headerViewHolder.level_days.setText(String.valueOf(userVip.getVip_day_number_total()));

             // The next-grade value is shown after a label that reads as the remaining amount
             // needed to upgrade.
             headerViewHolder.id_user_vip_upgrade_core.setText("升级还差" + String.valueOf(userVip.getNext_vip_value_count()));

             headerViewHolder.id_user_vip_integral.setText("积分：" +  String.valueOf(userVip.getVip_value_count()));

         }else{

            // Shifts past the header: adapter position 1 reads list index 0, and position 3 reads
            // index 2.
            int position_t = position - 1;

             ViewHolder viewHolder = (ViewHolder) holder;

             ImageLoadService.getInstance(context).loadImage(viewHolder.ivHead,list.get(position_t).getPrivilege_logo_url());

             // Empty or null names and descriptions clear the text, so a recycled row never keeps
             // a previous privilege's values.
             if(!TextUtils.isEmpty(list.get(position_t).getPrivilege_name())){
                 viewHolder.id_text_name.setText(list.get(position_t).getPrivilege_name());
             }else{
                 viewHolder.id_text_name.setText("");
             }

             if(!TextUtils.isEmpty(list.get(position_t).getPrivilege_description())){
                 viewHolder.id_text_content.setText(list.get(position_t).getPrivilege_description());
             }else{
                 viewHolder.id_text_content.setText("");
             }

         }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: a null list gives 1 so the header still shows, and 4
        // privileges give 5 rows.
        return list == null?1:list.size() + 1;
    }

    /**
     * Layout ids double as view types; they are distinct ints, so onCreateViewHolder can switch on
     * them directly, and the initial 0 is always overwritten.
     */
    @Override
    public int getItemViewType(int position) {

        int type = 0;

        if(position == 0){
            type = R.layout.vip_member_describe_header;
        }else{
            type = R.layout.vip_member_describe_item;
        }

        return type;
    }



    /**
     * Holds the header's views, connected by ButterKnife in the constructor; the fields stay
     * package-visible so the binder can assign them.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivHead)
        ImageView ivHead; //头像

        @Bind(R.id.id_user_vip_background)
        ImageView id_user_vip_background; //背景

        @Bind(R.id.id_user_vip_image)
        ImageView id_user_vip_image; //用户类型图片

        @Bind(R.id.id_text_name)
        TextView id_text_name; //姓名

        @Bind(R.id.id_text_sex)
        TextView id_text_sex; //性别

        @Bind(R.id.id_text_content)
        TextView id_text_content; //内容

        @Bind(R.id.growth_value)
        TextView growth_value; //成长值

        @Bind(R.id.level_days)
        TextView level_days; //等级天数

        @Bind(R.id.id_seekbar)
        SeekBar id_seekbar;

        @Bind(R.id.id_user_vip_integral)
        TextView id_user_vip_integral; //积分

        @Bind(R.id.id_user_vip_upgrade_core)
        TextView id_user_vip_upgrade_core; //升级还差多少

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Holds one privilege row's logo, name and description views, connected by ButterKnife when
     * the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivHead)
        ImageView ivHead;

        @Bind(R.id.id_text_name)
        TextView id_text_name;

        @Bind(R.id.id_text_content)
        TextView id_text_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
