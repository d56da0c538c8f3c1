/*
 * Opens a room's ranking panel, checks the request behind each of its three tabs, then changes the
 * period through a popup. The anchor and rich lists send the room's anchor id as a string, and the
 * profit list sends none. Picking the week entry sends the profit request again with time_type 1.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 18: the room's ranking panel shows the three lists and switches the period. */
public class RoomRankingTest extends RoomTestBase {

    @Test
    public void showsTheThreeListsAndSwitchesThePeriod() throws Exception {
        RoomMainActivity room = openRoom();
        room.ll_ticket.performClick();
        String anchors = sent("/live-ns/rank/consumption");
        assertTrue(anchors, anchors.contains("\"anchorid\":\"8001\"") && anchors.contains("\"time_type\":0"));
        await(() -> texts(room.fl_room_ranking).contains("月亮姐姐"));
        assertTrue(texts(room.fl_room_ranking).contains("主播榜|土豪榜|盈利榜"));

        tap(room.fl_room_ranking, "土豪榜");
        assertTrue(sent("/live-ns/rank/contribution").contains("\"anchorid\":\"8001\""));
        tap(room.fl_room_ranking, "盈利榜");
        String profit = sent("/live-ns/rank/rprofit");
        // The profit list is not scoped to the room's anchor.
        assertTrue(profit, !profit.contains("anchorid"));
        await(() -> texts(room.fl_room_ranking).contains("今日榜"));

        tap(room.fl_room_ranking, "今日榜");
        // The period chooser is a PopupWindow, found through the application's shadow as the
        // latest one shown.
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        await(() -> texts(periods.getContentView()).contains("本月榜"));
        assertTrue(texts(periods.getContentView()), texts(periods.getContentView()).contains("今日榜|本周榜|本月榜"));
        tap(periods.getContentView(), "本周榜");
        // awaitSent scans every profit request so far, because the number the panel sent before
        // the switch is not fixed here.
        awaitSent("/live-ns/rank/rprofit", "\"time_type\":1");
        assertTrue(texts(room.fl_room_ranking).contains("本周榜"));
    }
}
