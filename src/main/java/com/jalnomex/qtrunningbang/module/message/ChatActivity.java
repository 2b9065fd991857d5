/*
 * Runs a one-to-one, group or club chat screen. Each static chat entry point finishes the latest
 * open instance, then launches with the peer's id, name and avatar. init binds settings, starts a
 * friendship check for numeric ids and calls loadMessage. refresh reloads the newest messages from
 * MessageHelper on a background task and resets the adapter, while loadMore puts older pages in
 * front on pull-to-refresh. Text, images and voice go out through IMManager. EventBus events,
 * received between onResume and onPause, trigger refresh or mark the group dismissed, and static
 * fields let other code query the latest instance.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.config.AppConstants;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;
import com.jalnomex.qtrunningbang.model.message.ContactModel;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.model.message.MessageModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubDetailsActivity;
import com.jalnomex.qtrunningbang.module.message.adapter.ChatAdapter;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.helper.MessageHelper;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {

    /**
     * These request codes are told apart in onActivityResult. CHAT_ACTIVITY_REQUEST is public
     * because chat(Activity, ChatRoomModel) starts this screen for a result under that code.
     */
    private static final int SELECT_PICTURE_REQUEST = 1002;
    private static final int CAMERA_REQUEST = 1003;
    public static final int CHAT_ACTIVITY_REQUEST = 1001;

    private IMManager mIMManager;
    /**
     * True until the first onResume. That resume skips refresh because init has already started
     * loadMessage.
     */
    private boolean mIsFirst = true;
    /**
     * Static, so isFront can report it without an instance. onResume sets it and onPause clears
     * it.
     */
    private static boolean mIsInFront;
    private Location mLocation;
    private String mAvatar;
    private EventBus mEventBus;
    /**
     * Static, so getRoomId can return the current peer id. Each new instance's init overwrites it.
     */
    private static String mOtherId;
    private String mOtherAvatar;
    private String mOtherName;
    private ECVoiceMessageBody mVoiceBody;
    private File mCameraFile;
    /**
     * Null until the first refresh completes. refresh and loadMore replace this reference rather
     * than adding to the old list, and loadMore puts the older page in front.
     */
    private List<MessageModel> mMessages;
    private PageLoadingView mPageLoadingView;
    /**
     * Set by onEvent from a String event. It decides how refresh sizes its query.
     */
    private String mMessageFlag;
    /**
     * How many messages refresh asks for, starting at offset 0. init seeds it from the unread
     * count, and refresh recomputes it on each run.
     */
    private int mMessageLoadSize;
    private boolean mIsRecording;
    private long mRecordingStartTime;
    private ChatAdapter mAdapter;
    private File mVoiceFile;
    private MessageHelper mMessageHelper;
    private ChatRoomModel mChatRoomModel;
    private ChatRoomHelper mChatRoomHelper;

    /**
     * Full open height of the add panel in pixels. getAddLayoutHeight computes it once, in init.
     */
    private int mAddLayoutHeight;
    private Handler mHandler = new Handler();
    private int mGroupId;
    boolean isFriend = false;
    private boolean mIsGroup;
    private boolean mIsClub;
    /**
     * The most recently created instance. The static methods use it to finish or query the open
     * chat.
     */
    private static ChatActivity mThis;
    /**
     * Set by the dismissGroup event. Afterwards voice, the add panel and typed text are refused
     * with a toast.
     */
    private boolean mIsGroupDismissed;

    @Bind({R.id.title})
    TextView mTitle;

    @Bind({R.id.input})
    EditText mInput;

    @Bind({R.id.recycler_view})
    ElasticRecyclerView mRecyclerView;

    @Bind({R.id.add_layout})
    LinearLayout mAddLayout;

    @Bind({R.id.add_picture})
    TextView mAddPicture;

    @Bind({R.id.voice_touch})
    View mVoiceTouch;

    @Bind({R.id.voice})
    ImageView mVoice;

    @Bind({R.id.send})
    View mSend;

    @Bind({R.id.voice_mask})
    View mVoiceMask;

    @Bind({R.id.voice_icon})
    TextView mVoiceIcon;

    @Bind({R.id.voice_sec})
    TextView mVoiceSec;

    @Bind({R.id.add})
    View mAdd;
    @Bind(R.id.info)
    ImageView info;

    private boolean mVoiceCancel;

    /**
     * On finger down, closes the add panel and the keyboard. It returns false so the list still
     * receives the touch and can scroll or pull to refresh.
     */
    @OnTouch({R.id.recycler_view})
    boolean onRecyclerViewTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideAddLayout();
            Utils.hideSoftInput(ChatActivity.this);
        }

        return false;
    }

    /**
     * Implements press-and-hold voice recording. Down starts recording into a new file, moving
     * more than 200 px above the view arms cancel, and up stops the recording. It returns true so
     * the view keeps getting the move and up events.
     */
    @OnTouch({R.id.voice_touch})
    boolean onVoiceTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ignores a second down while a recording is still running.
            if (!mIsRecording) {
                mVoiceMask.setVisibility(View.VISIBLE);

                mIsRecording = true;
                mVoiceCancel = false;
                mRecordingStartTime = System.currentTimeMillis();
                mVoiceFile = getVoiceFile();
                mVoiceSec.setText("0\"");
                // recordVoice returns the message body that is sent once recording stops. The
                // listener below updates the seconds counter and the level icon while recording.
                mVoiceBody = mIMManager.recordVoice(mVoiceFile, new ECChatManager.OnRecordTimeoutListener() {
                    @Override
                    public void onRecordingTimeOut(long l) {

                    }

                    @Override
                    public void onRecordingAmplitude(double v) {
                        // Elapsed whole seconds since the start; for example, 12,345 ms shows as
                        // 12".
                        String sec = (System.currentTimeMillis() - mRecordingStartTime) / 1000 + "\"";
                        mVoiceSec.setText(sec);
                        if (!mVoiceCancel) {
                            // The amplitude picks one of five icons in bands of 20: below 20, 20
                            // to under 40, 40 to under 60, 60 to under 80, and 80 up. For example,
                            // 45 shows voice_icon2. This is skipped while cancel is armed, so the
                            // cancel icon stays visible.
                            if (v < 20) {
                                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_icon, 0, 0);
                            } else if (v >= 20 && v < 40) {
                                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_icon1, 0, 0);
                            } else if (v >= 40 && v < 60) {
                                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_icon2, 0, 0);
                            } else if (v >= 60 && v < 80) {
                                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_icon3, 0, 0);
                            } else if (v >= 80) {
                                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_icon4, 0, 0);
                            }
                        }

                        // Stops the recording by itself once 59,000 ms have passed. Clearing
                        // mIsRecording makes the later up event skip its own stop.
                        if (System.currentTimeMillis() - mRecordingStartTime >= 59000) {
                            mVoiceMask.setVisibility(View.GONE);

                            mIsRecording = false;
                            mIMManager.stopRecording(new ECChatManager.OnStopVoiceRecordingListener() {
                                @Override
                                public void onRecordingComplete() {
                                    if (mVoiceCancel) {
                                        mVoiceFile.delete();
                                    } else {
                                        // Duration is whole seconds up to completion: the elapsed
                                        // millis are cast to int and then divided by 1000, so
                                        // 7,900 ms gives 7.
                                        mVoiceBody.setDuration((int) (System.currentTimeMillis() - mRecordingStartTime) / 1000);
                                        mIMManager.sendVoice(mOtherId, mOtherName, mVoiceBody, mAvatar, mOtherAvatar, mLocation, mGroupId, mIsClub);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The mask hides on every release, even when the 59-second limit has already ended the
            // recording.
            mVoiceMask.setVisibility(View.GONE);
            if (mIsRecording) {
                mIsRecording = false;
                mIMManager.stopRecording(new ECChatManager.OnStopVoiceRecordingListener() {
                    @Override
                    public void onRecordingComplete() {
                        // A clip released while cancel is armed has its file deleted instead of
                        // being sent.
                        if (mVoiceCancel) {
                            mVoiceFile.delete();
                        } else {
                            mVoiceBody.setDuration((int) (System.currentTimeMillis() - mRecordingStartTime) / 1000);
                            mIMManager.sendVoice(mOtherId, mOtherName, mVoiceBody, mAvatar, mOtherAvatar, mLocation, mGroupId, mIsClub);
                        }
                    }
                });
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // getY is relative to the touched view, so a negative value means the finger is above
            // it. More than 200 px up arms cancel, and sliding back down clears it.
            if (event.getY() < -200) {
                mVoiceCancel = true;
                mVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.voice_cancel, 0, 0);
                mVoiceIcon.setText(R.string.noose_touch_cancel);
                mVoiceIcon.setTextColor(Color.RED);
            } else {
                mVoiceCancel = false;
                mVoiceIcon.setText(R.string.swipe_up_cancel);
                mVoiceIcon.setTextColor(Color.WHITE);
            }
        }


        return true;
    }

    /**
     * Toggles between typing and hold-to-talk. It is allowed only when isFriend, mIsClub or
     * mIsGroup is true; otherwise it shows a toast. Voice mode hides the input, shows the hold
     * area and switches the button to the text icon, and the reverse restores the input with
     * focus.
     */
    @OnClick({R.id.voice})
    void onVoiceClick() {
        if (mIsGroupDismissed) {
            Toast.makeText(ChatActivity.this, "群组已解散！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFriend || mIsClub || mIsGroup) {
            hideAddLayout();
            if (mInput.getVisibility() == View.VISIBLE) {
                mInput.setVisibility(View.GONE);
                mVoiceTouch.setVisibility(View.VISIBLE);
                mVoice.setImageResource(R.drawable.text);
                Utils.hideSoftInput(ChatActivity.this);
            } else {
                mInput.setVisibility(View.VISIBLE);
                mInput.requestFocus();
                mVoiceTouch.setVisibility(View.GONE);
                mVoice.setImageResource(R.drawable.news_btn_voice);
            }
        } else {
            Toast.makeText(ChatActivity.this, "还未互相关注，请先互相关注！", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    /**
     * Opens an image picker. The chosen image comes back in onActivityResult under
     * SELECT_PICTURE_REQUEST.
     */
    @OnClick({R.id.add_picture})
    void onAddPictureClick() {
        Intent photoPicker = new Intent(Intent.ACTION_PICK);
        photoPicker.setType("image/*");
        startActivityForResult(photoPicker, SELECT_PICTURE_REQUEST);
    }

    /**
     * Starts the camera writing into a fresh file kept in mCameraFile. Nothing happens when no
     * file can be made, for example when external storage is not mounted.
     */
    @OnClick({R.id.camera})
    void onCameraClick() {
        Uri imageUri = getCameraImageFileUri();
        if (imageUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    @OnClick({R.id.back})
    void onBackClick() {
        finish();
    }

    /**
     * The club check comes first, so a club chat opens club details even if its id also sets
     * mIsGroup.
     */
    @OnClick({R.id.info})
    void onInfoClick() {
        if (mIsClub) {
            SportsClubDetailsActivity.showSportsClubDetailsActivity(this, mGroupId);
        } else if (mIsGroup) {
            GroupDetailActivity.show(this, mGroupId);
        }
    }

    /**
     * Closes the add panel and scrolls to the last message after 200 ms.
     */
    @OnClick({R.id.input})
    void onInputClick() {
        hideAddLayout();
        scrollToBottom(true);
    }

    /**
     * Toggles the add panel by its current height, where any positive height counts as open.
     * Opening the panel also hides the keyboard.
     */
    @OnClick({R.id.add})
    void onAddClick() {
        if (mIsGroupDismissed) {
            Toast.makeText(ChatActivity.this, "群组已解散！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mAddLayout.getLayoutParams().height > 0) {
            hideAddLayout();
        } else {
            showAddLayout();
            Utils.hideSoftInput(ChatActivity.this);
        }
    }

    /**
     * Clearing the input before sending also fires the text watcher, which swaps the send button
     * back to the voice button. Empty input sends nothing.
     */
    @OnClick({R.id.send})
    void onSendClick() {
        String text = mInput.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            mInput.setText(null);
            mIMManager.sendText(mOtherId, mOtherName, text, mAvatar, mOtherAvatar, mLocation, mGroupId, mIsClub);
        }
    }

    /**
     * Opens a club chat. The club's IM code becomes the peer id, the club id becomes group_id, and
     * REFRESH_HISTORY makes the first refresh also load an older page. Any open instance is
     * finished first.
     */
    public static void chat(Context context, ClubDetailModel clubModel) {
        if (null != mThis) {
            if (!mThis.isFinished()) {
                mThis.finish();
            }
        }

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("other_id", clubModel.getYtx_code());
        intent.putExtra("other_name", clubModel.getClub_name());
        intent.putExtra("other_avatar", clubModel.getClub_img_url());
        intent.putExtra("group_id", clubModel.getId());
        intent.putExtra("is_club", true);
        intent.putExtra(REFRESH_HISTORY,REFRESH_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Opens a group chat like the club version but without is_club, so mIsClub stays false.
     */
    public static void chat(Context context, GroupModel groupModel) {
        if (null != mThis) {
            if (!mThis.isFinished()) {
                mThis.finish();
            }
        }

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("other_id", groupModel.getGroup_code());
        intent.putExtra("other_name", groupModel.getGroup_name());
        intent.putExtra("other_avatar", groupModel.getPic_url());
        intent.putExtra("group_id", groupModel.getId());
        intent.putExtra(REFRESH_HISTORY,REFRESH_HISTORY);
        context.startActivity(intent);
    }

    /**
     * Opens a one-to-one chat. The contact's numeric id as text becomes the peer id, which makes
     * init run the friendship check. group_id is absent, so it reads as 0.
     */
    public static void chat(Context context, ContactModel contact) {
        if (null != mThis) {
            if (!mThis.isFinished()) {
                mThis.finish();
            }
        }

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("other_id", String.valueOf(contact.getId()));
        intent.putExtra("other_name", contact.getNick_name());
        intent.putExtra("other_avatar", contact.getHeadUrl());
        intent.putExtra(REFRESH_HISTORY,REFRESH_HISTORY);

        context.startActivity(intent);
    }

    /**
     * Opens from the chat list, passing the unread count so init can size the first load, and
     * starts for a result under CHAT_ACTIVITY_REQUEST. REFRESH_HISTORY is not passed, so no older
     * page loads at start.
     */
    public static void chat(Activity activity, ChatRoomModel chatRoom) {
        if (null != mThis) {
            if (!mThis.isFinished()) {
                mThis.finish();
            }
        }

        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("other_id", chatRoom.getRoomId());
        intent.putExtra("other_name", chatRoom.getName());
        intent.putExtra("unread_count", chatRoom.getUnreadCount());
        intent.putExtra("is_from_chat_room", true);
        intent.putExtra("other_avatar", chatRoom.getAvatar());
        intent.putExtra("group_id", chatRoom.getGroupId());
        intent.putExtra("is_club", chatRoom.isClub());
        activity.startActivityForResult(intent, CHAT_ACTIVITY_REQUEST);
    }


    public static boolean isFront() {
        return mIsInFront;
    }

    public static String getRoomId() {
        return mOtherId;
    }

    /**
     * Reads the list of the latest instance; mThis must already have been set by init.
     */
    public static boolean isAtBottom() {
        return mThis.mRecyclerView.isAtBottom();
    }

    /**
     * Finishes the latest instance if it is still open; mThis keeps its reference either way.
     */
    public static void finishBefore() {
        if (null != mThis) {
            if (!mThis.isFinished()) {
                mThis.finish();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Restores the camera file path saved in onSaveInstanceState. A CAMERA_REQUEST result
        // arriving after the activity is recreated can then still find the photo.
        if (savedInstanceState != null && savedInstanceState.getString("camera_file") != null) {
            mCameraFile = new File(savedInstanceState.getString("camera_file"));
        }

        ComponentsManager.getComponentManager().pushComponent(this);

        int uid = AuthManager.getUid(this);

        mIMManager = IMManager.getInstance(this, uid);

        mLocation = MyLocationManager.getInstance().getCurrentLocation();

        mAvatar = AuthManager.getAvatar(this);

        mMessageHelper = MessageHelper.getInstance(this, uid);
        mChatRoomHelper = ChatRoomHelper.getInstance(this, uid);

        mEventBus = EventBus.getDefault();

        mRecyclerView.setCanRefresh(true);

        mAddLayoutHeight = getAddLayoutHeight();

        // From here on, the static methods see this instance.
        mThis = this;

        // Starts the add panel at zero height. showAddLayout and hideAddLayout animate between 0
        // and mAddLayoutHeight.
        RelativeLayout.LayoutParams mAddLayoutParams = (RelativeLayout.LayoutParams)mAddLayout.getLayoutParams();
        mAddLayoutParams.height=0;

        // Pulling down at the top of the list loads older messages.
        mRecyclerView.setOnRefreshListener(new ElasticRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMore();
            }
        });

        Intent intent = getIntent();

        // Only the club, group and contact launchers pass REFRESH_HISTORY; for other launches this
        // is null.
        specialFresh = intent.getStringExtra(REFRESH_HISTORY);

        mOtherId = intent.getStringExtra("other_id");
        mOtherAvatar = intent.getStringExtra("other_avatar");
        mOtherName = intent.getStringExtra("other_name");

        boolean isFromChatRoom = intent.getBooleanExtra("is_from_chat_room", false);
        int unreadCount = intent.getIntExtra("unread_count", 0);

        mGroupId = intent.getIntExtra("group_id", 0);

        mIsClub = intent.getBooleanExtra("is_club", false);

        // Chat-list launches load at least 10 messages, or all unread ones if there are more: 3
        // unread loads 10, and 25 loads 25. Other launches leave mMessageLoadSize at 0 here.
        if (isFromChatRoom) {
            if (unreadCount <= 10) {
                unreadCount = 10;
            }
            mMessageLoadSize = unreadCount;
        }

        mChatRoomModel = new ChatRoomModel();
        mChatRoomModel.setRoomId(mOtherId);

        Resources resources = getResources();
        // The title's width leaves room for an icon, an icon margin and a text margin on each
        // side.
        mTitle.setMaxWidth(Utils.getScreenWidth(this) - resources.getDimensionPixelSize(R.dimen.title_bar_icon_size) * 2
                - resources.getDimensionPixelSize(R.dimen.title_bar_icon_margin) * 2
                - resources.getDimensionPixelSize(R.dimen.title_bar_text_margin) * 2
        );
        mTitle.setText(mOtherName);

        // An id starting with G or g marks a group. This also decides whether the info button
        // stays visible.
        mIsGroup = mOtherId.toUpperCase().startsWith("G");

        mAdapter = new ChatAdapter(this, mOtherAvatar, mRecyclerView, mIsGroup);

        // A numeric id is treated as a user id. The adapter receives it and the server is asked
        // whether the two users are friends. isFriend stays false until a reply parses correctly.
        if (!TextUtils.isEmpty(mOtherId) && Utils.isNumeric(mOtherId)) {

            mAdapter.setUserId(Integer.parseInt(mOtherId));

            WebService.getInstance(this).queryUserWhetherFriendsRelationship(AuthManager.getUid(ChatActivity.this),Integer.parseInt(mOtherId),
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            // Lets WebService skip this callback once the activity has finished.
                            return isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            try {
                                JSONObject jsonObject = new JSONObject(((String)model));
                                isFriend = jsonObject.getBoolean("friend_relationship");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        mRecyclerView.setAdapter(mAdapter);

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In a dismissed group, any typed text is wiped at once with a toast. Otherwise
                // the send button shows only while there is text, and the voice button only while
                // there is none.
                if (!TextUtils.isEmpty(mInput.getText()) && mIsGroupDismissed){
                    mInput.setText(null);
                    Toast.makeText(ChatActivity.this, "群组已解散！", Toast.LENGTH_SHORT).show();
                }else{
                    if (TextUtils.isEmpty(mInput.getText())) {
                        mVoice.setVisibility(View.VISIBLE);
                        mSend.setVisibility(View.GONE);
                    } else {
                        mVoice.setVisibility(View.GONE);
                        mSend.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        if (!mIsGroup) {
            info.setVisibility(View.GONE);
        }

        loadMessage();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chat_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Events are delivered only between here and onPause; anything posted while paused is not
        // received.
        mEventBus.register(this);
        mIsInFront = true;

        //清除通知栏
        IMManager.getInstance(this, AuthManager.getUid(this)).hideNotification();

        // The first resume skips this because init already called loadMessage. Later resumes
        // reload to pick up messages that arrived while the screen was away.
        if (!mIsFirst) {
            refresh();
        }

        mIsFirst = false;

    }

    @Override
    protected void onPause() {
        super.onPause();

        mEventBus.unregister(this);
        hideAddLayout();
        Utils.hideSoftInput(ChatActivity.this);
        mIsInFront = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("camera_file", mCameraFile.getAbsolutePath());
        }
    }

    /**
     * Both branches shrink the image with processImg before sending it. A result other than
     * RESULT_OK sends nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE_REQUEST) {
                if (data != null) {
                    Uri uri = data.getData();
                    String path = processImg(getPath(uri));
                    if (!TextUtils.isEmpty(path)) {
                        mIMManager.sendImage(mOtherId, mOtherName, path, mAvatar, mOtherAvatar, mLocation, mGroupId, mIsClub);
                        hideAddLayout();
                    }
                }
            } else if (requestCode == CAMERA_REQUEST) {
                // The camera wrote its photo to mCameraFile. processImg copies it into a new
                // compressed file, and the original is deleted afterwards.
                String path = processImg(mCameraFile.getAbsolutePath());
                if (!TextUtils.isEmpty(path)) {
                    mIMManager.sendImage(mOtherId, mOtherName, path, mAvatar, mOtherAvatar, mLocation, mGroupId, mIsClub);
                    hideAddLayout();
                }
                mCameraFile.delete();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // hideAddLayout returns true when it closed the panel. Back therefore closes an open panel
        // first and only leaves the screen on the next press.
        if (!hideAddLayout()) {
            super.onBackPressed();
        }
    }

    /**
     * EventBus calls this for every event posted while the activity is registered. "dismissGroup"
     * marks the group dismissed and does not refresh. Any other String becomes mMessageFlag, any
     * other object clears the flag, and then refresh runs; for example, SEND_MESSAGE makes it load
     * one more message than is shown.
     */
    public void onEvent(Object o) {
        if ("dismissGroup".equals(o)){
            mIsGroupDismissed = true;
        }else{
            if (o instanceof String) {
                mMessageFlag = (String) o;
            } else {
                mMessageFlag = null;
            }
            refresh();
        }

    }

    /**
     * Dimensions are unknown before capture, so the file name carries 0x0.
     */
    private Uri getCameraImageFileUri() {
        mCameraFile = getImageFile(0, 0);
        if (mCameraFile != null) {
            return Uri.fromFile(mCameraFile);
        }
        return null;
    }

    /**
     * Decodes only the bounds first, which reads the width without loading pixels. Images up to
     * 1080 px wide load at full size. The bitmap is then written as JPEG at quality 100 to a new
     * file named with its size, and that file's path is returned. If no bitmap or no file results,
     * the input path is returned instead.
     */
    private String processImg(String path) {
        //压缩大图
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        Bitmap bitmap = null;
        if (options.outWidth > 1080) {
            int n = 1;
            int width = options.outWidth;
            // Counts one more than the halvings needed to reach 1080 or less, then samples by 2^n.
            // For a width of 4000: 4000 becomes 2000 with n=2, and 1000 is not over 1080, so
            // inSampleSize is 4 and the image decodes 1000 wide. A width of 1500 gives n=1,
            // inSampleSize 2 and a 750-wide image.
            while (width / 2 > 1080) {
                width = width / 2;
                n++;
            }

            options = new BitmapFactory.Options();
            options.inSampleSize = (int) Math.pow(2d, n);

            bitmap = BitmapFactory.decodeFile(path, options);
        } else {
            bitmap = BitmapFactory.decodeFile(path);
        }

        if (bitmap != null) {
            File imgFile = getImageFile(bitmap.getWidth(), bitmap.getHeight());
            if (imgFile != null) {
                try {
                    FileOutputStream out = new FileOutputStream(imgFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        out.close();
                    }
                } catch (Exception e) {
                    // If the write fails, the uncompressed input path is returned.
                    return path;
                }
                path = imgFile.getAbsolutePath();
            }
        }

        return path;
    }

    /**
     * Returns null when external storage is not mounted or the folder cannot be created. Names
     * look like IMG_<yyyyMMdd_HHmmss>_640x480_.jpg, with the timestamp to the second.
     */
    private File getImageFile(int width, int height) {
        File mediaStorageDir = null;
        File mediaFile = null;
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/benpaobang/");

            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + "_" + width + "x" + height + "_" + ".jpg");
        }
        return mediaFile;
    }

    /**
     * Creates the file under AppConstants.VOICE_PATH, named VOICE_ plus a per-second timestamp
     * with no extension. It returns null in the same cases as getImageFile.
     */
    private File getVoiceFile() {
        File mediaStorageDir = null;
        File mediaFile = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(AppConstants.VOICE_PATH);

            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VOICE_" + timeStamp);
        }
        return mediaFile;
    }

    /**
     * Resolves a picked image's file path through the DATA column. It returns null when the query
     * gives no cursor or no rows.
     */
    private String getPath(Uri uri) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }

            cursor.close();
        }

        return path;
    }

    /**
     * The open height is the sum of mAddPicture's top drawable height, the padding above and
     * below, the gap between drawable and text, the text size and 2 dp. The views must already be
     * bound, because it reads mAddPicture's drawable.
     */
    private int getAddLayoutHeight() {
        Resources resources = getResources();
        return mAddPicture.getCompoundDrawables()[1].getIntrinsicHeight() +
                resources.getDimensionPixelSize(R.dimen.add_layout_padding) * 2 +
                resources.getDimensionPixelSize(R.dimen.add_layout_drawable_padding) +
                resources.getDimensionPixelSize(R.dimen.add_layout_text_size) +
                Utils.dipToPixels(this, 2);
    }

    /**
     * Acts only when the panel is fully closed or fully open. It animates the height from 0 to
     * full over 200 ms and scrolls to the bottom on each frame so the last message stays above the
     * panel. It also turns the add button 45 degrees.
     */
    private void showAddLayout() {
        int height = mAddLayout.getLayoutParams().height;
        if (height <= 0 || height >= mAddLayoutHeight) {
            ValueAnimator valueAnimator = ValueAnimator
                    .ofInt(0, mAddLayoutHeight)
                    .setDuration(200);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    RelativeLayout.LayoutParams mAddLayoutParams = (RelativeLayout.LayoutParams)mAddLayout.getLayoutParams();
                    mAddLayoutParams.height = (int) animation.getAnimatedValue();
                    mAddLayout.setLayoutParams(mAddLayoutParams);
                    scrollToBottom(false);
                }
            });

            valueAnimator.start();

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mAdd, "rotation", 0, 45);
            objectAnimator.setDuration(200);
            objectAnimator.start();

        }
    }

    /**
     * Acts only when the panel is fully open. It animates the height back to 0 and turns the add
     * button back. It returns whether it acted, which onBackPressed relies on.
     */
    private boolean hideAddLayout() {
        int height = mAddLayout.getLayoutParams().height;
        if (height > 0 && height >= mAddLayoutHeight) {
            ValueAnimator valueAnimator = ValueAnimator
                    .ofInt(mAddLayoutHeight, 0)
                    .setDuration(200);

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RelativeLayout.LayoutParams mAddLayoutParams = (RelativeLayout.LayoutParams)mAddLayout.getLayoutParams();
                    mAddLayoutParams.height = (int) animation.getAnimatedValue();
                    mAddLayout.setLayoutParams(mAddLayoutParams);
                }
            });

            valueAnimator.start();

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mAdd, "rotation", 45, 0);
            objectAnimator.setDuration(200);
            objectAnimator.start();

            return true;
        }
        return false;
    }

    /**
     * Fetches up to 10 messages at offset mMessages.size() in the background and puts them in
     * front of the current list, so mMessages must be non-null. scrollToPosition(pos) lands on the
     * first previously shown message. Fewer than 10 results turns off pull-to-refresh.
     */
    private void loadMore() {
        new AsyncTask<Void, Void, List<MessageModel>>() {
            @Override
            protected List<MessageModel> doInBackground(Void... params) {
                return mMessageHelper.getMessages(mOtherId, mMessages.size(), 10);
            }

            @Override
            protected void onPostExecute(List<MessageModel> messages) {
                super.onPostExecute(messages);

                mRecyclerView.stopRefresh();

                if (messages != null && messages.size() > 0) {
                    int pos = messages.size();
                    RecyclerView.Adapter adapter = mRecyclerView.getAdapter();

                    messages.addAll(mMessages);
                    mMessages = messages;

                    mAdapter.setData(mMessages);
                    adapter.notifyDataSetChanged();
                    mRecyclerView.scrollToPosition(pos);

                    if (pos < 10) {
                        mRecyclerView.setCanRefresh(false);
                    }
                }
            }
        }.execute();
    }

    private void loadMessage() {
        mPageLoadingView = PageLoadingView.show(this);
        refresh();
    }

    /**
     * Holds the REFRESH_HISTORY extra until the first successful refresh consumes it.
     */
    private  String specialFresh =  "";

    private static final String REFRESH_HISTORY = "REFRESH_HISTORY";

    /**
     * Reloads the newest mMessageLoadSize messages from offset 0 and replaces the whole list.
     */
    private void refresh() {
        new AsyncTask<Void, Void, List<MessageModel>>() {
            @Override
            protected List<MessageModel> doInBackground(Void... params) {
                // Without a flag, this room's unread messages are cleared and added to the count;
                // for example, 20 shown plus 2 unread loads 22. On the first run mMessages is
                // null, so the value from init is kept.
                if (mMessageFlag == null) {
                    int unreadCount = mChatRoomHelper.getUnreadCount(mChatRoomModel);
                    if (unreadCount > 0) {
                        mChatRoomHelper.clearUnreadCount(mChatRoomModel);
                    }
                    if (mMessages != null) {
                        mMessageLoadSize = mMessages.size() + unreadCount;
                    }
                }else {
                    // With a flag, SEND_MESSAGE loads one more than is shown, and any other flag
                    // loads the same count. With 20 shown, that is 21 or 20.
                    int shownCount = mMessages != null ? mMessages.size() : mMessageLoadSize;
                    if ("SEND_MESSAGE".equals(mMessageFlag)){
                        mMessageLoadSize = shownCount + 1;
                    }else{
                        mMessageLoadSize = shownCount;
                    }
                }

                return mMessageHelper.getMessages(mOtherId, 0, mMessageLoadSize);
            }

            @Override
            protected void onPostExecute(List<MessageModel> messages) {
                super.onPostExecute(messages);

                // Checked before the data changes, so the list follows new messages only when the
                // user was already at the bottom.
                boolean isAtBottom = mRecyclerView.isAtBottom();

                if (mPageLoadingView != null) {
                    mPageLoadingView.dismiss();
                    mPageLoadingView = null;
                }

                if (messages == null) {
                    Utils.showHintDialog(ChatActivity.this,"-------");
                }else {
                    RecyclerView.Adapter adapter = mRecyclerView.getAdapter();

                    if (mMessageFlag == null) {
                        // On the first load the list jumps straight to the last message, without a
                        // smooth scroll.
                        if (mMessages == null) {
                            mMessages = messages;

                            mAdapter.setData(mMessages);
                            adapter.notifyDataSetChanged();
                            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        } else {
                            mMessages = messages;

                            mAdapter.setData(mMessages);
                            adapter.notifyDataSetChanged();
                            if (isAtBottom) {
                                mRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    } else {
                        mMessages = messages;

                        mAdapter.setData(mMessages);
                        adapter.notifyDataSetChanged();
                        if (isAtBottom) {
                            mRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                        }
                    }

                    // Launches from a contact, group or club carry REFRESH_HISTORY. For them, the
                    // first successful refresh also pulls one older page through loadMore.
                    if (REFRESH_HISTORY.equals(specialFresh)){
                        // Cleared before loadMore runs, so the extra older page loads only once
                        // per launch.
                        specialFresh = null;
                        loadMore();
                    }
                }



            }
        }.execute();
    }

    /**
     * With true, the delay is 200 ms, the same length as the panel animation that onInputClick
     * starts just before this.
     */
    private void scrollToBottom(boolean isDelay) {
        int delay = isDelay ? 200 : 0;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                mRecyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }, delay);
    }
}
