/*
 * Shows one nearby event, fetched by id with the user's auth token, then sets the visibility of
 * the bottom apply bar and installs a list fragment with the details. The action-bar right button
 * opens one of three bottom menus, chosen by the user's role: tourist, ordinary participant or
 * organiser. Every popup item, like the apply button, routes through the single onClick switch,
 * which shares, reports, edits, stops enrollment, cancels the event or leaves it.
 * nearbyActivityDetailsBean, image and textContent are written by a successful fetch and read
 * later by those actions. Child screens that return result code 2 trigger a fresh fetch.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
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

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsBean;
import com.jalnomex.qtrunningbang.module.find.adapter.ActivityDetailsListAdapter;
import com.jalnomex.qtrunningbang.module.find.headerview.FadingActionBarHelper;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment.ActivityDetailsListViewFragment;
import com.jalnomex.qtrunningbang.module.profile.UserReportActivity;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ActivityDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys. USER_ID also carries the event id when ApplyActivity is started, and
     * DISTANCE's value is used exactly as spelled.
     */
    private static final String USER_ID = "userId";
    private static final String DISTANCE = "lnglatlenght";

    private FadingActionBarHelper mFadingActionBarHelper;
    /**
     * Property name given to ObjectAnimator, so the menu animations move the view vertically.
     */
    private String animationDirection = "translationY";
    /**
     * Animation durations in milliseconds. END_TIME is also the delay canclePopupWindow waits
     * before dismissing, so the exit slide can play before the menu is removed.
     */
    private static int START_TIME = 300;
    private static int END_TIME = 100;
    /**
     * popupWindow is the apply confirmation dialog, popupWindowShare is whichever role menu was
     * opened last, and mPopupWindow is the share-target picker. viewShare holds the role menu
     * content that the two animation methods move.
     */
    private PopupWindow popupWindow = null;
    private View view = null;
    private PopupWindow popupWindowShare = null;
    private PopupWindow mPopupWindow = null;
    private View viewShare = null;

    @Bind(R.id.id_text_apply)
    TextView id_text_apply;
    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;

    /**
     * Event id from the launching intent; 0 when the extra is missing.
     */
    private int id = 0;
    private PageLoadingView pageLoadingView = null;
    private NearbyActivityDetailsBean nearbyActivityDetailsBean = null;
    /**
     * True only on a fresh create. onSuccess checks it before adding the fragment, so a recreated
     * activity does not replace its fragment again.
     */
    private boolean isShow = false;
    private int lnglatlenght = 0;
    /**
     * Agreement checkbox state. It lives in the activity, so a reopened confirmation dialog starts
     * with the last choice.
     */
    private boolean isSelect = false;

    @Bind(R.id.id_relative_bottom)
    RelativeLayout id_relative_bottom;                                      //底部编辑布局


    /**
     * NEW_TASK lets callers start this screen from a non-Activity context.
     */
    public static void showActivity(Context context, int userId, int lnglatlenght) {
        Intent intent = new Intent(context, ActivityDetailsActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(DISTANCE, lnglatlenght);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_details_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        id = intent.getIntExtra(USER_ID, 0);
        lnglatlenght = intent.getIntExtra(DISTANCE, 0);

        getNearbyActivityDeatil(true);
        initViews();

        //ActionBar 初始化
        ActionBar actionBar = getSupportActionBar();
        // Showing only the custom view replaces the default title and home items with the inflated
        // layout below.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        View actionBarCustomView = LayoutInflater.from(this).inflate(R.layout.site_details_title, null, false);
        TextView textView = (TextView) actionBarCustomView.findViewById(R.id.id_text_title);
        textView.setText(getString(R.string.activity_details));
        RelativeLayout back = (RelativeLayout) actionBarCustomView.findViewById(R.id.relative_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityDetailsActivity.this.finish();
            }
        });
        // The right button has no handler of its own; onClick's id_relative_right case picks the
        // role menu.
        RelativeLayout relativeRight = (RelativeLayout) actionBarCustomView.findViewById(R.id.id_relative_right);
        relativeRight.setOnClickListener(this);

        actionBar.setCustomView(actionBarCustomView);


        // Built with the action bar and its background drawable; other classes reach it through
        // getFadingActionBarHelper.
        mFadingActionBarHelper = new FadingActionBarHelper(getSupportActionBar(),
                getResources().getDrawable(R.drawable.actionbar_bg));

        if (savedInstanceState == null) {
            isShow = true;
        }
    }

    /**
     * Does nothing until a fetch has succeeded. Using replace rather than add means a reload swaps
     * the fragment in container1 instead of stacking a second one; the adapter is kept in a field.
     */
    private void addMyView() {
        if (nearbyActivityDetailsBean != null) {
            adapter=new ActivityDetailsListAdapter(this,nearbyActivityDetailsBean);
            getFragmentManager().beginTransaction().replace(R.id.container1, new ActivityDetailsListViewFragment(this, nearbyActivityDetailsBean.getActivityDetail(), lnglatlenght,adapter)).commit();
        }
    }

    /**
     * Without a token, no request is sent and no loading view appears. isPopshow only decides
     * whether the loading view is shown.
     */
    private void getNearbyActivityDeatil(boolean isPopshow) {
        String token=AuthManager.getToken(this);
        if (isPopshow && !TextUtils.isEmpty(token)) {
            pageLoadingView = PageLoadingView.show(this);
        }
        if(!TextUtils.isEmpty(token)) {
            WebService.getInstance(this).getNearbyActivityDeatil(id, token, new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return ActivityDetailsActivity.this.isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    // Bottom-bar rules. Once the user is enrolled (is_enroll != 0) it is hidden.
                    // Otherwise status 0 or is_enroll_end 0 hides it, and status 1 with
                    // is_enroll_end 1 shows it. Any other pair, such as status 2 with
                    // is_enroll_end 1, leaves the visibility as it was.
                    nearbyActivityDetailsBean = (NearbyActivityDetailsBean) model;
                    if(nearbyActivityDetailsBean.getActivityDetail().getIs_enroll()==0) {
                        if ((nearbyActivityDetailsBean.getActivityDetail().getStatus() == 0 || nearbyActivityDetailsBean.getActivityDetail().getIs_enroll_end() == 0)) {
                            id_relative_bottom.setVisibility(View.GONE);
                        } else if (nearbyActivityDetailsBean.getActivityDetail().getStatus() == 1 && nearbyActivityDetailsBean.getActivityDetail().getIs_enroll_end() == 1) {
                            id_relative_bottom.setVisibility(View.VISIBLE);
                        }
                    }else{
                        id_relative_bottom.setVisibility(View.GONE);
                    }
                    if (isShow) {
                        addMyView();
                    }

                    // Prepares what the share actions send: the large image and the event name as
                    // text. An empty name falls back to URL_NAME.
                    image = new UMImage(ActivityDetailsActivity.this, nearbyActivityDetailsBean.getActivityDetail().getBig_url());

                    if (!TextUtils.isEmpty(nearbyActivityDetailsBean.getActivityDetail().getActivity_name())) {
                        textContent = nearbyActivityDetailsBean.getActivityDetail().getActivity_name();
                    } else {
                        textContent = URL_NAME;
                    }
                }

                @Override
                public void onFinished() {
                    // The loading view exists only when a token was present, hence the null check.
                    if (pageLoadingView != null) {
                        pageLoadingView.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Only the apply button is wired here; popup items are wired each time their popup is
     * inflated.
     */
    private void initViews() {
        id_text_apply.setOnClickListener(this);
    }

    public FadingActionBarHelper getFadingActionBarHelper() {
        return mFadingActionBarHelper;
    }


    // 显示发起人popwindow
    private void showSponsorPopupWindow(View parent) {
        if (popupWindowShare != null && popupWindowShare.isShowing()) {
            popupWindowShare.dismiss();
        }
        id_image_lucency.setVisibility(View.VISIBLE);
        viewShare = LayoutInflater.from(this).inflate(R.layout.nearby_activity_sponsor_pop_item, null, false);
        TextView textShareSponsor = (TextView) viewShare.findViewById(R.id.textShareSponsor);
        TextView id_text_edit=(TextView)viewShare.findViewById(R.id.id_text_edit);
        TextView id_text_stop=(TextView)viewShare.findViewById(R.id.id_text_stop);
        TextView id_text_cancle_activity=(TextView)viewShare.findViewById(R.id.id_text_cancle_activity);
        TextView textCancleSponsor = (TextView) viewShare.findViewById(R.id.textCancleSponsor);
        textShareSponsor.setOnClickListener(this);
        id_text_edit.setOnClickListener(this);
        id_text_stop.setOnClickListener(this);
        id_text_cancle_activity.setOnClickListener(this);
        textCancleSponsor.setOnClickListener(this);
        // popwindowAnim must run after viewShare is inflated, because it animates that field.
        popupWindowShare = new PopupWindow(viewShare, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popwindowAnim();
        popupWindowShare.setFocusable(false);
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowShare.setOutsideTouchable(false);
        popupWindowShare.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });

    }


    // 显示普通参与者popwindow
    private void showOrdinaryPopupWindow(View parent) {
        id_image_lucency.setVisibility(View.VISIBLE);
        viewShare = LayoutInflater.from(this).inflate(R.layout.nearby_activity_ordinary_pop_item, null, false);
        TextView textShareOrdinary = (TextView) viewShare.findViewById(R.id.textShareOrdinary);
        TextView id_text_exit=(TextView)viewShare.findViewById(R.id.id_text_exit);
        TextView textReportOrdinary = (TextView) viewShare.findViewById(R.id.textReportOrdinary);
        TextView textCancleOrdinary = (TextView) viewShare.findViewById(R.id.textCancleOrdinary);
        textShareOrdinary.setOnClickListener(this);
        id_text_exit.setOnClickListener(this);
        textReportOrdinary.setOnClickListener(this);
        textCancleOrdinary.setOnClickListener(this);
        popupWindowShare = new PopupWindow(viewShare, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popwindowAnim();
        popupWindowShare.setFocusable(true);
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });

    }

    // 显示游客popwindow
    private void showTouristPopupWindow(View parent) {
        id_image_lucency.setVisibility(View.VISIBLE);
        viewShare = LayoutInflater.from(this).inflate(R.layout.nearby_activity_tourist_pop_item, null, false);
        TextView textShareTourist = (TextView) viewShare.findViewById(R.id.textShareTourist);
        TextView textReportTourist = (TextView) viewShare.findViewById(R.id.textReportTourist);
        TextView textCancleTourist = (TextView) viewShare.findViewById(R.id.textCancleTourist);
        textShareTourist.setOnClickListener(this);
        textReportTourist.setOnClickListener(this);
        textCancleTourist.setOnClickListener(this);
        popupWindowShare = new PopupWindow(viewShare, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popwindowAnim();
        popupWindowShare.setFocusable(true);
        popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Slides the menu content from 400 px below its place up to 0 over START_TIME ms.
     */
    private void popwindowAnim() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(viewShare, animationDirection, 400, 0);
        animator1.setDuration(START_TIME);
        animator1.start();
    }

    /**
     * The reverse slide, from 0 down to 400 px, over END_TIME ms.
     */
    private void popwindowExitAnim() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(viewShare, animationDirection, 0, 400);
        animator1.setDuration(END_TIME);
        animator1.start();
    }

    /**
     * Centred apply confirmation. onClick makes the overlay visible before calling this. Items
     * other than the checkbox row are handled in onClick: id_text_ok checks isSelect, and
     * id_text_cancle dismisses the dialog.
     */
    private void showPopupWindow(View parent) {
        view = LayoutInflater.from(this).inflate(R.layout.apply_activity_pop, null, false);
        final TextView id_text_select = (TextView) view.findViewById(R.id.id_text_select);
        id_text_select.setSelected(isSelect);
        TextView id_text_serve = (TextView) view.findViewById(R.id.id_text_serve);
        TextView id_text_cancle = (TextView) view.findViewById(R.id.id_text_cancle);
        TextView id_text_ok = (TextView) view.findViewById(R.id.id_text_ok);
        RelativeLayout id_relative_select = (RelativeLayout) view.findViewById(R.id.id_relative_select);


        id_relative_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the shared flag and mirrors it in the selected state that the checkbox
                // drawable uses.
                isSelect = !isSelect;
                if (isSelect) {
                    id_text_select.setSelected(true);
                } else {
                    id_text_select.setSelected(false);
                }
            }
        });

        id_text_serve.setOnClickListener(this);
        id_text_cancle.setOnClickListener(this);
        id_text_ok.setOnClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Share-target picker. The local view shadows the field of the same name. Its four targets are
     * handled in onClick, and each dismisses mPopupWindow before sharing.
     */
    private void sharePopupWindow(View parent) {
        id_image_lucency.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(this).inflate(R.layout.share_qq_weixin_pop, null, false);
        LinearLayout id_weixin_friend = (LinearLayout) view.findViewById(R.id.id_weixin_friend);
        LinearLayout id_weixin = (LinearLayout) view.findViewById(R.id.id_weixin);
        LinearLayout id_qq_friend = (LinearLayout) view.findViewById(R.id.id_qq_friend);
        LinearLayout id_qq = (LinearLayout) view.findViewById(R.id.id_qq);

        id_weixin_friend.setOnClickListener(this);
        id_weixin.setOnClickListener(this);
        id_qq_friend.setOnClickListener(this);
        id_qq.setOnClickListener(this);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the overlay at once and plays the exit slide. After END_TIME ms it dismisses the role
     * menu and, when isShare is true, opens the share picker, which shows the overlay again.
     */
    private void canclePopupWindow(final View parent, final boolean isShare) {
        this.id_image_lucency.setVisibility(View.GONE);
        popwindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindowShare.dismiss();
                if (isShare) {
                    sharePopupWindow(parent);
                }
            }
        }, END_TIME);
    }

    /**
     * Enrolls the user in the loaded event and passes empty strings for the other two arguments.
     * It is reached only from the confirmation dialog, which opens only after the bean is loaded.
     * On success it hides the bottom bar and closes the dialog.
     */
    private void Apply() {
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).ActivityApply(AuthManager.getToken(this), "", String.valueOf(nearbyActivityDetailsBean.getActivityDetail().getId()), "", new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ActivityDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                id_relative_bottom.setVisibility(View.GONE);
                popupWindow.dismiss();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    /**
     * Sent as a string with the stop/start enrollment request; for example 0 is sent as "0".
     */
    private int status=0;

    private void stopApply() {
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).stopOrStartActivityEnrollment(AuthManager.getToken(this), nearbyActivityDetailsBean.getActivityDetail().getId() , String.valueOf(status), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ActivityDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                Toaster.showShort(ActivityDetailsActivity.this, getString(R.string.stop_apply_succeed));
            }

            // A null model falls back to the default failure handling. Code 0 shows the server
            // message. Any other code shows nothing.
            @Override
            public void onFailed(WebBaseModel model) {
                if(model==null){
                    super.onFailed(model);
                }else{
                    if(model.getCode()==0){
                        Toaster.showShort(ActivityDetailsActivity.this,model.getMsg());
                    }
                }
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    /**
     * On success it returns result code 1 and closes the screen, so the caller can tell that the
     * event was cancelled.
     */
    private void cancleActivity(){
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).cancelActivity(AuthManager.getToken(this), nearbyActivityDetailsBean.getActivityDetail().getId(), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ActivityDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                setResult(1);
                finish();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }


    /**
     * On success it fetches again, which re-applies the bottom-bar rules and, when isShow is true,
     * replaces the fragment with fresh data.
     */
    private void exitActivity() {
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).exitActivity(AuthManager.getToken(this), nearbyActivityDetailsBean.getActivityDetail().getId(), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return ActivityDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                getNearbyActivityDeatil(true);
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }


    /**
     * Single dispatcher for the apply button, the right action-bar button and every item of all
     * four popups, since each registers this activity as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Routing by write_phone/audit. (0,0) opens the in-place confirmation. (1,0) opens
            // ApplyActivity with type 1. (0,1) opens it with type 2. Every other pair, such as
            // (1,1) or any unexpected value, uses type 3. All three use request code 1.
            case R.id.id_text_apply:
                if (nearbyActivityDetailsBean != null) {
                    if (nearbyActivityDetailsBean.getActivityDetail().getWrite_phone() == 0 && nearbyActivityDetailsBean.getActivityDetail().getAudit() == 0) {
                        id_image_lucency.setVisibility(View.VISIBLE);
                        showPopupWindow(v);
                    } else if (nearbyActivityDetailsBean.getActivityDetail().getWrite_phone() == 1 && nearbyActivityDetailsBean.getActivityDetail().getAudit() == 0) {
                        Intent intentPhone = new Intent(this, ApplyActivity.class);
                        intentPhone.putExtra(USER_ID, nearbyActivityDetailsBean.getActivityDetail().getId());
                        intentPhone.putExtra("type", 1);
                        startActivityForResult(intentPhone, 1);
                    } else if (nearbyActivityDetailsBean.getActivityDetail().getWrite_phone() == 0 && nearbyActivityDetailsBean.getActivityDetail().getAudit() == 1) {
                        Intent intentAudit = new Intent(this, ApplyActivity.class);
                        intentAudit.putExtra(USER_ID, nearbyActivityDetailsBean.getActivityDetail().getId());
                        intentAudit.putExtra("type", 2);
                        startActivityForResult(intentAudit, 1);
                    } else {
                        Intent intent = new Intent(this, ApplyActivity.class);
                        intent.putExtra(USER_ID, nearbyActivityDetailsBean.getActivityDetail().getId());
                        intent.putExtra("type", 3);
                        startActivityForResult(intent, 1);
                    }
                }

                break;

            //显示活动需知
            case R.id.id_text_serve:
                ServerActivityStateActivity.showServerActivityStateActivity(this, 0);
                break;

            // 退出活动 并刷新页面
            case R.id.id_text_exit:
                // Closes the menu at once, without the exit slide, then sends the leave request.
                popupWindowShare.dismiss();
                exitActivity();
                break;

            case R.id.id_relative_right:

                if (nearbyActivityDetailsBean != null) {
                    // Nothing opens before the first successful fetch. Values other than 0 and 1
                    // show no menu.
                    switch (nearbyActivityDetailsBean.getActivityDetail().getIs_activityt_user()) {
                        // 非发起人：未报名为游客，已报名为普通参与者
                        case 0:
                            if (nearbyActivityDetailsBean.getActivityDetail().getIs_enroll() == 0) {
                                showTouristPopupWindow(v);
                            } else {
                                showOrdinaryPopupWindow(v);
                            }
                            break;
                        //活动发起人
                        case 1:
                            showSponsorPopupWindow(v);
                            break;
                        default:
                            break;
                    }
                }
                break;

            case R.id.id_text_cancle:
                popupWindow.dismiss();
                break;

            // Without the agreement ticked, only a toast appears. The dialog stays open until
            // Apply succeeds.
            case R.id.id_text_ok:
                if (!isSelect) {
                    Toaster.showShort(this, getString(R.string.please_read_check_service));
                } else {
                    Apply();
                }
                break;

            // Share items close the menu with the animation and then open the picker; cancel items
            // only close it.
            case R.id.textShareOrdinary:
                canclePopupWindow(v, true);
                break;
            case R.id.textCancleOrdinary:
                canclePopupWindow(v, false);
                break;
            case R.id.textShareSponsor:
                canclePopupWindow(v, true);
                break;

            //编辑
            case R.id.id_text_edit:
                // Opens the editor in edit mode with the event id and the whole serialized bean. A
                // result code of 2 from it triggers a reload in onActivityResult.
                popupWindowShare.dismiss();
                Intent intent=new Intent(this, CreateActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("activity_id",nearbyActivityDetailsBean.getActivityDetail().getId());
                Bundle bundle=new Bundle();
                bundle.putSerializable("bean",nearbyActivityDetailsBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,1);

                break;

            //停止报名
            case R.id.id_text_stop:
                // The stop request is sent right away, while the menu is still waiting out its
                // END_TIME exit delay.
                canclePopupWindow(v,false);
                stopApply();
                break;

            //取消活动
            case R.id.id_text_cancle_activity:
                // Closes the menu without animation, then sends the cancel request.
                popupWindowShare.dismiss();
                cancleActivity();
                break;

            case R.id.textCancleSponsor:
                canclePopupWindow(v, false);
                break;
            case R.id.textShareTourist:
                canclePopupWindow(v, true);
                break;
            case R.id.textCancleTourist:
                canclePopupWindow(v, false);
                break;
            // 举报: the activity is reported through its organiser, on the user report screen.
            case R.id.textReportOrdinary:
            case R.id.textReportTourist:
                popupWindowShare.dismiss();
                UserReportActivity.showUserReportActivity(this, nearbyActivityDetailsBean.getActivityDetail().getUser_id());
                break;
            // Each share target closes the picker and sends the same content: image, app name as
            // title, textContent as text and URL_NAME as link. Before a successful fetch, image
            // and textContent are still null.
            case R.id.id_weixin_friend:
                mPopupWindow.dismiss();
                new ShareAction(ActivityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withText(textContent)
                        .withTargetUrl(URL_NAME)
                        .share();
                break;
            // Same content, sent to SHARE_MEDIA.WEIXIN_CIRCLE.
            case R.id.id_weixin:
                mPopupWindow.dismiss();
                new ShareAction(ActivityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withText(textContent)
                        .withTargetUrl(URL_NAME)
                        .share();
                break;
            // Same content, sent to SHARE_MEDIA.QQ.
            case R.id.id_qq_friend:
                mPopupWindow.dismiss();
                new ShareAction(ActivityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .withText(textContent)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withTargetUrl(URL_NAME)
                        .share();
                break;
            // Same content, sent to SHARE_MEDIA.QZONE.
            case R.id.id_qq:
                mPopupWindow.dismiss();
                new ShareAction(ActivityDetailsActivity.this)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .withText(textContent)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withTargetUrl(URL_NAME)
                        .share();
                break;
            default:
                break;
        }
    }

    /**
     * Built during construction on the main thread, so its delayed runnables run on the UI thread,
     * where popups can be touched.
     */
    private Handler handler = new Handler();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs the results returned by the target apps, so every result is
        // forwarded to it before it is checked here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any child screen that returns 2 causes a reload with the loading view.
        if (resultCode == 2) {
            getNearbyActivityDeatil(true);
        }
    }

    /**
     * Created in addMyView and handed to the fragment.
     */
    private ActivityDetailsListAdapter adapter=null;

    /**
     * Share image set in onSuccess from the event's large image.
     */
    private UMImage image = null;

    /**
     * Link target of every share, and share text when the event name is empty.
     */
    private static final String URL_NAME = "http://www.app.example/";

    /**
     * Share text set in onSuccess: the event name, or URL_NAME when the name is empty.
     */
    private String textContent = null;
    /**
     * Every callback is empty, so success, error and cancel of a share give the user no feedback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
