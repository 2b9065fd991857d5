/*
 * Shows a grid of image paths with an optional leading camera tile: while the list holds fewer
 * than 9 entries, an extra header cell sits at adapter position 0, and each other cell loads its
 * path through the shared ImageLoader. getItemViewType, onCreateViewHolder and onBindViewHolder
 * all apply the same 9-entry test, so the holder cast during binding always matches the type
 * created for that position. Clicks on the header and images, delete taps and long presses all go
 * to one OnRecyclerViewListener. That listener must be set before any cell is tapped.
 */
package com.jalnomex.qtrunningbang.module.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.module.main.imageloader.ImageLoader;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<String> list;
    private Context context;
    private OnRecyclerViewListener mOnRecyclerViewListener;

    public MyRecyclerViewAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener mOnRecyclerViewListener) {
        this.mOnRecyclerViewListener = mOnRecyclerViewListener;
    }


    /**
     * Positions passed to these callbacks are indices into list, not adapter positions, because
     * binding removes the header offset first.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);
        void onHeaderClick();
        void OnImageDelete(int position);
        void onLongClick();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The layout resource id doubles as the view type, so the value from getItemViewType
        // selects which layout to inflate.
        if (viewType == R.layout.recyclerview_image_header) {
            holder = new ViewHolderCamera(inflater.inflate(R.layout.recyclerview_image_header, parent, false));
        } else {
            View view = inflater.inflate(R.layout.recyclerview_item, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the camera header only while fewer than 9 images are held; at 9 or more,
        // every position is an image.
        if (position == 0 && this.list.size() < 9) {
            ViewHolderCamera camera = (ViewHolderCamera) holder;
            camera.layoutImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.onHeaderClick();
                }
            });
        } else {
            if (this.list.size() < 9) {
                // Shifts past the header: with 3 images the count is 4, and adapter position 2
                // maps to list index 1.
                position--;
            }
            ViewHolder mholder = (ViewHolder) holder;
            ImageLoader.getInstance().loadImage(list.get(position),mholder.imageDynamic);

            // Made final so the anonymous listeners report the list index computed for this bind.
            final int finalPosition = position;
            mholder.imageDynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.onItemClick(finalPosition);
                }
            });

            mholder.imageDynamic.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //处理长按
                    mOnRecyclerViewListener.onLongClick();
                    // Returning false leaves the long press unconsumed, so the view's normal click
                    // handling can still run when the press ends.
                    return false;
                }
            });

            mholder.id_image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewListener.OnImageDelete(finalPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 5 images this returns 6, the header plus the images; with 9 or more it returns the
        // list size and the header is gone.
        return this.list.size() < 9 ? this.list.size() + 1 : (this.list != null ? this.list.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 && this.list.size() < 9) ? R.layout.recyclerview_image_header : R.layout.recyclerview_item;
    }

    /**
     * Image cell holding the picture view and its delete icon.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageDynamic,id_image_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            imageDynamic = (ImageView) itemView.findViewById(R.id.imageDynamic);
            id_image_delete = (ImageView) itemView.findViewById(R.id.id_image_delete);
        }
    }

    class ViewHolderCamera extends RecyclerView.ViewHolder {

        LinearLayout layoutImage;

        public ViewHolderCamera(View itemView) {
            super(itemView);
            this.layoutImage = (LinearLayout) itemView.findViewById(R.id.layoutImage);
        }
    }
}
