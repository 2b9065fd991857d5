/*
 * Shows a fixed set of eleven activity types, each a label with its own selector background. A
 * row's position indexes the parallel arrays stringType and shapeType, and the static isSelector
 * array decides each row's selected state. Taps are passed as positions to RecycleOnItemListener;
 * this adapter only reads isSelector, so a tap alone does not change a row's look.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class ActivityTypeRecycleAdapter extends ElasticRecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Static and public, in the same order as shapeType; position n uses entry n of both, so the
     * two must stay the same length.
     */
    public static int[] stringType = {R.string.running, R.string.on_foot, R.string.cycling, R.string.fitness,
            R.string.basketball, R.string.badminton, R.string.football, R.string.table_tennis,
            R.string.swimming, R.string.skating, R.string.rest};
    private int[] shapeType = {R.drawable.activity_type_running_selector, R.drawable.activity_on_foot_selector,
            R.drawable.activity_type_cycling_selector, R.drawable.activity_type_fitness_selector,
            R.drawable.activity_type_basketball_selector, R.drawable.activity_type_badminton_selector,
            R.drawable.activity_type_football_selector, R.drawable.activity_type_table_tennis_selector,
            R.drawable.activity_type_swimming_selector, R.drawable.activity_type_skating_selector,
            R.drawable.activity_type_rest_selector};

    /**
     * Eleven entries, the same count as the row arrays, and this length sizes isSelector below.
     */
    public static int[] activityType = {R.string.activity_type_one, R.string.activity_type_two,
            R.string.activity_type_three, R.string.activity_type_four, R.string.activity_type_five, R.string.activity_type_six,
            R.string.activity_type_seven, R.string.activity_type_eight, R.string.activity_type_nine, R.string.activity_type_ten,
            R.string.activity_type_eleven};

    /**
     * Static, so the selection is shared by every instance and outlives any one adapter; all
     * entries start false.
     */
    public static boolean[] isSelector = new boolean[activityType.length];

    public interface RecycleOnItemListener {
        void onItemClick(int position);
    }

    public void setRecycleOnItemListener(RecycleOnItemListener mRecycleOnItemListener) {
        this.mRecycleOnItemListener = mRecycleOnItemListener;
    }

    private RecycleOnItemListener mRecycleOnItemListener;

    public ActivityTypeRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_type_recycle_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position is used directly as an index, valid for 0 to 10 since the count comes from
        // shapeType.
        myViewHolder.id_text_type.setBackgroundResource(shapeType[position]);
        myViewHolder.id_text_type.setText(context.getString(stringType[position]));
        myViewHolder.id_text_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecycleOnItemListener.onItemClick(position);
            }
        });
        // Both branches set the state, so a reused view does not keep another row's selection.
        if (isSelector[position]) {
            myViewHolder.id_text_type.setSelected(true);
        } else {
            myViewHolder.id_text_type.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at eleven; the row count does not depend on any data.
        return shapeType.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_text_type)
        TextView id_text_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
