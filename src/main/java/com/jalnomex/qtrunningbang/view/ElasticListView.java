/*
 * A ListView that adds its own header and footer containers and stretches them during drags.
 * Pulling down at the top grows the header, or scales its single child. Pulling up at the bottom
 * grows the footer while load-more is off. On release, a Scroller animates the stretched height
 * back, and computeScroll applies each frame. With load-more on, the footer holds a spinner or
 * custom view, and an idle scroll that leaves it on screen posts onLoadMore once until
 * stopLoadMore clears the flag. Caller scroll listeners are stored and fed by this view.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;

import com.jalnomex.qtrunningbang.utils.Utils;

import me.zhanghai.android.materialprogressbar.IndeterminateProgressDrawable;

/**
 * ListView with an elastic drop-down header and a load-more footer.
 */

public class ElasticListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Drag resistance divisor used while stretching: a 90 px finger move adds 50 px of height.
     * Shrinking moves use the full delta instead.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Tags let isAtTop and shouldLoadMore recognise the header and footer among the visible child
     * rows.
     */
    private static final String ZOOM_VIEW_TAG = "zoom_view";
    private static final String FOOTER_VIEW_TAG = "footer_view";
    /**
     * Returning false keeps the list from intercepting that event, leaving the gesture to its
     * children.
     */
    public interface ShouldInterceptTouchEvent {
        boolean shouldInterceptTouchEvent(MotionEvent ev);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private AbsListView.OnScrollListener mScrollListener;
    private ShouldInterceptTouchEvent mShouldInterceptTouchEvent;
    private OnLoadMoreListener mListener;
    /**
     * -1 means no previous Y; onTouchEvent seeds it from the first event it sees and resets it on
     * up or cancel.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    /**
     * Rest height for a header with a child: the child's scaling ratio and the release target. At
     * 0, setZoomViewChildHeight changes nothing.
     */
    private int mZoomViewOriginHeight;
    private LinearLayout mZoomView;
    private LinearLayout mFooterView;
    private boolean mIsTopElastic;
    private boolean mCanLoadMore;
    /**
     * True from the moment load-more fires until stopLoadMore, so further idle scrolls do not fire
     * it again.
     */
    private boolean mIsInLoadMoreStatus;
    private View mLoadMoreView;
    private ProgressBar mLoadMoreProgress;
    private LinearLayout.LayoutParams mLoadMoreLP;
    /**
     * These two record which container the current gesture stretched, so release and computeScroll
     * animate only that one.
     */
    private boolean mIsInTopElasticStatus;
    private boolean mIsInBottomElasticStatus;
    /**
     * Keeps setAdapter from adding the footer a second time on later calls.
     */
    private boolean mIsLoadMoreViewAdded;
    /**
     * Set by addZoomView; selects scaling the child instead of resizing the container, and makes
     * the origin height the release target instead of 0.
     */
    private boolean mIsZoomViewHasChild;

    /**
     * Posted from onScrollStateChanged, so the listener runs on a later message-queue pass rather
     * than inside the scroll callback.
     */
    private Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            mListener.onLoadMore();
        }
    };

    public ElasticListView(Context context) {
        super(context);
        init(context);
    }

    public ElasticListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ElasticListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Goes through super because the overridden setOnScrollListener only stores a caller's
        // listener; without this the list would not report scroll events to itself.
        super.setOnScrollListener(this);

        mScroller = new Scroller(context, new DecelerateInterpolator());

        mZoomView = new LinearLayout(context);
        mZoomView.setGravity(Gravity.CENTER);
        mZoomView.setTag(ZOOM_VIEW_TAG);
        // Added as a non-selectable row with no data, so the header occupies list position 0.
        addHeaderView(mZoomView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setTag(FOOTER_VIEW_TAG);
        mFooterView.setGravity(Gravity.CENTER);
        mLoadMoreProgress = new ProgressBar(context);
        mLoadMoreProgress.setIndeterminateDrawable(new IndeterminateProgressDrawable(context));
        // The default spinner is 35 dp square with 5 dp above and below; it is used only when no
        // custom view is set at the time load-more is enabled.
        mLoadMoreLP = new LinearLayout.LayoutParams(
                Utils.dipToPixels(context, 35), Utils.dipToPixels(context, 35));
        mLoadMoreLP.topMargin = Utils.dipToPixels(context, 5);
        mLoadMoreLP.bottomMargin = Utils.dipToPixels(context, 5);
    }

    /**
     * Adds the specified view to the drop-down area of the list, you can only add one view.
     * @param view  The drop-down view
     */
    public void addZoomView(View view) {
        // Null is ignored, and a later call replaces the previous child, so the header holds at
        // most one view.
        if (view != null) {
            mIsZoomViewHasChild = true;
            mZoomView.removeAllViews();
            mZoomView.addView(view);
        }
    }

    /**
     * Set the height of the drop-down area in the list, call this when you use a custom view in the
     * drop-down area.
     * @param height    The height of the view in the drop-down area.
     */
    public void setZoomViewOriginHeight(int height) {
        mZoomViewOriginHeight = height;
    }

    /**
     * Set whether to enable the drop-down animation.
     */
    public void setTopElastic(boolean isTopElastic) {
        mIsTopElastic = isTopElastic;
    }

    /**
     * Set the custom load-more view of the list, invoke this method if you don't want to use the
     * default progress bar loading view.
     * @param loadMore  The custom view
     */
    public void setLoadMoreView(View loadMore) {
        mLoadMoreView = loadMore;
    }

    /**
     * Set whether can enter the load-more status.
     * @param can   true for can load-more
     */
    public void setCanLoadMore(boolean can) {
        mCanLoadMore = can;
        // The footer is filled only while empty, so a custom view set after the spinner was added
        // appears only after load-more is turned off and on again.
        if (mCanLoadMore) {
            if (mFooterView.getChildCount() <= 0) {
                if (mLoadMoreView != null) {
                    mFooterView.addView(mLoadMoreView);
                } else {
                    mFooterView.addView(mLoadMoreProgress, mLoadMoreLP);
                }
            }
        } else {
            // Emptying the footer also hands the bottom over to elastic stretching in
            // onTouchEvent.
            mFooterView.removeAllViews();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    public void setShouldInterceptTouchEvent(ShouldInterceptTouchEvent should) {
        mShouldInterceptTouchEvent = should;
    }

    public void stopLoadMore() {
        mIsInLoadMoreStatus = false;
        // After 200 ms, if the footer is still visible, the list scrolls by footer top minus list
        // height, a negative amount. For a 1000 px list with the footer top at 900, that is -100,
        // which pushes the footer just below the bottom edge.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shouldLoadMore()) {
                    smoothScrollBy(mFooterView.getTop() - getHeight(), 200);
                }
            }
        }, 200);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Adding the footer before super.setAdapter lets ListView include it in the wrapped
        // adapter.
        if (!mIsLoadMoreViewAdded) {
            mIsLoadMoreViewAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // With no filter, or when the filter agrees, interception works as usual; otherwise the
        // list never steals that event.
        if (mShouldInterceptTouchEvent == null || mShouldInterceptTouchEvent.shouldInterceptTouchEvent(ev)) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // An empty list has nothing to stretch, so the event goes straight to ListView.
        if (getChildCount() <= 0) {
            return super.onTouchEvent(ev);
        }

        // The delta of the first MOVE is measured from whichever event arrived first after the
        // last reset.
        if (mLastY == -1) {
            mLastY = ev.getY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the container stretched during this gesture is animated back.
                mLastY = -1; // reset
                if (mIsInTopElasticStatus) {
                    startAnimate();
                }
                if (mIsInBottomElasticStatus) {
                    startFooterAnimate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moved down since the previous event.
                final float deltaY = ev.getY() - mLastY;
                mLastY = ev.getY();

                // Top stretching needs the option enabled and the header showing with its top
                // inside the list; a bottom stretch state from earlier is dropped.
                if (mIsTopElastic && isAtTop()) {
                    mIsInTopElasticStatus = true;
                    mIsInBottomElasticStatus = false;
                    // Example: a 0 px header dragged down 36 px becomes 20 px. Returning true
                    // consumes the move, so the list does not scroll.
                    if (deltaY > 0) {
                        // drag down
                        if (!mIsZoomViewHasChild) {
                            setZoomViewHeight((int) (mZoomView.getHeight() + deltaY / OFFSET_RADIO));
                        } else {
                            setZoomViewChildHeight((int) (mZoomView.getHeight() + deltaY / OFFSET_RADIO));
                        }
                        return true;
                    } else if (mZoomView.getHeight() > mZoomViewOriginHeight) {
                        // drag up
                        int height = (int) (mZoomView.getHeight() + deltaY);
                        if (height < mZoomViewOriginHeight) {
                            height = mZoomViewOriginHeight;
                        }
                        if (!mIsZoomViewHasChild) {
                            setZoomViewHeight(height);
                        } else {
                            setZoomViewChildHeight(height);
                        }
                        return true;
                    }
                } else if (isAtBottom()) {
                    mIsInTopElasticStatus = false;
                    if (!mCanLoadMore) {
                        // The footer is empty here, so its height is pure elastic space. An upward
                        // move, with negative delta, adds delta divided by 1.8. The event still
                        // reaches ListView.
                        mIsInBottomElasticStatus = true;
                        if (deltaY < 0) {
                            // drag up
                            setFooterViewHeight((int) (mFooterView.getHeight() - deltaY / OFFSET_RADIO));
                        } else {
                            // drag down
                            if (mFooterView.getHeight() > 0) {
                                int height = (int) (mFooterView.getHeight() - deltaY);
                                // A downward move shrinks the footer by the full delta but never
                                // below 0.
                                if (height < 0) height = 0;
                                setFooterViewHeight(height);
                            }
                        }
                    } else {
                        // While load-more is on, the footer keeps its content height and is never
                        // stretched.
                        mIsInBottomElasticStatus = false;
                    }
                } else {
                    mIsInTopElasticStatus = false;
                    mIsInBottomElasticStatus = false;
                }
                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The Scroller's current Y is applied as a height, not a scroll offset. postInvalidate
        // asks for another frame until computeScrollOffset returns false.
        if (mScroller.computeScrollOffset()) {
            if (mIsInTopElasticStatus) {
                if (mIsZoomViewHasChild) {
                    setZoomViewChildHeight(mScroller.getCurrY());
                } else {
                    setZoomViewHeight(mScroller.getCurrY());
                }
            }
            if (mIsInBottomElasticStatus) {
                setFooterViewHeight(mScroller.getCurrY());
            }
            postInvalidate();
        }
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        // Stores the caller's listener instead of replacing this view; both callbacks below
        // forward to it.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // The flag is set even with no listener attached, so no further trigger happens until
        // stopLoadMore.
        if (scrollState == SCROLL_STATE_IDLE && shouldLoadMore()) {
            mIsInLoadMoreStatus = true;
            if (mListener != null) {
                post(mLoadMoreRunnable);
            }
        }

        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(absListView, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private boolean isAtTop() {
        // An empty list counts as at top; otherwise the first visible row must be the header with
        // its top not scrolled above the list's top edge.
        return getChildCount() <= 0 || (ZOOM_VIEW_TAG.equals(getChildAt(0).getTag()) && mZoomView.getTop() >= 0);
    }

    private boolean isAtBottom() {
        // Example: 10 items plus header and footer give a count of 12, so this is true when
        // position 11, the footer, is visible.
        return getLastVisiblePosition() == getCount() - 1;
    }

    private boolean shouldLoadMore() {
        boolean result = false;
        // Load-more must be enabled and idle, the last visible row must be the footer, and the
        // footer's top must lie above the list's bottom edge.
        if (!mIsInLoadMoreStatus && mCanLoadMore) {
            int count = getChildCount();
            if (count > 0) {
                View childView = getChildAt(count - 1);
                if (FOOTER_VIEW_TAG.equals(childView.getTag()) && mFooterView.getTop() < getHeight()) {
                    result = true;
                }
            }
        }
        return result;
    }

    private void setFooterViewHeight(int height) {
        // Changing the row's layout params and setting them back makes the list lay the row out
        // again at the new height.
        ViewGroup.LayoutParams lp = mFooterView.getLayoutParams();
        lp.height = height;
        mFooterView.setLayoutParams(lp);
    }

    private void setZoomViewHeight(int height) {
        ViewGroup.LayoutParams lp = mZoomView.getLayoutParams();
        lp.height = height;
        mZoomView.setLayoutParams(lp);
    }

    private void setZoomViewChildHeight(int height) {
        // The origin check avoids division by zero. The width keeps the child proportional to
        // screen width: with a 1080 px screen, origin 400 and height 500, the width becomes 1350
        // and the child stays centred by the header's gravity.
        if (mZoomView.getChildCount() > 0 && mZoomViewOriginHeight > 0) {
            int screenWidth = Utils.getScreenWidth(getContext());
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mZoomView.getChildAt(0).getLayoutParams();
            lp.height = height;
            lp.width = screenWidth * height / mZoomViewOriginHeight;
            mZoomView.getChildAt(0).setLayoutParams(lp);
        }
    }

    private void startAnimate() {
        int height = mZoomView.getHeight();
        // Only shrinking is animated, from the current height to the target; for example 180 to
        // 100 starts a scroll of -80 at Y 180. invalidate leads to computeScroll, which applies
        // each frame.
        int endHeight = mIsZoomViewHasChild ? mZoomViewOriginHeight : 0;
        if (endHeight < height) {
            mScroller.startScroll(0, height, 0, endHeight-height);
            invalidate();
        }
    }

    private void startFooterAnimate() {
        int height = mFooterView.getHeight();
        // Animates the footer from its current height back to 0; a footer already at 0 starts
        // nothing.
        if (height > 0) {
            mScroller.startScroll(0, height, 0, -height);
            invalidate();
        }
    }
}
