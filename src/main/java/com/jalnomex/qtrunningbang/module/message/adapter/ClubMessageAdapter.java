/*
 * Shows club contest notifications in a RecyclerView, one row per ClubFightNotifyModel. setData
 * hands over the list. onBindViewHolder casts each element, stores it in the holder, and fills
 * both clubs' names and photos plus a status label from the fight status code. Tapping a row opens
 * ClubVersusDetailActivity for the holder's stored model, so the click follows whichever row the
 * holder last showed.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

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
import com.jalnomex.qtrunningbang.model.find.club.ClubFightNotifyModel;
import com.jalnomex.qtrunningbang.module.message.ClubVersusDetailActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.List;

public class ClubMessageAdapter extends ElasticRecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<?> mData;
    private ImageLoadService mImageLoader;
    /**
     * Both club photos are requested at this one size, 65dp converted once to pixels here.
     */
    private int mPhotoSize;

    public ClubMessageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mPhotoSize = Utils.dipToPixels(context, 65);
    }

    /**
     * The list is kept by reference and typed loosely, but every element must be a
     * ClubFightNotifyModel or the cast in binding throws. Nothing here notifies the RecyclerView,
     * so the caller must.
     */
    public void setData(List<?> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.club_message_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ClubFightNotifyModel model = (ClubFightNotifyModel) mData.get(position);
        itemHolder.model = model;
        // Time and third-line text are cleared on every bind and nothing else sets them, so a
        // recycled row never carries old text into them.
        itemHolder.time.setText(null);
        itemHolder.type.setText(null);
        itemHolder.start.setText(model.getClub_name());
        itemHolder.answer.setText(model.getFight_club_name());
        itemHolder.startName.setText(model.getClub_name());
        itemHolder.answerName.setText(model.getFight_club_name());
        mImageLoader.loadImage(itemHolder.startPhoto, model.getClub_img_url(), mPhotoSize);
        mImageLoader.loadImage(itemHolder.answerPhoto, model.getFight_club_img_url(), mPhotoSize);
        // Shown first on every bind because the unknown-status case hides it. Without this, a
        // recycled holder would stay hidden after showing such a row.
        itemHolder.imageStatus.setVisibility(View.VISIBLE);
        // Codes 1 to 5 put the same label into both status views. Any other code, say 0 or 6,
        // clears the status text and hides the badge.
        switch (model.getFight_status()) {
            case 1://等待接受
                itemHolder.status.setText("等待接受");
                itemHolder.imageStatus.setText("等待接受");
                break;
            case 2://正在进行
                itemHolder.status.setText("正在进行");
                itemHolder.imageStatus.setText("正在进行");
                break;
            case 3://已结束
                itemHolder.status.setText("已结束");
                itemHolder.imageStatus.setText("已结束");
                break;
            case 4://已拒绝
                itemHolder.status.setText("已拒绝");
                itemHolder.imageStatus.setText("已拒绝");
                break;
            case 5://已接受
                itemHolder.status.setText("已接受");
                itemHolder.imageStatus.setText("已接受");
                break;
            default:
                itemHolder.status.setText(null);
                itemHolder.imageStatus.setVisibility(View.INVISIBLE);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list, before setData, counts as empty.
        return mData != null ? mData.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.status)
        TextView status;
        @Bind(R.id.line1_content)
        TextView start;
        @Bind(R.id.line2_content)
        TextView answer;
        @Bind(R.id.line3_content)
        TextView type;
        @Bind(R.id.start_photo)
        ImageView startPhoto;
        @Bind(R.id.start_name)
        TextView startName;
        @Bind(R.id.answer_photo)
        ImageView answerPhoto;
        @Bind(R.id.answer_name)
        TextView answerName;
        @Bind(R.id.image_status)
        TextView imageStatus;

        ClubFightNotifyModel model;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // model is the one set at the last bind of this holder.
                    ClubVersusDetailActivity.show(mContext, model.getCfd_id());
                }
            });
        }
    }
}
