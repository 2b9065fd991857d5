/*
 * Wraps a caller's adapter so a stretchable header container sits at position 0 and a footer
 * container at the last position, and makes over-scroll elastic. In onTouchEvent, a drag past the
 * top grows the header, or scales its single child when a zoom view was added. A drag past the
 * bottom grows the footer, but only when load-more is off. On release, animateTotal starts a
 * shared Scroller that computeScroll turns back into header or footer heights. A pull past
 * mRefreshSize fires the refresh listener, and the scroll listener fires load-more when scrolling
 * goes idle with the footer on screen.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Scroller;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.utils.Utils;

import me.zhanghai.android.materialprogressbar.IndeterminateProgressDrawable;

/**
 * The layout manager is replaced in init, so vertical linear layout is assumed by every position
 * and edge check below.
 */
public class ElasticRecyclerView extends RecyclerView {
    /**
     * The tags let isAtTop, isAtBottom and shouldLoadMore pick out the header and footer among the
     * children that are currently laid out.
     */
    private static final String ZOOM_VIEW_TAG = "zoom_view";
    private static final String FOOTER_VIEW_TAG = "footer_view";
    private boolean mCanRefresh;
    private boolean mCanLoadMore;
    private boolean mIsInLoadMoreStatus;

    /**
     * Divides the drag distance while stretching, so an 18px drag grows the header or footer by
     * 10px; shrinking uses the full delta.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * setFooterViewHeight clamps to this value, so the footer container never collapses below 1px.
     */
    private static final int FOOTER_MIN_HEIGHT = 1;

    private ShouldInterceptTouchEvent mShouldInterceptTouchEvent;
    private LinearLayoutManager mLayoutManager;

    /**
     * Chooses whether stretching resizes the header container itself or its first child; it is set
     * by addZoomView.
     */
    private boolean mIsZoomViewHasChild;

    private LinearLayout mZoomView;
    private LinearLayout mFooterView;
    private Adapter mAdapter;
    private Scroller mScroller;

    /**
     * A value of -1 means no gesture is being tracked; animateTotal resets it on up or cancel.
     */
    private float mLastY = -1;
    /**
     * The last height applied to the header or its child; startAnimate uses it as the animation
     * start.
     */
    private int mHeaderHeight;
    private int mFooterHeight;
    /**
     * The child's rest height and the base for width scaling in setZoomViewChildHeight; zero
     * disables child scaling.
     */
    private int mZoomViewOriginHeight;
    /**
     * The header height kept while refreshing; with 35dp and 5dp margins this is 45dp in pixels.
     */
    private int mRefreshSize;
    private boolean mIsTopElastic = true;
    /**
     * Tells computeScroll which view the shared Scroller drives; the latest startScroll replaces
     * any running animation.
     */
    private boolean mIsAnimateTop;
    /**
     * True while the Scroller is running, so stopRefresh defers retraction instead of interrupting
     * it.
     */
    private boolean mIsInScrollState;

    private LinearLayout.LayoutParams mRefreshLP;
    private LinearLayout.LayoutParams mLoadMoreLP;

    private ProgressBar mLoadMoreProgress;
    private ProgressBar mRefreshProgress;
    private View mLoadMoreView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mListener;

    private boolean mIsInRefreshState;
    /**
     * Set when stopRefresh arrives mid-animation; computeScroll retracts the header once the
     * running animation finishes.
     */
    private boolean mIsStopRefresh;


