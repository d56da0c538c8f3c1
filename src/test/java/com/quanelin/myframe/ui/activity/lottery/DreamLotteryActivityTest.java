/*
 * Drives DreamLotteryActivity under Robolectric against the test base's server. Before each test,
 * a logged-in user is seeded in preferences and the Person store, and the init answer is fetched
 * and parsed into MyApplication.initActModel. Each test then opens the screen through an
 * ActivityController kept in a field, so the @After hook can tear it down. pool() reads the
 * counters back as numbers, and pass() advances the main looper's clock to release delayed UI
 * steps. Together they check the player path (snatch, pick a card, open it, exit), the viewer path
 * over IM and the empty records list.
 */
package com.quanelin.myframe.ui.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.IMinit;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.Person;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;

/** The wheel-pool card game, which RoomMainActivity starts with a plain Intent (plugin type 6). */
public class DreamLotteryActivityTest extends AppTestBase {
    /**
     * One pool entry, reused five times by the viewer test. With nowMoney 100 and secMoney 0 the
     * counters hold at 100 instead of growing, so that test waits for at least 100 and, after the
     * IM message, for at least 7000.
     */
    private static final String POOL = "{\"nowMoney\":100.0,\"limitMoney\":100000.0,\"secMoney\":0.0}";
    /**
     * Set only by open(), so it stays null in a test that never opens the screen, and close()
     * checks for that.
     */
    private ActivityController<DreamLotteryActivity> controller;

