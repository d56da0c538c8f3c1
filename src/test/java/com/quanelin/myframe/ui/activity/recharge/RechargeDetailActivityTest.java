/*
 * Drives the recharge-record screen from the mine tab. It checks the title, the first request the
 * screen posts to the recharge-log path, and the rows the OnlineRechargeFragment renders from the
 * server's answer. It then checks the second radio button and expects UnlineRechargeFragment to
 * replace the first fragment and a further log request to go out with another recharge type.
 */
package com.quanelin.myframe.ui.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import org.junit.Test;

public class RechargeDetailActivityTest extends MineTestBase {
    private static final String LOG = "/platform-ns/v1.0/member/recharge-log";

    @Test
    public void listsOnlineThenOfflineRechargeRecords() throws Exception {
        openMine();
        RechargeDetailActivity detail = clickMine(R.id.mine_czkl, RechargeDetailActivity.class);
        assertEquals("充值记录", ((TextView) detail.findViewById(R.id.head_title)).getText().toString());
        // The opening page request is checked: recharge type 10, page 1, 15 rows per page.
        JsonObject online = body(server.takeRequest(LOG));
        assertEquals(10, online.get("recharge_type").getAsInt());
        assertEquals(1, online.get("page_num").getAsInt());
        assertEquals(15, online.get("page_size").getAsInt());
        Fragment shown = shownIn(detail, R.id.frameLayout);
        assertTrue(shown instanceof OnlineRechargeFragment);
        RecyclerView rows = shown.getView().findViewById(R.id.recycler);
        // Rows bind only after the answer arrives, so await polls until the two rows the server
        // returns are laid out.
        await(() -> rows.getChildCount() == 2);
        assertEquals("R20240501001", ((TextView) rows.getChildAt(0).findViewById(R.id.bianhao)).getText().toString());
        assertEquals("100", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("审核中", ((TextView) rows.getChildAt(1).findViewById(R.id.recharge_status)).getText().toString());

        ((RadioButton) detail.findViewById(R.id.rb_2)).setChecked(true);
        await(() -> shownIn(detail, R.id.frameLayout) instanceof UnlineRechargeFragment);
        // This second read of LOG is expected to be the switched tab's request, which carries
        // recharge_type 1.
        assertEquals(1, body(server.takeRequest(LOG)).get("recharge_type").getAsInt());
    }
}
