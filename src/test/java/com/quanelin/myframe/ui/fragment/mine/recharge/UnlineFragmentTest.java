/*
 * Checks the bank transfer recharge page on tab 1. It shows the receiving account, the bonus line
 * and the allowed range, then submits the amount and payer name. A fractional amount or an empty
 * name is refused without sending anything.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;

public class UnlineFragmentTest extends MineTestBase {
    private static final String SUBMIT = "/platform-ns/v1.0/member/bank-card-recharge";

    @Test
    public void showsTheReceivingAccountAndSubmitsATransfer() throws Exception {
        UnlineFragment unline = openRechargeTab(1);
        View view = unline.getView();
        // The fields fill from the default receiving-account answer; the test waits for the bank
        // name as the sign that they have loaded.
        await(() -> "中国建设银行".equals(text(view, R.id.bank_name)));
        assertEquals("王五", text(view, R.id.account_name));
        assertEquals("6217000011112222", text(view, R.id.bank_account));
        // The bonus line combines a 1% rate with a cap of 99999.00.
        assertEquals("充值奖励1%，最高送99999.00元", text(view, R.id.recharge_jiangli));
        // The allowed range 100-50000 appears as the amount field's hint, not its text.
        assertEquals("可充值区间100-50000元", ((EditText) view.findViewById(R.id.et_money)).getHint().toString());

        ((EditText) view.findViewById(R.id.et_money)).setText("500");
        ((EditText) view.findViewById(R.id.et_name)).setText("张三");
        view.findViewById(R.id.btn_charge).performClick();

        JsonObject sent = body(server.takeRequest(SUBMIT));
        // bank_base_id 71 identifies the receiving account, and the amount goes out as a number.
        assertEquals("71", sent.get("bank_base_id").getAsString());
        assertEquals(500.0, sent.get("recharge_money").getAsDouble(), 0);
        assertEquals("张三", sent.get("recharge_user_name").getAsString());
        PopupWindow done = awaitPopupWith(R.id.content_tip);
        assertTrue(text(done.getContentView(), R.id.content_tip).startsWith("成功付款后，将自动到账请注意查看。"));
        // The tip popup's know button closes it.
        done.getContentView().findViewById(R.id.know).performClick();
        assertTrue(!done.isShowing());
    }

    @Test
    public void refusesAFractionalAmountOrNoPayerName() throws Exception {
        UnlineFragment unline = openRechargeTab(1);
        View view = unline.getView();
        await(() -> "中国建设银行".equals(text(view, R.id.bank_name)));

        ((EditText) view.findViewById(R.id.et_money)).setText("12.5");
        ((EditText) view.findViewById(R.id.et_name)).setText("张三");
        view.findViewById(R.id.btn_charge).performClick();
        // "12.5" is refused as not a whole number, even though a payer name is present.
        assertEquals("请输入整数金额", toast());

        ((EditText) view.findViewById(R.id.et_money)).setText("100");
        ((EditText) view.findViewById(R.id.et_name)).setText("");
        view.findViewById(R.id.btn_charge).performClick();
        // With a whole amount, an empty payer name is refused next; neither attempt sends a
        // request.
        assertEquals("请输入转账人姓名", toast());
        assertTrue(server.requests(SUBMIT).isEmpty());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
