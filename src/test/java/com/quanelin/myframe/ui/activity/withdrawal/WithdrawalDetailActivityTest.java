/*
 * Follows the withdrawal screen's header link to its records. The click must start
 * WithdrawalDetailActivity, which requests page 1 of the withdraw log and lists one record with
 * its number, amount, bank name and status.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;

public class WithdrawalDetailActivityTest extends MineTestBase {

    @Test
    public void theWithdrawalScreensHeaderOpensTheWithdrawalRecords() throws Exception {
        openMine();
        WithdrawalActivity withdrawal = clickMine(R.id.mine_withdrawal, WithdrawalActivity.class);
        TextView records = withdrawal.findViewById(R.id.head_right);
        assertEquals("提现记录", records.getText().toString());
        records.performClick();
        Intent next = awaitStarted();
        assertEquals(WithdrawalDetailActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is launched here to get the records screen, and opening that screen
        // sends the log request read below.
        WithdrawalDetailActivity detail = launch(next);

        JsonObject sent = body(server.takeRequest("/platform-ns/v1.0/member/withdraw-log"));
        // The first load asks for page_num 1.
        assertEquals(1, sent.get("page_num").getAsInt());
        RecyclerView rows = detail.findViewById(R.id.recycler);
        // Waits for the row because the list fills only after the response arrives, so reading
        // child 0 earlier would find nothing.
        await(() -> rows.getChildCount() == 1);
        assertEquals("W20240430001", ((TextView) rows.getChildAt(0).findViewById(R.id.bianhao)).getText().toString());
        assertEquals("500", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("中国工商银行", ((TextView) rows.getChildAt(0).findViewById(R.id.zhuanzhang)).getText().toString());
        assertEquals("提现成功", ((TextView) rows.getChildAt(0).findViewById(R.id.recharge_status)).getText().toString());
    }
}
