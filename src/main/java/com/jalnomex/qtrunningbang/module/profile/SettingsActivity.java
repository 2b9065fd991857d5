/*
 * Shows the settings screen: five on/off switches stored as "true"/"false" strings in shared
 * preferences, plus rows that open other profile screens or sign the user out. init loads three of
 * the switch values into mtype1, mtype2 and mtype3, wires the views to onClick, then sets each
 * switch's selected state from its preference key. Sound and vibration are saved on every tap.
 * Bright, message push and flow are held in the mtype fields and written only by SaveData on back,
 * though the bright and flow taps also write SCREEN_KEY and IMAGE_KEY at once. Sign-out goes
 * through WebService and, on success, clears the stored login and opens LoginActivity.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.login.LoginActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.HashSet;
import java.util.Set;

public class SettingsActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;

	@Bind(R.id.id_relative_bright)
	RelativeLayout id_relative_bright;
	@Bind(R.id.id_button_bright)
	TextView id_button_bright;

	@Bind(R.id.id_relative_message)
	RelativeLayout id_relative_message;
	@Bind(R.id.id_button_message)
	Button id_button_message;

	@Bind(R.id.id_relative_sound)
	RelativeLayout id_relative_sound;
	@Bind(R.id.id_button_sound)
	Button id_button_sound;

	@Bind(R.id.id_relative_vibration)
	RelativeLayout id_relative_vibration;
	@Bind(R.id.id_button_vibration)
	Button id_button_vibration;

	@Bind(R.id.id_relative_flow)
	RelativeLayout id_relative_flow;
	@Bind(R.id.id_button_flow)
	Button id_button_flow;

	@Bind(R.id.id_account_security)
	RelativeLayout id_account_security;
	@Bind(R.id.id_relative_black)
	RelativeLayout id_relative_black;
	@Bind(R.id.id_relative_about)
	RelativeLayout id_relative_about;
	@Bind(R.id.id_relative_bound)
	RelativeLayout id_relative_bound;

	@Bind(R.id.id_relative_exit)
	RelativeLayout id_relative_exit;

	/**
	 * Hold the bright, message and flow switch states as "true"/"false"; initViews replaces these
	 * defaults with the stored preference values before any click can read them.
	 */
	private String mtype1 = "true";
	private String mtype2 = "true";
	private String mtype3 = "true";
	/**
	 * Mirror SCREEN_KEY and IMAGE_KEY, which are toggled and saved separately from the SETTING_
	 * keys for bright and flow.
	 */
	private boolean screenBright = false;
	private boolean imageSpare = false;

	private PageLoadingView pageLoadingView = null;

	/**
	 * The SETTING_ keys decide how the switches are shown when the screen opens; SCREEN_KEY and
	 * IMAGE_KEY are the flags written immediately on each bright or flow tap.
	 */
	public static final String SETTING_SCREEN_BRIGHT_KEY = "settingScreenBright";
	public static final String SETTING_MESSAGE_KEY = "settingMessage";
	public static final String SETTING_SOUND_KEY = "settingSound";
	public static final String SETTING_VIBRATION_KEY = "settingVibration";
	public static final String SETTING_FLOW_KEY = "settingFlow";
	public static final String SCREEN_KEY = "screenBright";
	public static final String IMAGE_KEY = "imageSpare";

	private Set<Integer> set = new HashSet<Integer>();

	@Override
	protected int getContentViewId() {
		return R.layout.activity_settings;
	}

	@Override
	protected void init(final Bundle savedInstanceState) {
		super.init(savedInstanceState);
		// Registered with ComponentsManager, whose popAllComponent is called after a successful
		// sign-out.
		ComponentsManager.getComponentManager().pushComponent(this);
		// initViews must run first: it loads the mtype fields, and initAllSwitch may then
		// overwrite mtype2 for the message switch.
		initViews();
		initAllSwitch();
	}

	/**
	 * 初始化所有Switch开关
	 */
	private void initAllSwitch() {
		// 屏幕常亮
		initSwitchButtonSelector(id_button_bright, SETTING_SCREEN_BRIGHT_KEY);
		// 消息推送
		initSwitchButtonSelector(id_button_message, SETTING_MESSAGE_KEY);
		// 声音
		initSwitchButtonSelector(id_button_sound, SETTING_SOUND_KEY);
		// 震动
		initSwitchButtonSelector(id_button_vibration, SETTING_VIBRATION_KEY);
		// 图片省流
		initSwitchButtonSelector(id_button_flow, SETTING_FLOW_KEY);
	}

	/**
	 * 初始化每个Switch开关，如果没有开启则资源为灰色。如果不为true则资源为灰色。
	 */
	private void initSwitchButtonSelector(TextView button, String settingKey) {
		// Only the exact string "true" selects the switch; a missing, empty or "false" value
		// leaves it unselected. For example, a stored "false" for sound shows that toggle off.
		if (!TextUtils.isEmpty(Utils.getSharedPreferences(this, settingKey))
				&& Utils.getSharedPreferences(this, settingKey).equals("true")) {
			button.setSelected(true);
		} else {
			button.setSelected(false);
			// Only the message switch defaults to on. When its key has never been stored (empty
			// value), the code saves "true", selects the toggle, sets mtype2 to match and resumes
			// push. A stored "false" skips this, so a user's choice to turn it off is kept.
			if (settingKey.equals(SETTING_MESSAGE_KEY)
					&& TextUtils.isEmpty(Utils.getSharedPreferences(this,
							settingKey))) {
				Utils.saveSharedPreferences(this, settingKey, "true");
				button.setSelected(true);
				mtype2 = "true";
				Log.e("bbbb","bbbb");
				JPushInterface.resumePush(this);
			}
		}

		// Both flags are recomputed on every call, so after initAllSwitch they reflect SCREEN_KEY
		// and IMAGE_KEY, whichever switch was passed in.
		if (Utils.getSharedPreferences(this, SCREEN_KEY) != null
				&& !Utils.getSharedPreferences(this, SCREEN_KEY).equals("")
				&& Utils.getSharedPreferences(this, SCREEN_KEY).equals("true")) {
			screenBright = true;
		} else {
			screenBright = false;
		}
		if (Utils.getSharedPreferences(this, IMAGE_KEY) != null
				&& !Utils.getSharedPreferences(this, IMAGE_KEY).equals("")
				&& Utils.getSharedPreferences(this, IMAGE_KEY).equals("true")) {
			imageSpare = true;
		} else {
			imageSpare = false;
		}
	}

	/**
	 * 根据status设置button的selector
	 *
	 * @param status
	 */
	private void setSwitchButtonSelector(View button, String status) {
		// Any status other than "true" gives an unselected view. status must not be null, since
		// equals is called on it.
		if (status.equals("true")) {
			button.setSelected(true);
		} else {
			button.setSelected(false);
		}
	}

	private void initViews() {
		// These values come straight from preferences; for an empty message key,
		// initSwitchButtonSelector later saves "true" and assigns it to mtype2.
		mtype1 = Utils.getSharedPreferences(this, SETTING_SCREEN_BRIGHT_KEY);
		mtype2 = Utils.getSharedPreferences(this, SETTING_MESSAGE_KEY);
		mtype3 = Utils.getSharedPreferences(this, SETTING_FLOW_KEY);
		back.setOnClickListener(this);
		tvTitle.setText(getString(R.string.setting));
		tvRight.setVisibility(View.GONE);
		// Both the row and its toggle are registered, but onClick handles only the toggle ids for
		// switches, so a tap on a switch row falls to the default branch.
		id_relative_bright.setOnClickListener(this);
		id_button_bright.setOnClickListener(this);
		id_relative_message.setOnClickListener(this);
		id_button_message.setOnClickListener(this);
		id_relative_sound.setOnClickListener(this);
		id_button_sound.setOnClickListener(this);
		id_relative_vibration.setOnClickListener(this);
		id_button_vibration.setOnClickListener(this);
		id_relative_flow.setOnClickListener(this);
		id_button_flow.setOnClickListener(this);
		id_account_security.setOnClickListener(this);
		id_relative_black.setOnClickListener(this);
		id_relative_about.setOnClickListener(this);
		id_relative_bound.setOnClickListener(this);
		id_relative_exit.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// Saves the pending bright, message and flow states before closing, the same as the
			// hardware back handling in onKeyDown.
			SaveData();
			finish();
			break;
		// 屏幕常亮
		case R.id.id_button_bright:
			// Flips the pending display state, so "true" becomes "false" and anything else becomes
			// "true"; SETTING_SCREEN_BRIGHT_KEY itself is written later by SaveData.
			if (mtype1.equals("true")) {
				mtype1 = "false";
			} else {
				mtype1 = "true";
			}
			// screenBright is flipped on its own and saved at once under SCREEN_KEY, so it and
			// mtype1 each follow their own key.
			screenBright = !screenBright;
			if (screenBright) {
				Utils.saveSharedPreferences(SettingsActivity.this, SCREEN_KEY,
						"true");
			} else {
				Utils.saveSharedPreferences(SettingsActivity.this, SCREEN_KEY,
						"false");
			}
			setSwitchButtonSelector(v, mtype1);
			break;
		// 消息推送
		case R.id.id_button_message:
			// Push is stopped or resumed through JPush right away, but the stored message setting
			// changes only when SaveData runs.
			if (mtype2.equals("true")) {
				mtype2 = "false";
				JPushInterface.stopPush(getApplicationContext());
			} else {
				mtype2 = "true";
				JPushInterface.resumePush(getApplicationContext());
			}
			setSwitchButtonSelector(v, mtype2);
			break;
		// 声音选择按钮
		case R.id.id_button_sound:
			// Saves the opposite of the toggle's current selection, then reads it back to set the
			// view. For example, a selected toggle saves "false" and becomes unselected.
			Utils.saveSharedPreferences(this, SETTING_SOUND_KEY, v.isSelected() ? "false" : "true");
			setSwitchButtonSelector(v, Utils.getSharedPreferences(this, SETTING_SOUND_KEY));
			break;
		// 震动选择按钮
		case R.id.id_button_vibration:
			Utils.saveSharedPreferences(this, SETTING_VIBRATION_KEY, v.isSelected() ? "false" : "true");
			setSwitchButtonSelector(v, Utils.getSharedPreferences(this, SETTING_VIBRATION_KEY));
			break;
		// 图片显示选择按钮
		case R.id.id_button_flow:
			// Same pattern as the bright switch: mtype3 waits for SaveData, while imageSpare is
			// saved under IMAGE_KEY immediately.
			if (mtype3.equals("true")) {
				mtype3 = "false";
			} else {
				mtype3 = "true";
			}
			imageSpare = !imageSpare;
			if (imageSpare) {
				Utils.saveSharedPreferences(SettingsActivity.this, IMAGE_KEY,
						"true");
			} else {
				Utils.saveSharedPreferences(SettingsActivity.this, IMAGE_KEY,
						"false");
			}
			setSwitchButtonSelector(v, mtype3);
			break;
		// 跳转到关于页面
		case R.id.id_relative_about:
			Intent aboutIntent = new Intent(this,
					AboutBengPaoBangActivity.class);
			startActivity(aboutIntent);
			break;
		// 跳转到账户绑定页面
		case R.id.id_relative_bound:
			Intent bindingIntent = new Intent(this, AccountBindingActivity.class);
			startActivity(bindingIntent);
			break;
		// 跳转到黑名单页面
		case R.id.id_relative_black:
			Intent blackIntent = new Intent(this, BlackListActivity.class);
			startActivity(blackIntent);
			break;
		// 账号安全
		case R.id.id_account_security:
			Intent securityIntent = new Intent(this,
					AccountSecurityActivity.class);
			startActivity(securityIntent);
			break;
		// 退出账号
		case R.id.id_relative_exit:
			exitAccount();
			break;
		default:
			break;
		}
	}

	/**
	 * 退出账号
	 */
	private void exitAccount() {
		// The loading view stays up while the request runs; onFailed dismisses it and leaves the
		// screen open, so the exit row can be tapped again.
		pageLoadingView = PageLoadingView.show(this);
		WebService.getInstance(this).exitAccount(AuthManager.getToken(this),
				new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						// 清除token
						AuthManager.logout(SettingsActivity.this);// 清除内存区token
						// After the in-memory logout, the stored token is cleared and the uid set
						// to -1 before LoginActivity is opened.
						AuthManager.saveToken(SettingsActivity.this, null);
						AuthManager.saveUid(SettingsActivity.this, -1);
						Intent loginIntent = new Intent(
								SettingsActivity.this, LoginActivity.class);
						startActivity(loginIntent);
						ComponentsManager.getComponentManager()
								.popAllComponent();
					}

					@Override
					public void onFailed(WebBaseModel webBaseModel) {
						if (pageLoadingView != null) {
							pageLoadingView.dismiss();
						}
					}
				});
	}

	/**
	 * 保存数据
	 */
	private void SaveData() {
		// Each of the three pending states is written as "true" or "false"; any value other than
		// "true" is stored as "false".
		if (mtype1.equals("true")) {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_SCREEN_BRIGHT_KEY, "true");
		} else {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_SCREEN_BRIGHT_KEY, "false");
		}
		if (mtype2.equals("true")) {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_MESSAGE_KEY, "true");
		} else {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_MESSAGE_KEY, "false");
		}
		if (mtype3.equals("true")) {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_FLOW_KEY, "true");
		} else {
			Utils.saveSharedPreferences(SettingsActivity.this,
					SETTING_FLOW_KEY, "false");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (set != null) {
			set = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Handles only the first back key event (repeat count 0): it saves the pending states,
		// closes the screen and returns true so the default back handling does not also run.
		// Repeats from a held key, and all other keys, go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			SaveData();
			finish();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
