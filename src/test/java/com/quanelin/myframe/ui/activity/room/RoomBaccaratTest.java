/*
 * Plays baccarat inside a live room. It primes the test server with a game list, a table init and
 * a bet answer, opens the room, picks the game from the game dialog and bets on one area. It then
 * checks the bet request fields, the new chip count and the stored balance. Finally it checks that
 * the rules, issue-record and bet-record buttons each send a request for lottery 2001. The answers
 * are set before openRoom so the room's requests read them.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 24: baccarat (game 2001) chosen from the room's game list. The chip picker and the record
 * dialogs' contents are the ones the stand-alone table uses (GameBaccaratActivityTest).
 */
public class RoomBaccaratTest extends RoomTestBase {

    @Test
    public void betsOnAnAreaOfTheRoomsTableAndOpensItsRecords() {
        // Two games are offered, so the tap below must pick 百家乐 by its text rather than by
        // position.
        server.answer("/lottery-ns/lottery-live/list", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":1002,\"name\":\"极速快三\",\"lotteryName\":\"极速快三\",\"type\":\"2\"},"
                + "{\"id\":2001,\"name\":\"百家乐\",\"lotteryName\":\"百家乐\",\"type\":\"5\"}]}");
        // The init answer gives five areas with their odds; the area 闲 with odds 2 shows up in
        // texts as "闲|X2|".
        server.answer("/lottery-ns/lottery-live/init", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"base\":{\"id\":2001,\"kind\":5,\"name\":\"百家乐\",\"cycle\":60,\"fdown\":45,\"betBeginSec\":15},"
                + "\"issuevo\":{\"issue\":\"20240501-0300\",\"countdown\":50,\"codeJust\":\"1S,2H,3C\"},"
                + "\"methods\":[{\"id\":20,\"name\":\"百家乐\",\"games\":["
                + "{\"id\":\"21\",\"info\":\"闲对\",\"methodId\":20,\"odds\":\"11\"},{\"id\":\"22\",\"info\":\"庄对\",\"methodId\":20,\"odds\":\"11\"},"
                + "{\"id\":\"23\",\"info\":\"闲\",\"methodId\":20,\"odds\":\"2\"},{\"id\":\"24\",\"info\":\"庄\",\"methodId\":20,\"odds\":\"1.95\"},"
                + "{\"id\":\"25\",\"info\":\"和\",\"methodId\":20,\"odds\":\"8\"}]}]}}");
        // The bet answer reports money 4989.0, which both the table's chip label and the stored
        // member row must show afterwards.
        server.answer("/lottery-ns/lottery-live/bet", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"betId\":\"23\",\"chip\":1,\"money\":4989.0}}");
        RoomMainActivity room = openRoom();

        room.iv_room_game.performClick();
        // sent waits for and counts off the list request, so a later sent on the same path reads a
        // newer one.
        sent("/lottery-ns/lottery-live/list");
        View games = room.mlotteryDialog.getWindow().getDecorView();
        await(() -> findText(games, "百家乐") != null);
        tap(games, "百家乐");
        assertTrue(sent("/lottery-ns/lottery-live/init").contains("\"id\":2001"));
        View table = room.baijialePokerDialog.getWindow().getDecorView();
        // Waits for the table dialog to render the init answer's areas before one is tapped.
        await(() -> texts(table).contains("闲|X2|"));

        // Tapping 闲 places a bet of one chip; the request's area id 23 and method 20 are the ones
        // the init answer gives that area.
        tap(table, "闲");
        String bet = sent("/lottery-ns/lottery-live/bet");
        assertTrue(bet, bet.contains("\"lotteryId\":2001") && bet.contains("\"betIds\":\"23\"") && bet.contains("\"methodId\":20")
                && bet.contains("\"chip\":1") && bet.contains("\"anchor\":8001"));
        await(() -> "下注成功".equals(toast()));
        // The 闲 area's stake label now shows the one chip placed.
        assertEquals("1", ((TextView) table.findViewById(R.id.tv_betting_amount_odd)).getText().toString());
        assertTrue(texts(table), texts(table).contains("筹码|4989|充值"));
        // The stored member row, which the test base seeds with 5000, now holds the balance from
        // the bet answer.
        assertEquals(4989.0, PersonDaoImpl.getInstances().query().getTotal_account(), 0);

        table.findViewById(R.id.img_go_rules).performClick();
        assertTrue(sent("/lottery-ns/lottery-live/rule").contains("\"id\":2001"));
        ShadowDialog.getLatestDialog().dismiss();
        table.findViewById(R.id.ll_go_lottery_record).performClick();
        assertTrue(sent("/lottery-ns/lottery-live/issue-record").contains("\"lotteryId\":2001"));
        ShadowDialog.getLatestDialog().dismiss();
        table.findViewById(R.id.img_go_lottery_betting_record).performClick();
        assertTrue(sent("/lottery-ns/lottery-live/bet-record").contains("\"lotteryId\":2001"));
        View bets = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The record row checked here is not the bet placed above: it shows a 20元 stake.
        await(() -> texts(bets).contains("20240501-0721|20元|中奖39.6元"));
    }
}
