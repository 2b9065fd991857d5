/*
 * Binds a list of store item beans into RecyclerView rows inflated from store_recycle_view_item,
 * loading each row's commodity image through the shared ImageLoadService. Row taps are passed to a
 * listener by position. The list is kept by reference, so the caller owns it and must use the
 * usual RecyclerView notify calls for changes to show. The click handler calls the listener
 * directly, so setOnRecycleViewListener has to be called before rows can be tapped.
 */
package com.jalnomex.qtrunningbang.module.profile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.StoreRecycleDataBean;

import java.util.List;

/**
 * @FileName @ StoreRecycleViewAdapter.java
 * @TODO TODO 商城
 */

public class StoreRecycleViewAdapter extends RecyclerView.Adapter {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set later also serves rows
     * that are already bound.
     */
    private OnRecycleViewListener mOnRecycleViewListener;

    public void setOnRecycleViewListener(OnRecycleViewListener mOnRecycleViewListener){
        this.mOnRecycleViewListener = mOnRecycleViewListener;
    }

    /**
     * Callback for a row tap; position is the adapter position captured when that row was last
     * bound.
     */
    public interface OnRecycleViewListener{
        void onItemClick(int position);
    }

    private List<StoreRecycleDataBean> list;
    private LayoutInflater inflater;
    private Context context;
    private ImageLoadService mMyImageLoader;

    /**
     * Builds the inflater and the image loader once from the context so every row reuses them.
     */
    public StoreRecycleViewAdapter(List<StoreRecycleDataBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
        mMyImageLoader = ImageLoadService.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        View view = inflater.inflate(R.layout.store_recycle_view_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder mholder = (MyViewHolder) holder;

        // Loads the image URL from the bean at this position into the commodity ImageView.
        mMyImageLoader.loadImage(mholder.id_image_commodity,list.get(position).getImage());


        // Each bind sets a new listener, replacing the one this recycled holder had before; it
        // captures the position of this bind, so the reported index is the one at bind time.
        mholder.id_store_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  mOnRecycleViewListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null? 0 : list.size();
    }

    /**
     * Looks up the row's views by id once, when the holder is created, so binding does not search
     * the view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{


        ImageView id_image_new;

        TextView id_text_name;

        TextView id_text_money;

        ImageView id_image_type;

        ImageView id_image_commodity;

        RelativeLayout id_store_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            id_image_new = (ImageView)itemView.findViewById(R.id.id_image_new);

            id_text_name = (TextView)itemView.findViewById(R.id.id_text_name);

            id_text_money = (TextView)itemView.findViewById(R.id.id_text_money);

            id_image_type = (ImageView)itemView.findViewById(R.id.id_image_type);

            id_image_commodity = (ImageView)itemView.findViewById(R.id.id_image_commodity);

            id_store_item = (RelativeLayout)itemView.findViewById(R.id.id_store_item);

        }


    }

}
