/*
 * Checks the home page of MainActivity: the banner, the scrolling notice with its popup, the
 * hot-games menu, the live-room list, and the balance saved from the hot-data load. openHome
 * builds MainActivity, takes its HotFragment and waits until both lists have adapters. The
 * activity is kept in a field so the last test can look for the games tab. The second test sets
 * hot-data to four games and clicks each one. Together these clicks cover in-app lottery screens,
 * a join_game launch, a refused join, and the 更多 entry that switches to the games tab.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.fragment.game.GameFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

public class HotFragmentTest extends AppTestBase {
    /**
     * Set by openHome; the routing test uses it to find GameFragment after the 更多 click.
     */
    private MainActivity activity;

    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    private HotFragment openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HotFragment hot = (HotFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotFragment).findFirst().get();
        // Tests must not read list children before both adapters are attached.
        await(() -> hot.recyclerLotteryMenu.getAdapter() != null && hot.recyclerLotteryLive.getAdapter() != null);
        return hot;
    }

    private static void clickItem(RecyclerView recycler, int position) {
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsBannerNoticeHotGamesLiveRoomsAndKeepsTheBalance() throws Exception {
        HotFragment hot = openHome();

        assertEquals(2, hot.banner.getAdapter().getRealCount());
        await(() -> hot.marqueeView.getText().length() > 0);
        // The marquee text ends in two spaces, and the exact match requires them.
        assertEquals("平台公告  ", hot.marqueeView.getText().toString());
        // The notice popup shows without a click. Its texts must include the welcome line and must
        // not include 直播公告, and its close button must hide it.
        PopupWindow notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(notice.isShowing());
        List<String> noticeTexts = ViewTexts.of(notice.getContentView());
        assertTrue(noticeTexts.toString(), noticeTexts.contains("欢迎来到直播间，文明聊天，理性投注。"));
        assertTrue(noticeTexts.toString(), !noticeTexts.contains("直播公告"));
        notice.getContentView().findViewById(R.id.notice_close).performClick();
        assertTrue(!notice.isShowing());

        // The menu has three entries, two games and 更多, and the live list has two rooms.
        await(() -> hot.recyclerLotteryMenu.getChildCount() == 3 && hot.recyclerLotteryLive.getChildCount() == 2);
        List<String> games = ViewTexts.of(hot.recyclerLotteryMenu);
        assertEquals("[极速快三, 百家乐, 更多]", games.toString());
        List<String> live = ViewTexts.of(hot.recyclerLotteryLive);
        assertTrue(live.toString(), live.containsAll(List.of("甜心小美", "今晚一起聊天", "896", "月亮姐姐")));

        // The balance from the load is cached in SPUtils as the string 5000.
        await(() -> "5000".equals(SPUtils.getInstance().getString(Contants.USER_MONEY)));
        RecordedRequest videos = server.takeRequest("/live-ns/index/getVideoList");
        // The video list asks for page 1; a regex is used because other fields surround page_num
        // in the body.
        assertTrue(videos.getBody().readUtf8().matches(".*\"page_num\":1.*"));
        assertEquals("tk_10086_5f3a9c", server.takeRequest("/platform-ns/v1.0/hot-data").getHeader("token"));
    }

    @Test
    public void opensAHotGameByItsPlatform() throws Exception {
        // Set before openHome so the first load returns these four games; the entry with id 0 and
        // platform 0 is 更多.
        server.answer("/platform-ns/v1.0/hot-data", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"31\",\"name\":\"极速快三\",\"platform_id\":4,\"kind_id\":\"1002\"},"
                + "{\"id\":\"32\",\"name\":\"百家乐\",\"platform_id\":4,\"kind_id\":\"2001\"},"
                + "{\"id\":\"41\",\"name\":\"AG真人\",\"platform_id\":9,\"kind_id\":\"0\"},"
                + "{\"id\":\"0\",\"name\":\"更多\",\"platform_id\":0,\"kind_id\":\"0\"}]}");
        HotFragment hot = openHome();

        // Both platform-4 entries open in-app screens: entry 0 opens OriginalLotteryActivity with
        // kind 1002 and its name, and entry 1 opens GameBaccaratActivity.
        clickItem(hot.recyclerLotteryMenu, 0);
        Intent lottery = awaitStarted();
        assertEquals(OriginalLotteryActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(1002, lottery.getIntExtra("kind_id", 0));
        assertEquals("极速快三", lottery.getStringExtra("name"));

        clickItem(hot.recyclerLotteryMenu, 1);
        assertEquals(GameBaccaratActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The platform-9 entry posts join_game with its id and opens the returned url in
        // AgentWebActivity.
        clickItem(hot.recyclerLotteryMenu, 2);
        Intent web = awaitStarted();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/game/play?id=41", web.getStringExtra("url"));
        assertEquals("{\"id\":\"41\"}", server.takeRequest("/platform-ns/v1.0/join_game").getBody().readUtf8());

        // After a refused join, the same entry shows the message and starts nothing.
        server.answer("/platform-ns/v1.0/join_game", "{\"code\":1,\"msg\":\"游戏维护中\"}");
        clickItem(hot.recyclerLotteryMenu, 2);
        await(() -> "游戏维护中".equals(ViewTexts.latestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The 更多 entry switches MainActivity to the games tab instead of starting a screen.
        clickItem(hot.recyclerLotteryMenu, 3);
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GameFragment && f.isVisible()));
    }
}
