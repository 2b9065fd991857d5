/*
 * Feeds an ElasticRecyclerView with one header row followed by one row per entry of userNotHonor.
 * onCreateViewHolder and getItemViewType share layout ids as view types, so position 0 gets a
 * HeaderViewHolder and every other position gets an ItemViewHolder. The header shows userInfo's
 * avatar, name and comma-separated mark images. It then fills id_linear_add through addItem, with
 * a plain, non-recycled row for each userHonor entry. Clicks go to the OnRecyclerViewListener and
 * report indexes into the two lists rather than adapter positions.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.HonorUserDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class HonorDesignationAdapter extends ElasticRecyclerView.Adapter{
    private Context context;

    private LayoutInflater inflater;
    /**
     * Entries drawn inside the header by addItem, not as rows of their own.
     */
    private List<UserHonorDataBean> userHonor;
    /**
     * Entries shown as rows from position 1 on; the item count is this list's size plus one.
     */
    private List<UserHonorDataBean> userNotHonor;
    private HonorUserDataBean userInfo;
    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public HonorDesignationAdapter(Context context, List<UserHonorDataBean> userNotHonor, List<UserHonorDataBean> userHonor, HonorUserDataBean userInfo){
        this.context = context;
        this.userInfo = userInfo;
        this.userHonor = userHonor;
        this.userNotHonor = userNotHonor;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        // viewType is a layout id from getItemViewType; any other value leaves holder null.
        switch (viewType){
            case R.layout.honor_designation_header:
                view = inflater.inflate(R.layout.honor_designation_header,parent,false);
                holder = new HeaderViewHolder(view);
                break;
            case R.layout.honor_designation_item:
                view = inflater.inflate(R.layout.honor_designation_item,parent,false);
                holder = new ItemViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int myPosition = -1;
        if(position == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            ImageLoadService.getInstance(context).loadImage(headerViewHolder.avatar,userInfo.getHead_url());
            headerViewHolder.user_name.setText(userInfo.getNick_name());
            // The mark image URLs arrive as one comma-joined string, so "a,b" gives two
            // ImageViews.
            final String [] markImageArray = userInfo.getMarkImageUrlArray().split(",");
            // The header holder may be rebound, so earlier images are dropped before new ones are
            // added; without this they would pile up on each bind.
            headerViewHolder.img_layout.removeAllViews();
            for(String url : markImageArray){
                ImageView view = new ImageView(context);
                ImageLoadService.getInstance(context).loadImage(view,url);
                headerViewHolder.img_layout.addView(view);
            }
            addItem(userHonor,headerViewHolder.id_linear_add,context,true);
        }else{
             // Position 0 is the header, so position 3 reads userNotHonor index 2.
             myPosition = position - 1 ;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            UserHonorDataBean notHonor = userNotHonor.get(myPosition);
            ImageLoadService.getInstance(context).loadImage(itemViewHolder.id_honor_image,notHonor.getMark_image_url());
            // An empty name clears the text rather than leaving a recycled holder's old value.
            if(!TextUtils.isEmpty(notHonor.getHonor_name())){
                itemViewHolder.id_honor_image_name.setText(notHonor.getHonor_name());
            }else{
                itemViewHolder.id_honor_image_name.setText("");
            }
            if(!TextUtils.isEmpty(notHonor.getHonor_description())){
                itemViewHolder.id_honor_image_description.setText(notHonor.getHonor_description());
            }else{
                itemViewHolder.id_honor_image_description.setText("");
            }
            // The button is hidden, though the listener below is still set.
            itemViewHolder.go_todoit.setVisibility(View.INVISIBLE);
            // A final copy lets the anonymous listener capture the list index for this bind.
            final int finalMyPosition = myPosition;
            itemViewHolder.go_todoit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewListener.onItemClick(finalMyPosition);
                }
            });
        }
    }

    /**
     * Rebuilds id_linear_add with one inflated row per list entry. These rows are plain children
     * of the LinearLayout, so all of them are recreated on every header bind. When isUserHonor is
     * true, each row's go_todoit view is hidden.
     */
    private void addItem(List<UserHonorDataBean> list, LinearLayout id_linear_add, Context context, boolean isUserHonor) {
        id_linear_add.removeAllViews();
        for (int i = 0; i< list.size(); i++){
            final TextView go_todoit;
            TextView id_text_discription,id_text_honor_name;
            ImageView id_iamge_honor;
            View view = LayoutInflater.from(context).inflate(R.layout.honor_designation_my_honor_item,id_linear_add,false);
            id_iamge_honor = (ImageView) view.findViewById(R.id.id_iamge_honor);
            id_text_honor_name = (TextView) view.findViewById(R.id.id_text_honor_name);
            id_text_discription = (TextView) view.findViewById(R.id.id_text_discription);
            go_todoit = (TextView) view.findViewById(R.id.go_todoit);

            UserHonorDataBean honorDataBean = list.get(i);
            ImageLoadService.getInstance(context).loadImage(id_iamge_honor,honorDataBean.getMark_image_url());
            // Text is set only when present; each row is freshly inflated, so no older value needs
            // clearing.
            if(!TextUtils.isEmpty(honorDataBean.getHonor_name())) {
                id_text_honor_name.setText(honorDataBean.getHonor_name());
            }
            if(!TextUtils.isEmpty(honorDataBean.getHonor_description())){
                id_text_discription.setText(honorDataBean.getHonor_description());
            }
            if(isUserHonor == true){
                go_todoit.setVisibility(View.INVISIBLE);
            }
            // The tag carries the row's index i, which the click reads back and passes on as the
            // position in list.
            go_todoit.setTag(i);
            go_todoit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewListener.onAddItemClick((Integer)go_todoit.getTag());
                }
            });
            id_linear_add.addView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids lets onCreateViewHolder switch on them directly.
        if(position == 0)
            return R.layout.honor_designation_header;
        else
            return R.layout.honor_designation_item;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header: 4 entries give 5 rows, an empty list gives the header
        // alone, and null gives nothing, header included.
        return userNotHonor == null ? 0 : userNotHonor.size() + 1;
    }

    /**
     * Holds the header row's views, which ButterKnife fills when the holder is built.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.id_linear_add)
        LinearLayout id_linear_add;
        @Bind(R.id.img_layout)
        LinearLayout img_layout;
        @Bind(R.id.avatar)
        CircleImageView avatar;
        @Bind(R.id.user_name)
        TextView user_name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * onItemClick gets an index into userNotHonor; onAddItemClick gets an index into the list
     * passed to addItem.
     */
    public interface OnRecyclerViewListener{
        void onItemClick(int postion);
        void onAddItemClick(int position);
    }
}
