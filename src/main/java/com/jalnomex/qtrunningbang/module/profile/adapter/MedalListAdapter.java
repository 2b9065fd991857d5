/*
 * Shows one medal image per entry of medalList, with every row inflated from the same layout.
 * onBindViewHolder picks the light or gray small image by the entry's status. It also sets a click
 * on the image that reports the row's position to an optional OnRecyclerViewListener.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserMedalDataBean;

import java.util.List;

public class MedalListAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<UserMedalDataBean> medalList;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    private OnRecyclerViewListener onRecyclerViewListener;

    public MedalListAdapter(Context context, List<UserMedalDataBean> medalList){
        this.medalList = medalList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.medal_list_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The listener is replaced on each bind, so the captured position always matches the entry
        // now shown.
        viewHolder.medal_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, a tap does nothing.
                if(onRecyclerViewListener != null){
                    onRecyclerViewListener.onItemClick(position);
                }
            }
        });
        // Status 1 loads the light image; every other status, 0 included, loads the gray one.
        if(medalList.get(position).getMedelStatus()==1){
            ImageLoadService.getInstance(context).loadImage(viewHolder.medal_item,medalList.get(position).getSmall_light_image_url());
        }else {
            ImageLoadService.getInstance(context).loadImage(viewHolder.medal_item,medalList.get(position).getSmall_gray_image_url());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return medalList == null ? 0 : medalList.size();
    }

    /**
     * Wraps the medal image view, which ButterKnife binds when the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.medal_item)
        ImageView medal_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnRecyclerViewListener{
        /**
         * position is the adapter position, which equals the medalList index.
         */
        void onItemClick(int position);
    }
}
