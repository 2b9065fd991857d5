/*
 * Feeds a RecyclerView with the conversation list. The view type of each position is its layout
 * id: row 0 uses the header layout and every other position uses the room layout.
 * onCreateViewHolder inflates that id directly and picks the holder type from it. onBindViewHolder
 * then fills the header from the counts set by setUnreadCount, or fills a room row from the
 * ChatRoomModel at position - 1. Each ItemHolder stores the model it was last bound to, and its
 * click handler reads that model when the row is tapped.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.ClickALikeMessageActivity;
import com.jalnomex.qtrunningbang.module.message.CommentMessageActivity;
import com.jalnomex.qtrunningbang.module.message.GroupNotifyActivity;
import com.jalnomex.qtrunningbang.utils.PrettyTime;

import java.util.List;

/**
 * Conversation list: row 0 counts the unread likes and comments, then one row per chat room, so
 * position p shows mData.get(p - 1). Tapping a half of row 0 opens the likes or the comments; tapping
 * a room opens its chat, or the group or club notices for their two fixed rooms.
 */
public class ChatRoomAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    private LayoutInflater mInflater;
    private ImageLoadService mImageLoader;
    /**
     * Read once from the contact_head_size dimension and passed to every avatar load as the target
     * size in pixels.
     */
    private int mAvatarSize;
    /**
     * Elements must be ChatRoomModel.
     */
    private List<?> mData;
    private int mCommentCount;
    private int mZanCount;

    public ChatRoomAdapter(Activity activity) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mImageLoader = ImageLoadService.getInstance(activity);
        mAvatarSize = activity.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
    }

    /**
     * The list is stored as given. Changes reach the screen only after the caller notifies the
     * adapter, and any element that is not a ChatRoomModel throws ClassCastException when its row
     * is bound.
     */
    public void setData(List<?> data) {
        mData = data;
    }

    /**
     * Only the header reads these values, and it picks them up the next time row 0 is bound.
     */
    public void setUnreadCount(int comment, int zan) {
        mCommentCount = comment;
        mZanCount = zan;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids lets onCreateViewHolder use viewType as the resource to inflate,
        // with no separate mapping.
        return position == 0 ? R.layout.chat_room_header : R.layout.chat_room_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(viewType, parent, false);
        // Any type other than the header layout becomes an ItemHolder.
        return viewType == R.layout.chat_room_header ? new HeaderHolder(view) : new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder h = (HeaderHolder) holder;
            showCount(h.zanCount, mZanCount);
            showCount(h.commentCount, mCommentCount);
        } else {
            ItemHolder h = (ItemHolder) holder;
            // Offset by one because row 0 is the header; for example, position 1 shows
            // mData.get(0).
            ChatRoomModel model = (ChatRoomModel) mData.get(position - 1);
            // The holder is recycled across positions, so the model is replaced on every bind, and
            // the click listener set in the constructor always acts on the room shown now.
            h.model = model;
            mImageLoader.loadImage(h.avatar, model.getAvatar(), mAvatarSize);
            h.name.setText(model.getName());
            h.time.setText(PrettyTime.getTime(model.getTime()));
            h.lastMessage.setText(model.getLastMessage());
            // Status 3 is a failed send.
            h.status.setVisibility(model.getMessageStatus() == 3 ? View.VISIBLE : View.GONE);
            showCount(h.unread, model.getUnreadCount());
        }
    }

    /**
     * Hides the badge for 0 or any negative count, and caps the text: 5 shows "5", 100 shows
     * "99+".
     */
    private void showCount(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so the view never keeps a stale number
        // from an earlier bind.
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public int getItemCount() {
        // With no data set, the count is 1, so only the header shows; otherwise it is the number
        // of rooms plus the header.
        return mData != null ? mData.size() + 1 : 1;
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.zan_count)
        TextView zanCount;
        @Bind(R.id.comment_count)
        TextView commentCount;

        @OnClick(R.id.zan_area)
        void onZanClick() {
            ClickALikeMessageActivity.show(mActivity);
        }

        @OnClick(R.id.comment_area)
        void onCommentClick() {
            CommentMessageActivity.show(mActivity);
        }

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.last_message)
        TextView lastMessage;
        @Bind(R.id.status)
        View status;
        @Bind(R.id.unread)
        TextView unread;
        /**
         * Set in onBindViewHolder; the click handler reads it when the row is tapped.
         */
        ChatRoomModel model;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two notice rooms are matched by the fixed room ids that ChatRoomHelper
                    // inserts. A match opens the notice screen, and any other room id opens
                    // ChatActivity with the bound model.
                    if ("group_notify_id".equals(model.getRoomId())) {
                        GroupNotifyActivity.show(mActivity);
                    } else if ("club_notify_id".equals(model.getRoomId())) {
                        GroupNotifyActivity.showClubNotify(mActivity);
                    } else {
                        ChatActivity.chat(mActivity, model);
                    }
                }
            });
        }
    }
}
