/*
 * Shows a club message screen whose right title icon opens a bottom popup with two text options.
 * showPopupWindow inflates a new popup view on each call. It slides the view up from 300 px to its
 * resting place over 400 ms and shows it at the bottom of the window. Either option dismisses the
 * popup, and any dismissal hides id_image_lucency. mView and popupWindow are shared by
 * showPopupWindow, both slide animations and onTouchEvent, so these always act on the most
 * recently built popup.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.view.ElasticListView;

public class MessageClubActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.lv_message_club)
	ElasticListView mListView;
	@Bind(R.id.message_back)
	ImageView mIvBack;
	@Bind(R.id.message_Title)
	TextView mTvTitle;
	@Bind(R.id.message_ivRight)
	ImageView mIvRight;
	@Bind(R.id.id_image_lucency)
	ImageView id_image_lucency;

	private View mView = null;
	/**
	 * Name of the animated property, resolved by ObjectAnimator to setTranslationY on mView.
	 */
	private String pop_direction = "translationY";
	/**
	 * Offset used for both x and y in showAtLocation; 0 keeps the popup flush with the bottom
	 * edge.
	 */
	private int POP_DISTANCE = 0;
	/**
	 * Start of the slide-in and end of the slide-out, in pixels below the view's resting place.
	 */
	private float POP_START_DISTANCE = 300;
	/**
	 * Resting translation of the popup content.
	 */
	private float DEFAULE_DISTANCE = 0;
	private PopupWindow popupWindow = null;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_massage_club;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		initView();

	}

	private void initView() {
		mListView = new ElasticListView(this);
		mIvBack.setOnClickListener(this);
		mTvTitle.setText("俱乐部消息");
		mIvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.message_back:
				finish();
				break;

			// popupWindow is set before these option listeners exist, so it is not null when
			// either option is clicked.
			case R.id.id_text_bottom:
				popupWindow.dismiss();
				break;

			case R.id.message_ivRight:
				showPopupWindow(v);
				break;

			case R.id.id_text_interest:
				popupWindow.dismiss();
				break;

		}
	}

	private void showPopupWindow(View parent) {



		// A popup still on screen is closed before a new one is built, so only one is shown at a
		// time; its dismiss listener hides id_image_lucency.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		mView = LayoutInflater.from(this).inflate(R.layout.clears_message_pop, null);
		TextView id_text_interest = (TextView) mView.findViewById(R.id.id_text_interest);
		TextView id_text_bottom = (TextView) mView.findViewById(R.id.id_text_bottom);
		id_text_interest.setOnClickListener(this);

		id_text_bottom.setOnClickListener(this);
		// Spans the full width, takes the height of its content and is created not focusable.
		popupWindow = new PopupWindow
				(mView, LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, false);
		// The slide starts before showAtLocation, so the content is already moving up when the
		// popup appears.
		popwindowAnim();
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, POP_DISTANCE, POP_DISTANCE);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				id_image_lucency.setVisibility(View.GONE);
			}
		});

	}

	private void popwindowAnim() {
		// Moves mView's translationY from 300 to 0 over 400 ms, which slides the content up into
		// place.
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(mView, pop_direction, POP_START_DISTANCE, DEFAULE_DISTANCE);
		animator1.setDuration(400);
		animator1.start();
	}

	private void popwindowExitAnim() {
		// Before the first popup there is no view to animate, so a touch does nothing here.
		if (mView == null) {
			return;
		}
		// Reverses the slide-in, from 0 back to 300 px, without closing the popup.
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(mView, pop_direction, DEFAULE_DISTANCE, POP_START_DISTANCE);
		animator1.setDuration(400);
		animator1.start();

	}

	/**
	 * Any touch that reaches the activity plays the exit slide from 0 to 300 px once the popup
	 * has been shown, and consumes the event. This alone does not dismiss the popup.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		popwindowExitAnim();
		return true;
	}
}
