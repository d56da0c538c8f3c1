/*
 * Shows web content in an AgentWeb view placed inside linWeb, in one of two modes chosen by the
 * launching intent. With a url extra, the page loads under a translucent status bar with the title
 * bar hidden. Without one, the activity shows htmlUrl under a fixed title and hides the drag
 * button; htmlUrl is loaded as inline HTML when type is 0 and as an address otherwise. Pause,
 * resume and destroy are forwarded to AgentWeb. Key events go to AgentWeb first, and a back press
 * it does not take opens an exit prompt.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.keswe.hjhsstwo.R;
import com.mylhyl.circledialog.CircleDialog;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.ui.widget.MoveImage;

/**
 * 加载网页
 */

public class AgentWebActivity extends BaseMvpActivity {

    @BindView(R.id.lin_web)
    LinearLayout linWeb;
    @BindView(R.id.activity_share)
    RelativeLayout activityShare;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;

    private AgentWeb agentWeb;
    private String url;
    private String htmlUrl;
    /**
     * type picks how htmlUrl is loaded when no url extra is given. 0, which is also the default
     * when the extra is absent, loads it as inline HTML; any other value loads it as an address.
     */
    private int type,platform_id;
    /**
     * One builder is reused for every exit prompt, and backDialog sets its text and buttons again
     * each time it runs.
     */
    CircleDialog.Builder circleDialog = new CircleDialog.Builder();
    @BindView(R.id.customDragView)
    MoveImage customDragView;

    @Override
    protected int getLayout() {
        return R.layout.activity_agent;
    }

    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        // All three extras are read up front. url decides the mode below, while type and htmlUrl
        // matter only when url is null.
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type",0);
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        // The client is set before createAgentWeb so that it is in place for the first load.
        // ready() returns a PreAgentWeb that has not loaded anything yet.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with( this )
                .setAgentWebParent( linWeb,new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) )
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready();
        // get() gives the AgentWeb without loading a page, so the two settings below take effect
        // before either branch loads content.
        agentWeb = preAgentWeb.get();
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm( WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING );
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(false);
        if (url == null){
            customDragView.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(R.string.hdzx));
            // With type 0, htmlUrl is treated as markup with an empty base URL; with any other
            // value it is loaded as an address.
            if (type == 0){
                agentWeb.getUrlLoader().loadDataWithBaseURL("",htmlUrl,"text/html","UTF-8","");
            }else {
                agentWeb.getUrlLoader().loadUrl(htmlUrl);
            }
        }else {
            StatusBarCompat.setTranslucent(getWindow(),true);
            layoutTop.setVisibility(View.GONE);
            // go(url) starts the load and returns the AgentWeb used for all later calls, which is
            // why agentWeb is reassigned. Wide viewport is switched on only in this mode.
            agentWeb = preAgentWeb.go(url);
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        }
    }

    /**
     * Field initializers run at construction, before initViewAndData, so this client already
     * exists when it is passed to the builder.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        // Any SSL certificate error cancels the load instead of letting it proceed.
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            if (handler != null) {
                handler.cancel();
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

    };

    /**
     * agentWeb is assigned in initViewAndData, which must have run before the first pause, resume
     * or destroy reaches these calls.
     */
    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first. The activity handles the event only if AgentWeb does not
        // consume it.
        if (agentWeb.handleKeyEvent( keyCode, event ))
        {
            return true;
        }
        // Only the first back event of a press opens the prompt; repeats from a held key fall
        // through to the superclass.
        if( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 )
        {
            backDialog();
            return  true;
        }
        return super.onKeyDown(keyCode, event);

    }
    /**
     * Shows a confirm dialog in which the positive button finishes the activity and the negative
     * listener is empty. The positive text is drawn in main_red.
     */
    private void backDialog(){
        // Neither the back key nor a tap outside closes it, so the user has to pick a button.
        circleDialog.setCancelable(false);
        circleDialog.setCanceledOnTouchOutside(false);
        circleDialog.setText("\n确定是否退出\n").setPositive(getResources().getString(R.string.qd), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setNegative(getResources().getString(R.string.qx), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).configPositive(params -> {
            params.textColor = getResources().getColor(R.color.main_red);
        }).show(getSupportFragmentManager());
    }

    @OnClick({R.id.customDragView,R.id.img_back})
    public void onClick(View v){
        // The drag button asks for confirmation before leaving, while the back arrow finishes at
        // once.
        switch (v.getId()){
            case R.id.customDragView:
                backDialog();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
