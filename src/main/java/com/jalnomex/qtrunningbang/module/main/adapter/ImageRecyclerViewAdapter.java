/*
 * Backs an image-picker grid in which position 0 is always a camera cell and each later position
 * shows one file name from datas, offset by one. Tapping a picture toggles its full path in
 * mSelectedImage, updates its icon and tint, and passes the adapter's own list to the
 * OnSelectImageData callback. Tapping the camera cell calls the OnRecyclerViewClickListener set on
 * the adapter. Selection is kept only in the adapter, and each bind reapplies it because cells are
 * reused.
 */
package com.jalnomex.qtrunningbang.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.module.main.imageloader.OnSelectImageData;

import java.util.LinkedList;
import java.util.List;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> datas;
    private LayoutInflater inflater;
    private String filePath;
    /**
     * This prefix is added only when loading the picture; the paths kept in mSelectedImage and
     * passed to the callback lack it.
     */
    private String fileName = "file://";
    private List<String> mSelectedImage = new LinkedList<String>();
    /* 点击选择图片 */
    private OnSelectImageData mOnSelectImageData;
    /**
     * photoNum is subtracted from the cap getPhoneNumber when a tap tries to add a picture, so
     * together they bound how many paths mSelectedImage can hold.
     */
    private int photoNum = 0;
    private int getPhoneNumber = 0;
    private OnRecyclerViewClickListener mOnRecyclerViewClickListener;

    public ImageRecyclerViewAdapter(List<String> datas, Context context,
                                    String filePath, OnSelectImageData mOnSelectImageData,
                                    int photoNum, int getPhoneNumber) {
        this.datas = datas;
        this.context = context;
        this.filePath = filePath;
        this.mOnSelectImageData = mOnSelectImageData;
        this.photoNum = photoNum;
        this.getPhoneNumber = getPhoneNumber;
        // 0 means no cap was given, so the cap falls back to 9.
        if (getPhoneNumber == 0) {
            this.getPhoneNumber = 9;
        }
        inflater = LayoutInflater.from(context);
    }

    public void setOnRecyclerViewClickListener(OnRecyclerViewClickListener mOnRecyclerViewClickListener) {
        this.mOnRecyclerViewClickListener = mOnRecyclerViewClickListener;
    }

    public interface OnRecyclerViewClickListener {
        public void onHeader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == R.layout.gridview_item_camera) {
            holder = new MyViewHolderCamera(inflater.inflate(
                    viewType, parent, false));
        } else {
            View view = inflater.inflate(R.layout.grid_item, parent, false);
            holder = new MyViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // Adds one item for the camera cell, so a null or empty list still shows the camera cell
        // on its own.
        return (datas == null ? 0 : datas.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, which lets onCreateViewHolder inflate the camera layout
        // straight from viewType.
        return position == 0 ? R.layout.gridview_item_camera : R.layout.grid_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //因为多了一步相机按钮，所以这里当父控件点击时进行position-1的操作就ok了
        if (position > 0) {
            // Converts the adapter position to a datas index by skipping the camera cell; for
            // example, position 3 reads datas.get(2).
            final int finalPosition = position - 1;
            final MyViewHolder myholder = (MyViewHolder) holder;
            // Views are recycled, so the icon and tint are reset to unselected before any saved
            // selection is applied again.
            myholder.id_item_select.setImageResource(R.drawable.picture_unselected);
            myholder.id_item_image.setColorFilter(null);
            ImageLoadService.getInstance(context).loadBigDrawable(myholder.id_item_image,
                    fileName + filePath + "/" + datas.get(finalPosition));

            // The listener is replaced on every bind, so it always uses the position and holder
            // from the latest bind.
            myholder.id_item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedImage.contains(filePath + "/" + datas.get(finalPosition))) {
                        mSelectedImage.remove(filePath + "/" + datas.get(finalPosition));
                        myholder.id_item_select.setImageResource(R.drawable.picture_unselected);
                        myholder.id_item_image.setColorFilter(null);
                        //回调通知已选图片集合改变
                        mOnSelectImageData.halder(mSelectedImage);
                    } else {
                        // 未选择该图片
                        if (mSelectedImage.size() > getPhoneNumber - 1 - photoNum) {
                            // Reached when the list already holds getPhoneNumber - photoNum paths.
                            // With a cap of 9 and photoNum 2 the test is size > 6, so the seventh
                            // add is allowed and the eighth tap shows the limit message formatted
                            // with 9.
                            Toast.makeText(context,
                                    String.format(
                                            context.getString(R.string.max_select_nine_image),
                                            String.valueOf(getPhoneNumber)),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        mSelectedImage.add(filePath + "/" + datas.get(finalPosition));
                        myholder.id_item_select.setImageResource(R.drawable.pictures_selected);
                        myholder.id_item_image.setColorFilter(Color.parseColor("#77000000"));
                        //回调通知已选图片集合改变
                        mOnSelectImageData.halder(mSelectedImage);
                    }
                }
            });
            // Restores the selected look for a path picked earlier, since the reset above cleared
            // it on the reused cell.
            if (mSelectedImage.contains(filePath + "/" + datas.get(finalPosition))) {
                myholder.id_item_select.setImageResource(R.drawable.pictures_selected);
                myholder.id_item_image.setColorFilter(Color.parseColor("#77000000"));
            }
        } else {
            final MyViewHolderCamera camera = (MyViewHolderCamera) holder;
            // Assumes setOnRecyclerViewClickListener was called before the camera cell can be
            // tapped.
            camera.id_layout_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnRecyclerViewClickListener.onHeader();
                }
            });
        }

    }

    /**
     * Holds the camera cell's single layout; ButterKnife.bind fills it through the matching
     * ViewBinder.
     */
    class MyViewHolderCamera extends RecyclerView.ViewHolder {
        @Bind(R.id.id_layout_camera)
        LinearLayout id_layout_camera;

        public MyViewHolderCamera(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_item_image)
        ImageView id_item_image;

        @Bind(R.id.id_item_select)
        ImageButton id_item_select;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
