/*
 * Shows the detail of one club-versus-club fight, identified by an id passed in the launching
 * intent. init reads the id, loadData fetches the fight from WebService, and setData fills the
 * bound views, choosing the status text and which action and phone rows appear from the fight's
 * status and sign values. When the status is 5, the agree button leads through a confirmation
 * dialog in cancelFight to cancelFightRequest, whose success calls refresh to load the detail
 * again. mLoadingView is the one loading indicator shared by these requests, and each callback's
 * onFinished dismisses and clears it.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.club.ClubFightNotifyModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class ClubVersusDetailActivity extends BaseActivity {

    @Bind(R.id.start_photo)
    ImageView mStartPhoto;
    @Bind(R.id.start_name)
    TextView mStartName;
    @Bind(R.id.answer_photo)
    ImageView mAnswerPhoto;
    @Bind(R.id.answer_name)
    TextView mAnswerName;
    @Bind(R.id.image_status)
    TextView mImageStatus;
    @Bind(R.id.start)
    TextView mStart;
    @Bind(R.id.answer)
    TextView mAnswer;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.type)
    TextView mType;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.people_count)
    TextView mPeopleCount;
    @Bind(R.id.address)
    TextView mAddress;
    @Bind(R.id.agree_area)
    View mAgreeArea;
    @Bind(R.id.agree)
    TextView mAgree;
    @Bind(R.id.decline)
    TextView mDecline;
    @Bind(R.id.phone_area)
    View mPhoneArea;
    @Bind(R.id.phone_area_divider)
    View mPhoneAreaDivider;

    /**
     * Id read from the intent in init, or 0 when the extra is missing; both the detail request and
     * the cancel request send it.
     */
    private int mDetailId;
    /**
     * Last loaded detail, null until a detail request succeeds; onAgreeClick and setData both
     * check for null before using it.
     */
    private ClubFightNotifyModel mModel;

    /**
     * Current loading indicator, or null when none is shown; loadData, cancelFightRequest and
     * refresh set it, and each request's onFinished clears it.
     */
    private PageLoadingView mLoadingView;
    /**
     * Size passed to the image loader for both club photos, computed in init from 65 through
     * Utils.dipToPixels.
     */
    private int mPhotoSize;
    private ImageLoadService mImageLoader;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * Only status 5 has an action here; any other status, or a click before the detail has loaded,
     * does nothing.
     */
    @OnClick(R.id.agree)
    void onAgreeClick() {
        if (mModel != null) {
            switch (mModel.getFight_status()) {
                case 5:
                    // cancel fight
                    cancelFight();
                    break;
            }
        }
    }

    /**
     * Starts this screen for the given fight; the id travels as the int extra detail_id, the same
     * key init reads.
     */
    public static void show(Context context, int detailId) {
        Intent intent = new Intent(context, ClubVersusDetailActivity.class);
        intent.putExtra("detail_id", detailId);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mPhotoSize = Utils.dipToPixels(this, 65.0F);
        mImageLoader = ImageLoadService.getInstance(this);

        mDetailId = getIntent().getIntExtra("detail_id", 0);
        // The first load passes true, so a full-page loading view with the title bar is shown
        // while the detail is fetched.
        loadData(true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.club_versus_detail_activity;
    }

    /**
     * With showLoading false no indicator is created here, and whatever mLoadingView already
     * holds, such as the one refresh shows, is left for onFinished to dismiss.
     */
    private void loadData(boolean showLoading) {
        if (showLoading) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        // The detail request sends the user's uid, while the cancel request sends the token
        // instead; isActivityFinished lets WebService ask whether this activity has finished.
        WebService.getInstance(this).clubFightDetail(mDetailId, AuthManager.getUid(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ClubVersusDetailActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // The result is cast to ClubFightNotifyModel and replaces any earlier detail
                // before the views are refilled.
                mModel = (ClubFightNotifyModel) model;
                setData();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        if (mModel != null) {
            mImageLoader.loadImage(mAnswerPhoto, mModel.getFight_club_img_url(), mPhotoSize);
            mImageLoader.loadImage(mStartPhoto, mModel.getClub_img_url(), mPhotoSize);
            mAnswerName.setText(mModel.getFight_club_name());
            mStartName.setText(mModel.getClub_name());
            // The names appear both in the header and in the detail rows: the fight club fills the
            // answering side and the club fills the starting side.
            mAnswer.setText(mModel.getFight_club_name());
            mStart.setText(mModel.getClub_name());
            mPhone.setText(mModel.getContact_mobile());
            // Fight types are numbered from 1, so type 1 shows TYPE[0] and type 2 shows TYPE[1].
            mType.setText(SelectTypeFragment.TYPE[mModel.getFight_type() - 1]);
            mTime.setText(mModel.getFight_start_time());
            // The count is followed by the character for people, so 10 is shown as 10人.
            mPeopleCount.setText(mModel.getFigth_num() + "人");
            mAddress.setText(mModel.getFight_address());

            // Statuses 1 to 5 label the fight as waiting for acceptance, in progress, ended,
            // declined and accepted. Any other value hides the label with INVISIBLE, which keeps
            // its space in the layout.
            switch (mModel.getFight_status()) {
                case 1:
                    mImageStatus.setText("等待接受");
                    break;
                case 2:
                    mImageStatus.setText("正在进行");
                    break;
                case 3:
                    mImageStatus.setText("已结束");
                    break;
                case 4:
                    mImageStatus.setText("已拒绝");
                    break;
                case 5:
                    mImageStatus.setText("已接受");
                    break;
                default:
                    mImageStatus.setVisibility(View.INVISIBLE);
                    break;
            }

            // When sign is anything but 3, the phone row shows and the action row depends on
            // status: 1 shows accept together with decline, 3 shows a single upload-result button,
            // 5 shows a single cancel-match button, and every other status hides the row. Sign 3
            // hides the action and phone rows whatever the status.
            if (mModel.getSign() != 3) {
                mPhoneArea.setVisibility(View.VISIBLE);
                mPhoneAreaDivider.setVisibility(View.VISIBLE);
                switch (mModel.getFight_status()) {
                    case 1:
                        mAgreeArea.setVisibility(View.VISIBLE);
                        mDecline.setVisibility(View.VISIBLE);
                        mAgree.setText("接受");
                        break;
                    case 2:
                        mAgreeArea.setVisibility(View.GONE);
                        break;
                    case 3:
                        mAgreeArea.setVisibility(View.VISIBLE);
                        mDecline.setVisibility(View.GONE);
                        mAgree.setText("上传比赛结果");
                        break;
                    case 4:
                        mAgreeArea.setVisibility(View.GONE);
                        break;
                    case 5:
                        mAgreeArea.setVisibility(View.VISIBLE);
                        mDecline.setVisibility(View.GONE);
                        mAgree.setText("取消比赛");
                        break;
                    default:
                        mAgreeArea.setVisibility(View.GONE);
                        break;
                }
            } else {
                mAgreeArea.setVisibility(View.GONE);
                mPhoneArea.setVisibility(View.GONE);
                mPhoneAreaDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the dialog body as a padded, centred TextView on a white background, warning that
     * cancelling costs 3 points. Only the positive button sends the cancel request; the negative
     * button has no listener and just closes the dialog.
     */
    private void cancelFight() {
        int padding = Utils.dipToPixels(this, 15.0F);
        TextView textView = new TextView(this);
        textView.setText("取消比赛会扣取3个积分哦\n快来比赛吧~");
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(getResources().getColor(R.color.main_text_color));
        textView.setBackgroundColor(0xffffffff);
        new AlertDialog.Builder(this)
                .setView(textView)
                .setNegativeButton("取消", null)
                .setPositiveButton("取消比赛", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelFightRequest();
                    }
                })
                .show();
    }

    private void cancelFightRequest() {
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).cancelClubFight(mDetailId
                , AuthManager.getToken(this), new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return ClubVersusDetailActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // A successful cancel reloads the detail, so the status label and buttons
                        // match the server again.
                        refresh();
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        if (mLoadingView != null) {
                            mLoadingView.dismiss();
                            mLoadingView = null;
                        }
                    }
                });
    }

    /**
     * Dismisses any indicator still held, then shows a new one and reloads with showLoading false
     * so loadData does not create a second. The new indicator stays in mLoadingView for a
     * request's onFinished to dismiss.
     */
    private void refresh() {
        if (mLoadingView != null) {
            mLoadingView.dismiss();
        }
        mLoadingView = PageLoadingView.show(this);
        loadData(false);
    }
}
