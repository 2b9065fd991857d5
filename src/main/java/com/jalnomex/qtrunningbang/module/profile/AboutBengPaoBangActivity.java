/*
 * Shows the about screen: a title bar with a back button and two tappable rows, all routed through
 * one onClick switch on the view id. getContentViewId names the layout the bound fields come from.
 * init registers the activity with ComponentsManager before wiring the listeners. The version row
 * opens CommonWebViewActivity with a url and a title, and the feedback row opens
 * OpinionBackActivity.
 */
package com.jalnomex.qtrunningbang.module.profile;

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
 *
 * @ClassName: AboutBengPaoBangActivity
 * @Description: 关于跑步邦    version_introduce
 *
 */
public class AboutBengPaoBangActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.version_introduce)
    View version_introduce;

    @Bind(R.id.opinion_back)
    View opinion_back;

    @Override
    protected int getContentViewId() {
        return R.layout.about_benpaobang_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // initView dereferences the bound fields, so it has to run after binding has filled them.
        initView();
    }

    private void initView() {
        back.setOnClickListener(this);
        tvTitle.setText("关于");
        tvRight.setVisibility(View.GONE);
        version_introduce.setOnClickListener(this);
        opinion_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.version_introduce:
                Intent intentWeb = new Intent(AboutBengPaoBangActivity.this, CommonWebViewActivity.class);
                // The page address and title travel as extras under the keys "url" and "title",
                // which the web view screen has to read back under the same names.
                intentWeb.putExtra("url", "http://static.sportsapp.example/version_introduction.html");
                intentWeb.putExtra("title", "版本介绍");
                startActivity(intentWeb);
                break;

            case R.id.opinion_back:
                Intent opinionIntent = new Intent(AboutBengPaoBangActivity.this, OpinionBackActivity.class);
                startActivity(opinionIntent);
                break;
            default:
                break;
        }
    }
}
