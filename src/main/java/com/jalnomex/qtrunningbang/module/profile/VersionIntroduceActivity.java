/*
 * Shows a version introduction page in a WebView with JavaScript enabled, loaded from a fixed URL
 * in initViews. The title bar's back icon finishes the activity. The hardware back key first walks
 * back through the WebView's page history and leaves the screen only once no earlier page remains.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class VersionIntroduceActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.version_introduce_details)
    WebView webview;


    @Override
    protected int getContentViewId() {
        return R.layout.version_introduce_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * Runs after binding, since it uses the bound views; it also hides the right-hand title
     * action.
     */
    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("版本介绍");
        tvRight.setVisibility(View.GONE);

        webview.getSettings().setJavaScriptEnabled( true ); //设置WebView属性,能够执行Javascript脚本
        webview.loadUrl("http://static.example/version_introduction.html");
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }

    }

    /**
     * Back is consumed only while the WebView can go back. Any other case is passed to the parent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&webview.canGoBack()) {
                // Consumes the key so the activity stays open while the previous page loads.
                webview.goBack();
                return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
