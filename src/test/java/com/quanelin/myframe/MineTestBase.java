package com.quanelin.myframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** A signed-in member on the Mine tab of the main screen, where the money screens start. */
public abstract class MineTestBase extends AppTestBase {
    protected MainActivity main;
    protected MineFragment mine;
    protected RechargeActivity recharge;

    @Before
    public void signedIn() {
        // This runs after AppTestBase.startServer, so the login state is in place before any
        // screen starts.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        SPUtils.getInstance().put("phone", "13800138000");
    }

    /** Starts the main screen and selects the Mine tab (4). */
    protected MineFragment openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(4);
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        return mine;
    }

    /** Clicks a Mine entry (after the screen's 500 ms double-click guard) and returns the screen it starts. */
    protected <T extends Activity> T clickMine(int id, Class<T> expected) {
        // Without this pause a click soon after an earlier one falls inside the guard and is
        // ignored.
        pause();
        mine.getView().findViewById(id).performClick();
        Intent next = awaitStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Robolectric only records the start; the screen must be built here.
        return launch(next);
    }

    /** Clicks after running what is queued on the main looper (ButterKnife re-enables its clicks there). */
    protected static void click(View view) {
        // Idling first lets ButterKnife's posted re-enable run, or a second click would be
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Waits out CommonUtil.isFastClick's 500 ms guard. */
    protected static void pause() {
        try {
            // 520 ms is the 500 ms guard plus a 20 ms margin.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Mine → recharge centre, then the channel-type tab at index tab; returns the fragment shown. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F openRechargeTab(int tab) {
        openMine();
        recharge = clickMine(R.id.mine_recharge, RechargeActivity.class);
        RecyclerView styles = recharge.findViewById(R.id.recycler_style);
        // The tab row fills in from the network, so index tab must exist before it can be clicked.
        await(() -> styles.getChildCount() > tab && shownIn(recharge, R.id.frameLayout) != null);
        Fragment first = shownIn(recharge, R.id.frameLayout);
        // Tab 0 is shown by default; clicking it would not change the fragment.
        if (tab > 0) {
            styles.getChildAt(tab).performClick();
        }
        Fragment[] shown = new Fragment[1];
        await(() -> (shown[0] = shownIn(recharge, R.id.frameLayout)) != null && shown[0].isResumed()
                && (tab == 0 || shown[0] != first));
        return (F) shown[0];
    }

    /** The fragment shown in a container of the activity, or null. */
    protected static Fragment shownIn(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == containerId && !f.isHidden()).findFirst().orElse(null);
    }

    /** The fragment of that type among the activity's fragments (e.g. a ViewPager page), once it is resumed. */
    protected static <F extends Fragment> F page(FragmentActivity activity, Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isResumed()).findFirst().orElse(null)) != null);
        return type.cast(found[0]);
    }

    /** The JSON body the app sent. */
    protected static JsonObject body(RecordedRequest request) {
        assertNotNull("no request", request);
        // Reading a clone leaves the recorded body intact, so the same request can be parsed
        // again.
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /** Text of the latest toast (blankj ToastUtils puts it in its own view, as android:id/message). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to the plain toast text when the toast has no custom view.
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the popup that shows the view with this id, and returns it. */
    protected static PopupWindow awaitPopupWith(int id) {
        // The latest popup may be an earlier one, so it must be showing and hold the id.
        await(() -> latestPopup() != null && latestPopup().isShowing() && latestPopup().getContentView().findViewById(id) != null);
        return latestPopup();
    }

    /** The WebView a page (AgentWeb) put under the given parent. */
    protected static WebView webViewIn(View view) {
        // Depth-first; the first WebView found is returned, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
