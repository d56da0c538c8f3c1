/*
 * Exercises OriginalLotteryActivity, which shows one tab per method from the lottery-out init
 * answer and a bet screen fragment listing that method's games. open() launches game 1002 and
 * waits for its single tab and for the label shown while betting is closed. betScreen() finds the
 * visible LottertFragment's view, which holds the lists and the amount field, and latestPopup()
 * returns the confirm popup opened by the bet button. Tests pick games, a chip and a multiplier,
 * then wait in virtual time until the popup's bet button is clickable before checking the bet
 * request. Other tests cover several tabs, rejected amounts and a pick that must survive view
 * recycling.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.ui.fragment.game.LottertFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class OriginalLotteryActivityTest extends AppTestBase {

    /** As HotFragment and GameFollowFragment start it for a platform-4 game. */
    private OriginalLotteryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        // kind_id is sent as id in the init request, and name becomes the title.
        intent.putExtra("kind_id", 1002);
        intent.putExtra("name", "极速快三");
        OriginalLotteryActivity activity = launch(intent);
        // Both the tab count and the time label are filled from the init answer, so waiting for
        // them means the answer was applied.
        await(() -> activity.radioGroup.getChildCount() == 1 && "封盘中".equals(activity.lottery_time.getText().toString()));
        return activity;
    }

    private static View betScreen(OriginalLotteryActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LottertFragment && f.isVisible()).findFirst().get().getView();
    }

    private static void clickItem(RecyclerView recycler, int position) {
        // The holder exists only once that position is laid out; idle() then runs what the click
        // posted.
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        // Returns null when no popup has been shown, which the amount test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void choosesPlaysChipAndMultiplierAndBetsOnceBettingOpens() throws Exception {
        // The balance is stored in preferences as a string and shown on the bet screen as it is.
        SPUtils.getInstance().put(Contants.USER_MONEY, "5000");
        OriginalLotteryActivity activity = open();
        // Zero-valued lotteryId, page_size and page_num fields are stripped before comparing:
        // {"id":1002,"lotteryId":0} loses the field and becomes {"id":1002,}, then the ",}"
        // replace gives {"id":1002}.
        assertEquals("{\"id\":1002}", server.takeRequest("/lottery-ns/lottery-out/init").getBody().readUtf8()
                .replaceAll("\"(lotteryId|page_size|page_num)\":0,?", "").replace(",}", "}"));
        assertEquals("极速快三", activity.headTitle.getText().toString());
        assertEquals("20240501-0722", activity.bqqs.getText().toString());
        RadioButton play = (RadioButton) activity.radioGroup.getChildAt(0);
        assertEquals("大小单双", play.getText().toString());
        assertTrue(play.isChecked());

        View bet = betScreen(activity);
        RecyclerView plays = bet.findViewById(R.id.lottery_recycler);
        // The default method has four games.
        await(() -> plays.getChildCount() == 4);
        assertTrue(ViewTexts.of(plays).containsAll(java.util.List.of("大", "小", "单", "双", "1.98")));
        assertEquals("5000", ((TextView) bet.findViewById(R.id.tv_yue)).getText().toString());
        // Picking games 0 and 3 and then chip position 2 puts 10 in the amount field.
        clickItem(plays, 0);
        clickItem(plays, 3);
        clickItem(bet.findViewById(R.id.tz_recycler), 2);
        assertEquals("10", ((EditText) bet.findViewById(R.id.et_money)).getText().toString());

        bet.findViewById(R.id.touzhu).performClick();
        View pop = latestPopup().getContentView();
        TextView time = pop.findViewById(R.id.pop_time);
        TextView betButton = pop.findViewById(R.id.bt_touzhu);
        await(() -> "20240501-0722".equals(((TextView) pop.findViewById(R.id.pop_qishu)).getText().toString())
                && "封盘中".equals(time.getText().toString()));
        // While betting is closed, the popup's button cannot be clicked.
        assertFalse(betButton.isClickable());
        TextView detail = pop.findViewById(R.id.pop_lottery_deteal);
        // Two picks at 10 each make 20, and 20 × 1.98 gives the expected 39.6.
        assertEquals("已选2注,共计20元,预期可获39.6", detail.getText().toString());
        // Multiplier position 1 doubles both figures, to 40 and 79.2.
        clickItem(pop.findViewById(R.id.bs_recyler), 1);
        assertEquals("已选2注,共计40元,预期可获79.2", detail.getText().toString());
        // The bet list shows each pick with its doubled amount of 20.
        assertTrue(ViewTexts.of(pop.findViewById(R.id.bet_recycler)).containsAll(java.util.List.of("大", "双", "20")));

        // countdown 45, fdown 10: betting opens for the last 10 seconds of the issue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        // After 36 of the 45 seconds about 9 remain, so the time must read between 00:00 and 00:10
        // and the button must now be clickable; the text is passed as the failure message.
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:(0\\d|10)"));
        assertTrue(betButton.isClickable());
        betButton.performClick();

        JsonObject sent = JsonParser.parseString(server.takeRequest("/lottery-ns/lottery-out/bet").getBody().readUtf8()).getAsJsonObject();
        assertEquals(1002, sent.get("lotteryId").getAsInt());
        assertEquals("1", sent.get("methodId").getAsString());
        // The two picked game ids are joined with an ampersand.
        assertEquals("1&4", sent.get("betIds").getAsString());
        assertEquals(20, sent.get("chip").getAsInt());
        assertEquals(-1, sent.get("anchor").getAsInt());
        // The new balance must reach the bet screen, the popup and the stored USER_MONEY.
        await(() -> "4990".equals(((TextView) bet.findViewById(R.id.tv_yue)).getText().toString()));
        assertEquals("4990", ((TextView) pop.findViewById(R.id.pop_yue)).getText().toString());
        assertEquals("4990", SPUtils.getInstance().getString(Contants.USER_MONEY));
        // The server's msg is what the toast shows.
        assertEquals("ok", ViewTexts.latestToast());
    }

    @Test
    public void eachPlayHasItsTabAndBetsWithItsOwnMethod() throws Exception {
        // Three methods with two, two and one games give three tabs; countdown 8 is under fdown
        // 10, so betting is open at once and no virtual time has to pass.
        server.answer("/lottery-ns/lottery-out/init", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"base\":{\"cycle\":60,\"fdown\":10,\"id\":1002,\"kind\":2,\"name\":\"极速快三\"},"
                + "\"issuevo\":{\"codeJust\":\"2 3 5\",\"countdown\":8,\"issue\":\"20240501-0722\"},\"methods\":["
                + "{\"id\":\"1\",\"name\":\"大小单双\",\"games\":[{\"id\":\"1\",\"info\":\"大\",\"methodId\":\"1\",\"odds\":\"1.98\"},"
                + "{\"id\":\"2\",\"info\":\"小\",\"methodId\":\"1\",\"odds\":\"1.98\"}]},"
                + "{\"id\":\"2\",\"name\":\"三军\",\"games\":[{\"id\":\"11\",\"info\":\"1\",\"methodId\":\"2\",\"odds\":\"2.4\"},"
                + "{\"id\":\"12\",\"info\":\"2\",\"methodId\":\"2\",\"odds\":\"2.4\"}]},"
                + "{\"id\":\"3\",\"name\":\"豹子\",\"games\":[{\"id\":\"21\",\"info\":\"任意豹子\",\"methodId\":\"3\",\"odds\":\"30\"}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1002);
        intent.putExtra("name", "极速快三");
        OriginalLotteryActivity activity = launch(intent);
        await(() -> activity.radioGroup.getChildCount() == 3);
        assertEquals("豹子", ((RadioButton) activity.radioGroup.getChildAt(2)).getText().toString());

        // Clicking the third tab shows its screen, whose list holds only the one game.
        activity.radioGroup.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View bet = betScreen(activity);
        RecyclerView plays = bet.findViewById(R.id.lottery_recycler);
        await(() -> plays.getChildCount() == 1);
        assertTrue(ViewTexts.of(plays).contains("任意豹子"));
        clickItem(plays, 0);
        bet.findViewById(R.id.touzhu).performClick();
        View pop = latestPopup().getContentView();
        TextView betButton = pop.findViewById(R.id.bt_touzhu);
        await(() -> betButton.isClickable());
        betButton.performClick();

        JsonObject sent = JsonParser.parseString(server.takeRequest("/lottery-ns/lottery-out/bet").getBody().readUtf8()).getAsJsonObject();
        // The bet carries the third method's id and its only game; chip 2 is the per-pick amount
        // when no chip was chosen.
        assertEquals("3", sent.get("methodId").getAsString());
        assertEquals("21", sent.get("betIds").getAsString());
        assertEquals(2, sent.get("chip").getAsInt());
        await(() -> "4990".equals(((TextView) bet.findViewById(R.id.tv_yue)).getText().toString()));
    }

    @Test
    public void refusesAnAmountThatIsEmptyZeroOrNotAWholeNumber() {
        OriginalLotteryActivity activity = open();
        View bet = betScreen(activity);
        EditText money = bet.findViewById(R.id.et_money);
        // Empty and 0 give one toast and 12.5 another, and none of them may open the popup.
        String[][] cases = {{"", "请输入投注金额"}, {"0", "请输入投注金额"}, {"12.5", "请输入整数金额"}};
        for (String[] c : cases) {
            money.setText(c[0]);
            bet.findViewById(R.id.touzhu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ViewTexts.latestToast());
        }
        assertNull(latestPopup());
        // Only the init request made on opening reached the server, so the refusals reloaded
        // nothing.
        assertEquals(1, server.requests("/lottery-ns/lottery-out/init").size());
    }

    @Test
    public void aPickStaysChosenAfterTheListScrollsAwayAndBack() throws Exception {
        // 49 games with ids 401 to 449, info 01 to 49 and odds 48 each; for example i = 1 gives id
        // 401 with info 01.
        String numbers = IntStream.rangeClosed(1, 49).mapToObj(i -> String.format("{\"id\":\"%d\",\"info\":\"%02d\",\"methodId\":\"1\",\"odds\":\"48\"}", 400 + i, i)).collect(Collectors.joining(","));
        server.answer("/lottery-ns/lottery-out/init", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"base\":{\"cycle\":300,\"fdown\":10,\"id\":1004,\"kind\":4,\"name\":\"香港六合彩\"},"
                + "\"issuevo\":{\"codeJust\":\"08 15 23 31 42 47 12\",\"countdown\":8,\"issue\":\"2024049\"},\"methods\":[{\"id\":\"1\",\"name\":\"特码\",\"games\":[" + numbers + "]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1004);
        intent.putExtra("name", "香港六合彩");
        OriginalLotteryActivity activity = launch(intent);
        await(() -> activity.radioGroup.getChildCount() == 1);
        View bet = betScreen(activity);
        RecyclerView plays = bet.findViewById(R.id.lottery_recycler);
        await(() -> plays.getChildCount() > 0);
        clickItem(plays, 0);
        // Scrolling 5000 px down and back lets the first holder be recycled, so the pick must be
        // kept with the data and not only in the view.
        plays.scrollBy(0, 5000);
        plays.scrollBy(0, -5000);
        shadowOf(Looper.getMainLooper()).idle();

        bet.findViewById(R.id.touzhu).performClick();
        View pop = latestPopup().getContentView();
        // One pick at the default 2 with odds 48 gives the expected 96.
        assertEquals("已选1注,共计2元,预期可获96", ((TextView) pop.findViewById(R.id.pop_lottery_deteal)).getText().toString());
        TextView betButton = pop.findViewById(R.id.bt_touzhu);
        await(() -> betButton.isClickable());
        betButton.performClick();
        // The request must still carry game 401, the one picked before scrolling.
        assertEquals("401", JsonParser.parseString(server.takeRequest("/lottery-ns/lottery-out/bet").getBody().readUtf8()).getAsJsonObject().get("betIds").getAsString());
    }
}
