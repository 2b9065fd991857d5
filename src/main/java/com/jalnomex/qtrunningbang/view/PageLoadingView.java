/*
 * Covers an activity's window with a loading overlay: a spinner and optional text centred in a
 * layer that swallows taps. Each static factory builds one instance, whose constructor adds the
 * overlay to the window's decor view at once; dismiss removes it. The flags choose a full opaque
 * background and whether margins keep the status and title bars at the top, and a tab bar at the
 * bottom, uncovered.
 */
package com.jalnomex.qtrunningbang.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.utils.Utils;

import me.zhanghai.android.materialprogressbar.IndeterminateProgressDrawable;

/**
 * 页面加载 View
 */

public class PageLoadingView {
    /**
     * Window decor view that the overlay is added to and later removed from.
     */
    private ViewGroup mRootView;
    private FrameLayout mLoadingView;
    private TextView mTextView;
    /**
     * Text held until the text view exists; addLoadingView applies it.
     */
    private String mText;

    private Activity mActivity;
    private boolean mIsFull;
    private boolean mWithTitleBar;
    private boolean mWithBottomBar;

    private PageLoadingView(Activity activity, boolean isFull, boolean withTitleBar, boolean withBottomBar) {
        mActivity = activity;
        mIsFull = isFull;
        mWithTitleBar = withTitleBar;
        mWithBottomBar = withBottomBar;
        addLoadingView();
    }

    public static PageLoadingView show(Activity activity) {
        return new PageLoadingView(activity, false, false, false);
    }

    public static PageLoadingView showFull(Activity activity) {
        return new PageLoadingView(activity, true, false, false);
    }

    public static PageLoadingView showFullWithTitleBar(Activity activity) {
        return new PageLoadingView(activity, true, true, false);
    }

    public static PageLoadingView showFullWithBottomBar(Activity activity) {
        return new PageLoadingView(activity, true, false, true);
    }

    public static PageLoadingView showFullWithTopAndBottomBar(Activity activity) {
        return new PageLoadingView(activity, true, true, true);
    }

    public void dismiss() {
        removeLoadingView();
    }

    /**
     * Before the text view exists the text is stored as given, even if empty; afterwards empty or
     * null text is ignored, and other text is set with a left padding that separates it from the
     * spinner.
     */
    public void setText(String text) {
        if (mTextView == null) {
            mText = text;
        } else {
            if (!((TextUtils.isEmpty(text)))) {
                mTextView.setText(text);
                mTextView.setPadding(mActivity.getResources().getDimensionPixelSize(R.dimen.space), 0, 0, 0);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    private void addLoadingView() {
        Resources resources = mActivity.getResources();

        mRootView = (ViewGroup) mActivity.getWindow().getDecorView();

        // 隐藏软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open soft keyboard so it does not sit over the overlay.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(mRootView.getWindowToken(), 0);
        }

        mLoadingView = new FrameLayout(mActivity);
        // An empty listener still makes the layer clickable, so taps are consumed here instead of
        // reaching the views beneath.
        mLoadingView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 拦截点击事件
            }

        });

        ProgressBar progressBar = new ProgressBar(mActivity);

        progressBar.setIndeterminateDrawable(new IndeterminateProgressDrawable(mActivity));
        mTextView = new TextView(mActivity);
        mTextView.setTextColor(Color.parseColor("#333333"));

        if (!TextUtils.isEmpty(mText)) {
            mTextView.setText(mText);
            mTextView.setPadding(resources.getDimensionPixelSize(R.dimen.space), 0, 0, 0);
        }
        LinearLayout linearLayout = new LinearLayout(mActivity);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.addView(progressBar);
        linearLayout.addView(mTextView);
        // Full mode paints the whole layer with the bg colour; otherwise only the spinner row gets
        // the loading_bg drawable and the rest of the layer has no background.
        if (mIsFull) {
            // Activity.getColor exists from API 23; older versions use the deprecated
            // Resources.getColor.
            if (Build.VERSION.SDK_INT < 23) {
                mLoadingView.setBackgroundColor(resources.getColor(R.color.bg));
            } else {
                mLoadingView.setBackgroundColor(mActivity.getColor(R.color.bg));

            }
        } else {
            linearLayout.setBackgroundResource(R.drawable.loading_bg);
        }
        //进度条左右边距
        int margin = (int) (Utils.getScreenWidth(mActivity)/6.0F);
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        linearLayoutParams.rightMargin = margin;
        linearLayoutParams.leftMargin =margin;
        mLoadingView.addView(linearLayout, linearLayoutParams);

        if (mIsFull) {
            if (mWithTitleBar) {
                if (mWithBottomBar) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Starts below the status bar plus the title bar so both stay visible; the
                    // bottom margin leaves the tab bar uncovered.
                    lp.topMargin = resources.getDimensionPixelSize(R.dimen.title_bar_height) + Utils.getStatusBarHeight(mActivity);
                    lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.tab_height);
                    mRootView.addView(mLoadingView, lp);
                } else {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.topMargin = resources.getDimensionPixelSize(R.dimen.title_bar_height) + Utils.getStatusBarHeight(mActivity);
                    mRootView.addView(mLoadingView, lp);
                }
            } else {
                if (mWithBottomBar) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.bottomMargin = resources.getDimensionPixelSize(R.dimen.tab_height);
                    mRootView.addView(mLoadingView, lp);
                } else {
                    // No margins: the layer takes the decor view's default layout parameters.
                    mRootView.addView(mLoadingView);
                }
            }
        } else {
            mRootView.addView(mLoadingView);
        }
    }

    private void removeLoadingView() {
        // Nothing adds the layer back afterwards, as only the constructor calls addLoadingView.
        mRootView.removeView(mLoadingView);
    }

}
