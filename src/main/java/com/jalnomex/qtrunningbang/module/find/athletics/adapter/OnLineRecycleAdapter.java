/*
 * Shows a fixed set of sport choices, each with an image from offlineImage and a name from
 * offlineString at the same index. Taps report the position to an OnRecycleViewListener, which
 * must be set before a row is tapped. Selection is kept outside the holders in the static
 * isSelector array. Code that changes it has to notify the adapter so onBindViewHolder can apply
 * each flag to the image and text views. Each new adapter resets that array to all false.
 */
package com.jalnomex.qtrunningbang.module.find.athletics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;

public class OnLineRecycleAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * One drawable per row; its length of six sets the item count and the size of isSelector.
     */
    private int[] offlineImage = {R.drawable.find_sport_run_selector, R.drawable.find_sport_wallk_selector,
            R.drawable.find_sport_riding_selector, R.drawable.find_sport_treadmill_selector, R.drawable.find_sport_ski_selector, R.drawable.find_sports_skatingi_selector};
    /**
     * Names indexed by row position; this adapter reads only indices 0 to 5, the ones that match
     * offlineImage. The remaining entries are only reachable through this public static field.
     */
    public static int[] offlineString = {R.string.running,
            R.string.on_foot,
            R.string.cycling,
            R.string.fitness,
            R.string.skiing,
            R.string.skating,
            R.string.basketball,
            R.string.badminton,
            R.string.football,
            R.string.table_tennis,
            R.string.swimming,
            R.string.rest};

    public static int[] activityType = {R.string.activity_type_one,
            R.string.activity_type_two,
            R.string.activity_type_three,
            R.string.activity_type_four,
            R.string.activity_type_five,
            R.string.activity_type_six,
            R.string.activity_type_seven,
            R.string.activity_type_eight,
            R.string.activity_type_nine,
            R.string.activity_type_ten,
            R.string.activity_type_eleven};


    /**
     * Static, so one array is shared by every instance and by outside code. It stays null until
     * the first adapter is built, and each constructor replaces it, dropping earlier selections.
     */
    public static boolean[] isSelector = null;

    private OnRecycleViewListener mOnRecycleViewListener;

    public OnLineRecycleAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Sized from offlineImage so that every position onBindViewHolder receives is a valid
        // index here.
        isSelector = new boolean[offlineImage.length];

    }

    public void setOnRecycleViewListener(OnRecycleViewListener listener) {
        mOnRecycleViewListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.on_line_recycle_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The position indexes offlineImage, offlineString and isSelector directly. For example,
        // position 3 gets find_sport_treadmill_selector and R.string.fitness.
        myViewHolder.id_image_top.setBackgroundResource(offlineImage[position]);
        myViewHolder.id_text_name.setText(offlineString[position]);
        myViewHolder.id_linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so tapping before setOnRecycleViewListener throws a
                // NullPointerException.
                mOnRecycleViewListener.onItemClick(position);
            }
        });

        // Both branches are needed because holders are recycled, and a row last bound as selected
        // must be cleared explicitly. The selected state is what state-dependent drawables and
        // text colors react to.
        if (isSelector[position]) {
            myViewHolder.id_image_top.setSelected(true);
            myViewHolder.id_text_name.setSelected(true);
        } else {
            myViewHolder.id_image_top.setSelected(false);
            myViewHolder.id_text_name.setSelected(false);
        }


    }

    @Override
    public int getItemCount() {
        // Always six, the length of offlineImage, since the field is set when the adapter is
        // created.
        return offlineImage == null ? 0 : offlineImage.length;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.id_image_top)
        ImageView id_image_top;

        @Bind(R.id.id_text_name)
        TextView id_text_name;

        @Bind(R.id.id_linear_item)
        LinearLayout id_linear_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnRecycleViewListener {
        void onItemClick(int position);
    }
}
