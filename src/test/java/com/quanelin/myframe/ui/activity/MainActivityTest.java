/*
 * Drives MainActivity while signed in against the local server. The first test checks the bottom
 * bar, the first fragment, the token header on the member-detail call, and that selectItem
 * switches to the game tab. The second answers that call with code 401 and checks that the app
 * signs out and goes to login.
 */
package com.quanelin.myframe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.fragment.game.GameFragment;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    /**
     * This runs after the base class's setup, which points the app at the server, and before each
     * test builds the activity, so the first member-detail call already carries the token.
     */
    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    @Test
    public void showsTheFiveTabsAndSelectItemOpensGames() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container);
        assertEquals(5, tabs.getChildCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HotFragment);
        // The header is read from the request the app actually sent, which shows the stored token
        // is attached to outgoing calls.
        assertEquals("tk_10086_5f3a9c", server.takeRequest("/platform-ns/v1.0/member/detail").getHeader("token"));

        activity.selectItem();
        // Fragment transactions finish on the main looper, so await idles it until a GameFragment
        // is visible.
        await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GameFragment && f.isVisible()));
    }

    @Test
    public void a401FromAnyCallReturnsToLogin() {
        // The answer is set before the activity is built, so its very first call already gets the
        // 401.
        server.answer("/platform-ns/v1.0/member/detail", "{\"code\":401,\"msg\":\"登录已过期\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A cleared task, a false login flag, an empty token and a finishing activity together
        // show that the session was dropped, not just that a screen was opened.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertEquals("", SPUtils.getInstance().getString(Contants.TOKEN));
        assertTrue(activity.isFinishing());
    }
}
