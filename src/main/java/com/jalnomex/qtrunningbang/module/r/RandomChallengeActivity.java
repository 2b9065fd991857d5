/*
 * Runs the random-challenge screen: it shows the player's own stats, asks the server for a random
 * opponent, and starts the two-player map once one is found. The player's CompetitiveFragmentBean
 * arrives as a serializable extra from showRandomChallenge, is read in initViews and drawn in
 * initData. A click on the search layout calls SearchOpponent, which animates a searching text on
 * a Timer while WebService.getRandomOpponent runs. Success fills the opponent card and shows the
 * button layout, while a null result or a failure cancels the timer and brings the search button
 * back. The found RandomOpponentBean is passed with OurInfoBean to DoubleMapActivity.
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
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.r.competitive.CompetitiveFragmentBean;
import com.jalnomex.qtrunningbang.model.r.competitive.RandomOpponentBean;
import com.jalnomex.qtrunningbang.view.CircleImageView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 随机挑战界面
 */

public class RandomChallengeActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.benpao_coin) //本跑币
    TextView benpao_coin;
    @Bind(R.id.ivHead)
    CircleImageView    ivHead;
    @Bind(R.id.id_text_age) //我的年龄
    TextView id_text_age;
    @Bind(R.id.medal_img)
    TextView medal_level;
    @Bind(R.id.name) //我的昵称
    TextView name;

    @Bind(R.id.other_ivHead)
    CircleImageView  other_ivHead; //对手头像
    @Bind(R.id.id_other_text_age) //对手的年龄
            TextView id_other_text_age;
    @Bind(R.id.other_medal_img)
    TextView other_medal_level;
    @Bind(R.id.other_name) //对手的昵称
            TextView other_name;
    @Bind(R.id.searching)//搜索文字
            TextView searching;
    @Bind(R.id.searchfriend)//搜索好友的图片
            ImageView searchfriend;


    @Bind(R.id.my_match_won) //匹配赢了多少次
            TextView my_match_won;
    @Bind(R.id.other_match_won) //匹配赢了多少次
            TextView other_match_won;


    @Bind(R.id.my_faild_won)
    TextView my_match_faild;
    @Bind(R.id.other_match_failed)
    TextView other_match_failed;


    @Bind(R.id.my_winrate)
    TextView my_winrate;
    @Bind(R.id.other_winrate)
    TextView other_winrate;

    @Bind(R.id.search_layout) //搜索布局
            View search_layout;
    @Bind(R.id.search_agin_layout)//重新搜索的布局
            View search_agin_layout;
    @Bind(R.id.start_competition)//开始竞争
            View start_competition;
    @Bind(R.id.button_layout)//开始搜索，重新搜索的布局
            View button_layout;
    private ImageLoadService imageLoadService;//图片加载引擎
    /**
     * Null when the extra is absent; initData then leaves the player's card as the layout defines
     * it.
     */
    private CompetitiveFragmentBean OurInfoBean;//我们的信息
    /**
     * Set only when a search returns a non-null opponent. It stays null until then and keeps the
     * last opponent if a later search fails.
     */
    private RandomOpponentBean OtherInfoBean;   //对手的信息
    /**
     * Holds only the timer of the most recent search, which onDestroy cancels. Timers of earlier
     * searches are cancelled only by their own callbacks.
     */
    private Timer searchTimer;

    /**
     * Stores the bean under "CompetitiveFragmentBean", the key initViews reads back. NEW_TASK
     * allows starting from a context that is not an activity.
     */
    public static void showRandomChallenge(Context context, CompetitiveFragmentBean competitiveFragmentBean) {
        Intent intent = new Intent(context, RandomChallengeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("CompetitiveFragmentBean", competitiveFragmentBean);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.random_challenge_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The image service is fetched before initViews and initData, because initData loads the
        // player's head image through imageLoadService.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        imageLoadService = ImageLoadService.getInstance(this);
        initViews();
        initData();
    }


    private void initViews() {
        // The bean is read here, before initData needs it. A missing extra yields null.
        OurInfoBean = (CompetitiveFragmentBean) getIntent().getSerializableExtra("CompetitiveFragmentBean");
        mTvTitle.setText("随机挑战");
        // INVISIBLE hides the right-hand text but keeps its space in the title bar.
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);
        search_layout.setOnClickListener(this);
        search_agin_layout.setOnClickListener(this);
        start_competition.setOnClickListener(this);
    }

    private void initData(){

        if(OurInfoBean!=null){
            // Each value is drawn only when it is non-empty, so missing server values leave the
            // layout's default text in place.
            if (!TextUtils.isEmpty(OurInfoBean.getGold_count())){
                benpao_coin.setText(OurInfoBean.getGold_count());
            }
            if (!TextUtils.isEmpty(OurInfoBean.getHead_url())){
                imageLoadService.loadImage(ivHead, OurInfoBean.getHead_url(), 142);
            }
            // An age of 0 skips both the sex icon and the age text. Sex is parsed as a float and
            // truncated: "0" gives the woman icon, "1.0" the man icon, and other values such as
            // "2" also the man icon. A non-numeric string makes parseFloat throw
            // NumberFormatException.
            if (OurInfoBean.getAge() != 0){
                if(!TextUtils.isEmpty(OurInfoBean.getSex())){
                    switch ((int)(Float.parseFloat(OurInfoBean.getSex()))){
                        case 0:
                            id_text_age.setBackgroundResource(R.drawable.icon_woman);

                            break;
                        case 1:
                            id_text_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                        default:
                            id_text_age.setBackgroundResource(R.drawable.icon_man);
                            break;
                    }
                }
                id_text_age.setText(String.valueOf(OurInfoBean.getAge()));
            }
            if (!TextUtils.isEmpty(OurInfoBean.getAthletics_level())){
                medal_level.setText(OurInfoBean.getAthletics_level());
            }
            if (!TextUtils.isEmpty(OurInfoBean.getNick_name())){
                name.setText(OurInfoBean.getNick_name());
            }
            if (!TextUtils.isEmpty(OurInfoBean.getVictory_num())){
                my_match_won.setText(OurInfoBean.getVictory_num());
            }
            if (!TextUtils.isEmpty(OurInfoBean.getFailure_num())){
                my_match_faild.setText(OurInfoBean.getFailure_num());
            }
            if (!TextUtils.isEmpty(OurInfoBean.getOdds())){
                // The odds are a fraction turned into a whole percent by truncation: "0.625"
                // becomes 62.5, then 62, and is shown as "62%".
                my_winrate.setText((int)(Float.parseFloat(OurInfoBean.getOdds())*100)+"%");
            }

        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.search_layout:
                SearchOpponent();
                break;
            case R.id.search_agin_layout:
                // Hiding the button layout first removes its choices until the new search succeeds
                // and shows them again.
                button_layout.setVisibility(View.GONE);
                SearchOpponent();
                break;
            case R.id.start_competition:
                // Both beans travel to DoubleMapActivity under the keys "OurInfoBean" and
                // "OtherInfoBean". This screen then finishes, so going back from the map does not
                // return to it.
                Intent intent = new Intent(this, DoubleMapActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("OurInfoBean", OurInfoBean);
                bundle.putSerializable("OtherInfoBean",OtherInfoBean);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void SearchOpponent(){
        // Resets the opponent card to its searching look. Name, level and age are hidden, the head
        // shows the unknown image, and the search button is hidden while the request runs.
        other_medal_level.setVisibility(View.INVISIBLE);
        other_name.setVisibility(View.INVISIBLE);
        id_other_text_age.setVisibility(View.GONE);
        search_layout.setVisibility(View.GONE);
        searchfriend.setVisibility(View.VISIBLE);
        searching.setVisibility(View.VISIBLE);
        other_ivHead.setImageResource(R.drawable.unknown);
        // A one-element array lets the timer's anonymous classes change the counter, since a
        // captured local must be final.
        final int[] change = {0};
       /* 实现文字渐增*/
        final Timer timer = new Timer();
        searchTimer = timer;
        // The task runs on the Timer's own thread, so each tick hands the text change to the UI
        // thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() { //需要在UI线程中循环显示
                    @Override
                    public void run() {
                        // The counter cycles 0, 1, 2, 3 and back to 0, adding one dot per step.
                        // With the 100 ms delay and 300 ms period below, the text has no dots at
                        // 100 ms, one at 400 ms, two at 700 ms, three at 1000 ms and none again at
                        // 1300 ms.
                        if(change[0] ==0) {
                            searching.setText("正在搜索小伙伴");
                            change[0] =1;
                        }else if(change[0] ==1){
                            searching.setText("正在搜索小伙伴.");
                            change[0] =2;
                        }else if(change[0] ==2){
                            searching.setText("正在搜索小伙伴..");
                            change[0] =3;
                        }else{
                            searching.setText("正在搜索小伙伴...");
                            change[0] =0;
                        }
                    }
                });
            }
        };
        timer.schedule(task, 100,300); //每隔300毫秒执行一次

        // The callbacks capture this search's local timer, so each search stops its own animation
        // whatever searchTimer holds by then.
        WebService.getInstance(this).getRandomOpponent(new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return false;
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Only a non-null result fills the card. Otherwise the search stops and the
                // search button returns.
                RandomOpponentBean randomOpponentBean = (RandomOpponentBean) model;
                if(randomOpponentBean!=null) {
                    OtherInfoBean = randomOpponentBean;
                    // Cancelling stops further ticks, so the animation ends before its text and
                    // image are hidden.
                    timer.cancel();
                    searchfriend.setVisibility(View.GONE);
                    searching.setVisibility(View.GONE);
                    other_medal_level.setVisibility(View.VISIBLE);
                    other_name.setVisibility(View.VISIBLE);
                    id_other_text_age.setVisibility(View.VISIBLE);
                    button_layout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(randomOpponentBean.getHead_url())) {
                        imageLoadService.loadImage(other_ivHead, randomOpponentBean.getHead_url(), 142);
                    }
                    if (!TextUtils.isEmpty(randomOpponentBean.getNick_name())) {
                        other_name.setText(randomOpponentBean.getNick_name());
                    }
                    // Same rule as for the player: an age of 0 shows nothing, a sex value
                    // truncated to 0 gives the woman icon, and any other value gives the man icon.
                    if (randomOpponentBean.getAge() != 0) {
                        if (!TextUtils.isEmpty(randomOpponentBean.getSex())) {
                            switch ((int) (Float.parseFloat(randomOpponentBean.getSex()))) {
                                case 0:
                                    id_other_text_age.setBackgroundResource(R.drawable.icon_woman);

                                    break;
                                case 1:
                                    id_other_text_age.setBackgroundResource(R.drawable.icon_man);
                                    break;
                                default:
                                    id_other_text_age.setBackgroundResource(R.drawable.icon_man);
                                    break;
                            }
                        }
                        id_other_text_age.setText(String.valueOf(randomOpponentBean.getAge()));
                    }
                    if (!TextUtils.isEmpty(randomOpponentBean.getAthletics_level())) {
                        other_medal_level.setText(randomOpponentBean.getAthletics_level());
                    }
                    if (!TextUtils.isEmpty(randomOpponentBean.getVictory_num())) {
                        other_match_won.setText(randomOpponentBean.getVictory_num());
                    }
                    if (!TextUtils.isEmpty(randomOpponentBean.getFailure_num())) {
                        other_match_failed.setText(randomOpponentBean.getFailure_num());
                    }
                    if (!TextUtils.isEmpty(randomOpponentBean.getOdds())) {
                        // Same percent rule as for the player: "0.5" gives 50.0 and then "50%".
                        other_winrate.setText((int) (Float.parseFloat(randomOpponentBean.getOdds()) * 100) + "%");
                    }
                } else {
                    stopSearching(timer);
                }
            }

            @Override
            public void onFailed(WebBaseModel model) {
                // The base handling in WebService.CallBack runs first, and then the search UI is
                // reset.
                super.onFailed(model);
                stopSearching(timer);
            }
        });
    }

    /**
     * Shared by the null-result and failure paths. It ends the animation and restores the search
     * button so the player can try again. The opponent card keeps its searching look with the
     * unknown head.
     */
    private void stopSearching(Timer timer) {
        timer.cancel();
        searchfriend.setVisibility(View.GONE);
        searching.setVisibility(View.GONE);
        search_layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // searchTimer is null if no search was started. Cancelling it stops ticks that would
        // otherwise keep posting text changes after the screen is destroyed.
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

}
