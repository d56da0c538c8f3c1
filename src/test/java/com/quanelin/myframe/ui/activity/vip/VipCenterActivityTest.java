/*
 * Drives the VIP center from the mine tab. Clicking the VIP entry must start an intent that
 * carries the level and the points needed for the next level. Launching that intent shows a
 * privilege page and a level table as the first two entries of fragmentList. The privilege page is
 * checked once its promotion reward has loaded. Claiming that reward then posts to the gift-check
 * endpoint and must be followed by another load of the gift info.
 */
package com.quanelin.myframe.ui.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

import java.util.Arrays;

public class VipCenterActivityTest extends MineTabTestBase {
    private static final String GIFTS = "/platform-ns/v1.0/member/vip-gift-info";

    @Test
    public void showsTheLevelItsRewardsAndTheLevelTableAndClaimsAReward() throws Exception {
        openMineTab();
        click(mine.getView().findViewById(R.id.mine_vip));
        Intent intent = awaitStarted();
        assertEquals(2, intent.getIntExtra("vip", 0));
        assertEquals(5000.0, intent.getDoubleExtra("Next_level_integral", 0), 0);
        VipCenterActivity screen = launch(intent);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("VIP特权", tabs.getTabAt(0).getText().toString());

        View privilege = screen.fragmentList.get(0).getView();
        // Waits on the promotion reward because the page fills asynchronously; the other fields
        // are read only after it appears.
        await(() -> "58".equals(text(privilege, R.id.vip_tv_jinji)));
        assertEquals("2", text(privilege, R.id.vip));
        assertEquals("8", text(privilege, R.id.vip_tv_week));
        assertEquals("28", text(privilege, R.id.vip_tv_mouth));
        assertTrue(text(privilege, R.id.vip_contetn).contains("5000.0"));
        assertTrue(text(privilege, R.id.vip_contetn).endsWith("3"));
        assertEquals("未领取", text(privilege, R.id.btn_jinji));
        assertEquals("不可领取", text(privilege, R.id.btn_week));
        // The weekly button is labelled as not claimable and must also refuse clicks.
        assertFalse(privilege.findViewById(R.id.btn_week).isClickable());

        // Gift-info loads are counted before claiming, so the later wait can tell a new load apart
        // from the one that filled the page.
        int loads = server.requests(GIFTS).size();
        // A claim from the promotion button sends type 1.
        assertEquals(1, sentAfter("/platform-ns/v1.0/member/check-vip-gift",
                () -> click(privilege.findViewById(R.id.btn_jinji))).get("type").getAsInt());
        await(() -> "ok".equals(toast()));
        await(() -> server.requests(GIFTS).size() > loads);

        tabs.getTabAt(1).select();
        // Row 1 of the level table must repeat the three amounts shown on the privilege page, each
        // suffixed with 元.
        RecyclerView levels = screen.fragmentList.get(1).getView().findViewById(R.id.recycler);
        assertTrue(texts(row(levels, 1)).containsAll(Arrays.asList("58元", "8元", "28元")));
    }
}
