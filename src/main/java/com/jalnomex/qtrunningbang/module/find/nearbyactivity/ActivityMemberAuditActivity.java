/*
 * Shows one user's application to join an activity and lets the viewer approve or reject it. init
 * reads the activity and user ids from the launching intent, wires the click handlers, then
 * requests the applicant's details and fills the avatar, name, sex icon with age, phone, note and
 * activity name. Refuse or pass sets status to 2 or 1 and sends it with the same ids. On success
 * the screen returns result code 10 and closes. Each request shows a loading view that the
 * callback's onFinished dismisses.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MemberAuditDataBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 活动成员审核
 */
public class ActivityMemberAuditActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.img_dianzan)
    CircleImageView img_dianzan;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_text_sex)
    TextView id_text_sex;
    @Bind(R.id.id_text_type)
    TextView id_text_type;
    @Bind(R.id.id_text_phone)
    TextView id_text_phone;
    @Bind(R.id.id_text_content)
    TextView id_text_content;
    @Bind(R.id.id_text_refuse)
    TextView id_text_refuse;
    @Bind(R.id.id_text_pass)
    TextView id_text_pass;

    /**
     * Both ids are sent to the server as strings, so the default 0 goes out as "0".
     */
    private int activityId = 0;
    private int userId = 0;
    private  MemberAuditDataBean memberAuditDataBean = null;
    //试改状态（已经同意，已经拒绝）
    private int status = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        // A missing extra falls back to 0 rather than failing.
        activityId = intent.getIntExtra("activityId",0);
        userId = intent.getIntExtra("userId",0);
        // The views are set up first, so the request's callback can write into them.
        initViews();
        getAuditPersonnel();
    }

    /**
     * 获取活动审核人员
     */
    private void getAuditPersonnel(){
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).queryActivityByUserId(String.valueOf(activityId),
                String.valueOf(userId), new WebService.CallBack(){

                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // A null model skips every branch below, leaving all views at their layout
                        // defaults.
                        memberAuditDataBean = (MemberAuditDataBean)model;
                        if(memberAuditDataBean != null){
                            // Empty fields skip their setters, so the layout's default text or
                            // image stays.
                            if(!TextUtils.isEmpty(memberAuditDataBean.getHead_url())){
                                //加载头像
                                ImageLoadService.getInstance(ActivityMemberAuditActivity.this).loadImage(img_dianzan,memberAuditDataBean.getHead_url());
                            }
                            if(!TextUtils.isEmpty(memberAuditDataBean.getNick_name())){
                                id_text_name.setText(memberAuditDataBean.getNick_name());
                            }
                            // Sex 0 picks the woman icon, and any other value, such as 1 or 2,
                            // picks the man icon.
                            if(memberAuditDataBean.getSex() == 0){
                                id_text_sex.setBackgroundResource(R.drawable.icon_woman);
                            } else{
                                id_text_sex.setBackgroundResource(R.drawable.icon_man);
                            }
                            // The age is drawn as text over the sex icon; an age of 25 shows "25".
                            id_text_sex.setText(String.valueOf(memberAuditDataBean.getAge()));
                            if(!TextUtils.isEmpty(memberAuditDataBean.getParticipant_mobile())){
                                id_text_phone.setText(memberAuditDataBean.getParticipant_mobile());
                            }
                            if(!TextUtils.isEmpty(memberAuditDataBean.getInfo())){
                                id_text_content.setText(memberAuditDataBean.getInfo());
                            }
                            if(!TextUtils.isEmpty(memberAuditDataBean.getActivity_name())){
                                // The name fills the activity_name format resource, so its wording
                                // comes from the strings file.
                                id_text_type.setText(String.format(getString(R.string.activity_name),
                                        memberAuditDataBean.getActivity_name()));
                            }
                        }

                    }

                    @Override
                    public void onFinished() {
                        // Closes the loading view shown at the start of this request.
                        mPageLoadingView.dismiss();
                    }
                });
    }

    /**
     * 更新审核状态
     */
    public void updateStatus(){
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        // The status is sent as an int and the ids as strings; onClick sets status before calling
        // this.
        WebService.getInstance(this).updateActivityStatus(String.valueOf(userId), status, String.valueOf(activityId), new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Result code 10 tells the caller that the status changed. Only this success path
                // sets it, so when there is no success the screen stays open.
                setResult(10);
                ActivityMemberAuditActivity.this.finish();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.request_verify));
        // This screen has no right-side action, so the title's right button is hidden.
        tvRight.setVisibility(View.GONE);
        id_text_refuse.setOnClickListener(this);
        id_text_pass.setOnClickListener(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activity_member_audit;
    }

    @Override
    public void onClick(View v) {
    // Refuse maps to status 2 and pass to status 1. Back finishes without setResult, so the caller
    // receives no result code 10.
    switch (v.getId()){
        case R.id.id_text_refuse:
            status = 2;
            updateStatus();
            break;
        case R.id.id_text_pass:
            status = 1;
            updateStatus();
            break;
        case R.id.back:
            finish();
            break;
    }
    }
}
