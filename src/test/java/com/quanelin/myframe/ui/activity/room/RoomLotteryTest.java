/*
 * Covers the room's lottery sheet, which opens from the lottery icon and loads lottery 1002
 * through init. A bet is built by tapping a pick, a chip and 投注; the sheet shows its cost and
 * expected payout, the bet can be doubled, and confirming sends a bet request. Other tests open
 * the rules, draw and record tabs, send a bet whose 501 answer leads to recharge, and copy a
 * viewer's bet from chat at the pick's own odds. The sheet is reached through the static
 * RoomMainActivity.mLotteryDialog, which is null after a successful bet.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.adapter.game.djlottery.VenueAdapter;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** Job 23: betting on the room's lottery, its rules, draws and bet records, and low funds. */
public class RoomLotteryTest extends RoomTestBase {

    /** Opens the room and its lottery (the room's first plugin, 极速快三) from the lottery icon. */
    private View openLottery(RoomMainActivity room) {
        room.iv_lottery.performClick();
        // The init request must name lottery 1002 before the sheet is read.
        assertTrue(sent("/lottery-ns/lottery-live/init").contains("\"id\":1002"));
        View sheet = RoomMainActivity.mLotteryDialog.getWindow().getDecorView();
        // The sheet fills in only after init answers; the 大 pick appearing marks it as ready.
        await(() -> findText(sheet, "大") != null);
        return sheet;
    }

    @Test
    public void theCardLotteryViewOpensWithItsVenueList() {
        RoomMainActivity room = openRoom();
        // Called directly rather than through a tap, to check that the card view sets a
        // VenueAdapter on its list.
        room.addRoomLotteryView();
        RecyclerView cards = room.findViewById(R.id.card_venue);
        assertTrue(cards.getAdapter() instanceof VenueAdapter);
    }

    @Test
    public void betsOnTheRoomLottery() {
        RoomMainActivity room = openRoom();
        View sheet = openLottery(room);
        // Passing texts(sheet) as the message shows everything on the sheet if the check fails.
        assertTrue(texts(sheet), texts(sheet).contains("极速快三") && texts(sheet).contains("大小单双|和值|三军"));
        assertTrue(texts(sheet).contains("5000.00元"));

        tap(sheet, "大");
        tap(sheet, "10¥");
        assertTrue(sheet.findViewById(R.id.tv_betting).isEnabled());
        tap(sheet, "投注");
        // One pick with a 10 chip at odds 1.98 gives 10 × 1.98 = 19.8 expected.
        assertTrue(texts(sheet), texts(sheet).contains("已选1注，共计10元，预期可获19.8元"));
        await(() -> findText(sheet, "2倍") != null);
        tap(sheet, "2倍");
        // Doubling makes the stake 20 and the payout 20 × 1.98 = 39.6.
        assertTrue(texts(sheet), texts(sheet).contains("已选1注，共计20元，预期可获39.6元"));

        tap(sheet, "确认");
        String bet = sent("/lottery-ns/lottery-live/bet");
        // The request carries the doubled stake as chip 20, pick id 1 of method 1, and the room's
        // anchor 8001.
        assertTrue(bet, bet.contains("\"lotteryId\":1002") && bet.contains("\"anchor\":8001") && bet.contains("\"methodId\":1")
                && bet.contains("\"betIds\":\"1\"") && bet.contains("\"chip\":20"));
        await(() -> "下注成功".equals(toast()) && RoomMainActivity.mLotteryDialog == null);
        assertEquals(4990.0, PersonDaoImpl.getInstances().query().getTotal_account(), 0);
    }

