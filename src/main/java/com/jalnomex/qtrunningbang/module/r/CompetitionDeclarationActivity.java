/*
 * Lets the user write a pre-race declaration of at most num characters and returns it to the
 * calling activity. textWatcher, attached in initVIews, updates the remaining-count text on every
 * edit and trims input past the limit. Tapping tvRight returns the text under the "content" extra
 * with result code 1; back finishes without setting a result, so Android reports RESULT_CANCELED.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 赛前宣言
 */
public class CompetitionDeclarationActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView  mTvTitle;
    @Bind(R.id.tvRight)
    TextView  mTvRight;

    @Bind(R.id.edit_comment)
    EditText edit_comment;
    @Bind(R.id.text_num)
    TextView text_num;

    /**
     * Limit shared by the counter text and the trimming in the watcher.
     */
    private  int num = 50;

    @Override
    protected int getContentViewId() {
        return R.layout.competition_declaration_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        initVIews();
    }

    private void initVIews() {
        mTvTitle.setText("宣言");
        mTvRight.setOnClickListener(this);
        mBack.setOnClickListener(this);

        edit_comment.addTextChangedListener(textWatcher);
    }

    /**
     * The watcher is created as a field initializer, so it already exists when init calls
     * initVIews to attach it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // temp holds the changed text; afterTextChanged measures the length of temp.
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With 47 characters the counter reads 3; at 51 it briefly reads -1 until the trim
            // re-runs the watcher.
            int number = num - s.length();
            text_num.setText("你还可以输入"+ number +"字");
            selectionStart = edit_comment.getSelectionStart();
            selectionEnd = edit_comment.getSelectionEnd();
            // Past the limit, the excess characters just before the cursor are removed. For example,
            // 51 characters with the cursor at the end delete index 50, leaving 50. setText fires
            // this watcher again with the shortened text.
            if (temp.length() > num) {
                int excess = temp.length() - num;
                // When the cursor sits before the excess count, the cut comes from the end of the
                // text instead. Pasting 5 characters at the start of 48 makes 53 with the cursor
                // at 5: excess is 3, end is 5, and indices 2 to 5 are removed, leaving 50.
                int end = selectionEnd >= excess ? selectionEnd : s.length();
                s.delete(end - excess, end);
                int tempSelection = selectionEnd;
                edit_comment.setText(s);
                edit_comment.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                Intent intent =new Intent();
                intent.putExtra("content", edit_comment.getText().toString());
                // The caller receives result code 1 with the typed text under "content".
                setResult(1, intent);
                finish();
                break;
        }
    }

}
