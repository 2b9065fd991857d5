/*
 * Shows the refund request screen, which is started through the static launcher. getContentViewId
 * supplies the layout, and init registers the activity with ComponentsManager and then configures
 * the title bar and click targets. Every click listener points back to this activity, so onClick
 * tells the back arrow, the apply button and the cause row apart by view id. Back closes the
 * screen, and the other two only show a short toast.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 申请退款Activity
 */
public class ApplyRefundActivity extends BaseActivity implements View.OnClickListener{

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because Android requires it when startActivity is called from
     * a context that is not an Activity, such as an application context.
     */
    public static void showApplyRefundActivity(Context context,int userId){
        Intent intent = new Intent(context,ApplyRefundActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    @Bind(R.id.back)
    ImageView  back;
    @Bind(R.id.tvTitle)
    TextView   tvTitle;
    @Bind(R.id.tvRight)
    TextView   tvRight;
    @Bind(R.id.id_text_apply)
    TextView   id_text_apply;
    @Bind(R.id.id_edit_content)
    EditText   id_edit_content;
    @Bind(R.id.id_relative_cause)
    RelativeLayout id_relative_cause;
    @Bind(R.id.id_text_money)
    TextView  id_text_money;


    @Override
    protected int getContentViewId(){
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void init(Bundle savedInstanceState){
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * This must run after the bound fields are filled, since each line dereferences a bound view.
     */
    private void initViews(){
        // The right-hand title bar text is hidden because this screen has no action there.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("申请退款");
        // Each view registered here with this activity as listener needs a matching case in
        // onClick, or its clicks do nothing.
        id_text_apply.setOnClickListener(this);
        id_relative_cause.setOnClickListener(this);

    }

    @Override
    public void onClick(View v){
        // Any id not listed falls through the switch with no effect.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.id_text_apply:
                Toast.makeText(this,"申请退款",Toast.LENGTH_SHORT).show();
                break;
            case R.id.id_relative_cause:
                Toast.makeText(this,"退款原因",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
