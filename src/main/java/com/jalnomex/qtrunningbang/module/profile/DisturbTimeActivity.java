/*
 * Lets the user turn a do-not-disturb period on or off and pick its start and end hour, keeping
 * the values in shared preferences. initViews reads the saved start time, end time and switch
 * state. It then fills both hour pickers with 24 whole-hour entries and selects either the saved
 * hours or the 01:00 and 08:00 defaults. Picker selections only update mStartTime and mEndTime,
 * and nothing is stored until the complete button writes both under START_TIME and END_TIME. The
 * switch button flips inform and saves it under INFORM_KEY, and setInform shows or hides the
 * picker area to match.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 勿扰时段
 */
public class DisturbTimeActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.start_time)
	TextView start_time;
	@Bind(R.id.end_time)
	TextView end_time;
	@Bind(R.id.id_button_inform)
	Button id_button_inform;
	@Bind(R.id.complete_btn)
	TextView complete_btn;
	@Bind(R.id.start_time_selecter)
	PickerView start_time_selecter;
	@Bind(R.id.end_time_selecter)
	PickerView end_time_selecter;
	@Bind(R.id.selecter_layout)
	View selecter_layout;
	/**
	 * Working start and end values that the pickers overwrite and the complete button saves; they
	 * begin at the same defaults used when nothing is stored.
	 */
	private String mStartTime = "01:00";
	private String mEndTime = "08:00";
	/**
	 * Preference keys shared by the read in initViews and the write in the complete handler.
	 */
	public static final String START_TIME = "start_time";
	public static final String END_TIME = "end_time";

	/**
	 * Opens this screen from any context with no extras, since every value it shows comes from
	 * preferences.
	 */
	public static void showDisturbTime(Context context) {
		Intent intent = new Intent(context, DisturbTimeActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.disturb_time_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		initViews();
		ComponentsManager.getComponentManager().pushComponent(this);
	}

	/**
	 * Values read back from preferences; null or empty means nothing has been saved yet.
	 */
	private String currentStartTime;
	private String currentEndtime;

	private void initViews() {
		currentStartTime = Utils
				.getSharedPreferences(this, DisturbTimeActivity.START_TIME);
		currentEndtime = Utils
				.getSharedPreferences(this, DisturbTimeActivity.END_TIME);
		back.setOnClickListener(this);
		id_button_inform.setOnClickListener(this);
		tvTitle.setText("勿扰时段");
		tvRight.setVisibility(View.GONE);

		// Only the stored string "true" turns the switch on; a missing, empty or any other value
		// leaves it off. setInform runs in every branch so the picker area matches.
		if (Utils.getSharedPreferences(this, INFORM_KEY) == null
				|| Utils.getSharedPreferences(this, INFORM_KEY).equals("")) {
			inform = false;
			setInform();
		} else {
			if (Utils.getSharedPreferences(this, INFORM_KEY).equals("true")) {
				inform = true;
				setInform();
			} else {
				inform = false;
				setInform();
			}
		}

		// 配置选择器
		List<String> startTarget = new ArrayList<String>();
		List<String> endTarget = new ArrayList<String>();
		// Builds 24 entries from "00:00" to "23:00"; hours up to 9 get a leading zero, so each
		// list index equals its hour, e.g. index 8 is "08:00".
		for (int i = 0; i < 24; i++)
		{
			if (i <= 9) {
				startTarget.add(String.valueOf("0" + i + ":" + "00"));
				endTarget.add(String.valueOf("0" + i + ":" + "00"));
			} else {
				startTarget.add(String.valueOf(i + ":" + "00"));
				endTarget.add(String.valueOf(i + ":" + "00"));
			}
		}
		start_time_selecter.setData(startTarget);
		end_time_selecter.setData(endTarget);
		if (currentStartTime != null && !currentStartTime.equals("")) {
			start_time.setText(currentStartTime);
			// The text before the colon is parsed as the hour and used directly as the picker
			// index, so a saved "22:00" selects index 22 of the list built above.
			String[] sourceStrArray = currentStartTime.split(":");
			if (Integer.parseInt(sourceStrArray[0]) == 0) {
				start_time_selecter.setSelected(0);
			} else {
				start_time_selecter.setSelected(Integer
						.parseInt(sourceStrArray[0]));
			}
			mStartTime = currentStartTime;
		} else {
			start_time.setText("01:00");
			mStartTime = "01:00";
			// Index 1 is "01:00", matching the default text shown.
			start_time_selecter.setSelected(1);
		}
		if (currentEndtime != null && !currentEndtime.equals("")) {
			end_time.setText(currentEndtime);
			String[] sourceStrArray = currentEndtime.split(":");
			if (Integer.parseInt(sourceStrArray[0]) == 0) {
				end_time_selecter.setSelected(0);
			} else {
				end_time_selecter.setSelected(Integer
						.parseInt(sourceStrArray[0]));
			}
			mEndTime = currentEndtime;
		} else {
			end_time.setText("08:00");
			mEndTime = "08:00";
			// Index 8 is "08:00", matching the default text shown.
			end_time_selecter.setSelected(8);
		}
		// A selection only changes the working value; the stored value and the displayed label
		// stay as they are until complete is pressed.
		start_time_selecter
				.setOnSelectListener(new PickerView.onSelectListener() {
					@Override
					public void onSelect(String text) {
						mStartTime = text;
					}
				});
		end_time_selecter.setOnSelectListener(new PickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				mEndTime = text;
			}
		});

		// Saves both working values, then shows them in the time labels, so the labels reflect
		// what was just stored.
		complete_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.saveSharedPreferences(DisturbTimeActivity.this,
						START_TIME, mStartTime);
				Utils.saveSharedPreferences(DisturbTimeActivity.this, END_TIME,
						mEndTime);
				start_time.setText(mStartTime);
				end_time.setText(mEndTime);
			}
		});

	}

	/**
	 * Current switch state; initViews sets it from preferences before any click can flip it.
	 */
	private boolean inform = false;

	public static final String INFORM_KEY = "inform";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.id_button_inform:
			// The new state is saved before setInform updates the view, so the preference and the
			// screen agree after every click.
			inform = !inform;
			if (inform) {
				Utils.saveSharedPreferences(DisturbTimeActivity.this,
						INFORM_KEY, "true");
			} else {
				Utils.saveSharedPreferences(DisturbTimeActivity.this,
						INFORM_KEY, "false");
			}
			setInform();
			break;
		}
	}

	/**
	 * When on, marks the switch button selected and shows the picker area; when off, hides the
	 * area with GONE so it takes no space.
	 */
	private void setInform() {
		if (inform) {
			id_button_inform.setSelected(true);
			selecter_layout.setVisibility(View.VISIBLE);
		} else {
			id_button_inform.setSelected(false);
			selecter_layout.setVisibility(View.GONE);
		}
	}

}
