package com.jalnomex.qtrunningbang.module.find.headerview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A header above a content list. The header scrolls away with the list, and every scroll is
 * reported to the listener so the host can fade its action bar in.
 */
public abstract class HeaderFragment extends Fragment {

    public static final int HEADER_BACKGROUND_SCROLL_NORMAL = 0;
    /**
     * The header moves at half the list's speed.
     */
    public static final int HEADER_BACKGROUND_SCROLL_PARALLAX = 1;

    public interface OnHeaderScrollChangedListener {
        /**
         * progress is scroll / height, 0 with the header fully shown and 1 once it has gone.
         */
        void onHeaderScrollChanged(float progress, int height, int scroll);
    }

    private int mHeaderBackgroundScrollMode = HEADER_BACKGROUND_SCROLL_NORMAL;
    private OnHeaderScrollChangedListener mOnHeaderScrollChangedListener;
    private View mHeader;

    public abstract View onCreateHeaderView(LayoutInflater inflater, ViewGroup container);

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Drawn above the content; null for none. Called after the header and the content exist.
     */
    public abstract View onCreateContentOverlayView(LayoutInflater inflater, ViewGroup container);

    public void setHeaderBackgroundScrollMode(int mode) {
        mHeaderBackgroundScrollMode = mode;
    }

    public void setOnHeaderScrollChangedListener(OnHeaderScrollChangedListener listener) {
        mOnHeaderScrollChangedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        mHeader = onCreateHeaderView(inflater, root);
        root.addView(onCreateContentView(inflater, root));
        View overlay = onCreateContentOverlayView(inflater, root);
        if (overlay != null) {
            root.addView(overlay);
        }
        return root;
    }

    /**
     * Puts the header at the top of listView, then the adapter's rows below it.
     */
    public void setListViewAdapter(ListView listView, ListAdapter adapter) {
        if (mHeader != null) {
            listView.addHeaderView(mHeader, null, false);
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int height = mHeader == null ? 0 : mHeader.getHeight();
                if (height == 0) {
                    return;
                }
                // Once the header has left the list's children it counts as fully scrolled.
                int scroll = firstVisibleItem == 0 ? Math.min(-mHeader.getTop(), height) : height;
                if (mHeaderBackgroundScrollMode == HEADER_BACKGROUND_SCROLL_PARALLAX) {
                    mHeader.setTranslationY(scroll / 2f);
                }
                if (mOnHeaderScrollChangedListener != null) {
                    mOnHeaderScrollChangedListener.onHeaderScrollChanged((float) scroll / height, height, scroll);
                }
            }
        });
    }
}
