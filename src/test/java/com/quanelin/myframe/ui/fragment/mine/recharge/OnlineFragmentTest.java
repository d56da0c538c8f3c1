/*
 * Checks the online recharge page. It covers the channel list request, quick amounts that fill the
 * amount field, and a recharge request that opens the returned pay link through a view intent. It
 * also covers the refusal of an empty amount, of a lone decimal point, and of a request the server
 * rejects.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;

public class OnlineFragmentTest extends MineTestBase {
    private static final String CHANNELS = "/charge-ns/pay/security/channelList";
    private static final String RECHARGE = "/charge-ns/pay/security/recharge";

    @Test
    public void picksAQuickAmountAndOpensThePayLink() throws Exception {
        OnlineFragment online = openRechargeTab(0);
        // Under the default type list, tab 0 is this page, and its channel request names type id
        // "1".
        assertEquals("1", body(server.takeRequest(CHANNELS)).get("typeId").getAsString());
        View view = online.getView();
        RecyclerView amounts = view.findViewById(R.id.recycler_money);
        // Four quick amounts are expected from the default channel answer.
        await(() -> amounts.getChildCount() == 4);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_choose_money).getVisibility());
        assertEquals("单笔10-50000元", ((TextView) view.findViewById(R.id.tv_limite)).getText().toString());

        // The second quick amount (index 1) is 200, and tapping it fills the amount field.
        amounts.getChildAt(1).performClick();
        assertEquals("200", ((EditText) view.findViewById(R.id.et_money)).getText().toString());
        view.findViewById(R.id.btn_charge).performClick();

        JsonObject sent = body(server.takeRequest(RECHARGE));
        // money is sent as a number: 200, together with channel id 21 from the default channel
        // answer.
        assertEquals(200.0, sent.get("money").getAsDouble(), 0);
        assertEquals(21, sent.get("payChannelId").getAsInt());
        Intent pay = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // The opened link is the mock server's address plus the cashier path and order, handed off
        // as ACTION_VIEW.
        assertEquals(server.url() + "/pay/cashier?order=R20240501001", pay.getDataString());
    }

    @Test
    public void refusesAnEmptyAmountAndShowsTheServersRefusal() throws Exception {
        server.answer(RECHARGE, "{\"code\":1,\"msg\":\"通道维护中\"}");
        OnlineFragment online = openRechargeTab(0);
        View view = online.getView();
        await(() -> ((RecyclerView) view.findViewById(R.id.recycler_money)).getChildCount() == 4);

        // With an empty amount the page shows a toast and sends nothing.
        view.findViewById(R.id.btn_charge).performClick();
        assertEquals("请输入正确金额", toast());
        assertTrue(server.requests(RECHARGE).isEmpty());

        ((EditText) view.findViewById(R.id.et_money)).setText("50");
        view.findViewById(R.id.btn_charge).performClick();
        // A code of 1 makes the page show the server's msg as a toast; the test waits because the
        // answer arrives asynchronously.
        await(() -> "通道维护中".equals(toast()));
    }

    @Test
    public void refusesALoneDecimalPoint() throws Exception {
        OnlineFragment online = openRechargeTab(0);
        View view = online.getView();
        await(() -> ((RecyclerView) view.findViewById(R.id.recycler_money)).getChildCount() == 4);

        ((EditText) view.findViewById(R.id.et_money)).setText(".");
        view.findViewById(R.id.btn_charge).performClick();
        assertEquals("请输入正确金额", toast());
        assertTrue(server.requests(RECHARGE).isEmpty());
    }
}
