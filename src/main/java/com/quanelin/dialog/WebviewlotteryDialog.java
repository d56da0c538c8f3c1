/*
 * Shows a web page in a bottom sheet over RoomMainActivity, with the saved token added to the
 * given URL. The init method sizes the WebView from the screen and the type code, then attaches a
 * sheet callback that stops drags. initView then configures the WebView, exposes a JavaScript
 * object and loads the page. One loading dialog is shown when a page starts and dismissed when it
 * finishes or fails, or when the sheet closes. Each of these happens only while the activity is
 * not finishing. A link containing "&quref=exit" is not loaded and triggers a static call on
 * RoomMainActivity instead.
 */
package com.quanelin.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.widget.DialogUtils;
import com.quanelin.myframe.utils.ScreenUtils;

import ru.oleg543.utils.Window;

public class WebviewlotteryDialog extends BottomSheetDialog {

    private WebView gv_webview;
    /**
     * The URL that is actually loaded: mWebLotteryUrl plus "?token=" and the stored token.
     */
    private String mUrl;
    private DialogUtils loading;

    BottomSheetBehavior bottomSheetBehavior;
    private RoomMainActivity activity;
    private String mWebLotteryUrl;
    private int mID;
    private LinearLayout rl_webview;
    CustomMsgCaipiao.DataBean dataBean;
    /**
     * Selects the WebView height in init. A value of 1 gives three fifths of the screen height, 2
     * gives four fifths, and any other value gives a 750 by 667 proportion of the width.
     */
    int mType;

    public WebviewlotteryDialog(RoomMainActivity activity, String url, int id, CustomMsgCaipiao.DataBean dataBean, int type) {
        super(activity);
        mWebLotteryUrl = url;
        mID = id;
        this.activity = activity;
        this.dataBean = dataBean;
        mType = type;
        init();
    }

    private void init() {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dialog_room_webview_lottery);
        loading = new DialogUtils(activity, R.style.LoadingDialog);
        gv_webview = findViewById(R.id.gv_webview);
        rl_webview = findViewById(R.id.rl_webview);
        String token = SPUtils.getInstance().getString(Contants.TOKEN);

        //获得屏幕高度
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;

        LinearLayout.LayoutParams layoutParamsWeb = (LinearLayout.LayoutParams) gv_webview.getLayoutParams();
        // The token is joined with "?", which assumes the base URL has no query part yet.
        mUrl = mWebLotteryUrl + "?token=" + token;
        if (mType ==  1){
            // The integer division runs first. For a 1920-pixel screen, 1920 / 5 = 384, and 384 *
            // 3 = 1152. Type 2 gives 384 * 4 = 1536.
            layoutParamsWeb.height = ScreenUtils.getScreenHeight(activity) / 5 * 3;
        }else if (mType == 2){
            layoutParamsWeb.height = ScreenUtils.getScreenHeight(activity) / 5 * 4;
        }else {
            // The multiplication comes before the division to keep precision. For a width of 1080,
            // 667 * 1080 = 720360, and 720360 / 750 gives 960 after truncation.
            layoutParamsWeb.height = 667 * width / 750 ;
        }
        gv_webview.setLayoutParams(layoutParamsWeb);
        // The behavior is attached to the direct parent of rl_webview, which must therefore be the
        // FrameLayout of the sheet.
        FrameLayout framelayout = (FrameLayout) rl_webview.getParent();
        setmBottomSheetCallback(framelayout);
        initView();
    }

    private void initView() {
        gv_webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        gv_webview.getSettings().setJavaScriptEnabled(true);
        gv_webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes an object to page JavaScript under the name "deposit". Its deposit() method
        // opens RechargeActivity from the room activity. The @JavascriptInterface annotation is
        // what makes this method callable from scripts on newer API levels.
        gv_webview.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void deposit() {
                activity.startActivity(new Intent(activity, RechargeActivity.class));
            }
        }, "deposit");
        gv_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        gv_webview.getSettings().setAllowFileAccess(true);
        gv_webview.getSettings().setDomStorageEnabled(true);
        gv_webview.getSettings().setDatabaseEnabled(true);
        gv_webview.getSettings().setAppCacheEnabled(true);
        gv_webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        gv_webview.getSettings().setSupportZoom(false);
        gv_webview.getSettings().setBuiltInZoomControls(false);
        gv_webview.getSettings().setUseWideViewPort(false);
        gv_webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        gv_webview.getSettings().setLoadWithOverviewMode(true);
        CookieManager.getInstance().setAcceptCookie(true);
        // setMixedContentMode exists only from Lollipop. Compatibility mode lets some plain HTTP
        // resources load inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            gv_webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        gv_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        gv_webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down event is acted on, so each back press steps back one page in
                // history. With no history, the event is not consumed and falls through to the
                // dialog's own handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //表示按返回键
                    if (keyCode == KeyEvent.KEYCODE_BACK && gv_webview.canGoBack()) {
                        gv_webview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        gv_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Checks the activity state so the loading dialog is not touched while its
                // activity is going away.
                if (!activity.isFinishing()) {
                    loading.dismiss();
                }
                // The WebView is made visible after every finished load, whatever the activity
                // state.
                gv_webview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (!activity.isFinishing()) {
                    loading.show();
                }
            }
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                if (!activity.isFinishing()) {
                    loading.dismiss();
                }
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
                if (!activity.isFinishing()) {
                    loading.dismiss();
                }
                super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Cancelling stops loading the resource whose certificate check failed, so nothing
                // further is fetched over that connection.
                if (handler != null) {
                    handler.cancel();
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Treats this URL fragment as a close signal. Returning true keeps the WebView
                // from navigating, and RoomMainActivity.dissmiShow runs instead.
                if (url.contains("&quref=exit")) {
                    RoomMainActivity.dissmiShow();

                    return true;
                }
                return false;
            }
        });
        // Loading starts only after every setting and client is in place, so the first
        // onPageStarted already shows the loading dialog.
        gv_webview.loadUrl(mUrl);
    }

    @Override
    public void dismiss() {
        // Closes the sheet, then the loading dialog, and then destroys the WebView. After this the
        // same instance cannot display a page again.
        super.dismiss();
        if (!activity.isFinishing()) {
            loading.dismiss();
        }
        gv_webview.destroy();
    }

    public void setmBottomSheetCallback(View view) {
        // The behavior is created once from the first view passed in. Later calls only reinstall
        // the callback on that same behavior.
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(view);
        }
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);
    }

    /**
     * BottomSheet状态更改的回调
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int i) {
            // Any drag is pushed straight back to the expanded state, so the sheet cannot be
            // pulled down to hide. It closes through dismiss or cancel instead.
            if (i == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View view, float v) {
        }
    };
}
