/*
 * Shows a rules page in a WebView under a title bar whose right-hand text is hidden. init
 * registers the screen with ComponentsManager, makes the back arrow finish the screen, sets the
 * title, and then loads a fixed page into the WebView with JavaScript on. Links tapped inside the
 * page open in the same WebView. The hardware back key steps back through that page history before
 * it leaves the screen.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 活动规则
 */
public class ServerActivityStateActivity extends BaseActivity{

    @Bind(R.id.back)                ImageView back;                    //返回
    @Bind(R.id.tvTitle)             TextView tvTitle;                  //标题文字
    @Bind(R.id.tvRight)             TextView tvRight;                  //右侧文字

    @Bind(R.id.id_webview)          WebView id_webview;                  //规则

    private String url = "http://static.example/instructions.html";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void showServerActivityStateActivity(Context context, int userId) {
        Intent intent = new Intent(context, ServerActivityStateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_server_activity_state;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initWebView();

    }

    /**
     * 初始化控件
     */
    private void initViews() {

        tvRight.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(getString(R.string.servece_activity_explain));
    }


    /**
     * 初始化webView
     */
    private void initWebView(){
        // 打开页面时， 自适应屏幕
        id_webview.getSettings().setJavaScriptEnabled(true);
        id_webview.loadUrl(url);

        // These settings fit the page to the screen width, lay text out in a single column and
        // allow zooming.
        id_webview.getSettings().setLoadWithOverviewMode(true);
        id_webview.getSettings().setUseWideViewPort(true);
        id_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        id_webview.getSettings().setSupportZoom(true);

        id_webview.setWebViewClient(new MyWebViewClient());
    }


    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves to the previous page only when the WebView has history. Otherwise the key
        // goes to the superclass handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && id_webview.canGoBack()) {
            id_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
