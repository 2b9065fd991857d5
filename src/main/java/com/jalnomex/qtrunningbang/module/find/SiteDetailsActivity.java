/*
 * Shows the details of one track, loaded by id through WebService, in a fragment under a custom
 * action bar whose right button opens a share popup. init reads the id, starts the load and builds
 * the action bar. The load callback stores the details, builds the list fragment through addMyView
 * and picks the share image. The adapter's bottom callback opens a report popup, and onClick
 * handles taps from both popups, either sending a report reason or starting a share. Both popups
 * slide in with translationY, darken the screen through id_image_lucency and slide out before they
 * are dismissed.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.jalnomex.qtrunningbang.model.find.SiteDetailsBean;
import com.jalnomex.qtrunningbang.model.profile.BannerDataBean;
import com.jalnomex.qtrunningbang.module.find.adapter.OnSiteDetailsBottomListener;
import com.jalnomex.qtrunningbang.module.find.adapter.SiteDetailsListViewAdapter;
import com.jalnomex.qtrunningbang.module.find.headerview.FadingActionBarHelper;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class SiteDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Slide-in duration in ms. END_TIME is the exit duration and also the delay before a popup is
     * dismissed, so the exit slide completes first.
     */
    private static int START_TIME = 300;
    private static int END_TIME = 100;

    /**
     * Overlay shown while either popup is open and hidden again by each popup's dismiss listener;
     * the ViewBinder sets it.
     */
    @Bind(R.id.id_image_lucency)
    ImageView id_image_lucency;

    private FadingActionBarHelper mFadingActionBarHelper;
    /**
     * Report popup and share popup. Each call to showPopupWindow or sharePopupWindow builds a new
     * window and overwrites its field, which clearPopupWindow and shareClearPopupWindow later
     * dismiss.
     */
    private PopupWindow popupWindow = null;
    private PopupWindow mPopupWindow = null;
    /**
     * Content views of the two popups. The animation methods read these fields, so each must be
     * inflated before popwindowAnim or sharePopwindowAnim runs.
     */
    private View view = null;
    private View shareView = null;
    private String animationDirection = "translationY";
    private String benpaobang = "http://www.site.example/";
    /**
     * Slide offsets in pixels: on entry a popup moves from its height value down to popStart 0,
     * and back on exit. For example, the report content goes from translationY 500 to 0 in 300 ms.
     */
    private float reportPopHeight = 500;
    private float sharePopHeight = 300;
    private float popStart = 0f;
    private Handler handler = new Handler();
    private SiteDetailsBean siteDetailsBean = null;
    private SiteDetailsListViewAdapter adapter = null;
    /**
     * Gate for addMyView in the load callback; it starts false and init sets it true.
     */
    private boolean isShow = false;
    private int id = 0;
    /**
     * Share image and text; both stay null until getSiteDetails succeeds with a non-null model.
     */
    private UMImage image = null;
    private String textContent = null;
    private String repeat_content = null;
    /**
     * Report reasons indexed by onClick: 0 for tvFiltrate, 1 for tvAll, 2 for layoutBoys, 3 for
     * layoutGrils and 4 for tvCustom. The resolved string becomes repeat_content.
     */
    private int[] repeat = {R.string.site_close, R.string.address_location_error, R.string.phone_error,
            R.string.address_error, R.string.site_repetition};

    /**
     * 显示页面
     *
     * @param context 上下文对象
     * @param id      跑道id
     */
    public static void showActivity(Context context, int id) {
        Intent intent = new Intent(context, SiteDetailsActivity.class);
        // The track id travels under the key userId, which init reads back with a default of 0.
        intent.putExtra("userId", id);
        // The new-task flag lets callers pass a non-activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_site_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers this activity with ComponentsManager.
        ComponentsManager.getComponentManager().pushComponent(this);
        id = getIntent().getIntExtra("userId", 0);
        // Starts the load. The details reach the screen only through the callback in
        // getSiteDetails, which calls addMyView.
        getSiteDetails();

        ActionBar actionBar = getSupportActionBar();
        // Only the custom view is shown, so the inflated title layout replaces the default title
        // and home button.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View view = LayoutInflater.from(this).inflate(R.layout.site_details_title, null, false);
        RelativeLayout relative_back = (RelativeLayout) view.findViewById(R.id.relative_back);
        relative_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView id_image_right = (ImageView) view.findViewById(R.id.id_image_right);
        id_image_right.setImageResource(R.drawable.find_site_right);
        RelativeLayout id_relative_right = (RelativeLayout) view.findViewById(R.id.id_relative_right);
        // The right-hand button opens the share popup, anchored on the tapped view.
        id_relative_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopupWindow(v);
            }
        });
        actionBar.setCustomView(view);

        // Built on the same action bar that now holds the custom view; getFadingActionBarHelper
        // hands it out.
        mFadingActionBarHelper = new FadingActionBarHelper(getSupportActionBar(), getResources().getDrawable(R.drawable.actionbar_bg));
        // isShow is true on every start. After recreation, the fragment manager restores the
        // fragment already in R.id.container without its data, so addMyView replaces it.
        isShow = true;
    }

    /**
     * Does nothing until details are loaded. Using replace rather than add keeps a single
     * RecycleViewFragment in R.id.container, and the adapter's bottom callback opens the report
     * popup.
     */
    private void addMyView() {
        if (siteDetailsBean != null) {
            adapter = new SiteDetailsListViewAdapter(this, siteDetailsBean,
                    new OnSiteDetailsBottomListener() {
                        @Override
                        public void onItemClick(View parent) {
                            showPopupWindow(parent);
                        }
                    });

            getFragmentManager().beginTransaction().replace(R.id.container,
                    new RecycleViewFragment(siteDetailsBean, this, adapter)).commit();
        }
    }

    private void showPopupWindow(View parent) {
        // Darkens the screen first. The dismiss listener below hides the overlay again, whether
        // the popup closes through clearPopupWindow or through an outside tap.
        id_image_lucency.setVisibility(View.VISIBLE);
        view = LayoutInflater.from(this).inflate(R.layout.site_details_bottom_pop_item, null, false);
        TextView tvClose = (TextView) view.findViewById(R.id.tvFiltrate);
        TextView tvAddress = (TextView) view.findViewById(R.id.tvAll);
        LinearLayout layoutPhone = (LinearLayout) view.findViewById(R.id.layoutBoys);
        LinearLayout layoutAddress = (LinearLayout) view.findViewById(R.id.layoutGrils);
        TextView tvAddressCopy = (TextView) view.findViewById(R.id.tvCustom);
        TextView tvCancle = (TextView) view.findViewById(R.id.tvCancle);
        tvClose.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        layoutPhone.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);
        tvAddressCopy.setOnClickListener(this);
        tvCancle.setOnClickListener(this);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The slide-in starts on the content view before the window is shown, beginning at
        // translationY 500.
        popwindowAnim();
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //设置点击空白处其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Anchored at the bottom of the parent's window with no offset, spanning the full width.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        //pop的消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

    private void sharePopupWindow(View parent) {
        // Follows the same sequence as showPopupWindow, using the share layout, the mPopupWindow
        // field and the 300 px share offset.
        id_image_lucency.setVisibility(View.VISIBLE);
        shareView = LayoutInflater.from(this).inflate(R.layout.share_qq_weixin_pop, null, false);
        LinearLayout id_weixin_friend = (LinearLayout) shareView.findViewById(R.id.id_weixin_friend);
        LinearLayout id_weixin = (LinearLayout) shareView.findViewById(R.id.id_weixin);
        LinearLayout id_qq_friend = (LinearLayout) shareView.findViewById(R.id.id_qq_friend);
        LinearLayout id_qq = (LinearLayout) shareView.findViewById(R.id.id_qq);
        id_weixin_friend.setOnClickListener(this);
        id_weixin.setOnClickListener(this);
        id_qq_friend.setOnClickListener(this);
        id_qq.setOnClickListener(this);

        mPopupWindow = new PopupWindow(shareView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        sharePopwindowAnim();
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        //设置点击空白处其他地方消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        //pop的消失监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                id_image_lucency.setVisibility(View.GONE);
            }
        });
    }

    private void getSiteDetails() {
        // The full-page loading view stays up until onFinished dismisses it.
        final PageLoadingView pageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        WebService.getInstance(this).getSiteDetails(String.valueOf(id), new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                // Lets WebService ask whether this activity has finished.
                return SiteDetailsActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // A null model leaves the bean, image and text unchanged and builds no content.
                if (model != null) {
                    siteDetailsBean = (SiteDetailsBean) model;
                    if (isShow) {
                        addMyView();
                    }
                    // The share image is the first image's banner_url when the image list is
                    // non-empty and that url is non-empty. Otherwise it is the bundled
                    // R.mipmap.log bitmap; for example, an empty list falls back to the bitmap.
                    if (siteDetailsBean.getImages() != null && !siteDetailsBean.getImages().isEmpty()
                            && !TextUtils.isEmpty(((BannerDataBean) siteDetailsBean.getImages().get(0)).getBanner_url())) {
                        image = new UMImage(SiteDetailsActivity.this, ((BannerDataBean) siteDetailsBean.getImages().get(0)).getBanner_url());
                    } else {
                        Bitmap bitmap = BitmapFactory.decodeResource(SiteDetailsActivity.this.getResources(), R.mipmap.log);
                        image = new UMImage(SiteDetailsActivity.this, bitmap);
                    }
                    // The share text is the benpaobang string, the same value later passed as the
                    // target url.
                    textContent = benpaobang;
                }
            }

            @Override
            public void onFinished() {
                pageLoadingView.dismiss();
            }
        });
    }

    /**
     * Sends the track id, the current repeat_content and the user's uid. onClick sets
     * repeat_content just before calling this, and on success the server's message is shown in a
     * hint dialog.
     */
    private void insertAthleticGroundRepeat() {
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).insertAthleticGroundRepeat(id, repeat_content,
                AuthManager.getUid(this), new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return SiteDetailsActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        Utils.showHintDialog(SiteDetailsActivity.this, msg);
                    }

                    @Override
                    public void onFinished() {
                        mPageLoadingView.dismiss();

                    }
                });
    }

    /**
     * Slides the report content from 500 to 0 over 300 ms; popwindowExitAnim reverses this over
     * 100 ms.
     */
    private void popwindowAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, animationDirection, reportPopHeight, popStart);
        oa.setDuration(START_TIME);
        oa.start();
    }

    private void popwindowExitAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, animationDirection, popStart, reportPopHeight);
        oa.setDuration(END_TIME);
        oa.start();
    }

    /**
     * The same pair of animations for the share content, using the 300 px offset.
     */
    private void sharePopwindowAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(shareView, animationDirection, sharePopHeight, popStart);
        oa.setDuration(START_TIME);
        oa.start();
    }

    private void sharePopwindowExitAnim() {
        ObjectAnimator oa = ObjectAnimator.ofFloat(shareView, animationDirection, popStart, sharePopHeight);
        oa.setDuration(END_TIME);
        oa.start();
    }

    /**
     * Starts the 100 ms exit slide and dismisses the window after the same delay on the handler.
     * The slide is therefore seen before the popup vanishes, and the dismiss listener then hides
     * the overlay.
     */
    private void shareClearPopupWindow() {
        sharePopwindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, END_TIME);
    }

    /**
     * Report-popup counterpart of shareClearPopupWindow, using view and popupWindow.
     */
    private void clearPopupWindow() {
        popwindowExitAnim();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, END_TIME);
    }

    /**
     * Returns the helper built in init; it is null before init runs.
     */
    public FadingActionBarHelper getFadingActionBarHelper() {
        return mFadingActionBarHelper;
    }

    @Override
    public void onClick(View v) {
        // Every branch closes its popup first. Report branches then pick a reason from repeat and
        // send it; for example, tvAll sends repeat[1], address_location_error, while tvCancle only
        // closes.
        switch (v.getId()) {
            case R.id.tvAll:
                clearPopupWindow();
                repeat_content = getString(repeat[1]);
                insertAthleticGroundRepeat();
                break;
            case R.id.layoutGrils:
                clearPopupWindow();
                repeat_content = getString(repeat[3]);
                insertAthleticGroundRepeat();
                break;
            case R.id.tvFiltrate:
                clearPopupWindow();
                repeat_content = getString(repeat[0]);
                insertAthleticGroundRepeat();
                break;
            case R.id.tvCancle:
                clearPopupWindow();
                break;
            case R.id.layoutBoys:
                clearPopupWindow();
                repeat_content = getString(repeat[2]);
                insertAthleticGroundRepeat();
                break;
            case R.id.tvCustom:
                clearPopupWindow();
                repeat_content = getString(repeat[4]);
                insertAthleticGroundRepeat();
                break;
            // The share branches differ only in the SHARE_MEDIA target. Each sends the image, the
            // app name as title, textContent and the benpaobang target url, with umShareListener
            // as callback.
            case R.id.id_weixin_friend:
                shareClearPopupWindow();
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withText(textContent)
                        .withTargetUrl(benpaobang)
                        .share();
                break;
            case R.id.id_weixin:
                shareClearPopupWindow();
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withText(textContent)
                        .withTargetUrl(benpaobang)
                        .share();
                break;
            case R.id.id_qq_friend:
                shareClearPopupWindow();
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .withText(textContent)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withTargetUrl(benpaobang)
                        .share();
                break;
            case R.id.id_qq:
                shareClearPopupWindow();
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .withText(textContent)
                        .withMedia(image)
                        .withTitle(getString(R.string.app_name))
                        .withTargetUrl(benpaobang)
                        .share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to UMShareAPI, after the base class has seen it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three callbacks are empty, so share success, failure and cancel cause no change on this
     * screen.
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
