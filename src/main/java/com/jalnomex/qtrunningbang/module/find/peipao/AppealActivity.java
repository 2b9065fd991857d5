/*
 * Shows the appeal screen: a title bar with its right-hand text removed, an add-image area and a
 * submit button, all handled by one click listener. getContentViewId names the layout, and init
 * wires the listeners after the base class's own init. A click on back closes the screen, and the
 * two other controls only show a short toast.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;

public class AppealActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.id_linear_image)
    LinearLayout id_linear_image;
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    @Bind(R.id.id_text_apply)
    TextView id_text_apply;
    @Bind(R.id.id_edit_content)
    EditText id_edit_content;
    @Bind(R.id.id_text_phone)
    TextView id_text_phone;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initViews();
    }
    private void initViews(){
        back.setOnClickListener(this);
        tvTitle.setText("申诉");
        // GONE takes the view out of the layout entirely, so it also gives up its space in the
        // title bar.
        tvRight.setVisibility(View.GONE);
        id_linear_image.setOnClickListener(this);
        id_text_apply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in initViews reach this switch; any other id
        // falls through with no effect.
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.id_linear_image:
                Toast.makeText(this,"添加图片",Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_text_apply:
                Toast.makeText(this,"提交申诉",Toast.LENGTH_SHORT).show();;
                break;
        }
    }
}
