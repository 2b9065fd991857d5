/*
 * Turns a list of MessageModel into chat rows, choosing a received or sent row by getIsMe, and
 * adds one footer row after the last message. Rows show text, an image or a voice clip by message
 * type. A timestamp header appears only when more than three minutes passed since the previous
 * message. In group chats a received row also shows the sender's name and distance from the
 * device. A handler polls the location manager every second until it gets a usable fix, then
 * refreshes the list, and it pauses while the RecyclerView is detached. Taps open a profile, open
 * a gallery of every image message, or play a voice clip, downloading it first when needed.
 */
package com.jalnomex.qtrunningbang.module.message.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.message.MessageModel;
import com.jalnomex.qtrunningbang.module.message.manager.FileDownloader;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.PrettyTime;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天消息的Adapter
 */
public class ChatAdapter extends ElasticRecyclerView.Adapter {

    /**
     * Three minutes in milliseconds. Example: messages at 10:00:00 and 10:03:01 differ by 181000 >
     * 180000, so the second one shows its header. At exactly 10:03:00 the header stays hidden.
     */
    private static final int TIME_GAP = 180 * 1000;

    private ImageLoadService mImageLoader;
    private Context mContext;
    private LayoutInflater mInflater;
    private String mOtherAvatar;
    private String mMeAvatar;
    private int mAvatarSize;
    /**
     * Screen width minus three avatar sizes. Example: a 1080px screen with 120px avatars gives
     * 720px, the width passed to the image loader for picture messages.
     */
    private int mImageWidth;
    /**
     * Every element is cast to MessageModel during binding. The list stays null until setData is
     * called, and getItemCount returns 0 until then.
     */
    private List<?> mData;
    /**
     * Formats kilometres with at most two decimals and drops trailing zeros: 1.5 becomes "1.5" and
     * 2.0 becomes "2".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.##");
    private RecyclerView mRecyclerView;
    /**
     * Holds at most one player. playVoice releases the previous one before creating the next, so a
     * new clip stops the current one.
     */
    private MediaPlayer mMediaPlayer;
    private boolean mIsGroup;
    private Location mLocation;
    /**
     * Tied to the looper of the thread that builds the adapter; the polling runnable runs there.
     */
    private Handler mHandler = new Handler();
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Profile id opened by received-row avatar taps outside group chats. It stays -1 until
     * setUserId is called.
     */
    private int userId = -1;
    /**
     * A missing fix, or one with either coordinate within 0.01 degrees of zero, counts as no
     * location, and the check is retried a second later. Once a real fix arrives, the
     * RecyclerView's current adapter is refreshed so distances can appear.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mLocation = MyLocationManager.getInstance().getCurrentLocation();
            if (mLocation == null || Math.abs(mLocation.getLongitude()) < 0.01
                    || Math.abs(mLocation.getLatitude()) < 0.01) {
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * The viewer's own avatar, the avatar size and the image width are read once here. When no
     * usable location is known yet, the one-second poll starts at once.
     */
    public ChatAdapter(Context context, String otherAvatar, RecyclerView recyclerView, boolean isGroup) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoadService.getInstance(context);
        mOtherAvatar = otherAvatar;
        mMeAvatar = AuthManager.getAvatar(context);
        mAvatarSize = context.getResources().getDimensionPixelSize(R.dimen.contact_head_size);
        mImageWidth = Utils.getScreenWidth(context) - mAvatarSize * 3;
        mRecyclerView = recyclerView;
        mIsGroup = isGroup;
        mLocation = MyLocationManager.getInstance().getCurrentLocation();
        if (mLocation == null || Math.abs(mLocation.getLongitude()) < 0.01
                || Math.abs(mLocation.getLatitude()) < 0.01) {
            mHandler.postDelayed(mRunnable, 1000);
        }
        // Polling runs only while the list is attached to a window.
        mRecyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps at most one poll pending, because the constructor may
                // already have posted one before the view attached.
                mHandler.removeCallbacks(mRunnable);
                if (mLocation == null || Math.abs(mLocation.getLongitude()) < 0.01
                        || Math.abs(mLocation.getLatitude()) < 0.01) {
                    mHandler.postDelayed(mRunnable, 1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the poll so no refresh runs while the list is off screen. Reattaching
                // restarts it if a fix is still missing.
                mHandler.removeCallbacks(mRunnable);
            }
        });
    }

    /**
     * Keeps the caller's list as given and does not notify the view, so callers must refresh the
     * list themselves.
     */
    public void setData(List<?> data) {
        mData = data;
    }

    /**
     * Layout ids serve as view types, so onCreateViewHolder can inflate the type directly. The
     * position equal to the list size is the extra footer counted by getItemCount. getIsMe of 0
     * means received, and any other value means sent.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == mData.size()) {
            viewType = R.layout.footer_20dp;
        } else {
            MessageModel model = (MessageModel) mData.get(position);
            viewType = model.getIsMe() == 0 ? R.layout.message_other : R.layout.message_me;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls through to null for any type other than the three that getItemViewType returns.
        return viewType == R.layout.footer_20dp
                ? new RecyclerView.ViewHolder(mInflater.inflate(viewType, parent, false)) {
        } : viewType == R.layout.message_other
                ? new MessageOtherHolder(mInflater.inflate(viewType, parent, false))
                : viewType == R.layout.message_me
                ? new MessageMeHolder(mInflater.inflate(viewType, parent, false))
                : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position is skipped, so the footer keeps its inflated contents.
        if (position < mData.size()) {
            MessageModel messageModel = (MessageModel) mData.get(position);
            if (holder instanceof MessageOtherHolder) {
                MessageOtherHolder messageOtherHolder = (MessageOtherHolder) holder;
                messageOtherHolder.messageModel = messageModel;
                messageOtherHolder.pos = position;
                // Only group rows show the sender's name and distance. userid is stored so an
                // avatar tap opens that sender's profile.
                if (mIsGroup) {
                    messageOtherHolder.nameArea.setVisibility(View.VISIBLE);
                    messageOtherHolder.name.setText(messageModel.getName());
                    messageOtherHolder.userid = messageModel.getUserId();
                    double longitude = messageModel.getLongitude();
                    double latitude = messageModel.getLatitude();
                    // The distance is hidden when either end lacks a usable coordinate, using the
                    // same 0.01-degree test as the location poll. Example: a sender 1500 m away
                    // gives 1.5 after dividing by 1000, shown as "1.5km".
                    if (Math.abs(longitude) < 0.01
                            || Math.abs(latitude) < 0.01
                            || mLocation == null
                            || Math.abs(mLocation.getLongitude()) < 0.01
                            || Math.abs(mLocation.getLatitude()) < 0.01) {
                        messageOtherHolder.distance.setVisibility(View.GONE);
                    } else {
                        messageOtherHolder.distance.setVisibility(View.VISIBLE);
                        Location location = new Location("?");
                        location.setLatitude(latitude);
                        location.setLongitude(longitude);
                        float distance = location.distanceTo(mLocation) / 1000;
                        String dis = mFormat.format(distance) + "km";
                        messageOtherHolder.distance.setText(dis);
                    }
                } else {
                    messageOtherHolder.nameArea.setVisibility(View.GONE);
                }
                // Runs for every received row. In one-to-one chats it comes after the
                // constructor's load of mOtherAvatar.
                mImageLoader.loadImage(messageOtherHolder.avatar, messageModel.getAvatar(), mAvatarSize);
                // Type 1 is text, 2 is an image and 3 is voice. Any other type leaves both content
                // views as the reused row had them. Text rows clear any voice icon left over from
                // a reused voice row.
                if (messageModel.getMessageType() == 1) {
                    messageOtherHolder.messageContent.setVisibility(View.VISIBLE);
                    messageOtherHolder.messageImage.setVisibility(View.GONE);
                    messageOtherHolder.messageContent.setText(messageModel.getMessageContent());
                    messageOtherHolder.messageContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (messageModel.getMessageType() == 2) {
                    messageOtherHolder.messageContent.setVisibility(View.GONE);
                    messageOtherHolder.messageImage.setVisibility(View.VISIBLE);
                    mImageLoader.loadImage(messageOtherHolder.messageImage, messageModel.getImageUrl(), mImageWidth,
                            messageModel.getImageWidth(), messageModel.getImageHeight(), 1);
                } else if (messageModel.getMessageType() == 3) {
                    messageOtherHolder.messageContent.setVisibility(View.VISIBLE);
                    messageOtherHolder.messageImage.setVisibility(View.GONE);
                    // The voice duration is carried in the image-width field. Values below 1 are
                    // shown as 1: 0 becomes 1" and 12 stays 12".
                    int duration = messageModel.getImageWidth();
                    String time = (duration < 1 ? 1 : duration) + "\"";
                    messageOtherHolder.messageContent.setText(time);
                    messageOtherHolder.messageContent.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.voice_play, 0, 0, 0);
                }
                // The header compares this message's time with the one just before it. The first
                // row always shows its header.
                if (position > 0) {
                    try {
                        MessageModel preModel = (MessageModel) mData.get(position - 1);
                        java.util.Date preTime = mDateFormat.parse(preModel.getTime());
                        java.util.Date time = mDateFormat.parse(messageModel.getTime());
                        if (time.getTime() - preTime.getTime() > TIME_GAP) {
                            messageOtherHolder.messageTime.setVisibility(View.VISIBLE);
                            double longitude = messageModel.getLongitude();
                            double latitude = messageModel.getLatitude();
                            // In one-to-one chats the header adds the distance after the time.
                            // Group rows already show the distance beside the name, so their
                            // header holds only the time.
                            if (mIsGroup || Math.abs(longitude) < 0.01
                                    || Math.abs(latitude) < 0.01
                                    || mLocation == null
                                    || Math.abs(mLocation.getLongitude()) < 0.01
                                    || Math.abs(mLocation.getLatitude()) < 0.01) {
                                messageOtherHolder.time.setText(PrettyTime.getChatTime(time));
                            } else {
                                Location location = new Location("?");
                                location.setLatitude(latitude);
                                location.setLongitude(longitude);
                                float distance = location.distanceTo(mLocation) / 1000;
                                String dis = PrettyTime.getChatTime(time) + " " + mFormat.format(distance) + "km";
                                messageOtherHolder.time.setText(dis);
                            }
                        } else {
                            messageOtherHolder.messageTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        java.util.Date time = mDateFormat.parse(messageModel.getTime());
                        messageOtherHolder.messageTime.setVisibility(View.VISIBLE);
                        double longitude = messageModel.getLongitude();
                        double latitude = messageModel.getLatitude();
                        if (mIsGroup || Math.abs(longitude) < 0.01
                                || Math.abs(latitude) < 0.01
                                || mLocation == null
                                || Math.abs(mLocation.getLongitude()) < 0.01
                                || Math.abs(mLocation.getLatitude()) < 0.01) {
                            messageOtherHolder.time.setText(PrettyTime.getChatTime(time));
                        } else {
                            Location location = new Location("?");
                            location.setLatitude(latitude);
                            location.setLongitude(longitude);
                            float distance = location.distanceTo(mLocation) / 1000;
                            String dis = PrettyTime.getChatTime(time) + " " + mFormat.format(distance) + "km";
                            messageOtherHolder.time.setText(dis);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (holder instanceof MessageMeHolder) {
                MessageMeHolder messageMeHolder = (MessageMeHolder) holder;
                messageMeHolder.messageModel = messageModel;
                messageMeHolder.pos = position;
                if (messageModel.getMessageType() == 1) {
                    messageMeHolder.messageContent.setVisibility(View.VISIBLE);
                    messageMeHolder.messageImage.setVisibility(View.GONE);
                    messageMeHolder.messageContent.setText(messageModel.getMessageContent());
                    messageMeHolder.messageContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (messageModel.getMessageType() == 2) {
                    messageMeHolder.messageContent.setVisibility(View.GONE);
                    messageMeHolder.messageImage.setVisibility(View.VISIBLE);
                    // For sent images, the content field holds a local file path. The local file
                    // is used while it exists; otherwise the image URL is loaded.
                    File imageFile = new File(messageModel.getMessageContent());
                    if (imageFile.exists()) {
                        mImageLoader.loadImage(messageMeHolder.messageImage, "file://" + messageModel.getMessageContent(),
                                mImageWidth, messageModel.getImageWidth(), messageModel.getImageHeight(), 1);
                    } else {
                        mImageLoader.loadImage(messageMeHolder.messageImage, messageModel.getImageUrl(),
                                mImageWidth, messageModel.getImageWidth(), messageModel.getImageHeight(), 1);
                    }
                } else if (messageModel.getMessageType() == 3) {
                    messageMeHolder.messageContent.setVisibility(View.VISIBLE);
                    messageMeHolder.messageImage.setVisibility(View.GONE);
                    int duration = messageModel.getImageWidth();
                    String time = (duration < 1 ? 1 : duration) + "\"";
                    messageMeHolder.messageContent.setText(time);
                    messageMeHolder.messageContent.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.voice_play, 0, 0, 0);
                }
                if (position > 0) {
                    try {
                        MessageModel preModel = (MessageModel) mData.get(position - 1);
                        java.util.Date preTime = mDateFormat.parse(preModel.getTime());
                        java.util.Date time = mDateFormat.parse(messageModel.getTime());
                        if (time.getTime() - preTime.getTime() > TIME_GAP) {
                            messageMeHolder.messageTime.setVisibility(View.VISIBLE);
                            messageMeHolder.time.setText(PrettyTime.getChatTime(time));
                        } else {
                            messageMeHolder.messageTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        java.util.Date time = mDateFormat.parse(messageModel.getTime());
                        messageMeHolder.messageTime.setVisibility(View.VISIBLE);
                        messageMeHolder.time.setText(PrettyTime.getChatTime(time));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Status 3 shows the failure label and background. Every other status hides the
                // status view.
                if (messageModel.getMessageStatus() == 3) {
                    messageMeHolder.messageStatus.setVisibility(View.VISIBLE);
                    messageMeHolder.messageStatus.setText(R.string.message_failed);
                    messageMeHolder.messageStatus.setBackgroundResource(R.drawable.message_failed);
                } else {
                    messageMeHolder.messageStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One more than the message count, to make room for the footer. It is 0 before setData, so
        // a null list shows no footer either.
        return mData != null ? mData.size() + 1 : 0;
    }

    /**
     * Holds a received row's views plus the message, position and sender id from its last binding,
     * which the click handlers read.
     */
    class MessageOtherHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message_time)
        View messageTime;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.message_content)
        TextView messageContent;
        @Bind(R.id.message_image)
        ImageView messageImage;
        @Bind(R.id.name_area)
        View nameArea;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.distance)
        TextView distance;

        MessageModel messageModel;
        int pos;
        int userid;

        public MessageOtherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // In one-to-one chats every received row starts with the other party's avatar, loaded
            // when the holder is created.
            if (!mIsGroup)
                mImageLoader.loadImage(avatar, mOtherAvatar, mAvatarSize);
        }

        /**
         * Group rows open the bound sender's profile. One-to-one rows open the id given to
         * setUserId, or -1 if it was never set.
         */
        @OnClick(R.id.avatar)
        void onAvatarClick() {
            if (mIsGroup)
                ProfileDataActivity.showProfileDataDetails(mContext, userid);
            else
                ProfileDataActivity.showProfileDataDetails(mContext, userId);
        }

        @OnClick({R.id.message_image})
        void onImageClick() {
            showBigImage(pos);
        }

        @OnClick(R.id.message_content)
        void onTextClick() {
            onPlayVoiceClick(messageModel);
        }

        /**
         * Copies the text currently shown, which on a voice row is the duration label. Returning
         * true consumes the press so no click follows.
         */
        @OnLongClick(R.id.message_content)
        boolean onMessageLongClick() {
            String text = messageContent.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                Utils.copyText(mContext, text);
            }
            return true;
        }
    }

    /**
     * Sent-row holder. Its avatar is the viewer's own, loaded once at creation. It has a
     * send-status view and no name area.
     */
    class MessageMeHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message_time)
        View messageTime;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.message_text)
        TextView messageContent;
        @Bind(R.id.message_image)
        ImageView messageImage;
        @Bind(R.id.message_status)
        TextView messageStatus;

        MessageModel messageModel;
        int pos;

        public MessageMeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mImageLoader.loadImage(avatar, mMeAvatar, mAvatarSize);
        }

        /**
         * Opens the viewer's own profile, using the id kept by AuthManager.
         */
        @OnClick(R.id.avatar)
        void onAvatarClick() {
            ProfileDataActivity.showProfileDataDetails(mContext, AuthManager.getUid(mContext));
        }

        @OnClick({R.id.message_image})
        void onImageClick() {
            showBigImage(pos);
        }

        @OnClick(R.id.message_text)
        void onTextClick() {
            onPlayVoiceClick(messageModel);
        }

        @OnLongClick(R.id.message_text)
        boolean onMessageLongClick() {
            String text = messageContent.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                Utils.copyText(mContext, text);
            }
            return true;
        }

    }

    /**
     * Releases any earlier player first, so only one clip plays at a time. Preparation runs
     * asynchronously and playback starts in onPrepared. On completion the player is released and
     * the field cleared. Exceptions from setting up the source are caught and logged.
     */
    private void playVoice(String path) {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    mMediaPlayer = null;
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // releases the player.
                    mMediaPlayer = null;
                    return false;
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only voice messages react to a tap; any other type returns at once. A sent clip plays from
     * the local recording while that file exists. Received clips, and sent ones whose file is
     * gone, are downloaded first and played from the cached path on success. Download failures are
     * ignored.
     */
    private void onPlayVoiceClick(final MessageModel model) {
        if (model == null || model.getMessageType() != 3) {
            return;
        }
        if (model.getIsMe() == 1) {
            File file = new File(model.getMessageContent());
            if (file.exists()) {
                playVoice(model.getMessageContent());
            } else {
                FileDownloader.downVoice(model.getImageUrl(), new FileDownloader.OnLoadListener() {
                    @Override
                    public void onLoadSuccess() {
                        playVoice(FileDownloader.getCachedPath(model.getImageUrl()));
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
            }
        } else {
            FileDownloader.downVoice(model.getImageUrl(), new FileDownloader.OnLoadListener() {
                @Override
                public void onLoadSuccess() {
                    playVoice(FileDownloader.getCachedPath(model.getImageUrl()));
                }

                @Override
                public void onLoadFailed() {
                }
            });
        }

    }

    /**
     * Builds a list of every image message in order and finds where the tapped row falls in it. j
     * counts the images before index i, so when i reaches position, j is that row's index in the
     * list. Example: image messages at 1 and 4 with position 4 give pos 1 and a list of two.
     */
    private void showBigImage(int position) {
        ArrayList<String> images = new ArrayList<>();
        int pos = -1;
        for (int i = 0, j = 0; i < mData.size(); i++) {
            if (pos == -1 && i == position)
                pos = j;
            MessageModel messageModel = (MessageModel) mData.get(i);
            if (messageModel.getMessageType() == 2) {
                j++;
                if (messageModel.getIsMe() == 1) {
                    File file = new File(messageModel.getMessageContent());
                    if (file.exists()) {
                        images.add("file://" + file.getAbsolutePath());
                    } else {
                        images.add(messageModel.getImageUrl());
                    }
                } else {
                    images.add(messageModel.getImageUrl());
                }
            }
        }

        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra("image_urls", images);
        // pos stays -1 when position is not inside the list.
        intent.putExtra("image_index", pos);
        mContext.startActivity(intent);
    }

    /**
     * Sets the profile id that one-to-one received-row avatar taps open.
     */
    public void setUserId(int id) {
        userId = id;
    }

}
