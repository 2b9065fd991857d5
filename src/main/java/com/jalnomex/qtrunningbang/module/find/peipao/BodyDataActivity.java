/*
 * Collects age, height and wight as text and hands them back to the calling activity as a result.
 * init registers the activity with ComponentsManager and wires the back icon and the right-hand
 * title button. onClick then checks the three fields in order and either shows a prompt or packs
 * them into an Intent. The result code tells the caller how the screen closed: 4 with the extras
 * after the done button, 100 from the back icon and 101 from the hardware back key.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;

public class BodyDataActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_edit_age)
    EditText id_edit_age;
    @Bind(R.id.id_edit_height)
    EditText id_edit_height;
    @Bind(R.id.id_edit_wight)
    EditText id_edit_wight;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_body_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvRight.setText("完成");
        tvTitle.setText("身体数据");
        tvRight.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                setResult(100);
                finish();
                break;
            case R.id.tvRight:
                // Each check breaks out of the switch at the first empty field, so only one prompt
                // shows and the screen stays open. For example, with age filled and height empty
                // it prompts for height. Text made only of spaces counts as filled, since isEmpty
                // checks length only.
                if (TextUtils.isEmpty(id_edit_age.getText().toString())) {
                    Toaster.showShort(BodyDataActivity.this, "请输入您的年龄");
                    break;
                }
                if (TextUtils.isEmpty(id_edit_height.getText().toString())) {
                    Toaster.showShort(BodyDataActivity.this, "请输入您的身高");
                    break;
                }
                if (TextUtils.isEmpty(id_edit_wight.getText().toString())) {
                    Toaster.showShort(BodyDataActivity.this, "请输入您的体重");
                    break;
                }
                Intent intent = new Intent();
                // Values go out as raw strings under the keys age, height and wight, with no
                // number parsing here.
                intent.putExtra("age", id_edit_age.getText().toString());
                intent.putExtra("height", id_edit_height.getText().toString());
                intent.putExtra("wight", id_edit_wight.getText().toString());
                setResult(4, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits this to the first key-down event, so holding the key does not
        // set the result again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            setResult(101);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
