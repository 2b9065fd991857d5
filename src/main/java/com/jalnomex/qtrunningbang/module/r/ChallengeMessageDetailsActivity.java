/*
 * Shows one challenge message in detail: the challenger's name, level, age and sex, win and loss
 * counts, win rate, music, duration, source and declaration, plus accept and refuse buttons. The
 * challenge id arrives as an intent extra set by showChallengeMessageDetails. init reads it,
 * initViews wires the title and buttons, and then initDatas fetches the details and hands the
 * result to setViews. Accept and refuse only show a short toast.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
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
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageDetailsBean;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 功    能：挑战消息详情
 */
public class ChallengeMessageDetailsActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.medal_img)
    TextView medal_img;
    @Bind(R.id.id_text_age)
    TextView id_text_age;
    @Bind(R.id.id_match_won)
    TextView id_match_won;
    @Bind(R.id.id_match_faild)
    TextView id_match_faild;
    @Bind(R.id.id_winrate)
    TextView id_winrate;
    @Bind(R.id.average_speed)
    TextView average_speed;
    @Bind(R.id.music_name)
    TextView music_name;
    @Bind(R.id.time_long)
    TextView time_long;
    @Bind(R.id.from_where)
    TextView from_where;
    @Bind(R.id.refuse_challenge)
    TextView refuse_challenge;
    @Bind(R.id.accept_challenge)
    TextView accept_challenge;
    //宣言
    @Bind(R.id.declaration_content)
    TextView declaration_content;
    /**
     * Filled from the challenge_id extra in init.
     */
    private String ChallengeId = "";

    /**
     * 显示该页面
     * @param context
     */
    public static void showChallengeMessageDetails(Context context,String challenge_id) {
        Intent intent = new Intent(context, ChallengeMessageDetailsActivity.class);
        // The id travels as the challenge_id string extra, read back under that key in init.
        intent.putExtra("challenge_id",challenge_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.challenge_message_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        ChallengeId = getIntent().getStringExtra("challenge_id");
        initViews();
        initDatas();
    }

    /**
     * 获取详情数据
     */
    private void initDatas() {
        // The request is only sent when the id differs from the empty string; otherwise no loading
        // view appears and the views keep their layout text.
        if (!"".equals(ChallengeId)){
            final PageLoadingView pageLoadingView = PageLoadingView.show(ChallengeMessageDetailsActivity.this);
            WebService.getInstance(ChallengeMessageDetailsActivity.this).getChallengeMessageDetailsInfo(AuthManager.getToken(ChallengeMessageDetailsActivity.this), ChallengeId, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    // A null model leaves the views untouched; the loading view is closed here and
                    // again in onFinished.
                    if (model == null){
                        pageLoadingView.dismiss();
                    }else {
                        ChallengeMessageDetailsBean challengeMessageDetailsBean = (ChallengeMessageDetailsBean)model;
                        setViews(challengeMessageDetailsBean);
                    }
                }

                @Override
                public void onFinished() {
                    pageLoadingView.dismiss();
                }
            });
        }
    }

    /**
     * 设置值
     * @param challengeMessageDetailsBean
     */
    private void setViews(ChallengeMessageDetailsBean challengeMessageDetailsBean) {
        //TODO 头像
        //名字
        if (!TextUtils.isEmpty(challengeMessageDetailsBean.getNick_name())){
            // An empty or null name leaves the layout's text; the same check guards music,
            // duration and manifesto below.
            id_text_name.setText(challengeMessageDetailsBean.getNick_name());
        }
        //勋章等级
        medal_img.setText(String.valueOf(challengeMessageDetailsBean.getAthletics_level()));
        //年龄
        id_text_age.setText(String.valueOf(challengeMessageDetailsBean.getAge()));
        //性别
        switch (challengeMessageDetailsBean.getSex()){
            case 0:
                id_text_age.setBackgroundResource(R.drawable.icon_woman);
                break;
            case 1:
                id_text_age.setBackgroundResource(R.drawable.icon_man);
                break;
        }
        //赢的数量
        id_match_won.setText(String.format(getString(R.string.message_id_match_won),challengeMessageDetailsBean.getVictory_num()));
        //输的数量
        id_match_faild.setText(String.format(getString(R.string.message_id_match_won),challengeMessageDetailsBean.getFailure_num()));
        //胜率
        id_winrate.setText(String.format(getString(R.string.message_id_winrate), Utils.getTwoDecimals(challengeMessageDetailsBean.getOdds()*100.0)));
        //TODO 平均速度
        //音乐名
        if (!TextUtils.isEmpty(challengeMessageDetailsBean.getChallenge_music())){
            music_name.setText(challengeMessageDetailsBean.getChallenge_music());
        }
        //时长
        if (!TextUtils.isEmpty(challengeMessageDetailsBean.getThe_game_often())){
            time_long.setText(challengeMessageDetailsBean.getThe_game_often());
        }
        //来源
        switch (challengeMessageDetailsBean.getSource()){
            case 1:
                from_where.setText("附近");
                break;
            case 2:
                from_where.setText("好友");
                break;
            case 3:
                from_where.setText("随机");
                break;
        }
        //宣言 manifesto
        if (!TextUtils.isEmpty(challengeMessageDetailsBean.getManifesto())){
            declaration_content.setText(challengeMessageDetailsBean.getManifesto());
        }
    }

    private void initViews() {
        mTvTitle.setText("消息详情");
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);
        // Both buttons share the back button's onClick, which tells them apart by view id.
        accept_challenge.setOnClickListener(this);
        refuse_challenge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.refuse_challenge:
                Toaster.showShort(this,"拒绝");
                break;
            case R.id.accept_challenge:
                Toaster.showShort(this,"接受");
                break;
        }
    }
}
