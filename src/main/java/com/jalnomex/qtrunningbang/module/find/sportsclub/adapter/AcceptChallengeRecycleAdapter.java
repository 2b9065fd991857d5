/*
 * Shows a list of clubs whose challenge can be accepted, and sends the accept request when a row's
 * accept button is tapped. The activity supplies the list through setData, and the adapter
 * inflates one row layout per item. Each row is filled from the ClubModel at its position, and
 * that model is remembered on the holder. The accept click reads the remembered model, shows a
 * loading view and calls the web service with the club fight id and the current user's id. It
 * reloads the activity's data on success and dismisses the loading view when the call finishes.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.AcceptChallengeActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.view.RoundAngleImageView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * @description:接受挑战的RecycleAdapter
 */
public class AcceptChallengeRecycleAdapter extends ElasticRecyclerView.Adapter {
    private LayoutInflater inflater;
    private ImageLoadService mImageLoader;
    private int mAvatarSize;
    /**
     * Held by reference and swapped whole by setData, which calls no notify method; a null list
     * reads as empty in getItemCount.
     */
    private List<ClubModel> mData;
    /**
     * Typed as the concrete activity because the click handler calls its loadData and isFinished.
     */
    private AcceptChallengeActivity context;

    public AcceptChallengeRecycleAdapter(AcceptChallengeActivity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        // Club image size for every row: 55 dp converted to pixels for the screen density, handed
        // to the image loader.
        mAvatarSize = Utils.dipToPixels(context, 55);
    }

    public void setData(List<ClubModel> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.accept_challenge_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // position must lie within the list given to setData. The holder keeps the model so that
        // the accept click acts on the club last bound to this row, even after recycling moves the
        // holder to another position.
        ClubModel model= mData.get(position);
        myViewHolder.model=model;
        mImageLoader.loadImage(myViewHolder.club_image, model.getClub_img_url(), mAvatarSize);
        myViewHolder.tag.setText(model.getClub_type());
        myViewHolder.club_name.setText(model.getClub_name());
        // club_hot1 shows the club's integral count and club_hot its sports value; String.valueOf
        // turns both numbers into text before setText.
        myViewHolder.club_hot1.setText(String.valueOf(model.getClub_integral_count()));
        myViewHolder.club_hot.setText(String.valueOf(model.getSports_value()));
        myViewHolder.club_des.setText(model.getClub_introduce());
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Inner, not static, so the click handler can reach the adapter's context field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.club_image)
        RoundAngleImageView club_image;
        @Bind(R.id.id_text_level)
        TextView id_text_level;
        @Bind(R.id.tag)
        TextView tag;
        @Bind(R.id.club_name)
        TextView club_name;
        @Bind(R.id.club_hot1)
        TextView club_hot1;
        @Bind(R.id.club_hot)
        TextView club_hot;
        @Bind(R.id.club_des)
        TextView club_des;
        ClubModel model;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.id_text_accept)
        void onAcceptClick() {
           // The loading view is captured as final so the callback can close it later.
           final PageLoadingView loadingView=PageLoadingView.show(context);
            // Sends the fight id of the club bound to this row, together with the logged-in user's
            // id.
            WebService.getInstance(context).acceptChallenge(model.getCfdId(),
                    AuthManager.getUid(context),new WebService.CallBack(){
                @Override
                public boolean isActivityFinished() {
                    // Answers from the adapter's activity whether it has finished, for the
                    // callback's caller to check.
                    return AcceptChallengeRecycleAdapter.this.context.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    //刷新数据
                    context.loadData(false);
                }

                @Override
                public void onFinished()
                {
                    // The loading view is closed here rather than in onSuccess, so closing it does
                    // not depend on the request succeeding; the base onFinished runs first.
                    super.onFinished();
                    loadingView.dismiss();
                }
            });
        }
    }
}
