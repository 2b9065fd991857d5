/*
 * Lets the user pick one of two withdrawal methods and then confirm with a six-character password
 * in a popup. Clicking a method row calls switchTabs, which marks that row's text as selected and
 * records the choice in myFlag. The confirm button refuses to go on while myFlag is -1 and
 * otherwise opens the popup. Typing six characters there dismisses the popup and starts
 * AffirmWithdrawActivity with myFlag. A dismiss listener then hides the id_image_lucency overlay
 * shown when the popup opened.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

/**
 * @Description:选择体现方式界面
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_zhifubao)
    RelativeLayout id_relative_zhifubao;
    @Bind(R.id.id_relative_weixin)
    RelativeLayout id_relative_weixin;
    @Bind(R.id.id_text_zhifubao)
    TextView id_text_zhifubao;
    @Bind(R.id.id_text_weixin)
    TextView id_text_weixin;
    @Bind(R.id.id_edit_money)
    EditText id_edit_money;
    @Bind(R.id.id_text_money)
    TextView id_text_money;
    @Bind(R.id.id_text_affirm)
    TextView id_text_affirm;
    @Bind(R.id.id_image_lucency)//透明状态
            ImageView id_image_lucency;

    /**
     * Indexes 0 and 1 match the myFlag codes, so the position passed to switchTabs doubles as the
     * method code.
     */
    private TextView textViews[] = new TextView[2];
    private int myFlag = -1; //0:支付宝;1:微信;

    /**
     * Replaced each time the popup opens. The password watcher reads this field, so it dismisses
     * the most recent window.
     */
    private PopupWindow popupWindow = null;
    private View view = null;
    /**
     * 开启
     */
    public static void showWithdrawActivity(Context context, int userId) {
        // FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a context that is not
        // itself an activity.
        Intent intent = new Intent(context,
                WithdrawActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this); //将当前Activity加入管理容器，以便统一管理和关闭
        // initViews dereferences the @Bind fields, so it must run only after they have been set.
        initViews();
    }

    private void initViews() {
        //设置页面标题
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("提现");
        //设置监听器
        back.setOnClickListener(this);
        id_relative_zhifubao.setOnClickListener(this);
        id_relative_weixin.setOnClickListener(this);
        id_text_affirm.setOnClickListener(this);
        textViews[0] = id_text_zhifubao;
        textViews[1] = id_text_weixin;
    }

    //切换textview的选中和非选中
    private void switchTabs(int position){
        // For example, switchTabs(1) deselects textViews[0], selects textViews[1] and sets myFlag
        // to 1.
        for (int i = 0; i < textViews.length; i++) {
            if (position == i) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
        myFlag = position;
    }

    //显示PopupWindow
    private void showAffirmPopupWindow(View parentView) {
        id_image_lucency.setVisibility(View.VISIBLE);
        // Inflating with a null parent drops the root's layout size params, which is why the
        // PopupWindow below sets its width and height itself.
        view = LayoutInflater.from(this).inflate(R.layout.withdraw_pop, null);

        //提现金额
        TextView id_text_money = (TextView) view.findViewById(R.id.id_text_money);
        //密码输入框
        PasswordInputView Pass_word = (PasswordInputView) view.findViewById(R.id.password_text);

        Pass_word.setFocusable(true);
        Pass_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    popupWindow.dismiss();
                    AffirmWithdrawActivity.showAffirmWithdrawActivity(WithdrawActivity.this,myFlag);
                }
            }
        });
        // The window is built unfocusable and then made focusable before showAtLocation, so the
        // password field can take keyboard input once the popup is shown. parentView only supplies
        // the window token, and CENTER with zero offsets places the popup in the middle of the
        // window.
        popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // Runs on every dismissal, including the one in the six-character path, so the overlay is
        // hidden however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }
    //点击事件响应
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_affirm:
                // -1 means no method has been picked yet; until a method row is tapped, this click
                // only shows a toast.
                if (myFlag == -1){
                    Toaster.showShort(WithdrawActivity.this,"请选择体现方式");
                } else {
                    showAffirmPopupWindow(v);
                }
                break;
            case R.id.id_relative_weixin:
                //选中了微信
                switchTabs(1);
                break;
            case R.id.id_relative_zhifubao:
                //选中了支付宝
                switchTabs(0);
                break;
        }
    }
}
