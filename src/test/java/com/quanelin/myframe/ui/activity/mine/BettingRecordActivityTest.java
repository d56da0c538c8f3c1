/*
 * Opens the betting records from Mine and waits for the game-type tabs, which come from a server
 * reply. Each tab's page sends its own records request (today, page 1 of 15) and its own platform
 * request. On the first page, a time range and then a platform are picked from popups. Each pick
 * sends a fresh records request, and the platform filter keeps the time chosen before it.
 * popupList reads the list out of whichever popup opened last.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

public class BettingRecordActivityTest extends MineTabTestBase {
    private static final String RECORDS = "/platform-ns/v1.0/member/game-data-list";
    private static final String PLATFORMS = "/platform-ns/v1.0/game-platform";

    @Test
    public void showsTheRecordsOfEachGameTypeAndFiltersByTimeAndPlatform() throws Exception {
        BettingRecordActivity screen = openFromMine(R.id.mine_tzjl);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The tabs are built from a reply, so wait until both exist before reading labels.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("彩票", tabs.getTabAt(0).getText().toString());
        assertEquals("真人视讯", tabs.getTabAt(1).getText().toString());

        // Each of the two tab pages sends one records request in no fixed order, so the game-type
        // "1" request is picked out by its body.
        await(() -> server.requests(RECORDS).size() == 2);
        JsonObject sent = body(server.requests(RECORDS).stream()
                .filter(r -> body(r).get("game_type_id").getAsString().equals("1")).findFirst().get());
        assertEquals("today", sent.get("enumReqTime").getAsString());
        assertEquals("1", sent.get("game_type_id").getAsString());
        assertEquals(1, sent.get("page_num").getAsInt());
        assertEquals(15, sent.get("page_size").getAsInt());
        await(() -> server.requests(PLATFORMS).size() == 2);
        // Platforms are requested once per game type, in any order, so the ids are compared as a
        // set.
        assertEquals(new HashSet<>(Arrays.asList("1", "2")), server.requests(PLATFORMS).stream()
                .map(r -> body(r).get("id").getAsString()).collect(Collectors.toSet()));

        View page = screen.fragmentList.get(0).getView();
        assertTrue(texts(row(page.findViewById(R.id.recycler), 0)).containsAll(Arrays.asList("19.6", "20", "31", "2024-05-01 12:30:00")));

        click(page.findViewById(R.id.layout_select_time));
        RecyclerView times = popupList();
        // sentAfter yields the body of the records request the click causes: row 2 of the time
        // list gives "month" and the label "一个月内".
        assertEquals("month", sentAfter(RECORDS, () -> click(row(times, 2))).get("enumReqTime").getAsString());
        assertEquals("一个月内", text(page, R.id.tv_time));

        click(page.findViewById(R.id.layout_select_game));
        RecyclerView games = popupList();
        assertEquals("全部平台", texts(row(games, 0)).get(0));
        // Row 0 is "全部平台", so row 2 is the second real platform, AG视讯 with platform_id 9.
        JsonObject filtered = sentAfter(RECORDS, () -> click(row(games, 2)));
        assertEquals("AG视讯", text(page, R.id.tv_game));
        assertEquals(9, filtered.get("platform_id").getAsInt());
        // The month picked earlier is carried into the platform-filtered request.
        assertEquals("month", filtered.get("enumReqTime").getAsString());
    }

    /**
     * Both popups put their list under recycler_time, so this must be called right after the
     * wanted popup opens, while it is still the latest one.
     */
    private static RecyclerView popupList() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_time);
    }
}
