/*
 * Opens with the game URL passed as an intent extra and loads it in a WebView with JavaScript and
 * DOM storage enabled. The back key walks the page history before closing the activity, and the
 * WebView is destroyed together with the activity.
 */
package cn.tallevio.moying.feature.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.tallevio.moying.R;
import cn.tallevio.moying.base.BaseActivity;

/**
 * 网页游戏：在 WebView 中打开游戏地址（需开启 JavaScript）
 */
public class WebGameActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private WebView mWebView;

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, WebGameActivity.class);
        // The URL travels under EXTRA_URL and onCreate reads it back unchanged.
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_activity_web);
        mWebView = findViewById(R.id.wv_game);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages keep their state in localStorage.
        settings.setDomStorageEnabled(true);
        // 页面内的跳转仍留在本 WebView 中
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only on the first page does it leave the
        // activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes, since nothing reuses it.
        mWebView.destroy();
        super.onDestroy();
    }
}
