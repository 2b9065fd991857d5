/*
 * Shows five reminder switches as buttons whose selected state mirrors a stored "true" or "false"
 * string under one key each. On start, initButtonSelect reads each key and sets the matching
 * boolean field and button. A tap on a button flips its field, writes the new value back under the
 * same key, then updates the button, so the field, the stored string and the selected state all
 * change together. The back arrow closes the screen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

/**
 * Function reminders
 *
 */
public class FunctionReminderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The five keys below are public so other code can read the same stored values; each pairs
     * with one boolean field and one button.
     */
    public static final String COMMENT_KEY = "comment_key";
    public  static final String DIANZHAN_KEY = "dianzhan_key";
    public static final String FRIENDS_STATUS_KEY = "friends_status_key";
    public static final String STRENGER_MESSAGE_KEY = "strenger_message_key";
    public static final String GROUP_KEY = "group_key";
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.id_button_comment)
    Button id_button_comment;// 回复, 评论
    @Bind(R.id.id_button_dianzhan)
    Button id_button_dianzhan;// 点赞
    @Bind(R.id.id_button_friends_status)
    Button id_button_friends_status;// 好友状态
    @Bind(R.id.id_button_strenger_message)
    Button id_button_strenger_message;// 陌生留言
    @Bind(R.id.id_button_group)
    Button id_button_group;// 搞笑挑战群

    /**
     * In-memory copies of the stored values; each starts false until initButtonSelect loads it.
     */
    private boolean comment = false;
    private boolean dianzhan = false;
    private boolean friends_status = false;
    private boolean strenger_message = false;
    private boolean group = false;

    @Override
    protected int getContentViewId() {
        return R.layout.function_reminder_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        // Listeners are attached first, then the saved values are loaded and shown on the buttons.
        inintViews();
        initButtonSelect();
    }

    private void inintViews() {
        back.setOnClickListener(this);
        tvTitle.setText("功能提醒");
        tvRight.setVisibility(View.GONE);

        id_button_comment.setOnClickListener(this);
        id_button_dianzhan.setOnClickListener(this);
        id_button_friends_status.setOnClickListener(this);
        id_button_strenger_message.setOnClickListener(this);
        id_button_group.setOnClickListener(this);

    }

    /**
     * The five blocks share one pattern, and in each one both branches end by calling the same
     * setter, so the branch only decides the field value.
     */
    private void initButtonSelect() {
        // Only the exact string "true" turns a reminder on; a null, empty, "false" or any other
        // value turns it off. The lookup runs up to three times for the one key.
        if (Utils.getSharedPreferences(this,COMMENT_KEY) != null&&!Utils.getSharedPreferences(this,COMMENT_KEY).equals("")&&Utils.getSharedPreferences(this,COMMENT_KEY).equals("true")) {
            comment = true;
            setComment();
        } else {
            comment = false;
            setComment();
        }
        // Same test for the like key: a stored "true" selects the button, anything else leaves it
        // unselected.
        if (Utils.getSharedPreferences(this,DIANZHAN_KEY) != null&&!Utils.getSharedPreferences(this,DIANZHAN_KEY).equals("")&&Utils.getSharedPreferences(this,DIANZHAN_KEY).equals("true")) {
            dianzhan = true;
            setDianZan();
        } else {
            dianzhan = false;
            setDianZan();

        }
        if (Utils.getSharedPreferences(this,FRIENDS_STATUS_KEY) != null&&!Utils.getSharedPreferences(this,FRIENDS_STATUS_KEY).equals("")&&Utils.getSharedPreferences(this,FRIENDS_STATUS_KEY).equals("true")) {
            friends_status = true;
            setFriendstatus();
        } else {
            friends_status = false;
            setFriendstatus();
        }
        if (Utils.getSharedPreferences(this,STRENGER_MESSAGE_KEY) != null&&!Utils.getSharedPreferences(this,STRENGER_MESSAGE_KEY).equals("")&&Utils.getSharedPreferences(this,STRENGER_MESSAGE_KEY).equals("true")) {
            strenger_message = true;
            setStrengerMessage();

        } else {
            strenger_message = false;
            setStrengerMessage();

        }
        if (Utils.getSharedPreferences(this,GROUP_KEY) != null&&!Utils.getSharedPreferences(this,GROUP_KEY).equals("")&&Utils.getSharedPreferences(this,GROUP_KEY).equals("true")) {
            group = true;
            setGroup();
        } else {
            group = false;
            setGroup();

        }
    }

    /**
     * Each reminder case works in three steps: invert the field, save it as "true" or "false"
     * under its key, then redraw the button. If the button setter ran before the save, the stored
     * value could differ from what is shown whenever the save failed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_button_comment:
                /**回复评论**/
                comment = comment ? false : true;
                if (comment) {
                    Utils.saveSharedPreferences(this,COMMENT_KEY,"true");
                } else {
                    Utils.saveSharedPreferences(this,COMMENT_KEY,"false");
                }
                setComment();
                break;
            case R.id.id_button_dianzhan:
                /**点赞**/
                dianzhan = dianzhan ? false : true;
                if (dianzhan) {
                    Utils.saveSharedPreferences(this,DIANZHAN_KEY,"true");
                } else {
                    Utils.saveSharedPreferences(this,DIANZHAN_KEY,"false");
                }
                setDianZan();
                break;
            case R.id.id_button_friends_status:
                /*** 好友状态**/
                friends_status = friends_status ? false : true;
                if (friends_status) {
                    Utils.saveSharedPreferences(this,FRIENDS_STATUS_KEY,"true");
                } else {
                    Utils.saveSharedPreferences(this,FRIENDS_STATUS_KEY,"false");
                }
                setFriendstatus();
                break;
            case R.id.id_button_strenger_message:
                /*** 陌生留言***/
                strenger_message = strenger_message ? false : true;
                if (strenger_message) {
                    Utils.saveSharedPreferences(this,STRENGER_MESSAGE_KEY,"true");
                } else {
                    Utils.saveSharedPreferences(this,STRENGER_MESSAGE_KEY,"false");
                }
                setStrengerMessage();
                break;
            case R.id.id_button_group:
                /*** 搞笑挑战群***/
                group = group ? false : true;
                if (group) {
                    Utils.saveSharedPreferences(this,GROUP_KEY,"true");
                } else {
                    Utils.saveSharedPreferences(this,GROUP_KEY,"false");
                }
                setGroup();
                break;
        }
    }

    /**
     * Copies the comment flag onto the button's selected state; the other four setters do the same
     * for their own field and button.
     */
    private void setComment() {
        if (comment) {
            id_button_comment.setSelected(true);
        } else {
            id_button_comment.setSelected(false);
        }
    }

    private void setDianZan() {
        if (dianzhan) {

            id_button_dianzhan.setSelected(true);
        } else {

            id_button_dianzhan.setSelected(false);
        }
    }

    private void setFriendstatus() {
        if (friends_status) {
            id_button_friends_status.setSelected(true);

        } else {
            id_button_friends_status.setSelected(false);
        }

    }

    private void setStrengerMessage() {
        if (strenger_message) {
            id_button_strenger_message.setSelected(true);
        } else {
            id_button_strenger_message.setSelected(false);

        }
    }

    /**
     * Last of the five setters; the group flag decides whether its button is selected.
     */
    private void setGroup() {
        if (group) {
            id_button_group.setSelected(true);
        } else {
            id_button_group.setSelected(false);
        }
    }
}
