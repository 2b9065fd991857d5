/*
 * Lets the user write a comment on an activity and submit it. init registers the screen with
 * ComponentsManager, reads the activity id from the intent and wires the title bar. The right
 * title-bar button checks the text and only then calls postActivityComment. That method sends the
 * token, the text, the id and a fixed grade through WebService. On success it sets result code 1
 * and closes the screen.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class ActivityCommentActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_edit_content)
    EditText id_edit_content;
    /**
     * Filled from the intent extra named "userId" in init; stays 0 when the extra is absent.
     */
    private int ActivityId = 0;
    /**
     * Grade string sent with every comment; no code here changes it, so each post carries "0.0".
     */
    private String default_grade = "0.0";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_activity_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // The id is read before initViews, so the submit handler already sees it.
        ActivityId = getIntent().getIntExtra("userId", 0);
        initViews();
    }

    //提交活动评论
    private void postActivityComment() {
        // The loading view is held in a final local so the callback can dismiss it in onFinished.
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        // The comment is sent as typed, untrimmed, and the id travels as its decimal string, e.g.
        // 42 becomes "42".
        WebService.getInstance(this).ActivityComment(AuthManager.getToken(this), id_edit_content.getText().toString(), String.valueOf(
                ActivityId), default_grade, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                // Lets WebService ask whether this screen has finished, through the base class
                // isFinished.
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Result code 1 is what the screen that started this one receives through
                // onActivityResult.
                setResult(1);
                finish();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getString(R.string.site_comment));
        tvRight.setText(getString(R.string.commit));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty or only whitespace, such as "   ", trims to "" and brings up
                // the hint dialog instead of a request.
                if (TextUtils.isEmpty(id_edit_content.getText().toString()) || TextUtils.isEmpty(id_edit_content.getText().toString()
                        .trim())) {
                    Utils.showHintDialog(ActivityCommentActivity.this, getString(R.string.comment_content_not_null));
                } else {
                    postActivityComment();
                }
            }
        });
    }
}
