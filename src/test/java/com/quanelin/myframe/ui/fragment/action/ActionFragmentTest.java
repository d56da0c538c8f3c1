/*
 * Robolectric tests of the events tab, run as a signed-in member against the test server from
 * AppTestBase. Setup stores the login flags, builds MainActivity, selects bottom tab 3 and waits
 * until an ActionFragment is found and visible. Each test then reaches the promotion or task pages
 * through the child fragment managers. shownPage waits for a visible page whose list has a given
 * row count. nextStarted, id and toastText read back the started intent, a request's id and the
 * shown toast so the tests can assert on them.
 */
package com.quanelin.myframe.ui.fragment.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import okhttp3.mockwebserver.RecordedRequest;

/** The events tab: promotions by type (活动) and tasks with rewards (任务). */
public class ActionFragmentTest extends AppTestBase {
    /**
     * Assigned inside the setup's await condition, so it holds whatever the last poll found; tests
     * only read it after that wait has passed.
     */
    private ActionFragment events;
    /**
     * Kept so a test can rebuild the main screen and check what the rebuilt tab requests.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void loggedInOnTheEventsTab() {
        // Both flags are written before buildActivity().setup(), so they are already in
        // preferences when the screen is created.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(3);
        // Both checks are needed: the fragment can be in the manager before it is shown, and the
        // tests use its view and child managers right away.
        await(() -> (events = find(main.getSupportFragmentManager(), ActionFragment.class)) != null && events.isVisible());
    }

    /**
     * Returns the first fragment of that class in the manager's list, or null while none is added,
     * which keeps a polling await going.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Reads the body without clone(), and okio's readUtf8 drains the buffer, so each recorded
     * request can be read this way only once.
     */
    private static String id(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("id").getAsString();
    }

