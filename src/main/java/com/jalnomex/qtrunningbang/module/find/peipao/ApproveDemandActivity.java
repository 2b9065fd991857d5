/*
 * Shows a static screen titled with the trainer certification requirements. getContentViewId
 * supplies the layout, and init registers the activity with ComponentsManager and then sets up the
 * title bar. The back arrow has its own anonymous listener that finishes the activity, and nothing
 * else on the screen is interactive here.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 认证要求的Activity
 */
public class ApproveDemandActivity extends BaseActivity{

    /**
     * The new-task flag lets callers start this screen from a context that is not an Activity.
     */
    public static void showApproveDemandActivity(Context context,int userId){
        Intent intent = new Intent(context,ApproveDemandActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Bind(R.id.back)
    ImageView  back;
    @Bind(R.id.tvTitle)
    TextView   tvTitle;
    @Bind(R.id.tvRight)
    TextView   tvRight;

    @Override
    protected int getContentViewId(){
        return R.layout.activity_approve_demand;
    }

    @Override
    protected void init(Bundle savedInstanceState){
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * Runs after binding, because it dereferences the bound title bar views.
     */
    private void initViews(){
        tvRight.setVisibility(View.GONE);
        // Only the back arrow gets a listener here, so this activity does not need to implement
        // OnClickListener.
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                finish();
            }
        });
        tvTitle.setText("陪跑师认证要求");
    }
}
