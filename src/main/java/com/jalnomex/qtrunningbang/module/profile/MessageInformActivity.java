/*
 * Keeps four on/off notification settings in shared preferences and mirrors each one in a button's
 * selected state. On start, initButtonSelect reads the four stored strings into the boolean flags
 * and pushes each flag to its button. After that, a tap flips the flag, writes it back as "true"
 * or "false" and refreshes the button. The flags are the working copy the handlers read, and the
 * stored strings are what survives restarts. Two more rows open the do-not-disturb time screen and
 * a function-reminder screen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

public class MessageInformActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Preference keys, one per toggle; the values stored under them are the strings "true" or
     * "false".
     */
    public static final String INFORM_KEY = "inform";
    public static final String FRIEND_KEY = "friend";
    public static final String VOICE_KEY = "voice";
    public static final String SHAKE_KEY = "shake";

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_button_inform)
    Button id_button_inform;
    @Bind(R.id.id_button_friend)
    Button id_button_friend;
    @Bind(R.id.id_button_voice)
    Button id_button_voice;
    @Bind(R.id.id_button_shake)
    Button id_button_shake;
    @Bind(R.id.id_relative_disturb)
    RelativeLayout id_relative_disturb;
    @Bind(R.id.id_function_reminder)
    RelativeLayout id_function_reminder;

    /**
     * Working copies of the stored settings; initButtonSelect replaces these false defaults during
     * init.
     */
    private boolean inform = false;
    private boolean friend = false;
    private boolean voice = false;
    private boolean shake = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_inform;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // Restores the stored states after the listeners are set; setSelected does not trigger
        // onClick, so nothing is written back here.
        initButtonSelect();
    }

    /**
     * 初始化各个button的选择状态,
     * 如果没有则设置状态，有状态则更改按钮状态
     */
    private void initButtonSelect() {
        // Only the exact string "true" turns the setting on; null, empty, "false" or any other
        // value turns it off, so a key that was never saved defaults to off. Null is tested first
        // so that equals is never called on null, and both branches call setInform so the button
        // always matches the flag. The same pattern repeats for the other three keys.
        if (Utils.getSharedPreferences(this, INFORM_KEY) != null && !Utils.getSharedPreferences(this, INFORM_KEY).equals("") && Utils.getSharedPreferences(this, INFORM_KEY).equals("true")) {
            inform = true;
            setInform();
        } else {
            inform = false;
            setInform();
        }
        if (Utils.getSharedPreferences(this, FRIEND_KEY) != null && !Utils.getSharedPreferences(this, FRIEND_KEY).equals("") && Utils.getSharedPreferences(this, FRIEND_KEY).equals("true")) {
            friend = true;
            setFriend();
        } else {
            friend = false;
            setFriend();
        }
        if (Utils.getSharedPreferences(this, VOICE_KEY) != null && !Utils.getSharedPreferences(this, VOICE_KEY).equals("") && Utils.getSharedPreferences(this, VOICE_KEY).equals("true")) {
            voice = true;
            setVoice();
        } else {
            voice = false;
            setVoice();
        }
        if (Utils.getSharedPreferences(this, SHAKE_KEY) != null && !Utils.getSharedPreferences(this, SHAKE_KEY).equals("") && Utils.getSharedPreferences(this, SHAKE_KEY).equals("true")) {
            shake = true;
            setShake();
        } else {
            shake = false;
            setShake();
        }
    }


    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.message_notification));
        tvRight.setVisibility(View.GONE);
        id_button_inform.setOnClickListener(this);
        id_button_friend.setOnClickListener(this);
        id_button_voice.setOnClickListener(this);
        id_button_shake.setOnClickListener(this);
        id_relative_disturb.setOnClickListener(this);
        id_function_reminder.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Each toggle case flips its flag, saves the new value, then updates the button; for
            // example, inform false, then a tap, stores "true" and selects the button.
            case R.id.id_button_inform:
                inform = !inform;
                if (inform) {
                    Utils.saveSharedPreferences(this, INFORM_KEY, "true");
                } else {
                    Utils.saveSharedPreferences(this, INFORM_KEY, "false");
                }
                setInform();
                break;
            case R.id.id_button_friend:
                friend = !friend;
                if (friend) {
                    Utils.saveSharedPreferences(this, FRIEND_KEY, "true");
                } else {
                    Utils.saveSharedPreferences(this, FRIEND_KEY, "false");
                }
                setFriend();
                break;
            case R.id.id_button_voice:
                voice = !voice;
                if (voice) {
                    Utils.saveSharedPreferences(this, VOICE_KEY, "true");
                } else {
                    Utils.saveSharedPreferences(this, VOICE_KEY, "false");
                }
                setVoice();
                break;
            case R.id.id_button_shake:
                shake = !shake;
                if (shake) {
                    Utils.saveSharedPreferences(this, SHAKE_KEY, "true");
                } else {
                    Utils.saveSharedPreferences(this, SHAKE_KEY, "false");
                }
                setShake();
                break;
            case R.id.id_relative_disturb:
                // The disturb-time screen is opened through its own static method rather than an
                // intent built here.
                DisturbTimeActivity.showDisturbTime(this);
                break;
            case R.id.id_function_reminder:
                // Started without overridePendingTransition, so the system's default animation
                // plays.
                Intent intent = new Intent(this, FunctionReminderActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * setInform and the three helpers below copy one flag into setSelected, true or false, so each
     * button's look follows its field.
     */
    private void setInform() {
        if (inform) {
            id_button_inform.setSelected(true);
        } else {
            id_button_inform.setSelected(false);
        }
    }

    private void setFriend() {
        if (friend) {
            id_button_friend.setSelected(true);
        } else {
            id_button_friend.setSelected(false);
        }
    }

    private void setVoice() {
        if (voice) {
            id_button_voice.setSelected(true);
        } else {
            id_button_voice.setSelected(false);
        }
    }

    private void setShake() {
        if (shake) {
            id_button_shake.setSelected(true);
        } else {
            id_button_shake.setSelected(false);
        }
    }

}
