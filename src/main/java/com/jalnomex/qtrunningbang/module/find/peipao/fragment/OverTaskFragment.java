/*
 * Shows a screen with a profile area of text and image views, an evaluation box, and a counter of
 * characters left under a limit of 300. The annotated fields are filled by
 * OverTaskFragment$$ViewBinder from the same ids. init chains to the base class and then calls
 * initViews, which attaches a text watcher to the evaluation box. After every edit the watcher
 * rewrites the counter from the box's new length.
 */
package com.jalnomex.qtrunningbang.module.find.peipao.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 ** Comment on Over the task page
 */

public class OverTaskFragment extends BaseFragment {
    /**
     * Fields stay non-private because the binder class assigns them directly from the same
     * package.
     */
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    @Bind(R.id.id_edit_evaluate)
    EditText id_edit_evaluate;
    @Bind(R.id.img_dianzan)
    CircleImageView img_dianzan;
    @Bind(R.id.id_image_level)
    ImageView id_image_level;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_text_age)
    TextView id_text_age;
    @Bind(R.id.id_text_coach)
    TextView id_text_coach;
    @Bind(R.id.id_text_height)
    TextView id_text_height;
    @Bind(R.id.id_text_weight)
    TextView id_text_weight;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.over_task_fragment;
    }
    @Override
    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
    }
    /**
     * Reads id_edit_evaluate, so binding has to be done before init reaches this call.
     */
    private void initViews(){
        id_edit_evaluate.addTextChangedListener(new MyEditTextWatcher()); // Listen to the text input

    }
    /**
     * To monitor the number of characters and to the other end number
     */
    class MyEditTextWatcher implements TextWatcher {
        /**
         * The count shown is this value minus the current length, e.g. 42 characters typed shows
         * 258.
         */
        private int charMaxNum = 300;
        private CharSequence temp;// to monitor and change the characters before the characters

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including deletions. The string resource is used as a
            // format pattern with the remaining count passed as a String, so the pattern has to
            // take one string argument.
            id_text_number.setText(String.format(getString(R.string.number_character), String.valueOf(charMaxNum-s.length())));
        }
    }
}
