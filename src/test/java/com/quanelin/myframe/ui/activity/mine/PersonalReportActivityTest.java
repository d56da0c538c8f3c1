/*
 * Opens the personal report from Mine and waits for the game-type tabs. It checks that the first
 * type's report request uses "today" and that its page shows the profit, payout, valid-bet and
 * rebate totals. Tapping the month row in that page's own time list sends a new request that keeps
 * game type "1".
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;
import com.quanelin.myframe.ui.fragment.mine.PersonalReportFragment;

import org.junit.Test;

public class PersonalReportActivityTest extends MineTabTestBase {
    private static final String REPORT = "/platform-ns/v1.0/member/game-report";

    @Test
    public void minePersonalReportEntryShowsTheReportPerGameTypeAndTime() throws Exception {
        PersonalReportActivity screen = openFromMine(R.id.mine_grbb);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("彩票", tabs.getTabAt(0).getText().toString());

        await(() -> server.requests(REPORT).size() == 2);
        // Each tab page sends one report request in no set order; the body key here is
        // game_typeID, unlike game_type_id in the records request.
        JsonObject sent = body(server.requests(REPORT).stream()
                .filter(r -> body(r).get("game_typeID").getAsString().equals("1")).findFirst().get());
        assertEquals("today", sent.get("enumReqTime").getAsString());
        // The page is found by its "type" argument and visibility, not by its place in the
        // fragment manager.
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalReportFragment && f.isVisible() && f.getArguments().getString("type").equals("1"))
                .findFirst().get().getView();
        // Totals fill after the reply, so wait on one of them before reading the rest.
        await(() -> text(page, R.id.yingli).equals("60.5"));
        assertEquals("1310.5", text(page, R.id.paicai));
        assertEquals("1250", text(page, R.id.youxiao));
        assertEquals("12", text(page, R.id.fandian));

        RecyclerView times = page.findViewById(R.id.recycler_time);
        // Row 2 of the time list gives "month", the same mapping as in the betting record filter.
        JsonObject month = sentAfter(REPORT, () -> click(row(times, 2)));
        assertEquals("month", month.get("enumReqTime").getAsString());
        assertEquals("1", month.get("game_typeID").getAsString());
    }
}