    public ElasticRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ElasticRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ElasticRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Builds the header at height 0 and the footer at the minimum height; both are populated later
     * by the public setters.
     */
    private void init(Context context) {
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        addOnScrollListener(mScrollListener);
        mScroller = new Scroller(context, new DecelerateInterpolator());

        mZoomView = new LinearLayout(context);
        // Bottom gravity keeps header content anchored to its lower edge while the container grows
        // above it.
        mZoomView.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
        mZoomView.setTag(ZOOM_VIEW_TAG);
        mZoomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mFooterView = new LinearLayout(context);
        mFooterView.setTag(FOOTER_VIEW_TAG);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FOOTER_MIN_HEIGHT));

        // For example, 35dp with 5dp margins gives 45dp total, which becomes mRefreshSize.
        int size = Utils.dipToPixels(context, 35);
        int margin = Utils.dipToPixels(context, 5);
        mRefreshSize = 2*margin + size;

        mLoadMoreProgress = new ProgressBar(context);
        mLoadMoreProgress.setIndeterminateDrawable(new IndeterminateProgressDrawable(context));
        mLoadMoreLP = new LinearLayout.LayoutParams(size, size);
        mLoadMoreLP.topMargin = margin;
        mLoadMoreLP.bottomMargin = margin;

        mRefreshProgress = new ProgressBar(context);
        mRefreshProgress.setIndeterminateDrawable(new IndeterminateProgressDrawable(context));
        mRefreshLP = new LinearLayout.LayoutParams(size, size);
        mRefreshLP.topMargin = margin;
        mRefreshLP.bottomMargin = margin;
    }

    //======================================================================
    //                              对外暴露的方法
    //======================================================================

    public void scrollToPosition(int position) {
        // Positions are wrapper positions, so 0 is the header and 1 is the caller's first item;
        // offset 0 aligns the item with the top edge.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Replaces everything in the header, including a refresh progress bar, and switches it to wrap
     * its content so the child's height is visible.
     */
    public void addZoomView(View view) {
        if (view != null) {
            mIsZoomViewHasChild = true;
            mZoomView.removeAllViews();
            mZoomView.addView(view);
            ViewGroup.LayoutParams lp = mZoomView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mZoomView.setLayoutParams(lp);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
        if (mCanRefresh) {
            // Adding a view that already has a parent throws, so the bar is added only once.
            if (mRefreshProgress.getParent() == null) {
                mZoomView.addView(mRefreshProgress, mRefreshLP);
            }
        } else {
            // Clears every header child, including a zoom view added earlier.
            mZoomView.removeAllViews();
        }
    }

    public void setZoomViewOriginHeight(int height) {
        mZoomViewOriginHeight = height;
    }

    public void setTopElastic(boolean isTopElastic) {
        mIsTopElastic = isTopElastic;
    }

    public void setLoadMoreView(View loadMore) {
        mLoadMoreView = loadMore;
    }

    /**
     * The footer is filled only while it is empty, so a later setLoadMoreView takes effect only
     * after load-more has been turned off and on again.
     */
    public void setCanLoadMore(boolean can) {
        mCanLoadMore = can;
        if (mCanLoadMore) {
            if (mFooterView.getChildCount() <= 0) {
                if (mLoadMoreView != null) {
                    mFooterView.addView(mLoadMoreView);
                } else {
                    mFooterView.addView(mLoadMoreProgress, mLoadMoreLP);
                }
                ViewGroup.LayoutParams lp = mFooterView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mFooterView.setLayoutParams(lp);
            }
        } else {
            mFooterView.removeAllViews();
            ViewGroup.LayoutParams lp = mFooterView.getLayoutParams();
            lp.height = FOOTER_MIN_HEIGHT;
            mFooterView.setLayoutParams(lp);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    public void setShouldInterceptTouchEvent(ShouldInterceptTouchEvent should) {
        mShouldInterceptTouchEvent = should;
    }

    /**
     * mIsInRefreshState is cleared at once, so a later pull can trigger onRefresh again even
     * before the header retracts.
     */
    public void stopRefresh() {
        if (mIsInScrollState) {
            mIsStopRefresh = true;
        } else {
            startAnimate();
        }
        mIsInRefreshState = false;
    }

    /**
     * After 200ms, if the footer still shows and load-more is allowed, it scrolls the footer off
     * the bottom; with height 1000 and footer top 900 this scrolls by -100.
     */
    public void stopLoadMore() {
        mIsInLoadMoreStatus = false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shouldLoadMore()) {
                    smoothScrollBy(0, mFooterView.getTop() - ElasticRecyclerView.this.getHeight());
                }
            }
        }, 200);
    }

    /**
     * The inner adapter adds 2 to the caller's count; with 3 items, position 0 is the header, 4 is
     * the footer, and 1–3 map to caller positions 0–2.
     */
    public void setAdapter(final Adapter adapter) {
        mAdapter = adapter;
        setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemViewType(int position) {
                // The header and footer use resource ids as view types, so the caller's view types
                // must not equal R.id.list_header or R.id.list_footer.
                return mAdapter == null ?
                        super.getItemViewType(position)
                        : position == 0 ? R.id.list_header
                        : position == mAdapter.getItemCount() + 1 ? R.id.list_footer
                        : mAdapter.getItemViewType(position - 1);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return viewType == R.id.list_header ?
                    new RecyclerView.ViewHolder(mZoomView) {} :
                    viewType == R.id.list_footer ?
                    new RecyclerView.ViewHolder(mFooterView) {} :
                    mAdapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The header and footer holders wrap fixed views and need no binding, so only the
                // caller's range is forwarded.
                if (position > 0 && position < mAdapter.getItemCount() + 1) {
                    mAdapter.onBindViewHolder(holder, position - 1);
                }
            }

            @Override
            public int getItemCount() {
                return mAdapter.getItemCount() + 2;
            }
        });
    }

    //======================================================================
    //                              重写的方法
    //======================================================================

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        // When a callback is set and returns false, the touch is never intercepted from children,
        // regardless of RecyclerView's own decision.
        return (mShouldInterceptTouchEvent == null || mShouldInterceptTouchEvent.shouldInterceptTouchEvent(ev))
                && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        // With no children there is nothing to stretch, so default handling applies.
        if (getChildCount() <= 0) {
            return super.onTouchEvent(ev);
        }

        // Records the first Y of a gesture even when ACTION_DOWN was not delivered here, so the
        // first move yields a delta of 0.
        if (mLastY == -1) {
            mLastY = ev.getY();
        }
        float deltaY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                deltaY = ev.getY() - mLastY;
                mLastY = ev.getY();

                // A pull down at the top is consumed by stretching and returns true, so the list
                // does not scroll meanwhile.
                if (mIsTopElastic && isAtTop()) {
                    if (deltaY > 0) {
                        int setHeight;
                        if (!mIsZoomViewHasChild) {
                            // For example, a 40px header and a 27px move down give 40 + 15 = 55px.
                            setHeight = (int) (mZoomView.getHeight() + deltaY / OFFSET_RADIO);
                            setZoomViewHeight(setHeight);
                        } else {
                            setHeight = (int) (mZoomView.getHeight() + deltaY / OFFSET_RADIO);
                            setZoomViewChildHeight(setHeight);
                        }
                        return true;
                    } else if (mZoomView.getHeight() > mZoomViewOriginHeight) {
                        int desireHeight = (int) (mZoomView.getHeight() + deltaY);
                        deltaY = desireHeight < mZoomViewOriginHeight ? mZoomViewOriginHeight : desireHeight;
                        if (!mIsZoomViewHasChild) {
                            setZoomViewHeight((int) deltaY);
                        } else {
                            setZoomViewChildHeight((int) deltaY);
                        }
                        return true;
                    }
                } else if (isAtBottom() && !mCanLoadMore) {
                    int setHeight = 1;
                    if (deltaY < 0) {
                        // deltaY is negative here, so the height grows; the scrollBy keeps the
                        // enlarged footer in view.
                        setHeight = (int) (mFooterView.getHeight() - deltaY / OFFSET_RADIO);
                        setFooterViewHeight(setHeight);
                        scrollBy(0, setHeight);
                        return true;
                    } else if (mFooterView.getHeight() > FOOTER_MIN_HEIGHT) {
                        int desireHeight = (int) (mFooterView.getHeight() - deltaY);
                        // This clamps to 0, and setFooterViewHeight then raises it to
                        // FOOTER_MIN_HEIGHT.
                        deltaY = desireHeight < 0 ? 0 : desireHeight;
                        setFooterViewHeight((int) deltaY);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Both edge animations are started on release, whichever edge was stretched.
                animateTotal();
                break;
        }
        return super.onTouchEvent(ev);
    }


    /**
     * 执行所有回弹动画, 即顶部底部滚到应该停止的位置
     */
    private void animateTotal() {
        mLastY = -1;
        startAnimate();
        startFooterAnimate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame applies the Scroller's current Y as a height and invalidates again until the
        // animation ends.
        if (mScroller.computeScrollOffset()) {
            mIsInScrollState = true;
            if (mIsAnimateTop) {
                if (mIsZoomViewHasChild) {
                    setZoomViewChildHeight(mScroller.getCurrY());
                } else {
                    setZoomViewHeight(mScroller.getCurrY());
                }
            } else {
                setFooterViewHeight(mScroller.getCurrY());
            }
            postInvalidate();
        } else {
            mIsInScrollState = false;
            // Performs a retraction that stopRefresh deferred because an animation was running.
            if (mIsStopRefresh) {
                startAnimate();
                mIsStopRefresh = false;
            }
        }
    }

    private boolean isAtTop() {
        // Counts as top only while the header is the first laid-out child and has not scrolled
        // above the top edge.
        return getChildCount() <= 0 || (ZOOM_VIEW_TAG.equals(getChildAt(0).getTag())
                && mZoomView.getTop() >= 0);
    }

    public boolean isAtBottom() {
        int childCount = getChildCount();
        return (childCount > 0 && FOOTER_VIEW_TAG.equals(getChildAt(childCount - 1).getTag()));
    }

    /**
     * Requires load-more enabled, no load already pending, and the footer's top edge inside the
     * view.
     */
    private boolean shouldLoadMore() {
        if (!mIsInLoadMoreStatus && mCanLoadMore) {
            int childCount = getChildCount();
            return childCount > 0 && FOOTER_VIEW_TAG.equals(getChildAt(childCount - 1).getTag())
                    && mFooterView.getTop() < getHeight();
        }
        return false;
    }

    private void setFooterViewHeight(int height) {
        if (height < FOOTER_MIN_HEIGHT) {
            height = FOOTER_MIN_HEIGHT;
        }
        mFooterHeight = height;
        ViewGroup.LayoutParams layoutParams = mFooterView.getLayoutParams();
        layoutParams.height = height;
        mFooterView.setLayoutParams(layoutParams);
    }

    private void setZoomViewHeight(int height) {
        mHeaderHeight = height;
        ViewGroup.LayoutParams layoutParams = mZoomView.getLayoutParams();
        layoutParams.height = height;
        mZoomView.setLayoutParams(layoutParams);
    }

    /**
     * The width keeps the child's aspect ratio against the screen width: a 1080px screen, origin
     * 600 and height 700 give a width of 1260.
     */
    private void setZoomViewChildHeight(int height) {
        if (mZoomView.getChildCount() > 0 && mZoomViewOriginHeight > 0) {
            int width = Utils.getScreenWidth(getContext());
            mHeaderHeight = height;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mZoomView.getChildAt(0).getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width*height/mZoomViewOriginHeight;
            mZoomView.getChildAt(0).setLayoutParams(layoutParams);
        }
    }

    /**
     * 顶部回弹至该有的位置
     */
    private void startAnimate() {
        // The target is the child's rest height for a zoom view; otherwise it is mRefreshSize
        // after a pull past it with a listener set, and 0 in every other case.
        int from = mHeaderHeight;
        int to = 0;	//一旦滑出来过，又呼上去的最顶端高度
        if (mIsZoomViewHasChild) {
            to = mZoomViewOriginHeight;
        } else if (mCanRefresh && from > mRefreshSize && mRefreshListener != null) {
            to = mRefreshSize;
            // The guard stops a second onRefresh while one is in progress; the header then settles
            // at mRefreshSize.
            if (!mIsInRefreshState) {
                mIsInRefreshState = true;
                mRefreshListener.onRefresh();
            }
        }
        // Only shrinking is animated; a header at or below its target is left as it is.
        if (to < from) {
            mIsAnimateTop = true;
            mScroller.startScroll(0, from, 0, to - from);
            invalidate();
        }
    }

    private void startFooterAnimate() {
        int from = mFooterHeight;
        int to = FOOTER_MIN_HEIGHT;
        if (to < from) {
            mIsAnimateTop = false;
            // The animation ends at 0, and setFooterViewHeight raises the final value to
            // FOOTER_MIN_HEIGHT.
            mScroller.startScroll(0, from, 0, -from);
            invalidate();
        }
    }

    private OnScrollListener mScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Load-more is checked only when scrolling settles, so a fling passing the footer does
            // not fire it mid-flight.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shouldLoadMore()) {
                    // The pending flag is set even without a listener, which blocks further
                    // triggers until stopLoadMore clears it.
                    mIsInLoadMoreStatus = true;
                    if (mListener != null) {
                        // Posting runs the callback after this scroll callback returns, not inside
                        // RecyclerView's scroll dispatch.
                        post(mLoadMoreRunnable);
                    }
                }
            }
        }
    };

    private Runnable mLoadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            mListener.onLoadMore();
        }
    };

    public interface ShouldInterceptTouchEvent {
        boolean shouldInterceptTouchEvent(MotionEvent ev);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * The caller's adapter sees only its own positions starting at 0; the wrapper shifts them by
     * one for the header.
     */
    public static abstract class Adapter {
        public int getItemViewType(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

        public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }
}
