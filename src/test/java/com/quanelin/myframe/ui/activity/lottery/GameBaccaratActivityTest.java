/*
 * Exercises GameBaccaratActivity for table 2001 against the test base's server. Before each test,
 * a logged-in user with a balance of 5000 is seeded and the init answer is set to TABLE. open()
 * launches the screen and waits until the fifth area label is filled, a sign the init answer was
 * applied. clickItem() waits for a holder at a position, taps it and drains the main looper. The
 * tests cover betting a chip on an area, choosing six chips and storing them, the rules, draw and
 * bet record dialogs, a refused bet, and a tap on a table that never loaded.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.bean.Person;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class GameBaccaratActivityTest extends AppTestBase {
    /**
     * Init answer for table 2001: countdown 45 with betBeginSec 5 gives the 39 or 40 seconds
     * checked later. The five games of method 1 fill the five areas in order, from id 201 on area
     * one to 205 on area five.
     */
    private static final String TABLE = "{\"code\":0,\"msg\":\"ok\",\"data\":{"
            + "\"base\":{\"betBeginSec\":5,\"cycle\":60,\"fdown\":55,\"id\":2001,\"kind\":3,\"name\":\"百家乐\"},"
            + "\"issuevo\":{\"codeJust\":\"1S,5H,9D\",\"countdown\":45,\"issue\":\"20240501-0722\"},"
            + "\"methods\":[{\"id\":1,\"name\":\"百家乐\",\"games\":["
            + "{\"id\":\"201\",\"info\":\"庄\",\"methodId\":1,\"odds\":\"1.95\"},"
            + "{\"id\":\"202\",\"info\":\"闲\",\"methodId\":1,\"odds\":\"2\"},"
            + "{\"id\":\"203\",\"info\":\"和\",\"methodId\":1,\"odds\":\"8\"},"
            + "{\"id\":\"204\",\"info\":\"庄对\",\"methodId\":1,\"odds\":\"11\"},"
            + "{\"id\":\"205\",\"info\":\"闲对\",\"methodId\":1,\"odds\":\"11\"}]}]}}";

    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        Person person = new Person();
        person.setId("10086");
        person.setNick_name("小鱼儿");
        // 5000 is the balance that the amount label and the expected balances after a bet start
        // from.
        person.setTotal_account(5000.0);
        PersonDaoImpl.getInstances().deleteAll();
        PersonDaoImpl.getInstances().insert(person);
        // Set here so every test gets this table unless it answers init itself, as the last test
        // does.
        server.answer("/lottery-ns/lottery-live/init", TABLE);
    }

    /** As HotFragment and GameFollowFragment start it for kind 2001. */
    private GameBaccaratActivity open() {
        GameBaccaratActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), GameBaccaratActivity.class));
        // The fifth area's label is the last one filled from the games, so waiting for it means
        // the whole table was drawn.
        await(() -> "闲对".equals(activity.tv_player_select_five.getText().toString()));
        return activity;
    }

    private static void clickItem(RecyclerView recycler, int position) {
        // The holder exists only once the list has laid out that position; the idle() afterwards
        // runs whatever the click posted.
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheTableAndBetsTheChosenChipOnAnArea() throws Exception {
        GameBaccaratActivity activity = open();
        // The init request body carries the table id as id.
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/init").getBody().readUtf8().contains("\"id\":2001"));
        assertEquals("庄", activity.tv_player_select_one.getText().toString());
        // Odds are shown with an X in front, and whole odds such as 11 keep no decimals.
        assertEquals("X1.95", activity.tv_player_odd_one.getText().toString());
        assertEquals("X11", activity.tv_player_odd_five.getText().toString());
        // countdown 45 and betting closes 5 s before the draw: about 40 s left to bet
        assertTrue(activity.tv_time.getText().toString().matches("39|40"));
        assertEquals("5000", activity.commonGameBettingView.tv_amount.getText().toString());
        RecyclerView chips = activity.findViewById(R.id.xChipRecyclerView);
        // The strip holds six chips by default, and three laid-out children are enough to reach
        // position 2.
        assertEquals(6, chips.getAdapter().getItemCount());
        await(() -> chips.getChildCount() >= 3);

        clickItem(chips, 2);
        int chip = activity.commonGameBettingView.betChip;
        // The bet answer is built from whatever chip position 2 selected, so the test does not
        // depend on chip values: money is the 5000 balance minus that chip.
        server.answer("/lottery-ns/lottery-live/bet", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"betId\":\"202\",\"chip\":" + chip + ",\"money\":" + (5000 - chip) + "}}");
        // Area two bets game 202 of method 1.
        activity.rl_player_betting_two.performClick();
        JsonObject sent = JsonParser.parseString(server.takeRequest("/lottery-ns/lottery-live/bet").getBody().readUtf8()).getAsJsonObject();
        assertEquals(2001, sent.get("lotteryId").getAsInt());
        assertEquals(1, sent.get("methodId").getAsInt());
        assertEquals("202", sent.get("betIds").getAsString());
        assertEquals(chip, sent.get("chip").getAsInt());

        // After success the chip amount shows on area two, and both the balance label and the
        // stored Person drop by that chip.
        await(() -> String.valueOf(chip).equals(activity.tv_betting_amount_small.getText().toString()));
        assertEquals(View.VISIBLE, activity.rl_betting_amount_player_two.getVisibility());
        assertEquals("下注成功", ViewTexts.latestToast());
        assertEquals(String.valueOf(5000 - chip), activity.commonGameBettingView.tv_amount.getText().toString());
        assertEquals(5000.0 - chip, PersonDaoImpl.getInstances().query().getTotal_account(), 0);
    }
    @Test
    public void picksSixChipsForTheBettingStrip() {
        GameBaccaratActivity activity = open();
        // Opens the chip sheet, which offers 15 chip values.
        activity.findViewById(R.id.tv_choose_chip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RecyclerView choices = sheet.findViewById(R.id.xChooseChipRecyclerView);
        assertEquals(15, choices.getAdapter().getItemCount());

        // Five picks are one short of the six the sheet needs, so confirming now is refused with a
        // toast.
        for (int position : new int[]{14, 6, 7, 8, 9}) { // 50000, 200, 500, 1000, 2000
            clickItem(choices, position);
        }
        sheet.findViewById(R.id.tv_edit_chip).performClick();
        assertEquals("请选择6个筹码", ViewTexts.latestToast());
        clickItem(choices, 10); // 2500
        clickItem(choices, 0);  // a seventh
        // A seventh pick is refused, so position 0 is not added.
        assertEquals("最多只能选择6个筹码", ViewTexts.latestToast());
        clickItem(choices, 6);  // 200 off again
        // Removing 200 and adding 100 brings the count back to six.
        clickItem(choices, 5);  // 100
        // With six picked, confirming closes the sheet and stores the choice.
        sheet.findViewById(R.id.tv_edit_chip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        List<Integer> saved = new ArrayList<>();
        // The choice is saved as a JSON array under CHOOSECHIP in preferences, and only chipAmount
        // is read back.
        for (JsonElement chip : JsonParser.parseString(SPUtils.getInstance().getString(RoomConstant.CHOOSECHIP)).getAsJsonArray()) {
            saved.add(chip.getAsJsonObject().get("chipAmount").getAsInt());
        }
        // Saved in ascending value, not in pick order: 50000 was picked first but comes last.
        assertEquals(List.of(100, 500, 1000, 2000, 2500, 50000), saved);
        // The strip's chosen chip becomes the smallest saved value, 100.
        assertEquals(100, activity.commonGameBettingView.betChip);
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.xChipRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void showsRulesDrawsAndMyBetsOfTheTable() throws Exception {
        server.answer("/lottery-ns/lottery-live/rule", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"name\":\"玩法说明\",\"des\":\"庄闲比点，9点最大。\"}]}");
        server.answer("/lottery-ns/lottery-live/issue-record", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"count\":1,\"cur_page\":1,"
                + "\"has_next\":false,\"data\":[{\"analyse\":\"201\",\"code\":\"1S,5H 9D,2C\",\"issue\":\"20240501-0721\"}]}}");
        GameBaccaratActivity activity = open();

        activity.img_go_rules.performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // The rules request carries the table as id, while the two record requests below send it
        // as lotteryId.
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/rule").getBody().readUtf8().contains("\"id\":2001"));
        TextView rulesText = rules.findViewById(R.id.tv_game_rules_content);
        await(() -> "庄闲比点，9点最大。".equals(rulesText.getText().toString()));
        rules.dismiss();

        activity.ll_go_lottery_record.performClick();
        Dialog draws = ShadowDialog.getLatestDialog();
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/issue-record").getBody().readUtf8().contains("\"lotteryId\":2001"));
        RecyclerView drawList = draws.findViewById(R.id.xLotteryRecordRecyclerView);
        // The draw list must show the single issue from the answer above.
        await(() -> drawList.getChildCount() == 1);
        assertTrue(ViewTexts.of(drawList).contains("20240501-0721"));
        draws.dismiss();

        activity.img_go_lottery_betting_record.performClick();
        Dialog bets = ShadowDialog.getLatestDialog();
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/bet-record").getBody().readUtf8().contains("\"lotteryId\":2001"));
        RecyclerView betList = bets.findViewById(R.id.xLotteryRecordRecyclerView);
        await(() -> betList.getChildCount() == 1);
        // The bet record row must show the issue, the amount and the winnings; the list's text is
        // passed as the failure message to show what was found.
        assertTrue(ViewTexts.of(betList).toString(), ViewTexts.of(betList).containsAll(List.of("20240501-0721", "20元", "中奖39.6元")));
    }

    @Test
    public void aRefusedBetShowsTheServerMessageAndChangesNothing() throws Exception {
        // code 1 marks a refusal, and msg is the text the toast must show.
        server.answer("/lottery-ns/lottery-live/bet", "{\"code\":1,\"msg\":\"本期已封盘\"}");
        GameBaccaratActivity activity = open();
        activity.rl_player_betting_one.performClick();
        // Area one bets game 201.
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/bet").getBody().readUtf8().contains("\"betIds\":\"201\""));
        await(() -> "本期已封盘".equals(ViewTexts.latestToast()));
        // The refused bet leaves area one's amount empty and the balance at 5000.
        assertEquals("", activity.tv_betting_amount_big.getText().toString());
        assertEquals("5000", activity.commonGameBettingView.tv_amount.getText().toString());
    }

    @Test
    public void anAreaTappedBeforeTheTableLoadedBetsNothing() throws Exception {
        // A failed init leaves the table without games or areas to bet on.
        server.answer("/lottery-ns/lottery-live/init", "{\"code\":1,\"msg\":\"房间维护中\"}");
        GameBaccaratActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), GameBaccaratActivity.class));
        assertTrue(server.takeRequest("/lottery-ns/lottery-live/init").getBody().readUtf8().contains("\"id\":2001"));
        // After the failure is handled, tapping an area must send no bet request at all.
        shadowOf(Looper.getMainLooper()).idle();
        activity.rl_player_betting_one.performClick();
        assertTrue(server.requests("/lottery-ns/lottery-live/bet").isEmpty());
    }
}
