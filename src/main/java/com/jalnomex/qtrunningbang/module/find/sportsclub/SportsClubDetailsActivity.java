/*
 * Shows one sports club's details and lets the viewer apply or chat, send flowers, and, through a
 * settings popup, report, edit, quit or dismiss the club. init reads the club id, wires clicks to
 * the single onClick, and loadData fetches a ClubDetailModel that setData pushes into the bound
 * views. The model's sign value chooses between apply and chat and between the two sets of popup
 * actions. Quitting leaves the chat group before calling the server and rejoins it if the server
 * fails. Dismissing calls the server first and cleans up the group on success.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.model.find.club.ClubMemberModel;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Acts as the click listener for every view wired in initViews and also for the three popup rows
 * built in showPopupWindow.
 */
public class SportsClubDetailsActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Request code passed to the edit screen; onActivityResult reloads only when this code comes
	 * back with RESULT_OK.
	 */
	private static final int REQUEST_EDIT_INFO = 1;

	/**
	 * Holds the most recently initialised instance so the static launcher can finish it. It is set
	 * in init and cleared in onDestroy.
	 */
	private static SportsClubDetailsActivity mThis;
	/**
	 * Slide-in time for the settings popup in milliseconds. END_TIME is both the slide-out time
	 * and the delay before clearPopwindow dismisses the window, so the window closes as the slide
	 * ends.
	 */
	private static int START_TIME = 400;
	private static int END_TIME = 100;

	@Bind(R.id.back)
	ImageView back; // 返回
	@Bind(R.id.tvTitle)
	TextView tvTitle; // 标题
	@Bind(R.id.tvRight)
	TextView tvRight; // 设置
	@Bind(R.id.id_text_apply)
	TextView id_text_apply; // 申请
	@Bind(R.id.id_image_dim)
	ImageView id_image_dim; // 顶部
	@Bind(R.id.id_linear_flower)
	LinearLayout id_linear_flower; // 鲜花
	@Bind(R.id.id_linear_sprots_details)
	LinearLayout id_linear_sprots_details; // 运动值明细
	@Bind(R.id.id_linear_integral)
	LinearLayout id_linear_integral; // 积分
	@Bind(R.id.id_relative_member)
	RelativeLayout id_relative_member; // 成员
	@Bind(R.id.id_relative_history)
	RelativeLayout id_relative_history; // 对战历史
	@Bind(R.id.id_text_level)
	TextView id_text_level; // 昵称右边的等级
	@Bind(R.id.id_image_lucency)
	ImageView id_image_lucency;

	/**
	 * 鲜花赠送界面
	 */
	@Bind(R.id.send_flowers_layout)
	RelativeLayout send_flowers_layout; // 鲜花赠送界面
	@Bind(R.id.subtraction_ten)
	ImageView subtraction_ten; // -10
	@Bind(R.id.subtraction_one)
	ImageView subtraction_one; // -1
	@Bind(R.id.add_one)
	ImageView add_one; // +1
	@Bind(R.id.add_ten)
	ImageView add_ten; // +10
	@Bind(R.id.flowers_nums)
	TextView flowers_nums; // 显示花数量
	@Bind(R.id.go_buy)
	TextView go_buy; // 去购买
	@Bind(R.id.my_flowers_nums)
	TextView my_flowers_nums; // 我的鲜花
	@Bind(R.id.send_flowers_btn)
	TextView send_flowers_btn; // 赠送
	@Bind(R.id.view_flower)
	View view_flower;

	/**
	 * Number of flowers picked in the send panel. It is reset to 0 whenever the panel opens, the
	 * minus steps clamp it at 0, and sending needs at least 1.
	 */
	private int flowers_numbers = 0;

	/**
	 * 运动详情里面一座位确认退出和解散控件
	 */
	private PopupWindow popupWindow = null;
	/**
	 * Root of the inflated popup content. Both popup animations move this view, so showPopupWindow
	 * must set it before either animation runs.
	 */
	private View view = null;

	/***************************************************************************/

	@Bind(R.id.img_dianzan)
	ImageView mPhoto;
	@Bind(R.id.tag)
	TextView mClubType;
	@Bind(R.id.club_name)
	TextView mClubName;
	@Bind(R.id.club_id)
	TextView mClubNum;
	@Bind(R.id.slogan)
	TextView mSlogan;
	@Bind(R.id.jifen)
	TextView mJifen;
	@Bind(R.id.member_count)
	TextView mMemberCount;
	@Bind(R.id.img_dianzan1)
	ImageView mMember1;
	@Bind(R.id.img_dianzan2)
	ImageView mMember2;
	@Bind(R.id.img_dianzan3)
	ImageView mMember3;
	@Bind(R.id.img_dianzan4)
	ImageView mMember4;
	@Bind(R.id.img_dianzan5)
	ImageView mMember5;
	@Bind(R.id.address)
	TextView mAddress;
	@Bind(R.id.one)
	TextView mHistory;
	@Bind(R.id.club_introduce)
	TextView mClubIntroduce;
	@Bind(R.id.level)
	View mLevel;
	@Bind(R.id.club_notice)
	TextView mClubNotice;
	@Bind(R.id.flower_count)
	TextView mFlowerCount;
	@Bind(R.id.sport_value)
	TextView mSportValue;

	/**
	 * Read from the club_id extra, or 0 when the extra is absent, and sent with every server
	 * request on this page.
	 */
	private int mClubId;
	/**
	 * Last loaded detail, null until the first successful load. Click handlers reached before that
	 * check it for null.
	 */
	private ClubDetailModel mModel;
	private PageLoadingView mLoadingView;
	/**
	 * Pixel sizes set in init: 50 dp for member avatars and 72 dp for the club logo, plus the
	 * screen width for the background. They are passed to the image loader as target sizes.
	 */
	private int mAvatarSize;
	private int mPhotoSize;
	private int mScreenWidth;
	/**
	 * The five member avatar views in slot order, filled by initViews so setData can loop over
	 * them.
	 */
	private ImageView[] mMembers;

	private ImageLoadService mImageLoader;

	/**
	 * Finishes the instance recorded in mThis, if it is still running, before starting a fresh one
	 * with the club id. The new-task flag lets a context that is not an Activity start it.
	 */
	public static void showSportsClubDetailsActivity(Context context, int clubId) {
		if (mThis != null && !mThis.isFinished()) {
			mThis.finish();
		}
		Intent intent = new Intent(context, SportsClubDetailsActivity.class);
		intent.putExtra("club_id", clubId);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_sports_club_details;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		mThis = this;
		mAvatarSize = Utils.dipToPixels(this, 50);
		mScreenWidth = Utils.getScreenWidth(this);
		mPhotoSize = Utils.dipToPixels(this, 72);
		mImageLoader = ImageLoadService.getInstance(this);
		mClubId = getIntent().getIntExtra("club_id", 0);
		initViews();
		loadData(true);
	}

	@Override
	protected void onDestroy() {
		// Clears the static only when it still points at this instance. If the launcher already
		// started a newer page, that page's init has replaced mThis, and this older page's
		// onDestroy must not erase it.
		if (mThis == this) {
			mThis = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_EDIT_INFO) {
			if (resultCode == RESULT_OK) {
				refresh();
			}
		}
	}

	/**
	 * Gathers the member slots into mMembers and registers this activity as the click listener on
	 * the title bar, the stat rows, the level label and the flower panel controls. The popup rows
	 * get the same listener later, when the popup is built.
	 */
	private void initViews() {
		mMembers = new ImageView[5];
		mMembers[0] = mMember1;
		mMembers[1] = mMember2;
		mMembers[2] = mMember3;
		mMembers[3] = mMember4;
		mMembers[4] = mMember5;

		/**
		 * 顶部
		 */
		back.setOnClickListener(this);
		tvTitle.setText("俱乐部详情");
		tvRight.setText("设置");
		tvRight.setOnClickListener(this);

		/**
		 * 申请
		 */
		id_text_apply.setOnClickListener(this);

		/**
		 * 鲜花
		 */
		id_linear_flower.setOnClickListener(this);
		id_linear_sprots_details.setOnClickListener(this);
		id_linear_integral.setOnClickListener(this);
		id_relative_member.setOnClickListener(this);
		id_relative_history.setOnClickListener(this);

		/**
		 * Logo数据
		 */
		id_text_level.setOnClickListener(this);

		/**
		 * 礼物赠送
		 */
		subtraction_ten.setOnClickListener(this);
		subtraction_one.setOnClickListener(this);
		add_one.setOnClickListener(this);
		add_ten.setOnClickListener(this);
		go_buy.setOnClickListener(this);
		send_flowers_btn.setOnClickListener(this);
		view_flower.setOnClickListener(this);

	}

	/************************************************** init ***************************************************/
	private void refresh() {
		mLoadingView = PageLoadingView.show(this);
		loadData(false);
	}

	private void loadData(boolean showLoading) {
		if (showLoading) {
			mLoadingView = PageLoadingView.showFullWithTitleBar(this);
		}
		// The callback stores the result in mModel and renders it; onFinished dismisses and clears
		// mLoadingView if one is set.
		WebService.getInstance(this).clubDetail(mClubId,
				AuthManager.getUid(this), new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						mModel = (ClubDetailModel) model;
						setData();
					}

					@Override
					public void onFinished() {
						super.onFinished();
						if (mLoadingView != null) {
							mLoadingView.dismiss();
							mLoadingView = null;
						}
					}
				});
	}

	@SuppressLint("SetTextI18n")
	private void setData() {
		// Nothing is changed on screen until a model has been loaded.
		if (mModel == null) {
			return;
		}

		/**
		 * 头像
		 */
		mImageLoader.loadImage(mPhoto, mModel.getClub_img_url(), mPhotoSize);
		mImageLoader.loadImage(id_image_dim, mModel.getClub_background(),
				mScreenWidth);
		/**
		 * 俱乐部类型
		 */
		mClubType.setText(mModel.getClub_type_name());
		/**
		 * 俱乐部名称、编号
		 */
		mClubName.setText(mModel.getClub_name());
		/**
		 * 昵称右边的等级
		 */
		id_text_level.setText("LV"+mModel.getLevel());
		mClubNum.setText("ID:" + mModel.getClub_no());
		mSlogan.setText(mModel.getClub_slogan());

		mJifen.setText(String.valueOf(mModel.getClub_integral_count()));
		// Join count and total are joined with a slash; 12 joined of 50 gives 12/50 followed by
		// the unit suffix.
		mMemberCount.setText(mModel.getJoin_count() + "/"
				+ mModel.getTotal_user() + "人");

		/**
		 * 俱乐部通知
		 */
		mClubNotice.setText(mModel.getClub_notice());

		/**
		 * 鲜花
		 */
		mFlowerCount.setText(String.valueOf(mModel.getFlower_count()));
		/**
		 * 运动值
		 */
		mSportValue.setText(String.valueOf(mModel.getSports_value()));
		/**
		 * 等级(1级到5级之间)
		 */
		if (mModel.getIntegral_level() >= 1 && mModel.getIntegral_level() <= 5) {
			mLevel.setBackgroundResource(getResources().getIdentifier(
					"new_v" + mModel.getIntegral_level(), "drawable",
					getPackageName()));
		}

		/**
		 * 成员头像
		 */
		List<ClubMemberModel> memberModels = mModel.getMembersInfo();
		// Shows one avatar per member, up to five slots. With 3 members, slots 0 to 2 load avatars
		// and slots 3 and 4 are hidden; members beyond the fifth are not shown.
		int memberCount = memberModels.size();
		for (int i = 0; i < mMembers.length; i++) {
			if (i < memberCount) {
				mMembers[i].setVisibility(View.VISIBLE);
				mImageLoader.loadImage(mMembers[i], memberModels.get(i)
						.getHead_url(), mAvatarSize);
			} else {
				mMembers[i].setVisibility(View.GONE);
			}
		}

		/**
		 * 俱乐部地址
		 */
		mAddress.setText(mModel.getClub_address());
		/**
		 * 对战次数
		 */
		mHistory.setText(mModel.getLose_count() + mModel.getWin_count() + "次对战");

		/**
		 * 俱乐部简介
		 */
		mClubIntroduce.setText(mModel.getClub_introduce());

		/**
		 * 申请加入或者聊天按钮
		 */
		if (mModel.getSign() == 0 || mModel.getSign() == 3) {
			id_text_apply.setText("申请加入");
			tvRight.setVisibility(View.GONE);
		} else {
			id_text_apply.setText("聊天");
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	// 退出俱乐部
	@SuppressWarnings("deprecation")
	private void quitClub() {
		// Only the positive button goes on to confirmQuitClub; the negative button just closes the
		// dialog.
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确认退出俱乐部？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						confirmQuitClub();
					}
				}).show();
	}

	/**
	 * 强制退群
	 */
	private void confirmQuitClub() {
		// Leaves the chat group on the IM side first. Without a group manager nothing is sent and
		// a failure dialog is shown.
		ECGroupManager groupManager = ECDevice.getECGroupManager();
		if (groupManager != null) {
			mLoadingView = PageLoadingView.show(this);
			groupManager.quitGroup(mModel.getYtx_code(),
					new ECGroupManager.OnQuitGroupListener() {
						@Override
						public void onQuitGroupComplete(
								ECError ecError, String s) {
							Loger.i(SportsClubDetailsActivity.this,
									"======onQuitGroupComplete=======" + ecError.errorCode + "=" + ecError.errorMsg);
							if (mLoadingView != null) {
								mLoadingView.dismiss();
								mLoadingView = null;
							}
							// Only error code 200 goes on to the server quit. Any other code shows
							// the failure dialog and the club data stays as it was.
							if (ecError.errorCode == 200) {
								mLoadingView = PageLoadingView
										.show(SportsClubDetailsActivity.this);
								WebService
										.getInstance(
												SportsClubDetailsActivity.this)
										.quitClub(
												AuthManager
														.getUid(SportsClubDetailsActivity.this),
												mClubId,
												new WebService.CallBack() {

													@Override
													public boolean isActivityFinished() {
														return isFinished();
													}

													@Override
													public void onSuccess(
															Object model,
															String msg) {
														// On server success this reloads without the
														// full-screen loader and posts club_exited for other
														// listeners. It then marks the current user out of
														// the chat room and closes the open chat if it
														// belongs to this group.
														loadData(false);
														EventBus.getDefault()
																.post("club_exited");
														String ecGroupId = mModel
																.getYtx_code();
														ChatRoomHelper
																.getInstance(
																		SportsClubDetailsActivity.this,
																		AuthManager
																				.getUid(SportsClubDetailsActivity.this))
																.setMeOut(
																		ecGroupId);
														if (!TextUtils
																.isEmpty(ecGroupId)
																&& ecGroupId
																		.equals(ChatActivity
																				.getRoomId())) {
															ChatActivity
																	.finishBefore();
														}
													}

													@Override
													public void onFailed(
															WebBaseModel model) {
														super.onFailed(model);
														// The server quit failed after the IM quit
														// succeeded, so this rejoins the IM group with an
														// empty message to bring chat membership back in
														// line; the join result is only logged.
														ECGroupManager groupManager = ECDevice
																.getECGroupManager();
														if (groupManager != null) {
															groupManager
																	.joinGroup(
																			mModel.getYtx_code(),
																			"",
																			new ECGroupManager.OnJoinGroupListener() {
																				@Override
																				public void onJoinGroupComplete(
																						ECError ecError,
																						String msg) {
																					Loger.i(SportsClubDetailsActivity.this,
																							"====onJoinGroupComplete===="
																									+ ecError.errorCode
																									+ "="
																									+ ecError.errorMsg);
																				}
																			});
														}
													}

													@Override
													public void onFinished() {
														super.onFinished();
														if (mLoadingView != null) {
															mLoadingView
																	.dismiss();
															mLoadingView = null;
														}
													}
												});
							} else {
								Utils.showHintDialog(
										SportsClubDetailsActivity.this, "退出俱乐部失败");
							}
						}
					});
		} else {
			Utils.showHintDialog(this, "退出俱乐部失败");
		}
	}

	// 解散俱乐部
	@SuppressWarnings("deprecation")
	private void dismissClub() {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确认解散俱乐部？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						confirmDismissClub();
					}
				}).show();
	}

	private void confirmDismissClub() {
		mLoadingView = PageLoadingView.show(this);
		// Asks the server first. Only on success is the IM group deleted, the chat room marked
		// dismissed, an open chat for the group closed, club_exited posted and this page finished.
		WebService.getInstance(this).dismissClub(mClubId,
				AuthManager.getUid(this), new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						String ecGroupId = mModel.getYtx_code();
						// Group cleanup is skipped when the club has no group code, but the event
						// and finish still happen.
						if (!TextUtils.isEmpty(ecGroupId)) {
							IMManager.getInstance(SportsClubDetailsActivity.this, AuthManager.getUid(SportsClubDetailsActivity.this)).deleteGroup(ecGroupId);
							ChatRoomHelper.getInstance(SportsClubDetailsActivity.this, AuthManager.getUid(SportsClubDetailsActivity.this)).setGroupDismissed(ecGroupId);
							if (ecGroupId.equals(ChatActivity.getRoomId())) {
								ChatActivity.finishBefore();
							}
						}
						EventBus.getDefault().post("club_exited");
						finish();
					}

					@Override
					public void onFinished() {
						super.onFinished();
						mLoadingView.dismiss();
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Tells the sources apart by view id; the popup rows arrive here as well because
		// showPopupWindow registers this listener on them.
		switch (v.getId()) {
		case R.id.id_text_level: // 等级介绍
			SportsClubLevelReferralActivity
					.showSportsClubLevelReferralActivity(this, 0);

			break;
		case R.id.back: // 返回
			finish();
			break;
		case R.id.id_text_apply: // 申请/聊天
			if (mModel == null) {
				break;
			}
			if (mModel.getSign() == 0 || mModel.getSign() == 3) {
				ApplyJoinGroupActivity.showApplyJoinGroupActivity(this, mModel);
			} else {
				ChatActivity.chat(this, mModel);
			}
			break;
		// Bottom popup row: closes the popup and does nothing else.
		case R.id.id_text_bottom: // 取消
			clearPopwindow();
			break;
		/**
		 * 赠送礼物界面
		 */
		case R.id.subtraction_ten: // -10
			// Stepping down clamps at zero: from 7, minus 10 gives -3, which is stored as 0.
			flowers_numbers -= 10;
			if (flowers_numbers < 0) {
				flowers_numbers = 0;
			}
			flowers_nums.setText(String.valueOf(flowers_numbers));
			break;
		case R.id.add_ten: // +10
			flowers_numbers += 10;
			flowers_nums.setText(String.valueOf(flowers_numbers));
			break;
		case R.id.add_one: // +1
			flowers_numbers += 1;
			flowers_nums.setText(String.valueOf(flowers_numbers));
			break;
		case R.id.subtraction_one: // -1
			flowers_numbers -= 1;
			if (flowers_numbers < 0) {
				flowers_numbers = 0;
			}
			flowers_nums.setText(String.valueOf(flowers_numbers));
			break;
		case R.id.go_buy: // 去购买
			Toast.makeText(SportsClubDetailsActivity.this, "去购买",
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.send_flowers_btn: // 赠送
			// A count of zero shows a hint and leaves the panel open. Otherwise the panel slides
			// away and the request goes out with the current count.
			if (flowers_numbers <= 0) {
				Toaster.showShort(this, "请至少赠送一朵鲜花");
				break;
			}
			LayoutAnimationCancle(send_flowers_layout);
			sendFlower();
			break;
		case R.id.tvRight: // 设置(右上角)
			if (mModel == null) {
				break;
			}
			// The settings popup opens only after a model has loaded, which is why the popup rows
			// below read mModel without a null check.
			showPopupWindow(v);
			break;
		// Top popup row: sign 2 or 4 opens the report screen. Sign 1 opens the edit screen with
		// REQUEST_EDIT_INFO, so a save triggers refresh. Other signs only close the popup.
		case R.id.id_text_top: // 举报俱乐部／编辑所有信息
			clearPopwindow();
			/**
			 * 如果是队员，就进入举报
			 */
			if (mModel.getSign() == 2 || mModel.getSign() == 4) {
				SportsClubReportActivity.showSportsClubReportActivity(this,
						mClubId);
			} else if (mModel.getSign() == 1) {
				EditSportsClubDataActivity.showEditSportsClubDataActivity(this,
						REQUEST_EDIT_INFO, mModel);
			}
			break;
		case R.id.id_linear_flower: // 鲜花
			// Each opening of the panel resets the count to 0.
			LayoutAnimation(send_flowers_layout);
			flowers_numbers = 0;
			flowers_nums.setText("0");
			break;
		case R.id.id_linear_sprots_details: // 运动值明细
			ExerciseValueDetailsActivity.showExerciseValueDetailsActivity(this,
					mClubId);
			break;
		case R.id.id_linear_integral: // 积分
			IntegralReferralActivity
					.showIntegralReferralActivity(SportsClubDetailsActivity.this,
							0);
			break;
		case R.id.id_relative_member: // 成员
			SportsClubMemberActivity.showSportsClubMemberActivity(this,
					mClubId);
			break;
		case R.id.id_relative_history: // 对战历史
			ClubFightHistoryActivity.showClubFightHistoryActivity(
					SportsClubDetailsActivity.this, 0);
			break;
		case R.id.view_flower: // 鲜花赠送界面取消按钮
			LayoutAnimationCancle(send_flowers_layout);
			break;
		// Middle popup row: sign 2 or 4 starts the quit flow and sign 1 starts the dismiss flow;
		// each asks for confirmation first.
		case R.id.id_text_center: // 退出/解散
			clearPopwindow();
			/**
			 * 如果是队员，就退出俱乐部
			 */
			if (mModel.getSign() == 2 || mModel.getSign() == 4) {
				quitClub();
			} else if (mModel.getSign() == 1) {
				dismissClub();
			}
			break;
		default:
			break;
		}
	}

	/**************************************** 赠送鲜花 ***************************************/
	private void sendFlower() {
		// Uses its own local loading view, not mLoadingView, so a send does not replace or dismiss
		// the view another request is using.
		final PageLoadingView loadingView = PageLoadingView
				.show(SportsClubDetailsActivity.this);
		WebService.getInstance(SportsClubDetailsActivity.this).sendFlower(
				AuthManager.getUid(SportsClubDetailsActivity.this), mClubId,
				flowers_numbers, new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						Toaster.showShort(SportsClubDetailsActivity.this,
								"送花成功！");
					}

					@Override
					public void onFinished() {
						super.onFinished();
						loadingView.dismiss();
					}
				});
	}

	/****************************** PopupWindow ***********************************/
	/**
	 * PopupWindow 弹出动画
	 */
	private void popwindowAnim() {
		// Slides the popup content up from 400 px below into place over START_TIME.
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY",
				new float[] { 400f, 0f });
		animator1.setDuration(START_TIME);
		animator1.start();
	}

	/**
	 * PopupWindow 从下退出动画
	 */
	private void popwindowExitAnim() {
		ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "translationY",
				new float[] { 0f, 400f });
		animator1.setDuration(END_TIME);
		animator1.start();
	}

	/**
	 * PopupWindow 取消动画
	 * */
	private void clearPopwindow() {
		// Starts the slide-out, then dismisses the window after END_TIME so the window disappears
		// as the slide finishes.
		popwindowExitAnim();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				popupWindow.dismiss();
			}
		}, END_TIME);
	}

	private Handler handler = new Handler();

	/**
	 * 显示PopupWindow
	 * */
	@SuppressWarnings("deprecation")
	private void showPopupWindow(View parent) {
		// Shows the lucency overlay behind the popup; onDismiss hides it again, however the popup
		// closes.
		id_image_lucency.setVisibility(View.VISIBLE);
		view = LayoutInflater.from(SportsClubDetailsActivity.this).inflate(
				R.layout.find_sports_details_settings_pop, null);

		TextView id_text_top = (TextView) view.findViewById(R.id.id_text_top);
		TextView id_text_center = (TextView) view
				.findViewById(R.id.id_text_center);
		TextView id_text_bottom = (TextView) view
				.findViewById(R.id.id_text_bottom);

		id_text_top.setOnClickListener(this);
		id_text_center.setOnClickListener(this);
		id_text_bottom.setOnClickListener(this);

		/**
		 * 管理员身份显示的内容
		 */
		if (mModel.getSign() == 1) {
			id_text_top.setText("编辑俱乐部资料");
			id_text_center.setText("解散俱乐部");
		}

		popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// The slide-in starts on the content before the window is shown, moving it from 400 px
		// down to 0.
		popwindowAnim();

		popupWindow.setFocusable(true);
		// A non-null background, together with the focusable and outside-touchable settings, lets
		// a touch outside or the back key dismiss the popup, which also runs onDismiss.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				id_image_lucency.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 赠送鲜花界面隐藏动画
	 * */
	private void LayoutAnimationCancle(final RelativeLayout view) {
		// Runs only when the panel is not already invisible. It slides the panel down by its own
		// height over 400 ms, and after 300 ms hides the dim view and makes the panel INVISIBLE.
		if (view.getVisibility() != View.INVISIBLE) {
			/**
			 * 隐藏动画
			 */
			ObjectAnimator animator = ObjectAnimator.ofFloat(view,
					"translationY",
					new float[] { 0f, view.getHeight() });
			/**
			 * 动画执行时间
			 */
			animator.setDuration(400);
			/**
			 * 动画开始执行
			 */
			animator.start();

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					view_flower.setVisibility(View.GONE);
					view.setVisibility(View.INVISIBLE);
				}
			}, 300);
		}
	}

	/**
	 * 赠送鲜花界面出现动画
	 * */
	private void LayoutAnimation(RelativeLayout view) {
		// Runs only when the panel is not visible: it shows the panel and the dim view, then
		// slides the panel up from its height to 0 over 400 ms. After a hide, the height is still
		// measured because the hide uses INVISIBLE rather than GONE.
		if (view.getVisibility() != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
			view_flower.setVisibility(View.VISIBLE);

			/**
			 * 出现动画
			 */
			ObjectAnimator animator = ObjectAnimator.ofFloat(view,
					"translationY", new float[] { view.getHeight(), 0f });
			/**
			 * 动画执行时间
			 */
			animator.setDuration(400);
			/**
			 * 动画开始执行
			 */
			animator.start();
		}
	}
}
