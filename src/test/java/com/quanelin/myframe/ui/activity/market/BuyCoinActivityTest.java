/*
 * Launches the buy screen with a locked order id and checks that the screen requests that order's
 * pay detail and lists one card. It then taps pay and checks that the payment request carries the
 * order id and the card's bank name and masked account. Last, it waits for the success toast and
 * for the screen to finish.
 */
package com.quanelin.myframe.ui.activity.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Built with the Intent MarketToBuyFragment sends once an order is locked (see MarketActivityTest). */
public class BuyCoinActivityTest extends MineTestBase {

    @Test
    public void paysTheLockedOrderFromTheDefaultCard() throws Exception {
        // The pay reply is registered before launch, so the pay click gets the success message
        // that the last await looks for.
        server.answer("/gold-market/order/gold-pay", "{\"code\":200,\"msg\":\"付款成功\"}");
        BuyCoinActivity buy = launch(new Intent(RuntimeEnvironment.getApplication(), BuyCoinActivity.class)
                .putExtra("orderId", "GM20240501001"));
        // Launching alone sends the detail request, and its order id comes straight from the
        // Intent extra.
        assertEquals("GM20240501001", body(server.takeRequest("/gold-market/order/gold-pay-detail")).get("orderId").getAsString());
        RecyclerView cards = buy.findViewById(R.id.recycler);
        // The card list fills after a reply, so wait until exactly one row is bound before reading
        // its name.
        await(() -> cards.getChildCount() == 1);
        assertEquals("中国工商银行", ((TextView) cards.getChildAt(0).findViewById(R.id.card_name)).getText().toString());

        buy.findViewById(R.id.btn_pay).performClick();
        JsonObject sent = body(server.takeRequest("/gold-market/order/gold-pay"));
        assertEquals("GM20240501001", sent.get("orderId").getAsString());
        assertEquals("中国工商银行", sent.get("bank_name").getAsString());
        assertEquals("6222****1234", sent.get("bank_account").getAsString());
        // The reply arrives asynchronously, so the toast and the finishing state are polled
        // together rather than asserted at once.
        await(() -> "付款成功".equals(toast()) && buy.isFinishing());
    }
}
