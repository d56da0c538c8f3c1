/*
 * Robolectric tests of the detail dialog that the 更多 header button opens on
 * OriginalLotteryActivity. The screen is started with kind_id 1002 and a name. The first test
 * checks the dialog's three tabs, that each page asks the server with lottery id 1002 and shows
 * the replied rows, and that tapping a bet opens a details popup. The second test rebuilds the
 * screen with the dialog open. It requires every repeated rule and draw request to still carry
 * 1002, and each bet page to show four plays. page polls the dialog's child fragments for a page
 * of a class.
 */
package com.quanelin.myframe.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** "更多" on a platform-4 lottery: rules, draw history and my bets of that lottery. */
public class RoomLotteryDetailFragmentTest extends AppTestBase {

    /**
     * An array of one lets the await lambda store the match. The wait ends once a page of that
     * class is in the dialog's child manager, whether shown or not.
     */
    private static <T> T page(RoomLotteryDetailFragment detail, Class<T> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = detail.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /**
     * okio's readUtf8 drains the recorded body, so a request can be read this way once.
     */
    private static String body(okhttp3.mockwebserver.RecordedRequest request) {
        return request.getBody().readUtf8();
    }

    @Test
    public void showsRulesDrawHistoryAndMyBetsOfTheLottery() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        // 1002 is the id every request below must carry.
        intent.putExtra("kind_id", 1002);
        intent.putExtra("name", "极速快三");
        OriginalLotteryActivity activity = Robolectric.buildActivity(OriginalLotteryActivity.class, intent).setup().get();
        TextView more = activity.findViewById(R.id.head_right);
        assertEquals("更多", more.getText().toString());
        more.performClick();
        // Runs the work the click posted, so the dialog is added and shown.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is looked up by the tag "Dialog" it is added under.
        RoomLotteryDetailFragment detail = (RoomLotteryDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(detail.getDialog().isShowing());
        TabLayout tabs = detail.getView().findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("玩法介绍", tabs.getTabAt(0).getText().toString());
        assertEquals("开奖记录", tabs.getTabAt(1).getText().toString());
        assertEquals("我的投注", tabs.getTabAt(2).getText().toString());

        HowToPayFragment rules = page(detail, HowToPayFragment.class);
        assertTrue(body(server.takeRequest("/lottery-ns/lottery-live/rule")).contains("\"id\":1002"));
        // Two rule rows are expected from the server's reply.
        await(() -> rules.ruleRecycler.getChildCount() == 2);
        assertTrue(ViewTexts.of(rules.ruleRecycler).containsAll(List.of("玩法说明", "每期开出三个骰子，按点数之和判定大小单双。", "赔率")));

        // Tab 1 is never selected: the test expects this page to be built, and its request sent,
        // while tab 0 is current.
        OpenLotteryDetailFragment draws = page(detail, OpenLotteryDetailFragment.class);
        String drawsAsked = body(server.takeRequest("/lottery-ns/lottery-out/issue-record"));
        // The first draw-history request asks for page 1, with 20 rows per page.
        assertTrue(drawsAsked, drawsAsked.contains("\"lotteryId\":1002") && drawsAsked.contains("\"page_num\":1") && drawsAsked.contains("\"page_size\":20"));
        await(() -> draws.recycler.getChildCount() == 2);
        assertTrue(ViewTexts.of(draws.recycler).toString(), ViewTexts.of(draws.recycler).containsAll(List.of("10 大 双", "8 小 双")));

        tabs.getTabAt(2).select();
        ViewPager pager = detail.getView().findViewById(R.id.viewpager);
        // Selecting tab 2 moves the pager to item 2, the bet page, which then asks for bets of
        // lottery 1002.
        assertEquals(2, pager.getCurrentItem());
        MyBetFragment bets = page(detail, MyBetFragment.class);
        assertTrue(body(server.takeRequest("/lottery-ns/lottery-out/bet-record")).contains("\"lotteryId\":1002"));
        await(() -> bets.recycler.getChildCount() == 1);

        bets.recycler.getChildAt(0).performClick();
        // The bet row opens a PopupWindow rather than a screen, so its content is read from
        // Robolectric's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("投注详情", text(pop, R.id.head_title));
        assertEquals("极速快三", text(pop, R.id.lottery_name));
        assertEquals("第20240501-0721期", text(pop, R.id.qihao));
        assertEquals("1注", text(pop, R.id.touzhu));
        assertEquals("¥10元", text(pop, R.id.total));
        assertEquals("中奖19.8元", text(pop, R.id.result));
        assertEquals("大", text(pop, R.id.tv_content));
    }

    @Test
    public void aRebuiltLotteryScreenKeepsItsLotteryOnTheBetAndDetailPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginalLotteryActivity.class);
        intent.putExtra("kind_id", 1002);
        intent.putExtra("name", "极速快三");
        ActivityController<OriginalLotteryActivity> screen = Robolectric.buildActivity(OriginalLotteryActivity.class, intent).setup();
        // Waits for the betting page before opening the dialog, so the rebuild happens with both
        // in place.
        await(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LottertFragment));
        screen.get().findViewById(R.id.head_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String rules = "/lottery-ns/lottery-live/rule", draws = "/lottery-ns/lottery-out/issue-record";
        // Exactly one of each before the rebuild, so later ones come from the rebuilt screen.
        await(() -> server.requests(rules).size() == 1 && server.requests(draws).size() == 1);

        screen.recreate();
        // At least one more of each after the rebuild, and every request, old and new, must carry
        // 1002.
        await(() -> server.requests(rules).size() >= 2 && server.requests(draws).size() >= 2);
        for (okhttp3.mockwebserver.RecordedRequest sent : server.requests(rules)) {
            assertTrue(body(sent).contains("\"id\":1002"));
        }
        for (okhttp3.mockwebserver.RecordedRequest sent : server.requests(draws)) {
            assertTrue(body(sent).contains("\"lotteryId\":1002"));
        }
        // Each betting page in the rebuilt screen must fill its play list with four items.
        for (Fragment bet : screen.get().getSupportFragmentManager().getFragments()) {
            if (bet instanceof LottertFragment) {
                RecyclerView plays = bet.getView().findViewById(R.id.lottery_recycler);
                await(() -> plays.getAdapter() != null && plays.getAdapter().getItemCount() == 4);
            }
        }
    }

    /**
     * Casts the found view to TextView, so an id missing from root throws a NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
