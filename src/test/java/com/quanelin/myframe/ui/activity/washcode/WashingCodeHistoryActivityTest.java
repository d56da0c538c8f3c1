/*
 * Follows the wash-code screen's header link to its history. The click must start
 * WashingCodeHistoryActivity, which asks for page 1 of the clean logs and shows one row with a
 * time, an amount and a rebate.
 */
package com.quanelin.myframe.ui.activity.washcode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;

import org.junit.Test;

public class WashingCodeHistoryActivityTest extends MineTestBase {

    @Test
    public void theWashCodeHeaderOpensTheHistory() throws Exception {
        openMine();
        WashingCodeActivity wash = clickMine(R.id.mine_xm, WashingCodeActivity.class);
        TextView history = wash.findViewById(R.id.head_right);
        assertEquals("洗码记录", history.getText().toString());
        history.performClick();
        Intent next = awaitStarted();
        assertEquals(WashingCodeHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is launched here to get the history screen.
        WashingCodeHistoryActivity log = launch(next);

        // The first load asks for page_num 1.
        assertEquals(1, body(server.takeRequest("/platform-ns/v1.0/member/code-clean-logs")).get("page_num").getAsInt());
        RecyclerView rows = log.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 1);
        assertEquals("2024-04-30 21:05:00", ((TextView) rows.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("3650", ((TextView) rows.getChildAt(0).findViewById(R.id.some)).getText().toString());
        // The amount and rebate match the summary values in WashingCodeActivityTest.
        assertEquals("36.5", ((TextView) rows.getChildAt(0).findViewById(R.id.bili)).getText().toString());
    }
}
