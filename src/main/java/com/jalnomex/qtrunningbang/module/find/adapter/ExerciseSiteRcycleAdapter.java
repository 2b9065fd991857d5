/*
 * Fills the venue discovery list with one exercise_recycleview_item row for each
 * ExerciseSiteDetailsBean. The constructor takes no list: setExerciseList supplies it, and until
 * then getItemCount reports zero rows. onBindViewHolder reads the bean at the position and fills
 * the cover image, name, friendly distance, type badge and address, then sends row taps to the
 * listener from setOnRecycleViewListener. The type badge picks one of the seven drawables in
 * siteType by matching the type name.
 */
package com.jalnomex.qtrunningbang.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteDetailsBean;
import com.jalnomex.qtrunningbang.utils.AMapUtil;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

/**
 * 场地发现界面渲染器
 */
public class ExerciseSiteRcycleAdapter extends ElasticRecyclerView.Adapter {
    private List<ExerciseSiteDetailsBean> list;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared loader from ImageLoadService.getInstance, used for every cover image.
     */
    private ImageLoadService myImageLoader;

    //标签数组,7
    private int [] siteType = {R.drawable.sport_site_badminton_shape,R.drawable.sport_site_swimming_shape
            ,R.drawable.sport_site_fitness_shape,R.drawable.sport_site_football_shape
            ,R.drawable.sport_site_skating_shape, R.drawable.sport_site_basketball_shape,R.drawable.sport_site_else_shape};

    public ExerciseSiteRcycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        myImageLoader = ImageLoadService.getInstance(context);
    }

    /**
     * Replaces the list reference without notifying RecyclerView, so the caller must notify the
     * adapter before the rows change.
     */
    public void setExerciseList(List<ExerciseSiteDetailsBean> list){
        this.list = list;
    }

    private OnRecycleViewListener mOnRecycleViewListener;

    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }

    /**
     * The listener must be set before any row is tapped; it is called with the position the row
     * was bound at.
     */
    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener) {
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.exercise_recycleview_item, parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Both branches call loadImage; with no URL it gets null instead of the call being
        // skipped.
        if (!TextUtils.isEmpty(list.get(position).getGround_ad_pic_url())){
            myImageLoader.loadImage(myViewHolder.id_image_bg,list.get(position).getGround_ad_pic_url());
        } else {
            myImageLoader.loadImage(myViewHolder.id_image_bg, null);
        }
        if (!TextUtils.isEmpty(list.get(position).getGround_name())){
            myViewHolder.id_text_name.setText(list.get(position).getGround_name());
        } else {
            myViewHolder.id_text_name.setText("");
        }
        // getLnglatlenght goes through AMapUtil.getFriendlyLengthWithName, and the result becomes
        // the distance text.
        myViewHolder.id_text_distance.setText(AMapUtil.getFriendlyLengthWithName(list.get(position).getLnglatlenght()));
        // An empty type clears the type text and badge.
        if (!TextUtils.isEmpty(list.get(position).getGround_type())){
            // Six fixed type names pick siteType[0] to siteType[5] in the order they are listed,
            // and any other non-empty name gets siteType[6]. Every branch sets the text to the
            // type name itself, so only the badge differs.
            switch (list.get(position).getGround_type()){
                case "羽毛球":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[0]);
                    break;
                case "游泳":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[1]);
                    break;
                case "健身":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[2]);
                    break;
                case "足球":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[3]);
                    break;
                case "滑冰":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[4]);
                    break;
                case "篮球":
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[5]);
                    break;
                default:
                    myViewHolder.id_text_type.setText(list.get(position).getGround_type());
                    myViewHolder.id_text_type.setBackgroundResource(siteType[6]);
                    break;
            }
        } else {
            myViewHolder.id_text_type.setText("");
            // Resource id 0 removes the background, so a recycled row does not keep the badge from
            // a typed venue.
            myViewHolder.id_text_type.setBackgroundResource(0);
        }
        // The address is blanked when empty, for the same recycling reason.
        if (!TextUtils.isEmpty(list.get(position).getGround_address())){
            myViewHolder.id_text_site.setText(list.get(position).getGround_address());
        } else {
            myViewHolder.id_text_site.setText("");
        }
        myViewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecycleViewListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Holds the six row widgets, which ButterKnife binds in the constructor; the holder keeps no
     * other state.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_image_bg)
        ImageView id_image_bg;
        @Bind(R.id.id_text_name)
        TextView id_text_name;
        @Bind(R.id.id_text_type)
        TextView id_text_type;
        @Bind(R.id.id_text_site)
        TextView id_text_site;
        @Bind(R.id.id_text_distance)
        TextView id_text_distance;
        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
