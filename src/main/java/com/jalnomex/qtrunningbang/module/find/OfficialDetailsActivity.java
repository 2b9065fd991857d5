/*
 * Shows one official event as a web page inside the app. showActivity passes the event id and a
 * title as extras; init reads them, then loads a page address built from the id and the saved
 * login token. Links stay in the same web view, and the back key walks its history before closing
 * the screen.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalnomex.qtrunningbang.manager.AuthManager;

public class OfficialDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.id_text_title)
    TextView id_text_title;
    @Bind(R.id.id_webview)
    WebView id_webview;

    /**
     * 官方活动详情ID
     */
    private String id = null;
    private String token = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_official_details;
    }

    private String url="https://api.sample-host.example/events/toOfficialEventsDetailsViewById?officialEventsId=";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets non-activity contexts start this screen; the id goes under the
     * "userId" key that initViews reads back.
     */
    public static void showActivity(Context context, String userId, String title) {
        Intent intent = new Intent(context, OfficialDetailsActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        // initViews must run first, because it fills id, which initWebView needs.
        initViews();
        initWebView();

    }

    private void initWebView() {

        token = AuthManager.getToken(this);
        // Only with both an id and a token does anything load; the address is url, then the id,
        // then "&token=" and the token.
        if(!TextUtils.isEmpty(id)&&!TextUtils.isEmpty(token)) {
            id_webview.getSettings().setJavaScriptEnabled(true);
            id_webview.loadUrl(url + id +"&token="+token);
            id_webview.getSettings().setLoadWithOverviewMode(true);
            id_webview.getSettings().setUseWideViewPort(true);
            id_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            id_webview.getSettings().setSupportZoom(true);
            id_webview.setWebViewClient(new MyWebViewClient());
        }

    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private void initViews() {
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so id is never empty after
        // this line.
        id = String.valueOf(intent.getStringExtra("userId"));
        String title = intent.getStringExtra("title");

        if (!TextUtils.isEmpty(title)) {
            id_text_title.setText(title);
        }

        back.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's page history; only on its first page does it close the
        // screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && id_webview.canGoBack()) {
            id_webview.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
