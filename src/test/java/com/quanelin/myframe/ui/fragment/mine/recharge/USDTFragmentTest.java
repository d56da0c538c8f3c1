/*
 * Checks the USDT recharge page on tab 2. The page shows the deposit address, network and QR
 * image, and it recomputes the credited amount from the typed USDT amount and the rate. It also
 * strips the transaction id down to letters and digits, then either submits it or refuses to
 * submit without one.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;

public class USDTFragmentTest extends MineTestBase {
    private static final String SUBMIT = "/platform-ns/v1.0/pay/usdt-recharge";

    @Test
    public void showsTheAddressAndSubmitsATransaction() throws Exception {
        USDTFragment usdt = openRechargeTab(2);
        View view = usdt.getView();
        // The address arrives asynchronously, so the other fields are read only after it shows.
        await(() -> "TXyz1234USDTaddr10086".equals(text(view, R.id.tv_address)));
        assertEquals("TRC20", text(view, R.id.tv_name));
        assertEquals("仅支持TRC20", text(view, R.id.text_1));
        assertNotNull(((ImageView) view.findViewById(R.id.usdt_ewm)).getDrawable());
        // With no amount typed, the line shows 0 credited for 0 USDT.
        assertEquals("最终充值到账金额为：0(0USDT*当前汇率7.20元)", text(view, R.id.huilv));

        ((EditText) view.findViewById(R.id.usdt_money)).setText("10");
        // Typing 10 recomputes the line at once: 10 USDT times the 7.20 rate gives 72, shown
        // without decimals.
        assertEquals("最终充值到账金额为：72(10USDT*当前汇率7.20元)", text(view, R.id.huilv));
        ((EditText) view.findViewById(R.id.et_id)).setText("ab-12 c");
        // The field keeps only letters and digits, so "ab-12 c" loses its hyphen and space and
        // becomes "ab12c".
        assertEquals("ab12c", text(view, R.id.et_id));
        view.findViewById(R.id.btn_charge).performClick();

        JsonObject sent = body(server.takeRequest(SUBMIT));
        // id 91 comes from the default USDT answer, and the amount is sent as the typed string
        // "10".
        assertEquals("91", sent.get("id").getAsString());
        assertEquals("ab12c", sent.get("transaction_id").getAsString());
        assertEquals("10", sent.get("recharge_number").getAsString());
        assertTrue(text(awaitPopupWith(R.id.content_tip).getContentView(), R.id.content_tip).startsWith("成功付款后"));
    }

    @Test
    public void refusesASubmitWithoutATransactionId() throws Exception {
        USDTFragment usdt = openRechargeTab(2);
        View view = usdt.getView();
        await(() -> "TXyz1234USDTaddr10086".equals(text(view, R.id.tv_address)));
        ((EditText) view.findViewById(R.id.usdt_money)).setText("10");
        view.findViewById(R.id.btn_charge).performClick();
        // A missing transaction id is refused locally with a toast, and no request is made.
        assertEquals("请输入交易ID", toast());
        assertTrue(server.requests(SUBMIT).isEmpty());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
