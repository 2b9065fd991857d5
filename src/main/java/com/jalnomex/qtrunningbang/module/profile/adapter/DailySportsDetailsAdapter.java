/*
 * Lists one day's sport records in an ElasticRecyclerView, showing a morning or afternoon time
 * label, mileage, calories and a duration text for each. Views are found by id in the holder
 * constructor. Tapping a row opens DailySportsTrajectoryMapActivity for the record at the holder's
 * stored position, reading the adapter's context and list at tap time.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.EveryDaySportRecordBean;
import com.jalnomex.qtrunningbang.module.profile.DailySportsTrajectoryMapActivity;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class DailySportsDetailsAdapter extends ElasticRecyclerView.Adapter {

    private Context context;
    private List<EveryDaySportRecordBean> list;
    private LayoutInflater inflater;

    public DailySportsDetailsAdapter(Context context, List<EveryDaySportRecordBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.daily_sports_details_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Stored so that the click listener created in the holder constructor opens the record at
        // the row's current position.
        viewHolder.position = position;

        String time = list.get(position).getSports_date_h_m();
        if (!TextUtils.isEmpty(time)) {
            // Turns a text such as "14时30分" into "14:30" by swapping 时 for a colon and dropping 分.
            time = time.replace("时", ":").replace("分", "");
            // Parses the digits before the colon as the hour. If the text contains no 时 and no
            // colon, indexOf returns -1 and substring throws.
            int hour = Integer.valueOf(time.substring(0, time.indexOf(":")));
            // Hours 12 and above get the 下午 prefix, otherwise 上午. The hour is not converted to
            // 12-hour form, so "14:30" becomes "下午14:30" and "09:05" becomes "上午09:05".
            if (hour >= 12) {
                time = "下午" + time;
            } else {
                time = "上午" + time;
            }
            viewHolder.time.setText(time);
        } else {
            viewHolder.time.setText("");
        }

        viewHolder.sports_km.setText(String.valueOf( list.get(position).getMileage_count()));
        viewHolder.sports_kcal.setText(String.valueOf( list.get(position).getCalories_count()));

        // The record's hour count is put into the minute view as is, without any String.valueOf
        // conversion.
        viewHolder.minute.setText(list.get(position).getHour_count());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The holder is an inner class so its click listener can reach the adapter's context and list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView sports_km;

        TextView time;

        TextView sports_kcal;

        TextView houre;

        TextView minute;

        int position;

        View item_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            sports_km = (TextView) itemView.findViewById(R.id.sports_km);
            time = (TextView) itemView.findViewById(R.id.time);
            sports_kcal = (TextView) itemView.findViewById(R.id.sports_kcal);
            houre = (TextView) itemView.findViewById(R.id.houre);
            minute = (TextView) itemView.findViewById(R.id.minute);
            item_layout = itemView.findViewById(R.id.item_layout);
            // Attached once per holder. At tap time it reads list.get(position), using the
            // position written by the latest bind.
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DailySportsTrajectoryMapActivity.showTrajectoryDetailsMap(context,list.get(position));
                }
            });
        }

    }
}
