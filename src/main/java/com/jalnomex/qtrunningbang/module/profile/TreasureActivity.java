/*
 * Shows the user's wealth screen: the available balance, the red-packet count and a paged list of
 * transaction records, plus a bottom popup menu. init registers the click listeners and then sends
 * two WebService requests. The wealth callback fills the two text views. The transaction callback
 * builds the recycler view over the shared list, and loadMore later appends further pages to that
 * same list while advancing page. onClick handles every click, including the popup's two entries,
 * and a dimming image is shown before the popup opens and hidden by its dismiss listener.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.UserTradeDetailRowsBean;
import com.jalnomex.qtrunningbang.model.profile.UserWealthDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.TreasureRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;
import java.util.List;

public class TreasureActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.back)
	ImageView back;

	@Bind(R.id.id_user_red_bag_number)
	TextView id_user_red_bag_number;

	@Bind(R.id.id_user_wealth)
	TextView id_user_wealth;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.id_relative_right)
	RelativeLayout id_relative_right;

	@Bind(R.id.id_linear_balance)
	LinearLayout id_linear_balance;

	@Bind(R.id.id_linear_redpacket)
	LinearLayout id_linear_redpacket;

	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	@Bind(R.id.id_image_lucency)
	ImageView id_image_lucency;

	private UserWealthDataBean userWealth;

	/**
	 * This stays null until the first page arrives. The adapter and loadMore then share this one
	 * list object.
	 */
	private List<UserTradeDetailRowsBean> list = null;

	private TreasureRecycleAdapter adapter = null;

	private PopupWindow popupWindow = null;

	/**
	 * This is the popup's content view, set in showPopupWindow. Both slide animations move this
	 * view.
	 */
	private View view = null;

	private Handler handler = new Handler();

	/**
	 * page is the page number for the next request, and rows is the page size. A reply with fewer
	 * than rows items counts as the last page.
	 */
	private int page = 1;
	private int rows = 10;

	/**
	 * These are animation lengths in milliseconds. END_TIME also delays the popup's dismiss so the
	 * exit slide can finish first.
	 */
	private static int START_TIME = 400;
	private static int END_TIME = 100;


	public static void showTreasureActivity(Context context,int userId) {
		Intent intent = new Intent(context, TreasureActivity.class);
		// NEW_TASK lets this start from a Context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_treasure;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		// Dismissing a popup that is still showing before destroy keeps its window from outliving
		// the activity.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		super.onDestroy();
	}

	private void initData(){

		WebService.getInstance(this).queryUserWealth(AuthManager.getToken(this), new WebService.CallBack() {
			@Override
			public boolean isActivityFinished() {
				return isFinished();
			}

			@Override
			public void onSuccess(Object model, String msg) {
				userWealth = (UserWealthDataBean) model;
				//保留两位小数
				DecimalFormat df = new DecimalFormat("#.00");
				id_user_wealth.setText(df.format(userWealth.getAvailable_money_count()));//当前可用金额
				id_user_red_bag_number.setText(String.valueOf(userWealth.getNumber()));//当前红包数量
			}
		});

		//初始化交易明细列表
		WebService.getInstance(this).queryTransactionDetailPageBean(AuthManager.getToken(this), page, rows, new WebService.CallBack() {
			@Override
			public boolean isActivityFinished() {
				return isFinished();
			}

			@Override
			public void onSuccess(Object model, String msg) {
				list = (List<UserTradeDetailRowsBean>) model;
				initRecycleView();
				// A full page, say 10 of 10 rows, means more may exist, so load-more is enabled
				// and page moves from 1 to 2 for the next request.
				if (list.size() >= rows) {
					elastic_recycleview.setCanLoadMore(true);
					page = page + page;
				}
			}
		});


	}

	//弹出动画
	private void popwindowAnim(){
		// The content starts 300 px below its resting place and slides up over 400 ms.
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", 300, 0);
		animator1.setDuration(START_TIME);

		animator1.start();
	}

	//消失动画
	private void popwindowExitAnim(){
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY", 0, 300);
		animator1.setDuration(END_TIME);

		animator1.start();
	}

	//销毁popwindow
	private void clearPopwindow(){
		popwindowExitAnim();
		// The dismiss is posted after END_TIME, so the 100 ms slide-out plays before the window
		// closes.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				popupWindow.dismiss();
			}
		},END_TIME);
	}

	private void showPopupWindow(View v){
		// A repeat tap while the popup is open does nothing, so a second window is never stacked
		// over the first.
		if (popupWindow != null && popupWindow.isShowing()) {
			return;
		}
		view = LayoutInflater.from(this).inflate(R.layout.treasure_pop, null);

		TextView id_text_manage= (TextView) view.findViewById(R.id.id_text_manage);

		TextView id_text_bottom= (TextView) view.findViewById(R.id.id_text_bottom);

		id_text_manage.setOnClickListener(this);

		id_text_bottom.setOnClickListener(this);

		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

		popwindowAnim();

		// 设置弹窗的出现的位置
		popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

		// This hides the dimming image that onClick showed, whether the popup closed through
		// clearPopwindow or in some other way.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				id_image_lucency.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 初始化recycleview
	 */
	private void initRecycleView() {
		elastic_recycleview.setHasFixedSize(true);
		elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
		// The adapter wraps the same list that loadMore extends. That is why addAll followed by
		// notifyDataSetChanged is enough to show new rows.
		adapter = new TreasureRecycleAdapter(this, list);
		elastic_recycleview.setAdapter(adapter);
		elastic_recycleview.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loadMore();
			}
		});
	}


	//加载更多
	private void loadMore() {
		//加载交易明细信息
		WebService.getInstance(this).queryTransactionDetailPageBean(AuthManager.getToken(this), page, rows, new WebService.CallBack() {
			@Override
			public boolean isActivityFinished() {
				return isFinished();
			}


			@Override
			public void onSuccess(Object model, String msg) {
				// A null reply leaves the list and page unchanged.
				if (model != null) {
					List<UserTradeDetailRowsBean> mlist = (List<UserTradeDetailRowsBean>) model;
					list.addAll(mlist);
					elastic_recycleview.getAdapter().notifyDataSetChanged();
					// Only a full page advances page and keeps loading open. A short reply, such
					// as 4 rows, turns load-more off for good.
					if (mlist.size() >= rows) {
						page++;
						elastic_recycleview.setCanLoadMore(true);
					} else {
						elastic_recycleview.setCanLoadMore(false);
					}
				}
			}

			@Override
			public void onFinished() {
				// This ends the recycler view's loading state, so it no longer waits on this
				// request.
				elastic_recycleview.stopLoadMore();
			}


		});
	}

	private void initViews(){

		back.setOnClickListener(this);

		//设置标题头
		tvTitle.setText("财富");

		//设置更多
		id_relative_right.setOnClickListener(this);

		//设置当前可用金额点击事件
		id_linear_balance.setOnClickListener(this);

		//设置当前卡券点击事件
		id_linear_redpacket.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// The popup's two entries also land here, because showPopupWindow registers this activity
		// as their listener.
		switch (v.getId()) {

			case R.id.back:
				finish();
				break;

			case R.id.id_text_bottom://取消
				clearPopwindow();
				break;

			case R.id.id_relative_right:
				// The dimming image is made visible before the popup opens. The popup's dismiss
				// listener hides it again.
				id_image_lucency.setVisibility(View.VISIBLE);
				showPopupWindow(v);
				break;

			case R.id.id_linear_balance:
				SurplusMoneyActivity.showSurplusMoneyActivity(this,0);
				break;

			case R.id.id_linear_redpacket:
				MyRedEnvelopesActivity.showMyRedEnvelopesActivity(this,0);
				break;

			case R.id.id_text_manage:
				// The popup starts closing before the payment screen opens. Its dismiss still runs
				// 100 ms later, through the handler.
				clearPopwindow();
				PaymentManageActivity.showPaymentManageActivity(this,0);
				break;
		}
	}
}
