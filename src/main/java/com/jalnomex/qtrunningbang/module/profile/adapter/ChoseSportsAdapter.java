/*
 * Lets the user toggle sports in a list whose selected state is kept in an eleven-slot Boolean
 * array indexed by position. The constructor marks each preselected sport id as true.
 * onBindViewHolder copies a row's flag onto its icon's selected state, and getItemViewType splits
 * rows by that flag. A tap on the icon first calls the optional listener with the position and the
 * icon, then records the icon's selected state back into the array. The listener is therefore the
 * one that toggles selection.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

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

import java.util.List;

public class ChoseSportsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Integer> selecterList;
    private List<String> nameList;
    private List<Integer> sportsIdList;
    /**
     * Sized for indices 0 to 10, so both row positions and preselected sport ids must fall in that
     * range or indexing throws.
     */
    private Boolean[] checks = {false, false, false, false, false, false, false, false, false, false, false};


    private LayoutInflater inflater;
    private ChoseSportsAdapter.OnRecycleViewListener mOnRecycleViewListener;

    public ChoseSportsAdapter(Context context, List<Integer> selecterList, List<String> nameList, List<Integer> sportsIdList) {
        this.context = context;
        this.selecterList = selecterList;
        this.nameList = nameList;
        this.sportsIdList = sportsIdList;
        inflater = LayoutInflater.from(context);
        if (sportsIdList.size() > 0) {
            for (int i = 0; i < sportsIdList.size(); i++) {
                // Each entry in sportsIdList is used directly as a row index. Ids 2 and 5 mark
                // rows 2 and 5 as selected.
                checks[sportsIdList.get(i)] = true;
            }
        }
    }

    public void setOnRecycleViewListener(ChoseSportsAdapter.OnRecycleViewListener onRecycleViewListener) {
        this.mOnRecycleViewListener = onRecycleViewListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chose_sports_item, parent, false);
        ChoseSportsAdapter.ViewHolder viewHolder = new ChoseSportsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.position = position;
        // Keeps a second reference to the icon so that onClick can pass it to the listener and
        // read its state afterwards.
        viewHolder.imageView = viewHolder.sports_img;
        viewHolder.sports_img.setImageResource(selecterList.get(position));
        viewHolder.sports_name.setText(nameList.get(position));
        // Selected state comes from checks. checks is filled in the constructor and updated on
        // each click.
        viewHolder.imageView.setSelected(checks[position]);
    }

    @Override
    public int getItemCount() {
        // Takes the larger of the two list sizes. With 11 names and 11 selector drawables this
        // gives 11 rows.
        return nameList.size() > selecterList.size() ? nameList.size() : selecterList.size();
    }

    @Override
    public int getItemViewType(int position) { //配合ViewHolder 一起動態設置 setSelected(boolean selected)
        // Selected rows report type 1 and others type 0. onCreateViewHolder ignores the type, so
        // both use the same layout, but RecyclerView keeps holders of different types in separate
        // pools.
        return checks[position] ? 1 : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.sports_img)
        ImageView sports_img;

        @Bind(R.id.sports_name)
        TextView sports_name;


        private int position;

        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the icon receives taps; the name text is not clickable.
            sports_img.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mOnRecycleViewListener != null) {
                mOnRecycleViewListener.onItemCiclk(position, imageView);
            }
            // This runs after the listener, so whatever selected state the listener leaves on the
            // icon is what the array keeps for later binds. With no listener set, the stored flag
            // is simply reread unchanged.
            checks[position] = imageView.isSelected();
        }
    }

    public interface OnRecycleViewListener {
        void onItemCiclk(int position, ImageView imageView);
    }
}
