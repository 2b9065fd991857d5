/*
 * Shows a web page whose address and title arrive as the "url" and "title" extras, with a loading
 * indicator until the page finishes. initViews must run before initWebView because it reads the
 * url that initWebView loads. Links open inside the same WebView. The hardware back key steps back
 * through the WebView's history before it leaves the screen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.view.PageLoadingView;

public class CommonWebViewActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.id_webview)
    WebView id_webview;

    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.tvRight)
    TextView tvRight;

    private String title = null;
    private String url = null;
    private PageLoadingView pageLoadingView = null;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initWebView();

    }

    private void initViews() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // With no title extra, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        tvRight.setVisibility(View.GONE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_web_view;
    }

    private void initWebView() {
        // The loading view is dismissed only from onProgressChanged, once progress reaches 100.
        pageLoadingView = PageLoadingView.show(this);
        // JavaScript is enabled before loadUrl so the first page runs with it. The layout and zoom
        // settings are applied after that call.
        id_webview.getSettings().setJavaScriptEnabled(true);
        id_webview.loadUrl(url);
        id_webview.getSettings().setLoadWithOverviewMode(true);
        id_webview.getSettings().setUseWideViewPort(true);
        id_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        id_webview.getSettings().setSupportZoom(true);
        // LOAD_NO_CACHE fetches each page from the network rather than from the cache.
        id_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        id_webview.setWebViewClient(new MyWebViewClient());
        id_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    if (pageLoadingView != null) {
                        pageLoadingView.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Loading the url in the same view and returning true keeps link taps inside this activity
     * instead of handing them to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }


    /**
     * Returning true consumes the key so the activity stays open. Otherwise the base class handles
     * the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && id_webview.canGoBack()) {
            id_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
