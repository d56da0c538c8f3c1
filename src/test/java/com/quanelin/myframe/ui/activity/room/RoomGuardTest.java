/*
 * Opens a room, checks its guard count and opens the guard panel, then checks the rank request for
 * anchor 8001. It then opens the buy-guard sheet, picks one month and buys. Success is checked
 * through the toast, the sheet field being cleared, and the room info model holding guard type 1
 * with 30 days left.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;

import org.junit.Test;

/** Job 17: the guard panel lists the room's guards and opens the dialog that buys a guard. */
public class RoomGuardTest extends RoomTestBase {

    @Test
    public void listsTheGuardsAndBuysASilverGuard() throws Exception {
        RoomMainActivity room = openRoom();
        assertTrue(texts(room.ll_guard).contains("2人"));
        room.ll_guard.performClick();
        String rank = sent("/live-ns/guardconfig/rankContribution");
        assertTrue(rank, rank.contains("\"anchorId\":8001") && rank.contains("\"page_num\":1"));
        await(() -> texts(room.fl_live_guard).contains("星辰大海"));

        tap(room.fl_live_guard, "开通守护");
        // The sheet is created and laid out asynchronously, so its field, its view and its month
        // option are polled together.
        await(() -> room.mOpenGuardDialog != null && room.mOpenGuardDialog.getView() != null
                && findText(room.mOpenGuardDialog.getView(), "1个月") != null);
        View sheet = room.mOpenGuardDialog.getView();
        assertTrue(texts(sheet), texts(sheet).contains("银之守护") && texts(sheet).contains("星之守护"));
        tap(sheet, "1个月");
        tap(sheet, "立即开通");
        String buy = sent("/live-ns/guardconfig/buyGuardConfig");
        // guardConfigId goes out as a string; config "1" is the one the one-month pick sends.
        assertTrue(buy, buy.contains("\"anchorId\":8001") && buy.contains("\"guardConfigId\":\"1\""));
        await(() -> "购买成功".equals(toast()) && room.mOpenGuardDialog == null);
        assertEquals(1, RoomInformation.roomInfoModel.getGuardType());
        assertEquals(30, RoomInformation.roomInfoModel.getLastDay());
    }
}
