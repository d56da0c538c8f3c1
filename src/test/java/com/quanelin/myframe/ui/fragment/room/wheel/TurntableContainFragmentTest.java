/*
 * Robolectric tests open the wheel dialog, tap its detail control to bring up the history view,
 * and then check the requests sent to the history endpoint and what the view shows. Each test
 * starts from loggedIn, which stores the login flag and token and builds a host activity. The
 * dialog is shown on that host's fragment manager, and its first child fragment is used as the
 * wheel page. The `server` and `await` helpers come from AppTestBase and record requests and poll
 * conditions.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.RecordedRequest;

/** The wheel's "转盘记录": all winners and my own records, reached from the wheel page. */
public class TurntableContainFragmentTest extends AppTestBase {
    private AppCompatActivity room;
    private ActivityController<AppCompatActivity> host;

    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        // setup() runs the activity through to resumed so its fragment manager can show dialogs.
        // The controller is kept so a test can recreate the activity later.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        room = host.get();
    }

    /**
     * readUtf8 consumes the recorded body buffer, so each request is parsed only once.
     */
    private static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    @Test
    public void poolWheelHistoryShowsAllWinnersAndMine() throws Exception {
        TurntableDialogFragment dialog = new TurntableDialogFragment(1);
        dialog.show(room.getSupportFragmentManager(), "Dialog");
        // The cast below relies on the first child of a type-1 dialog being a TurntableFragment.
        await(() -> dialog.isAdded() && !dialog.getChildFragmentManager().getFragments().isEmpty());
        TurntableFragment wheel = (TurntableFragment) dialog.getChildFragmentManager().getFragments().get(0);

        wheel.zpDetail.performClick();
        // Opening history fires one request per tab, so the test waits for exactly two.
        await(() -> server.requests("/live-ns/wheel-app/history").size() == 2);
        TurntableContainFragment history = (TurntableContainFragment) wheel.getChildFragmentManager().findFragmentByTag("Dialog");
        TabLayout tabs = history.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("中奖记录", tabs.getTabAt(0).getText().toString());
        assertEquals("我的记录", tabs.getTabAt(1).getText().toString());

        JsonObject all = body(server.takeRequest("/live-ns/wheel-app/history"));
        JsonObject mine = body(server.takeRequest("/live-ns/wheel-app/history"));
        // The two requests may arrive in either order. If the first one taken carries type 1, the
        // swap makes `all` the type-0 request and `mine` the type-1 request.
        if (all.get("type").getAsInt() == 1) {
            JsonObject swap = all;
            all = mine;
            mine = swap;
        }
        assertEquals(0, all.get("type").getAsInt());
        assertEquals(1, mine.get("type").getAsInt());
        // Both tabs ask for page 1 of 20 rows. A dialog built with 1 sends wheelType 0, while the
        // other test's dialog built with 2 sends 1.
        for (JsonObject sent : new JsonObject[]{all, mine}) {
            assertEquals(0, sent.get("wheelType").getAsInt());
            assertEquals(1, sent.get("page_num").getAsInt());
            assertEquals(20, sent.get("page_size").getAsInt());
        }

        // The first TurntableDetailFragment found is treated as the all-winners tab.
        TurntableDetailFragment allPage = (TurntableDetailFragment) history.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TurntableDetailFragment).findFirst().get();
        await(() -> allPage.recycler.getAdapter() != null && allPage.recycler.getChildCount() == 2);
        TextView first = allPage.recycler.getChildAt(0).findViewById(R.id.content);
        assertEquals("88金币获得奖金池中的88.0 元现金奖励", first.getText().toString());
        assertEquals("2024-05-01 12:30:00", ((TextView) allPage.recycler.getChildAt(0).findViewById(R.id.time)).getText().toString());
        assertTrue(history.getDialog().isShowing());
    }

    @Test
    public void aRebuiltSkinWheelHistoryStillAsksForSkinRecords() throws Exception {
        TurntableDialogFragment dialog = new TurntableDialogFragment(2);
        dialog.show(room.getSupportFragmentManager(), "Dialog");
        await(() -> dialog.isAdded() && !dialog.getChildFragmentManager().getFragments().isEmpty());
        ((SkinFragment) dialog.getChildFragmentManager().getFragments().get(0)).zpDetail.performClick();
        await(() -> server.requests("/live-ns/wheel-app/history").size() == 2);
        // Recreating the activity rebuilds the restored fragments, whose history view asks again,
        // giving at least four requests in total.
        host.recreate();
        await(() -> server.requests("/live-ns/wheel-app/history").size() >= 4);
        // Every request, before and after the rebuild, must keep the skin wheel's type 1.
        for (RecordedRequest sent : server.requests("/live-ns/wheel-app/history")) {
            assertEquals(1, body(sent).get("wheelType").getAsInt());
        }
    }
}
