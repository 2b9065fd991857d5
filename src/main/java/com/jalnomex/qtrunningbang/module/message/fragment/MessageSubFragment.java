/*
 * Shows the user's chat rooms together with unread comment and like counts. Rooms come from
 * ChatRoomHelper on a background AsyncTask and reach ChatRoomAdapter on the main thread. The
 * counts are read from shared preferences under CLICK_ALIKE and COMMENT. The static mIsInFront
 * flag, exposed through isFront, records whether this tab is both resumed and selected, and IM
 * notifications are hidden whenever the tab comes to the front.
 */
package com.jalnomex.qtrunningbang.module.message.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.module.message.adapter.ChatRoomAdapter;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MessageSubFragment extends BaseFragment {
    /**
     * Static, so one value is shared by all instances and can be read without a reference. Set in
     * onResume and onSelected, cleared in onPause and onDeselected.
     */
    private static boolean mIsInFront;
    public static final String CLICK_ALIKE ="click_alike";
    public static final String COMMENT ="comment";

    public static boolean isFront() {
        return mIsInFront;
    }

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private Activity mActivity;
    private ChatRoomAdapter mAdapter;
    private ChatRoomHelper mChatRoomHelper;

    private EventBus mEventBus = EventBus.getDefault();

    private boolean mIsLoadingData;
    private PageLoadingView mPageLoadingView;
    /**
     * Stops the first onResume from repeating the load that init has already started.
     */
    private boolean mIsFirst = true;

    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        mActivity = getActivity();
        mChatRoomHelper = ChatRoomHelper.getInstance(mActivity, AuthManager.getUid(mActivity));

        mAdapter = new ChatRoomAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);

        loadChatRooms();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.message_message_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the time the
        // fragment is resumed.
        mEventBus.register(this);

        // Resuming counts as being in front only when this tab is currently selected.
        mIsInFront = isSelected();

        IMManager.getInstance(mActivity, AuthManager.getUid(mActivity)).hideNotification();

        if (!mIsFirst) {
            refresh();
            refreshAll();
        }

        mIsFirst = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mEventBus.unregister(this);

        mIsInFront = false;
    }

    @Override
    public void onSelected() {
        super.onSelected();
        mIsInFront = true;

        // mActivity is set in init; before that, hiding notifications and showing the overlay are
        // skipped.
        if (mActivity != null) {
            IMManager.getInstance(mActivity, AuthManager.getUid(mActivity)).hideNotification();

            if (mIsLoadingData) {
                mPageLoadingView = PageLoadingView.showFullWithTitleBar(mActivity);
            }
        }
    }

    @Override
    public void onDeselected() {
        super.onDeselected();
        mIsInFront = false;

        if (mPageLoadingView != null) {
            mPageLoadingView.dismiss();
            mPageLoadingView = null;
        }
    }

    /**
     * Any posted object, whatever its type, reloads the room list; the unread counts are not read
     * again here.
     */
    public void onEvent(Object o) {
        refresh();
    }

    private void loadChatRooms() {
        if (isSelected()) {
            // Covers the page only while this tab is selected; otherwise onSelected shows the
            // overlay if loading is still under way.
            mPageLoadingView = PageLoadingView.showFullWithTopAndBottomBar(mActivity);
        }
        mIsLoadingData = true;

        refresh();
        refreshAll();
    }

    private void refresh() {
        new AsyncTask<Void, Void, List<?>>() {
            @Override
            protected List<?> doInBackground(Void... params) {
                // Runs off the main thread; onPostExecute then runs on the main thread, where the
                // adapter and the overlay may be touched.
                return mChatRoomHelper.getRooms();
            }

            @Override
            protected void onPostExecute(List<?> objects) {
                super.onPostExecute(objects);
                mIsLoadingData = false;
                if (mPageLoadingView != null) {
                    mPageLoadingView.dismiss();
                    mPageLoadingView = null;
                }
                mAdapter.setData(objects);
                mAdapter.notifyDataSetChanged();
            }
        }.execute();
    }

    private void refreshAll() {
        // Each count defaults to "0" when its key is missing or empty; a stored value that is not
        // a number makes Integer.parseInt throw NumberFormatException.
        String zan = "0";
        String comment = "0";
        if (Utils.getSharedPreferences(mActivity, CLICK_ALIKE) != null && !TextUtils.isEmpty(Utils.getSharedPreferences(mActivity, CLICK_ALIKE))) {
            zan = Utils.getSharedPreferences(mActivity, CLICK_ALIKE);
        }

        if (Utils.getSharedPreferences(mActivity, COMMENT) != null && !TextUtils.isEmpty(Utils.getSharedPreferences(mActivity, COMMENT))) {
            comment = Utils.getSharedPreferences(mActivity, COMMENT);
        }
        // The comment count is passed first, then the zan value read under CLICK_ALIKE.
        mAdapter.setUnreadCount(Integer.parseInt(comment),Integer.parseInt(zan));
        mAdapter.notifyDataSetChanged();
    }
}
