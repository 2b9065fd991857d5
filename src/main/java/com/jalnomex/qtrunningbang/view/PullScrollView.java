/*
 * ScrollView with pull-past-top feedback. While scrolled to the top, a downward drag moves the
 * content down at half the finger distance and enlarges the header view. On release both animate
 * back, and a long enough pull calls the listener. mStartY and mPull carry the gesture state
 * between touch events.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 下拉回弹的 ScrollView：滚到顶后继续下拉，内容跟着下移、头部图片放大；松手回弹，
 * 拉得够远时回调 OnTurnListener.onTurn
 */
public class PullScrollView extends ScrollView {

    /**
     * 手指移动距离与内容移动距离之比
     */
    private static final float DAMPING = 2f;

    private View mHeader;
    private OnTurnListener mOnTurnListener;
    /**
     * -1 means no anchor yet; it is set on the first MOVE of a gesture, because DOWN is not
     * handled here.
     */
    private float mStartY = -1;
    private float mPull;

    public interface OnTurnListener {
        void onTurn();
    }

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeader(View header) {
        mHeader = header;
    }

    public void setOnTurnListener(OnTurnListener listener) {
        mOnTurnListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mStartY < 0) {
                    mStartY = ev.getY();
                }
                // A drag of 120 px from the top gives a pull of 60; scrolled away from the top, or
                // moving upward, gives 0.
                float pull = getScrollY() == 0 ? Math.max(0, (ev.getY() - mStartY) / DAMPING) : 0;
                mPull = pull;
                content.setTranslationY(pull);
                if (mHeader != null && mHeader.getHeight() > 0) {
                    // A 180 px header at pull 60 grows to scale 1.33.
                    float scale = 1 + pull / mHeader.getHeight();
                    mHeader.setScaleX(scale);
                    mHeader.setScaleY(scale);
                }
                if (pull > 0) {
                    // Consuming the event while pulling keeps ScrollView from also scrolling.
                    return true;
                }
                // When not pulling, the anchor follows the finger, so a later pull starts from
                // where the finger is at that moment.
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull > 0) {
                    content.animate().translationY(0).start();
                    if (mHeader != null) {
                        mHeader.animate().scaleX(1).scaleY(1).start();
                    }
                    // A 180 px header needs a pull above 60; there is no callback without a
                    // header.
                    if (mOnTurnListener != null && mHeader != null && mPull > mHeader.getHeight() / 3f) {
                        mOnTurnListener.onTurn();
                    }
                }
                // Resets the gesture state so the next drag sets a new anchor.
                mStartY = -1;
                mPull = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
