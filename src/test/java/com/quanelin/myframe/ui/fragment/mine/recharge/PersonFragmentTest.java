/*
 * Checks the agent recharge page. When the type list holds only a type 3 agent entry, tab 0
 * becomes PersonFragment, which loads the agent account page and lists the agents. Tapping an
 * agent's button starts CustomerWebViewActivity, which loads that agent's chat URL into its
 * WebView.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;

import org.junit.Test;

public class PersonFragmentTest extends MineTestBase {

    @Test
    public void listsTheAgentsAndOpensAnAgentsChat() throws Exception {
        // Replaces the default type list with a single type 3 entry; tex1 becomes the page's first
        // hint line.
        server.answer("/charge-ns/pay/security/typeList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"3\",\"type\":3,"
                + "\"name\":\"代理充值\",\"tex1\":\"请联系下方代理充值\",\"tex2\":\"\",\"isRecommend\":false}]}");
        PersonFragment person = openRechargeTab(0);
        View view = person.getView();
        // assertNotNull only proves that the agent page request was made.
        assertNotNull(server.takeRequest("/charge-ns/pay-agent-recharge/security/rechargeAccountPage"));
        RecyclerView agents = view.findViewById(R.id.recycler_line);
        await(() -> agents.getChildCount() == 1);
        // 10086 is the member account shown on the page.
        assertEquals("10086", ((TextView) view.findViewById(R.id.charge_account)).getText().toString());
        assertEquals("请联系下方代理充值", ((TextView) view.findViewById(R.id.tv_pay_content_one)).getText().toString());
        assertEquals("金牌代理", ((TextView) agents.getChildAt(0).findViewById(R.id.name1)).getText().toString());
        assertEquals("50000", ((TextView) agents.getChildAt(0).findViewById(R.id.money1)).getText().toString());

        agents.getChildAt(0).findViewById(R.id.btn_zx).performClick();
        Intent chat = awaitStarted();
        assertEquals(CustomerWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat URL is built on the mock server's address, so it is compared against
        // server.url().
        assertEquals(server.url() + "/chat/agent01", chat.getStringExtra("custom_url"));
        CustomerWebViewActivity web = launch(chat);
        WebView page = webViewIn(web.findViewById(R.id.lin_web));
        // The last loaded URL confirms that the web screen loaded the same URL it received in
        // custom_url.
        assertEquals(server.url() + "/chat/agent01", shadowOf(page).getLastLoadedUrl());
    }
}
