/*
 * Edits a club notice text. The launcher passes the current text, and init fills the EditText with
 * it. A TextWatcher caps the length at TOTAL_TEXT_COUNT and keeps the remaining-count label
 * current. The done button posts the final text on the default EventBus before closing; back
 * closes without posting, and the clear button empties the field.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

import de.greenrobot.event.EventBus;

public class SportsClubNoticeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Maximum length in characters; also the counter's starting and total value.
     */
    private static final int TOTAL_TEXT_COUNT = 734;

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_edit_content)
    EditText id_edit_content;
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    @Bind(R.id.id_relative_delete)
    RelativeLayout id_relative_delete;

    public static void showSportsClubNoticeActivity(Context context, String text) {
        Intent intent = new Intent(context, SportsClubNoticeActivity.class);
        intent.putExtra("text", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sports_club_notice;
    }

    @Override
    protected void init(Bundle savedInstance) {
        super.init(savedInstance);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        // Set after initViews so the watcher already exists and recomputes the counter for the
        // passed text; a null extra shows an empty field with the full 734 remaining.
        id_edit_content.setText(getIntent().getStringExtra("text"));
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("俱乐部公告");
        tvRight.setText("完成");
        tvRight.setOnClickListener(this);
        id_relative_delete.setOnClickListener(this);
        id_text_number.setText(String.format(getString(R.string.group_name_count), TOTAL_TEXT_COUNT, TOTAL_TEXT_COUNT));
        id_edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > TOTAL_TEXT_COUNT) {
                    // Dropping one character calls setText, which fires this watcher again, so an
                    // over-long paste is trimmed one character per pass. For example, 736
                    // characters become 735, then 734, where the else branch shows 0 remaining.
                    id_edit_content.setText(s.subSequence(0, s.length() - 1));
                    // By now the text is back at 734 characters, so this index is the end of the
                    // text.
                    id_edit_content.setSelection(TOTAL_TEXT_COUNT);
                } else {
                    id_text_number.setText(String.format(getString(R.string.group_name_count), TOTAL_TEXT_COUNT - s.length(), TOTAL_TEXT_COUNT));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                // Any EventBus subscriber for String events receives the text.
                EventBus.getDefault().post(id_edit_content.getText().toString());
                finish();
                break;
            case R.id.id_relative_delete:
                // Clearing also fires the watcher, which resets the counter to 734 remaining.
                id_edit_content.setText(null);
                break;
            default:
                break;
        }
    }
}