    /** The page a type tab shows, once its list holds the given number of rows. */
    private static <T extends Fragment> T shownPage(Fragment tab, Class<T> type, int rows, Function<T, RecyclerView> list) {
        // A list because the lambda cannot assign a local; it receives the page that ended the
        // wait.
        List<T> shown = new ArrayList<>();
        await(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // Only visible pages count, since a type tab keeps earlier pages in the same
                // manager but hidden; after the switch to type 2, the first ChessDiscountFragment
                // is still listed but hidden.
                if (type.isInstance(f) && f.isVisible()) {
                    RecyclerView.Adapter<?> adapter = list.apply(type.cast(f)).getAdapter();
                    if (adapter != null && adapter.getItemCount() == rows) {
                        shown.add(type.cast(f));
                        return true;
                    }
                }
            }
            return false;
        });
        // The wait only ends after a page was added, so index 0 exists.
        return shown.get(0);
    }

    /** The text of the latest toast; blankj's ToastUtils shows it in a view of its own. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // With no toast, or one without a custom view, this falls back to the shadow's plain text;
        // otherwise it reads the message TextView in the custom view, or returns null if that view
        // has none.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static Intent nextStarted() {
        // Robolectric pops the intent, so each call consumes one started screen, in the order the
        // app started them.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void browsesPromotionsByTypeAndOpensOne() throws Exception {
        ChildActionFragment promotions = find(events.getChildFragmentManager(), ChildActionFragment.class);
        // The types list must be requested before the first type's info.
        assertNotNull(server.takeRequest("/platform-ns/v1.0/activity/types"));
        RadioGroup types = promotions.getView().findViewById(R.id.rg_main);
        await(() -> types.getChildCount() == 2);
        assertEquals("充值优惠", ((RadioButton) types.getChildAt(0)).getText().toString());
        assertEquals("真人视讯", ((RadioButton) types.getChildAt(1)).getText().toString());
        assertTrue(((RadioButton) types.getChildAt(0)).isChecked());
        // The first type button is checked, and its info is asked for with id "1".
        assertEquals("1", id(server.takeRequest("/platform-ns/v1.0/activity/info")));

        ChessDiscountFragment first = shownPage(promotions, ChessDiscountFragment.class, 1, p -> p.recyclerChessDiscount);
        first.recyclerChessDiscount.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A row of the first type opens a browser-style ACTION_VIEW intent at the server URL plus
        // /h5/activity/1.
        assertEquals(server.url() + "/h5/activity/1", open.getDataString());

        // Queued before the tap, because the tap sends the type-2 info request: one row whose
        // content is HTML and whose icon is empty.
        server.answer("/platform-ns/v1.0/activity/info", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"type\":\"2\",\"content\":\"<p>真人视讯返水1%</p>\",\"icon\":\"\"}]}");
        ((RadioButton) types.getChildAt(1)).performClick();
        // Runs the work the click posted, so the type-2 request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", id(server.takeRequest("/platform-ns/v1.0/activity/info")));
        ChessDiscountFragment second = shownPage(promotions, ChessDiscountFragment.class, 1, p -> p.recyclerChessDiscount);
        // The second type gets a new page, and the first one is hidden rather than removed.
        assertTrue(second != first && first.isHidden());
        second.recyclerChessDiscount.getChildAt(0).performClick();
        Intent page = nextStarted();
        assertEquals(AgentWebActivity.class.getName(), page.getComponent().getClassName());
        // This row opens AgentWebActivity and passes the HTML itself as the htmlUrl extra, with
        // its type as "2".
        assertEquals("<p>真人视讯返水1%</p>", page.getStringExtra("htmlUrl"));
        assertEquals("2", page.getStringExtra("type"));
    }

    @Test
    public void aRebuiltEventsTabStillAsksForEachPagesType() throws Exception {
        String promotions = "/platform-ns/v1.0/activity/info", tasks = "/platform-ns/v1.0/activity/quest-info";
        // Exactly one of each before the rebuild, so every later request comes from the rebuilt
        // tab.
        await(() -> server.requests(promotions).size() == 1 && server.requests(tasks).size() == 1);
        mainController.recreate();
        // After the rebuild, each path must get at least two more requests, and every request, old
        // or new, must carry id "1".
        await(() -> server.requests(promotions).size() >= 3 && server.requests(tasks).size() >= 3);
        for (RecordedRequest request : server.requests(promotions)) {
            assertEquals("1", id(request));
        }
        for (RecordedRequest request : server.requests(tasks)) {
            assertEquals("1", id(request));
        }
    }

    @Test
    public void claimsADoneTaskAndGoesToTheGameOfAnOpenOne() throws Exception {
        ViewPager pager = events.getView().findViewById(R.id.view_pager);
        // Page 1 of the events pager is the task tab.
        pager.setCurrentItem(1);
        TaskActionFragment tasks = find(events.getChildFragmentManager(), TaskActionFragment.class);
        // Task types are requested before the first type's quest-info.
        assertNotNull(server.takeRequest("/platform-ns/v1.0/activity/quest-types"));
        RadioGroup types = tasks.getView().findViewById(R.id.rg_main);
        await(() -> types.getChildCount() == 2);
        assertEquals("每日任务", ((RadioButton) types.getChildAt(0)).getText().toString());
        assertEquals("1", id(server.takeRequest("/platform-ns/v1.0/activity/quest-info")));

        TaskDiscountFragment daily = shownPage(tasks, TaskDiscountFragment.class, 2, p -> p.recyclerTaskDiscount);
        View done = daily.recyclerTaskDiscount.getChildAt(0);
        assertEquals("每日投注任务", ((TextView) done.findViewById(R.id.game_type)).getText().toString());
        // Row 0 is a finished task (10/10) whose button reads 可领取; row 1 is unfinished and reads
        // 去完成.
        assertEquals("10/10", ((TextView) done.findViewById(R.id.pro_tv)).getText().toString());
        assertEquals("可领取", ((TextView) done.findViewById(R.id.btn_lingqu)).getText().toString());
        View open = daily.recyclerTaskDiscount.getChildAt(1);
        assertEquals("去完成", ((TextView) open.findViewById(R.id.btn_lingqu)).getText().toString());

        done.findViewById(R.id.btn_lingqu).performClick();
        // Claiming sends quest-reward with the task id "61". The success toast then follows, and
        // the list is reloaded with type "1".
        assertEquals("61", id(server.takeRequest("/platform-ns/v1.0/activity/quest-reward")));
        await(() -> "领取成功".equals(toastText()));
        assertEquals("1", id(server.takeRequest("/platform-ns/v1.0/activity/quest-info")));

        // The rows are looked up again after the reload before the open task's button is tapped.
        TaskDiscountFragment reloaded = shownPage(tasks, TaskDiscountFragment.class, 2, p -> p.recyclerTaskDiscount);
        reloaded.recyclerTaskDiscount.getChildAt(1).findViewById(R.id.btn_lingqu).performClick();
        assertEquals(GameBaccaratActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
