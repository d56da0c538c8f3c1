/*
 * Starts at the market screen and finds its sell tab, checking that the tab's list request uses
 * type 2. The sell button then starts the sell form, which is launched by hand from the started
 * Intent. On the form, a decimal amount is refused locally and no request is sent. A whole amount
 * then posts a sell order carrying the amount, the password and the listed card, and the form
 * closes after the success toast.
 */
package com.quanelin.myframe.ui.activity.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SellCoinActivityTest extends MineTestBase {
    /**
     * Path of the sell order, used both to register its reply and to prove that no order went out
     * for a refused amount.
     */
    private static final String SELL = "/gold-market/order/gold-withdraw";

    @Test
    public void theSellTabOpensTheSellFormWhichPostsASellOrder() throws Exception {
        server.answer(SELL, "{\"code\":200,\"msg\":\"挂单成功\"}");
        MarketActivity market = launch(new Intent(RuntimeEnvironment.getApplication(), MarketActivity.class));
        MarketToSelFragment sellTab = page(market, MarketToSelFragment.class);
        // takeList is shared with MarketActivityTest, and the sell tab's list request must carry
        // type 2.
        assertEquals(2, MarketActivityTest.takeList(server, 2).get("type").getAsInt());
        sellTab.getView().findViewById(R.id.sell_coin).performClick();
        // awaitStarted only yields the Intent the click asked for; the form does not run until
        // launch(next).
        Intent next = awaitStarted();
        assertEquals(SellCoinActivity.class.getName(), next.getComponent().getClassName());
        SellCoinActivity sell = launch(next);
        RecyclerView cards = sell.findViewById(R.id.recycler);
        await(() -> cards.getChildCount() == 1);

        ((EditText) sell.findViewById(R.id.et_money)).setText("12.5");
        ((EditText) sell.findViewById(R.id.et_pwd)).setText("1234");
        sell.findViewById(R.id.btn_sell).performClick();
        // "12.5" fails the whole-number check, so the toast is already set and nothing has reached
        // the server yet.
        assertEquals("请输入整数金额", toast());
        assertTrue(server.requests(SELL).isEmpty());

        ((EditText) sell.findViewById(R.id.et_money)).setText("1000");
        sell.findViewById(R.id.btn_sell).performClick();
        JsonObject sent = body(server.takeRequest(SELL));
        // The typed "1000" is sent as a number, which is why it is read with getAsInt.
        assertEquals(1000, sent.get("withdraw_money").getAsInt());
        assertEquals("1234", sent.get("withdrawal_pass").getAsString());
        assertEquals("中国工商银行", sent.get("bank_name").getAsString());
        assertEquals("6222****1234", sent.get("bank_account").getAsString());
        await(() -> "挂单成功".equals(toast()) && sell.isFinishing());
    }
}
