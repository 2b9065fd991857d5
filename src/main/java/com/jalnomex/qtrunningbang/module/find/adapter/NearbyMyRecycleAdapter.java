/*
 * Fills the rows of the "my activities" list shown in an ElasticRecyclerView. setRows supplies the
 * list of MyActivityDataBean, and getItemCount reads its size. onCreateViewHolder inflates one
 * item layout per holder, and ButterKnife binds its views. onBindViewHolder then maps one bean
 * onto those views: picture, name, time range, address, head count, a status badge and a type
 * label. A tap on the row is passed by position to the RecycleViewListener set through
 * setRecycleViewListener.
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
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MyActivityDataBean;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class NearbyMyRecycleAdapter extends ElasticRecyclerView.Adapter {


    private Context context;

    /**
     * The list given to setRows is kept as passed, not copied. While it is null the adapter
     * reports zero items, so onBindViewHolder never reads it.
     */
    private List<MyActivityDataBean> rows;

    private LayoutInflater inflater;

    private RecycleViewListener mRecycleViewListener;

    private ImageLoadService imageLoadService;

    public NearbyMyRecycleAdapter(Context context) {

        this.context = context;

        inflater = LayoutInflater.from(context);

        imageLoadService = ImageLoadService.getInstance(context);

    }

    /**
     * Only swaps the reference. The caller has to tell the RecyclerView that the data changed so
     * it rebinds the rows.
     */
    public void setRows(List<MyActivityDataBean> rows) {

        this.rows = rows;

    }

    /**
     * This array and activityType below run in parallel: index i holds the label and the badge
     * shape for activity type i+1. Index 10, the eleventh entry, is the fallback for every other
     * type value.
     */
    private int[] strings = new int[]{R.string.running, R.string.on_foot, R.string.cycling, R.string.fitness, R.string.basketball
            , R.string.badminton, R.string.football, R.string.table_tennis, R.string.swimming, R.string.skating, R.string.rest};

    private int[] activityType = new int[]{R.drawable.activity_type_running_shape, R.drawable.activity_on_foot_shape, R.drawable.activity_type_cycling_shape, R.drawable.activity_type_fitness_shape, R.drawable.activity_type_basketball_shape
            , R.drawable.activity_type_badminton_shape, R.drawable.activity_type_football_shape, R.drawable.activity_type_table_tennis_shape, R.drawable.activity_type_swimming_shape, R.drawable.activity_type_skating_shape, R.drawable.activity_type_rest_shape};


    /**
     * Must be set before the user can tap a row, because the click handler calls it without a null
     * check.
     */
    public void setRecycleViewListener(RecycleViewListener mRecycleViewListener) {
        this.mRecycleViewListener = mRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.nearby_my_recycle_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // A null or empty image URL is skipped, and the image keeps whatever it already shows.
        // Null or empty texts clear their view.
        if (!TextUtils.isEmpty(rows.get(position).getBig_url())) {

            imageLoadService.loadImage(viewHolder.id_image_head, rows.get(position).getBig_url());

        }

        if (!TextUtils.isEmpty(rows.get(position).getActivity_name())) {

            viewHolder.id_text_name.setText(rows.get(position).getActivity_name());

        } else {
            viewHolder.id_text_name.setText("");
        }

        // Both ends are needed. If either the start or the end time is empty, the time line is
        // blank rather than half filled.
        if (!TextUtils.isEmpty(rows.get(position).getStart_time()) && !TextUtils.isEmpty(rows.get(position).getEnd_time())) {

            viewHolder.id_text_time.setText(String.format(context.getString(R.string.activity_time), rows.get(position).getStart_time(), rows.get(position).getEnd_time()));

        } else {
            viewHolder.id_text_time.setText("");
        }

        if (!TextUtils.isEmpty(rows.get(position).getActivity_address())) {

            viewHolder.id_text_address.setText(rows.get(position).getActivity_address());

        } else {
            viewHolder.id_text_address.setText("");
        }

        // getEnrollment() is always written through the nearby_activity_number format, even when
        // it is zero.
        viewHolder.id_text_number.setText(String.format(context.getString(R.string.nearby_activity_number), rows.get(position).getEnrollment()));

        // Status 0 shows the text badge with apply_abort and hides the image badge. Any status
        // other than 0 or 1 changes neither badge, so the view keeps whatever it showed last.
        if (rows.get(position).getStatus() == 0) {

            viewHolder.id_activity_state.setVisibility(View.GONE);

            viewHolder.id_activity_stop.setVisibility(View.VISIBLE);

            viewHolder.id_activity_stop.setText(context.getString(R.string.apply_abort));

        } else if (rows.get(position).getStatus() == 1) {

            if (rows.get(position).getIs_enroll_begin() == 1) {

                viewHolder.id_activity_stop.setVisibility(View.GONE);

                viewHolder.id_activity_state.setVisibility(View.VISIBLE);

                viewHolder.id_activity_state.setBackgroundResource(R.drawable.find_applying);

            }

            if (rows.get(position).getIs_enroll_end() == 1) {

                viewHolder.id_activity_state.setVisibility(View.GONE);

                viewHolder.id_activity_stop.setVisibility(View.VISIBLE);

                viewHolder.id_activity_stop.setText(context.getString(R.string.apply_abort));

            }

            if (rows.get(position).getIs_end_status() == 1) {

                viewHolder.id_activity_state.setVisibility(View.GONE);

                viewHolder.id_activity_stop.setVisibility(View.VISIBLE);

                viewHolder.id_activity_stop.setText(context.getString(R.string.activity_end));

            }

            if (rows.get(position).getIs_begin_status() == 1) {

                viewHolder.id_activity_stop.setVisibility(View.GONE);

                viewHolder.id_activity_state.setVisibility(View.VISIBLE);

                viewHolder.id_activity_state.setBackgroundResource(R.drawable.find_activity_proceed);

            }

        }

        // Type n from 1 to 10 uses strings[n-1] and activityType[n-1]. For example, type 4 gets
        // strings[3] and activityType[3], the fitness pair. Zero, negative values and values above
        // 10 all take index 10.
        switch (rows.get(position).getActivity_type()) {

            case 1:

                viewHolder.id_text_type.setText(context.getString(strings[0]));
                viewHolder.id_text_type.setBackgroundResource(activityType[0]);
                break;

            case 2:

                viewHolder.id_text_type.setText(context.getString(strings[1]));
                viewHolder.id_text_type.setBackgroundResource(activityType[1]);
                break;

            case 3:

                viewHolder.id_text_type.setText(context.getString(strings[2]));
                viewHolder.id_text_type.setBackgroundResource(activityType[2]);
                break;

            case 4:

                viewHolder.id_text_type.setText(context.getString(strings[3]));
                viewHolder.id_text_type.setBackgroundResource(activityType[3]);
                break;

            case 5:

                viewHolder.id_text_type.setText(context.getString(strings[4]));
                viewHolder.id_text_type.setBackgroundResource(activityType[4]);
                break;

            case 6:

                viewHolder.id_text_type.setText(context.getString(strings[5]));
                viewHolder.id_text_type.setBackgroundResource(activityType[5]);
                break;

            case 7:

                viewHolder.id_text_type.setText(context.getString(strings[6]));
                viewHolder.id_text_type.setBackgroundResource(activityType[6]);
                break;

            case 8:

                viewHolder.id_text_type.setText(context.getString(strings[7]));
                viewHolder.id_text_type.setBackgroundResource(activityType[7]);
                break;

            case 9:

                viewHolder.id_text_type.setText(context.getString(strings[8]));
                viewHolder.id_text_type.setBackgroundResource(activityType[8]);
                break;

            case 10:

                viewHolder.id_text_type.setText(context.getString(strings[9]));
                viewHolder.id_text_type.setBackgroundResource(activityType[9]);
                break;

            default:

                viewHolder.id_text_type.setText(context.getString(strings[10]));
                viewHolder.id_text_type.setBackgroundResource(activityType[10]);
                break;


        }

        // A new listener is set on every bind and replaces the one left from the last row this
        // holder showed. It keeps the position captured at bind time, so a list that changes
        // without rebinding reports a stale index.
        viewHolder.id_relative_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mRecycleViewListener.onItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {

        // Null rows count as an empty list, so the RecyclerView creates and binds nothing until
        // setRows gives it a list.
        return rows == null ? 0 : rows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_image_head)
        ImageView id_image_head;

        @Bind(R.id.id_relative_item)
        RelativeLayout id_relative_item;

        @Bind(R.id.id_text_type)
        TextView id_text_type;

        @Bind(R.id.id_text_name)
        TextView id_text_name;

        @Bind(R.id.id_text_time)
        TextView id_text_time;

        @Bind(R.id.id_text_address)
        TextView id_text_address;

        @Bind(R.id.id_text_number)
        TextView id_text_number;

        @Bind(R.id.id_activity_state)
        ImageView id_activity_state;

        @Bind(R.id.id_activity_stop)
        TextView id_activity_stop;

        /**
         * ButterKnife.bind fills the annotated fields from itemView. That happens once per holder
         * here, and onBindViewHolder only reuses the fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * RecycleView监听器
     */
    public interface RecycleViewListener {

        void onItemClick(int position);

    }


}
