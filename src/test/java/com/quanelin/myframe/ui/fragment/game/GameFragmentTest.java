/*
 * Exercises the games tab of MainActivity. The tab has a category list at the top and one
 * GameFollowFragment per category holding its game grid. Clicking a game either opens an in-app
 * lottery screen, or posts join_game and opens the returned address in a web screen chosen by
 * platform. Each test logs in through SPUtils first, so join requests carry the token header. The
 * helpers find the visible games fragment and the visible category with a filled grid, click an
 * item once its holder exists, and collect POSTs to join_game so launches can be counted.
 */
package com.quanelin.myframe.ui.fragment.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.activity.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

public class GameFragmentTest extends AppTestBase {

    /**
     * Stores a login flag and token before MainActivity is built; the join test reads this token
     * back from the request header.
     */
    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    private GameFragment openGamesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        // Child 2 of the bottom bar's item container is the games tab.
        tabs.getChildAt(2).performClick();
        // A one-element array lets the await lambda keep the fragment it finds, since a lambda
        // cannot assign a local variable.
        GameFragment[] games = new GameFragment[1];
        await(() -> (games[0] = (GameFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameFragment && f.isVisible()).findFirst().orElse(null)) != null);
        return games[0];
    }

    /** The category fragment shown once its grid has filled, other than the one given. */
    private static GameFollowFragment shownCategory(GameFragment games, Fragment other) {
        GameFollowFragment[] shown = new GameFollowFragment[1];
        await(() -> {
            for (Fragment f : games.getChildFragmentManager().getFragments()) {
                // Passing the previously shown category as other makes the wait skip it, so after
                // a switch the newly shown category is returned.
                if (f instanceof GameFollowFragment && f != other && f.isVisible()
                        && ((GameFollowFragment) f).recyclerHotFollow.getChildCount() > 0) {
                    shown[0] = (GameFollowFragment) f;
                    return true;
                }
            }
            return false;
        });
        return shown[0];
    }

    private static void clickItem(RecyclerView recycler, int position) {
        // A holder exists only once the position is laid out; clicking earlier would dereference
        // null.
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private List<RecordedRequest> joinPosts() {
        // Only POSTs are counted, so other methods on the same path do not change the counts
        // asserted below.
        return server.requests("/platform-ns/v1.0/join_game").stream()
                .filter(r -> "POST".equals(r.getMethod())).collect(Collectors.toList());
    }

    @Test
    public void browsesCategoriesAndLaunchesAThirdPartyGame() throws Exception {
        GameFragment games = openGamesTab();
        await(() -> games.gameNameRecyler.getChildCount() == 2);
        assertEquals("[彩票, 真人视讯]", ViewTexts.of(games.gameNameRecyler).toString());

        GameFollowFragment lottery = shownCategory(games, null);
        assertEquals("[极速快三, 百家乐, AG真人]", ViewTexts.of(lottery.recyclerHotFollow).toString());
        // The grid loads with the first category's id, 1.
        assertEquals("{\"id\":\"1\"}", server.takeRequest("/platform-ns/v1.0/type-games").getBody().readUtf8());

        // Item 2 has platform 9, so it posts join_game with its id and opens AgentWebActivity at
        // the returned url.
        clickItem(lottery.recyclerHotFollow, 2);
        Intent web = awaitStarted();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/game/play?id=41", web.getStringExtra("url"));
        assertEquals(9, web.getIntExtra("platform_id", 0));
        List<RecordedRequest> posts = joinPosts();
        assertEquals(1, posts.size());
        assertEquals("{\"id\":\"41\"}", posts.get(0).getBody().readUtf8());
        assertEquals("tk_10086_5f3a9c", posts.get(0).getHeader("token"));

        // Items 0 and 1 open lottery screens without a join request, as the POST count of 2 at the
        // end shows; kind_id 1002 is passed on.
        clickItem(lottery.recyclerHotFollow, 0);
        Intent original = awaitStarted();
        assertEquals(OriginalLotteryActivity.class.getName(), original.getComponent().getClassName());
        assertEquals(1002, original.getIntExtra("kind_id", 0));
        clickItem(lottery.recyclerHotFollow, 1);
        assertEquals(GameBaccaratActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // Sets the next category's games: one platform-5 game, and one with is_wh 1.
        server.answer("/platform-ns/v1.0/type-games", "{\"code\":0,\"msg\":\"ok\",\"data\":["
                + "{\"id\":\"51\",\"name\":\"PG电子\",\"platform_id\":5,\"kind_id\":\"0\",\"is_wh\":0},"
                + "{\"id\":\"52\",\"name\":\"BB视讯\",\"platform_id\":7,\"kind_id\":\"0\",\"is_wh\":1}]}");
        clickItem(games.gameNameRecyler, 1);
        GameFollowFragment live = shownCategory(games, lottery);
        assertTrue(!lottery.isVisible());
        assertEquals("{\"id\":\"2\"}", server.takeRequest("/platform-ns/v1.0/type-games").getBody().readUtf8());
        assertEquals("[PG电子, BB视讯]", ViewTexts.of(live.recyclerHotFollow).toString());

        // The is_wh 1 game shows the maintenance toast and sends no join request.
        clickItem(live.recyclerHotFollow, 1);
        assertEquals("该游戏正在维护,请选择其他游戏", ViewTexts.latestToast());

        // A platform-5 game opens WebViewActivity instead of AgentWebActivity, and its join POST
        // is the second one counted.
        clickItem(live.recyclerHotFollow, 0);
        Intent pg = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), pg.getComponent().getClassName());
        assertEquals(5, pg.getIntExtra("platform_id", 0));
        posts = joinPosts();
        assertEquals(2, posts.size());
        assertEquals("{\"id\":\"51\"}", posts.get(1).getBody().readUtf8());
    }

    @Test
    public void aRefusedJoinShowsTheServerMessageAndOpensNothing() throws Exception {
        // A join reply with code 1 must show its msg as a toast and start no screen.
        server.answer("/platform-ns/v1.0/join_game", "{\"code\":1,\"msg\":\"余额不足，请先充值\"}");
        GameFollowFragment lottery = shownCategory(openGamesTab(), null);

        clickItem(lottery.recyclerHotFollow, 2);
        await(() -> "余额不足，请先充值".equals(ViewTexts.latestToast()));
        assertEquals(1, joinPosts().size());
        // No intent may be recorded after the refused join.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
