/*
 * Shows a timeline of sports-value entries. Each row holds the entry's time, the user's avatar,
 * level badge and nickname, and the activity's points, distance, duration and sport type. The
 * caller hands over the list through setData, which swaps the reference without notifying the
 * view. onBindViewHolder reads the entry at the position, and it also uses the position itself to
 * style the connecting lines, so the first and last rows differ from the middle ones.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.club.SportValueItemModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.utils.PrettyTime;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @description:运动值的RecycleAdapter
 */
public class ExerciseValueRecycleAdapter extends ElasticRecyclerView.Adapter {
    private LayoutInflater inflater;
    private ImageLoadService mImageLoader;
    private int mAvatarSize;
    /**
     * Mileage gets at most one decimal and no trailing zero: 5.0 shows as "5" and 12.36 as "12.4".
     */
    private DecimalFormat mFormat;
    /**
     * A null list reads as empty in getItemCount; any position bound must lie inside the list.
     */
    private List<SportValueItemModel> mData;
    private Context context;

    public ExerciseValueRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        // Avatar size: 50 dp converted to pixels for the screen density, passed to the image
        // loader for every row.
        mAvatarSize = Utils.dipToPixels(context, 50);
        mFormat = new DecimalFormat("0.#");
    }

    public void setData(List<SportValueItemModel> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.exercise_value_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The line above the first row takes the background colour, so the timeline appears to
        // start at that row; every other row uses the main colour.
        if (position == 0) {
            myViewHolder.id_text_topline.setBackgroundResource(R.color.bg);
        } else {
            myViewHolder.id_text_topline.setBackgroundResource(R.color.main_color);
        }
        // The line below the last row is hidden. VISIBLE is set explicitly in the else branch
        // because a recycled holder may come from a former last row.
        if (position == getItemCount() - 1) {
            myViewHolder.id_text_bottomline.setVisibility(View.GONE);
        } else {
            myViewHolder.id_text_bottomline.setVisibility(View.VISIBLE);
        }
        SportValueItemModel itemModel = mData.get(position);
        myViewHolder.time.setText(PrettyTime.getTime(itemModel.getCreate_time()));
        mImageLoader.loadImage(myViewHolder.avatar, itemModel.getHead_url(), mAvatarSize);
        // Grades 1 to 5 pick a drawable named new_v plus the grade, found by name at run time;
        // grade 3, for example, gives new_v3. If no such drawable exists, getIdentifier returns 0
        // and the background is cleared. Other grades use INVISIBLE, which keeps the badge's space
        // so the row layout does not shift.
        if (itemModel.getNormal_grade() >= 1 && itemModel.getNormal_grade() <= 5) {
            myViewHolder.level.setVisibility(View.VISIBLE);
            myViewHolder.level.setBackgroundResource(context.getResources().getIdentifier("new_v"
                    + itemModel.getNormal_grade(), "drawable", context.getPackageName()));
        } else {
            myViewHolder.level.setVisibility(View.INVISIBLE);
        }
        myViewHolder.name.setText(itemModel.getNick_name());
        // Units are appended as Chinese text: points of sports value here and kilometres on the
        // next line.
        myViewHolder.sportValue.setText(itemModel.getSports_value() + "点运动值");
        myViewHolder.kiloMetres.setText(mFormat.format(itemModel.getMileage_count()) + "公里");
        myViewHolder.spendTime.setText(itemModel.getUser_time());
        // Sports type is 1-based, so type 1 reads TYPE[0]. Values outside 1..TYPE.length clear the
        // text.
        if (itemModel.getSports_type() - 1 >= 0 && itemModel.getSports_type() - 1 < SelectTypeFragment.TYPE.length) {
            myViewHolder.sportTime.setText(SelectTypeFragment.TYPE[itemModel.getSports_type() - 1]);
        } else {
            myViewHolder.sportTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor, so all views are set before
     * onBindViewHolder first runs.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_topline)
        TextView id_text_topline;
        @Bind(R.id.id_text_bottomline)
        TextView id_text_bottomline;
        @Bind(R.id.id_text_time)
        TextView time;
        @Bind(R.id.img_dianzan)
        ImageView avatar;
        @Bind(R.id.id_text_level)
        View level;
        @Bind(R.id.id_text_name)
        TextView name;
        @Bind(R.id.sport_value)
        TextView sportValue;
        @Bind(R.id.kilometres)
        TextView kiloMetres;
        @Bind(R.id.spend_time)
        TextView spendTime;
        @Bind(R.id.sport_time)
        TextView sportTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
