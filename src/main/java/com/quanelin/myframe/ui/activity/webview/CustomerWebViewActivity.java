/*
 * Hosts the customer service page from the custom_url extra in an AgentWeb view attached to the
 * lin_web container, and forwards the activity's pause, resume and destroy to AgentWeb's web life
 * cycle. The back image closes the screen at once, while the back key is first offered to
 * AgentWeb.
 */
package com.quanelin.myframe.ui.activity.webview;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.base.BaseMvpActivity;

/**
 * 在线客服: shows the customer service page passed as "custom_url".
 */
public class CustomerWebViewActivity extends BaseMvpActivity {
    private AgentWeb agentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_webview;
    }

    @Override
    protected void initInject() {
    }

    @Override
    protected void initViewAndData() {
        // A missing custom_url extra gives null, which is passed on to go as it is.
        String url = getIntent().getStringExtra("custom_url");
        LinearLayout linWeb = findViewById(R.id.lin_web);
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(linWeb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when there is none.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // agentWeb is created in initViewAndData, and these lifecycle callbacks call it directly,
        // so they rely on that setup having run.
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
}
