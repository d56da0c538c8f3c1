/*
 * Loads the address from the url extra into a plain WebView with JavaScript and DOM storage on,
 * and ties the view's pause, resume and destroy to the activity's. The back key walks back through
 * the view's history before falling through to the activity's default handling.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;

/**
 * Full-screen game page in a plain web view, opened for platform 5 with the game address as "url".
 */
public class WebViewActivity extends BaseMvpActivity {
    private WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with history left is consumed; any other key, or back on the first
        // page, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown and must not be used after
        // this call.
        webView.destroy();
        super.onDestroy();
    }
}
