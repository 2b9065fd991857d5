/*
 * Lets the user request a verification code and then continue to changing the payment password.
 * The user id passed in through showFindPasswordActivity is kept in myFlag and handed on to
 * AmendPayPasswordActivity. Pressing the get-code text starts a countdown that a Handler drives
 * one tick per second, relabelling that text on each tick.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class FindPasswordActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.id_edit_verify)
    EditText id_edit_verify;//输入验证码
    @Bind(R.id.id_text_put)
    TextView id_text_put;//获取验证码
    @Bind(R.id.id_text_verify)
    TextView id_text_verify;//确定验证码是否正确

    /**
     * Seconds left in the countdown, starting at 60; it is also the what code of each pending tick
     * message, which keeps the click check and the ticks in step.
     */
    private int time = 60;
    /**
     * Holds the userId extra, or 0 when the intent carries none.
     */
    private int myFlag = 0;

    public static void showFindPasswordActivity(Context context,int userId){
        Intent intent = new Intent(context, FindPasswordActivity.class);
        intent.putExtra("userId",userId);
        // NEW_TASK lets a caller start this screen from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        myFlag = getIntent().getIntExtra("userId",0);

        initViews();
    }

    private void initViews(){
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("忘记支付密码");

        back.setOnClickListener(this);

        id_text_put.setOnClickListener(this);
        id_text_verify.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.id_text_put:
                /** 开始倒计时**/
                id_text_put.setBackgroundResource(R.drawable.athletics_content_shape);
                // The pending tick always has what equal to the current time, so a repeat tap
                // during the count finds it and schedules nothing more. Once time has reached -1,
                // a tap posts a tick that handleMessage ignores, so the countdown does not start
                // again.
                if (!handler.hasMessages(time)) {
                    handler.sendEmptyMessageDelayed(time,1000);
                }
                break;
            case R.id.id_text_verify:
                /** 跳转修改支付密码 **/
                AmendPayPasswordActivity.showAmendPayPasswordActivity(this,myFlag);
                break;
        }
    }
    /**
     * Created while the activity is constructed, so it uses that thread's looper and its ticks run
     * where the label may be changed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Each tick lowers time and posts the next tick under the new value, while the label
            // shows the value the tick was sent with. The first tick, sent as 60, sets time to 59
            // and shows (60); the tick sent as 0 shows (0) and posts one as -1, which stops the
            // chain.
            if(time>=0){
                time--;
                handler.sendEmptyMessageDelayed(time,1000);
                id_text_put.setText("重新获取(" + msg.what + ")");
            }
        }
    };
}