    @Test
    public void showsTheRulesTheDrawsAndTheBetRecords() {
        RoomMainActivity room = openRoom();
        View sheet = openLottery(room);

        tap(sheet, "玩法规则");
        sent("/lottery-ns/lottery-live/rule");
        // The rule text appears only after the rule request has been answered.
        await(() -> texts(sheet).contains("每期开出三个骰子"));
        tap(sheet, "开奖结果");
        assertTrue(sent("/lottery-ns/lottery-live/issue-record").contains("\"lotteryId\":1002"));
        await(() -> texts(sheet).contains("20240501-0720期"));
        tap(sheet, "投注记录");
        sent("/lottery-ns/lottery-live/bet-record");
        await(() -> texts(sheet).contains("20240501-0721期"));

        // Tapping a record row opens its detail, which shows the 第…期 prefix and its bet count.
        tap(sheet, "20240501-0721期");
        assertTrue(texts(sheet), texts(sheet).contains("第20240501-0721期") && texts(sheet).contains("2注"));
    }

    @Test
    public void lowFundsLeadToRecharge() {
        // Set before the room opens, so the first bet already gets the 501 answer.
        server.answer("/lottery-ns/lottery-live/bet", "{\"code\":501,\"msg\":\"余额不足\"}");
        RoomMainActivity room = openRoom();
        View sheet = openLottery(room);
        // The balance row opens the recharge screen.
        tap(sheet, "5000.00元");
        assertEquals(RechargeActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // So does the platform's answer to a bet beyond the balance, once the member confirms.
        tap(sheet, "大");
        tap(sheet, "10¥");
        tap(sheet, "投注");
        tap(sheet, "确认");
        sent("/lottery-ns/lottery-live/bet");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您的余额不足，是否前往充值？"));
        // Recharge starts only after the member confirms the low-balance dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(RechargeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Unlike after a successful bet, the sheet stays open after this failed one.
        assertTrue(RoomMainActivity.mLotteryDialog.isShowing());
    }

    @Test
    public void followsAViewersBetWithThePicksOwnOdds() {
        // This init has two methods; pick 202 of method 2 has odds 18, and the followed bet must
        // use those odds.
        server.answer("/lottery-ns/lottery-live/init", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"base\":{\"fdown\":10,\"id\":1002,\"kind\":2,\"name\":\"极速快三\"},\"issuevo\":{\"codeJust\":\"2 3 5\",\"countdown\":45,\"issue\":\"20240501-0722\"},"
                + "\"methods\":[{\"id\":1,\"name\":\"大小单双\",\"games\":[{\"id\":\"1\",\"info\":\"大\",\"methodId\":1,\"odds\":\"1.98\"}]},"
                + "{\"id\":2,\"name\":\"和值\",\"games\":[{\"id\":\"201\",\"info\":\"4\",\"methodId\":2,\"odds\":\"50\"},{\"id\":\"202\",\"info\":\"5\",\"methodId\":2,\"odds\":\"18\"}]}]}}");
        RoomMainActivity room = openRoom();
        View chat = room.findViewById(R.id.fl_room_msg);
        // A type 101, act 2 message whose betInfo names lottery 1002, 10 per bet, method 2 and
        // pick 202.
        String bet = "{\"type\":101,\"act\":2,\"data\":{\"id\":1002,\"userId\":\"10087\",\"msg\":\"星辰大海下注了和值5\",\"betInfo\":{\"KindID\":1002,\"per_price\":10,\"method_id\":2,\"bet_select\":\"202\"}}}";
        // The room joins its chat group a second after opening: resend until the bet shows.
        await(() -> findText(chat, "星辰大海下注了和值5") != null || V2TIMManager.getInstance().sendGroupCustomMessage(bet.getBytes(StandardCharsets.UTF_8), "room_8001") == null);
        tap(chat, "星辰大海下注了和值5");
        View sheet = RoomMainActivity.mLotteryDialog.getWindow().getDecorView();
        await(() -> texts(sheet).contains("已选1注"));
        // 10 at the pick's odds of 18 gives 180, not the 19.8 that the 大 pick's odds of 1.98 would
        // give.
        assertTrue(texts(sheet), texts(sheet).contains("已选1注，共计10元，预期可获180元"));
    }
}
