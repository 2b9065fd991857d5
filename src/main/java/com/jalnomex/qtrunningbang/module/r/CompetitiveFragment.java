/*
 * Shows the signed-in user's competitive summary and routes taps to the related screens. init
 * wires the click listeners, then builds a four-item grid from the drawable array, then asks the
 * server for the user's challenge info using the stored token. On success the result is kept in
 * MyInfoBean and written into the text views and head image. The grid's random-challenge item
 * hands MyInfoBean on, so it passes null until that request has succeeded.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.r.competitive.CompetitiveFragmentBean;
import com.jalnomex.qtrunningbang.module.TestLongLink;
import com.jalnomex.qtrunningbang.module.r.adapter.CompetitiveAdapter;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.view.GridViewForListView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class CompetitiveFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.id_gridview)
    GridViewForListView id_gridview;
    @Bind(R.id.id_image_heard)
    CircleImageView id_image_heard;
    @Bind(R.id.id_linear_task)
    LinearLayout id_linear_task;
    @Bind(R.id.id_linear_message)
    LinearLayout id_linear_message;
    @Bind(R.id.id_linear_ranking)
    LinearLayout id_linear_ranking;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_gold_num)
    TextView id_gold_num;
    @Bind(R.id.id_flower_num)
    TextView id_flower_num;
    @Bind(R.id.id_rank_num)
    TextView id_rank_num;
    @Bind(R.id.id_text_success)
    TextView id_text_success;
    @Bind(R.id.id_text_lose)
    TextView id_text_lose;
    @Bind(R.id.id_odds)
    TextView id_odds;

    private CompetitiveAdapter adapter = null;
    private ImageLoadService imageLoadService;
    /**
     * Stays null until the first successful response and is never cleared afterwards.
     */
    private CompetitiveFragmentBean MyInfoBean;

    /**
     * The array order fixes the grid positions, which the switch in onItemClick reads as 0 to 3.
     * Reordering this array means reordering those cases as well.
     */
    private int[] image = new int[]{R.drawable.athletics_nearby, R.drawable.athletics_friend,
            R.drawable.athletics_random, R.drawable.athletics_more};


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.competitivefragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
        initGridView();
        // Must run after initGridView, because the success path calls setViews, which uses the
        // imageLoadService that initGridView assigns.
        initData();

    }

    private void initGridView() {
        imageLoadService = ImageLoadService.getInstance(getActivity());
        adapter = new CompetitiveAdapter(getActivity(), image);
        id_gridview.setAdapter(adapter);
        //点击竞技
        id_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the image array; any position outside 0 to 3 falls through and
                // does nothing.
                switch (position) {
                    case 0://附近的人
                        ChallengeNearbyActivity.showChallengeNearby(getActivity());

                        break;
                    case 1://好友竞技
                        ChallengeFriendsActivity.showCompetitiveFriends(getActivity());
                        break;
                    case 2://随机挑战
                        // Passes whatever MyInfoBean holds now, which is null if the info request
                        // has not yet succeeded.
                        RandomChallengeActivity.showRandomChallenge(getActivity(), MyInfoBean);
                        break;
                    case 3://更多
                        Toast.makeText(getActivity(), "更多....", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    private void initViews() {
        id_linear_task.setOnClickListener(this);
        id_linear_message.setOnClickListener(this);
        id_linear_ranking.setOnClickListener(this);
        id_image_heard.setOnClickListener(this);
    }

    //获取当前我的信息
    private void initData() {
        WebService.getInstance(getContext()).getChallengeUserInfo(AuthManager.getToken(getContext()),
                new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return false;
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        CompetitiveFragmentBean competitiveFragmentBean = (CompetitiveFragmentBean) model;
                        // A null model leaves both MyInfoBean and the views as they were.
                        if (competitiveFragmentBean != null) {
                            MyInfoBean = competitiveFragmentBean;
                            setViews(MyInfoBean);
                        }

                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        super.onFailed(model);
                    }
                });


    }

    /**
     * Each field is written only when its value is non-empty, so a null or empty value keeps
     * whatever text the view already shows.
     */
    private void setViews(CompetitiveFragmentBean competitiveFragmentBean) {
        if (!TextUtils.isEmpty(competitiveFragmentBean.getGold_count())) {
            id_gold_num.setText(competitiveFragmentBean.getGold_count());
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getGive_count())) {
            id_flower_num.setText(competitiveFragmentBean.getGive_count());
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getAthletics_level())) {
            id_rank_num.setText(competitiveFragmentBean.getAthletics_level());
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getNick_name())) {
            id_text_name.setText(competitiveFragmentBean.getNick_name());
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getVictory_num())) {
            // Appends the match unit to the count, so "12" is shown as "12场".
            id_text_success.setText(competitiveFragmentBean.getVictory_num() + "场");
        }


        if (!TextUtils.isEmpty(competitiveFragmentBean.getFailure_num())) {
            id_text_lose.setText(competitiveFragmentBean.getFailure_num() + "场");
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getOdds())) {
            // Turns a fraction into a whole percent by truncating, so "0.657" gives 65.7 and shows
            // 65. A non-numeric string makes Float.parseFloat throw NumberFormatException.
            id_odds.setText(String.valueOf((int) (Float.parseFloat(competitiveFragmentBean.getOdds()) * 100)));
        }

        if (!TextUtils.isEmpty(competitiveFragmentBean.getHead_url())) {
            imageLoadService.loadImage(id_image_heard, competitiveFragmentBean.getHead_url(), 160);//头像
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the head image opens TestLongLink rather than a profile screen.
        switch (v.getId()) {
            case R.id.id_linear_task://每日任务
                DailyTaskActivity.showDailyTask(getActivity());

                break;
            case R.id.id_linear_message://竞技消息
                ChallengeMessageActivity.showChallengeMessage(getActivity());
                break;
            case R.id.id_linear_ranking://竞技排行
                CompetitiveRankingActivity.showCompetitiveRanking(getActivity());
                break;
            case R.id.id_image_heard:

                Intent intent = new Intent(getActivity(), TestLongLink.class);
                startActivity(intent);


                break;
        }
    }

}