    @Before
    public void loggedInAndStarted() throws Exception {
        // Marks the session as logged in before any screen is opened.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        Person me = new Person();
        me.setId("10086");
        me.setNick_name("小明");
        // Clearing first means the store holds only the user inserted next, whatever earlier tests
        // stored.
        PersonDaoImpl.getInstances().deleteAll();
        PersonDaoImpl.getInstances().insert(me);
        // What the start screen keeps from the platform's init answer.
        String init = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/platform-ns/v1.0/init")
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build()).execute().body().string();
        // Sets the static model directly, as the start screen would from the same answer, so the
        // activity can be opened on its own.
        MyApplication.initActModel = new Gson().fromJson(init, InitActModel.class);
        // Takes the recorded init request off the server so it is not left behind for the tests'
        // own takeRequest checks.
        server.takeRequest("/platform-ns/v1.0/init");
    }

    /** Stops the screen's pool timer thread and leaves the IM group. */
    @After
    public void close() {
        // Walks the activity through pause, stop and destroy in that order so its teardown runs;
        // this is skipped when no test opened the screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private DreamLotteryActivity open() {
        // setup() runs the activity up to resumed and visible, so the requests the tests take next
        // are already sent from startup alone.
        controller = Robolectric.buildActivity(DreamLotteryActivity.class).setup();
        return controller.get();
    }

    private static double pool(TextView counter) {
        // Commas are dropped as thousands separators, so "88,888" reads as 88888.0; an empty
        // counter counts as 0, so awaits can poll before the first value is drawn.
        String text = counter.getText().toString().replace(",", "");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static void pass(Duration time) {
        // Runs every main-looper task that falls due within the given span of virtual time, with
        // no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void snatchTheTableOpenACardAndLeave() throws Exception {
        DreamLotteryActivity game = open();
        // The info and memberList requests must both arrive from startup, before any tap.
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/info"));
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/memberList"));
        // the pools grow by their secMoney each second from the amounts the server sent
        await(() -> pool(game.watcherScoreBoard.counterSuperior) >= 88888);
        // The minor counter is checked inside a 100-wide window, which allows a few ticks of
        // growth but not a runaway.
        assertTrue(pool(game.watcherScoreBoard.counterMinor) >= 5000 && pool(game.watcherScoreBoard.counterMinor) < 5100);
        double before = pool(game.watcherScoreBoard.counterSuperior);
        // A real 1.2 s sleep must raise the superior counter by at least 10, so the growth runs on
        // real time and not on the looper clock.
        Thread.sleep(1200);
        await(() -> pool(game.watcherScoreBoard.counterSuperior) >= before + 10);

        // Six virtual seconds let delayed steps finish before the table, the counter and select1
        // are checked as shown.
        pass(Duration.ofSeconds(6));
        assertTrue(game.recyclerView.isShown());
        assertTrue(game.watcherScoreBoard.counterSuperior.isShown());
        assertTrue(game.select1.isShown());
        // Tapping select1 sends the snatch; once the confirm button appears, select1 must be
        // hidden, so the two never show together.
        game.select1.performClick();
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/snatch"));
        await(() -> game.comfirm_choose.isShown());
        assertFalse(game.select1.isShown());

        // pick the first card on screen and open it
        pass(Duration.ofSeconds(1));
        // Child 0 is whichever card is laid out first, and its adapter position, not its view
        // index, is what the click request must carry.
        View card = game.recyclerView.getChildAt(0);
        int position = game.recyclerView.getChildAdapterPosition(card);
        assertTrue(card.findViewById(R.id.item_image_back).isShown());
        // Tapping the card's back picks it, and the confirm button then sends the click request.
        card.findViewById(R.id.item_image_back).performClick();
        game.comfirm_choose.performClick();
        RecordedRequest click = server.takeRequest("/live-ns/wheel-pool/click");
        assertNotNull(click);
        // The position field is compared as a string, so the check passes whether the body sends
        // it as a number or as a quoted value.
        assertEquals(String.valueOf(position), JsonParser.parseString(click.getBody().readUtf8()).getAsJsonObject().get("position").getAsString());
        // The model for that position turns to the superior image once the answer is handled; the
        // view is checked only after two more virtual seconds, leaving time for the flip.
        await(() -> game.cardDatalist.get(position).getImageResourceId() == R.mipmap.card_superior);
        pass(Duration.ofSeconds(2));
        // Fetched again by adapter position because the holder may have been rebound since card
        // was read.
        View opened = game.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(opened.findViewById(R.id.item_image).isShown());
        assertFalse(opened.findViewById(R.id.item_image_back).isShown());
        assertEquals(1, game.scoreNum1);

        // Exit opens a confirmation popup; its give-up button sends the exit request, and the
        // screen must then finish.
        game.exitBtn.performClick();
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        confirm.findViewById(R.id.exitGiveUp).performClick();
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/exit"));
        await(game::isFinishing);
    }

    @Test
    public void aViewerWatchesThePoolsOverImSeesTheRecordsAndLeavesAtOnce() throws Exception {
        // Starts the IM layer so that the group message sent below reaches the screen.
        new IMinit().init();
        // currentUser 10087 differs from the logged-in 10086 and haveWheel is false, which makes
        // this user a viewer: neither the snatch button nor the confirm button may show.
        server.answer("/live-ns/wheel-pool/info", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"currentUser\":\"10087\",\"haveWheel\":false,\"desc\":\"规则\","
                + "\"wheelPoolRspList\":[" + POOL + "," + POOL + "," + POOL + "," + POOL + "," + POOL + "]}}");
        DreamLotteryActivity game = open();
        await(() -> pool(game.watcherScoreBoard.counterSuperior) >= 100);
        pass(Duration.ofSeconds(6));
        assertFalse(game.select1.isShown());
        assertFalse(game.comfirm_choose.isShown());

        // the server tells the pool group how many watch and what the pools hold
        String poolMsg = "{\"type\":203,\"data\":{\"lookerNum\":12,\"lookerList\":[{\"headImage\":\"" + server.url() + "/img/a.png\"}],"
                + "\"wheelPoolRspList\":[" + POOL.replace("100.0", "7000.0") + "," + POOL + "," + POOL + "," + POOL + "," + POOL + "]}}";
        // Sent to group wheel_pool_1 as type 203 with a watcher count of 12 and the pools; the
        // first pool's nowMoney is raised to 7000 so the change stands apart from the starting
        // 100.
        V2TIMManager.getInstance().sendGroupCustomMessage(poolMsg.getBytes(StandardCharsets.UTF_8), "wheel_pool_1");
        await(() -> "12人在观看".equals(game.watch.getText().toString()));
        await(() -> pool(game.watcherScoreBoard.counterSuperior) >= 7000);

        // The records button asks for the list and shows it in a dialog, and this test expects one
        // row from the server's answer.
        game.gameListButton.performClick();
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/list"));
        Dialog records = ShadowDialog.getLatestDialog();
        RecyclerView list = records.findViewById(R.id.list_of_players);
        await(() -> list.getChildCount() == 1);
        assertEquals("星辰大海", ((TextView) list.getChildAt(0).findViewById(R.id.name_player)).getText().toString());
        assertEquals("Supreme", ((TextView) list.getChildAt(0).findViewById(R.id.player_win)).getText().toString());
        assertEquals("88.0", ((TextView) list.getChildAt(0).findViewById(R.id.player_amount)).getText().toString());
        records.findViewById(R.id.closeDialogNotif).performClick();

        // A viewer's exit sends the request at once, with no confirmation popup as in the player
        // test.
        game.exitBtn.performClick();
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/exit"));
        await(game::isFinishing);
    }

    @Test
    public void anEmptyRecordListShowsTheEmptyMarkAndKeepsTheTable() throws Exception {
        // An empty data array is what must bring up the empty mark.
        server.answer("/live-ns/wheel-pool/list", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        DreamLotteryActivity game = open();
        await(() -> pool(game.watcherScoreBoard.counterSuperior) >= 88888);
        pass(Duration.ofSeconds(6));

        game.gameListButton.performClick();
        Dialog records = ShadowDialog.getLatestDialog();
        assertNotNull(server.takeRequest("/live-ns/wheel-pool/list"));
        // The empty mark shows inside the dialog while the table stays shown behind it.
        await(() -> records.findViewById(R.id.playerEmpty).getVisibility() == View.VISIBLE);
        assertTrue(game.recyclerView.isShown());
    }
}
