/*
 * Drives both pages that TurntableDialogFragment can host: type 1 gives TurntableFragment on the
 * pool endpoints, and type 2 gives SkinFragment on the skin endpoints. Each test opens the dialog
 * in a bare activity with a stored login and waits for the remaining-count text to appear. It then
 * checks the info and wheelRule requests (wheelType 0 for the pool wheel, 1 for the skin wheel).
 * Next it taps the wheel's start view, expects the rotate request and a count one lower, and runs
 * the main looper past the spin to read the prize toast. The pool test also opens the rules popup
 * and counts its rows.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The room's wheel plugins: RoomMainActivity shows TurntableDialogFragment(1) for type 2, (2) for type 3. */
public class TurntableDialogFragmentTest extends AppTestBase {
    /**
     * Rebuilt before every test, so dialogs from one test never share a fragment manager with the
     * next.
     */
    private AppCompatActivity room;

    @Before
    public void loggedIn() {
        // Login state is seeded before the host exists, so it is in place before any page can send
        // a request.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the dialog as RoomMainActivity does and returns the page it hosts. */
    private <T extends Fragment> T open(int type, Class<T> page) {
        // The constructor argument picks the hosted page: 1 gives the pool wheel and 2 the skin
        // wheel, as the tests below check.
        TurntableDialogFragment dialog = new TurntableDialogFragment(type);
        dialog.show(room.getSupportFragmentManager(), "Dialog");
        // The page lives in the dialog's child fragment manager, so both the dialog and its first
        // child must exist before the cast. Class.cast throws ClassCastException if the dialog
        // hosts a different page.
        await(() -> dialog.isAdded() && !dialog.getChildFragmentManager().getFragments().isEmpty());
        return page.cast(dialog.getChildFragmentManager().getFragments().get(0));
    }

    private static JsonObject body(okhttp3.mockwebserver.RecordedRequest request) {
        // readUtf8 consumes the recorded body buffer, so each request's body can be parsed this
        // way only once.
        return JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
    }

    private static void spinOut() {
        // Runs everything posted to the main looper within the next six seconds of fake time. The
        // toast checks after a spin rely on the spin ending inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void poolWheelSpinsToTheWonPrizeAndShowsItsRules() throws Exception {
        TurntableFragment page = open(1, TurntableFragment.class);
        // A non-empty count text is the test's sign that the info response has been applied to the
        // page.
        await(() -> page.tv_last_times.getText().length() > 0);
        assertEquals("剩余抽奖次数:3", page.tv_last_times.getText().toString());
        assertEquals("100000", page.tv_last_money.getText().toString());
        assertNotNull(server.takeRequest("/live-ns/wheel-app/poolInfo"));
        assertEquals(0, body(server.takeRequest("/live-ns/wheel-app/wheelRule")).get("wheelType").getAsInt());

        // The wheel's start view is clicked directly, so the test expects a poolRotate request and
        // the count to drop from 3 to 2.
        page.wheelSurfView.getmStart().performClick();
        assertNotNull(server.takeRequest("/live-ns/wheel-app/poolRotate"));
        await(() -> "剩余抽奖次数:2".equals(page.tv_last_times.getText().toString()));
        spinOut();
        assertEquals("恭喜获得88元的奖励", ShadowToast.getTextOfLatestToast());

        // The rules are shown in a PopupWindow, not in the fragment's views, so the application
        // shadow is used to reach the latest popup shown.
        page.zpRule.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView rules = popup.getContentView().findViewById(R.id.rule_recycler);
        // Idling lets the adapter's posted updates run. A RecyclerView creates child rows only
        // during layout, so it is measured and laid out by hand at 1080x900 before its children
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        rules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        rules.layout(0, 0, 1080, 900);
        assertEquals(2, rules.getChildCount());
        assertEquals("每次转动消耗1次机会。", ((TextView) rules.getChildAt(0).findViewById(R.id.tv_rule)).getText().toString());
    }

    @Test
    public void skinWheelSpinsToTheWonSkin() throws Exception {
        SkinFragment page = open(2, SkinFragment.class);
        await(() -> page.tv_last_times.getText().length() > 0);
        assertEquals("剩余免费抽奖次数:3", page.tv_last_times.getText().toString());
        assertNotNull(server.takeRequest("/live-ns/wheel-app/skinInfo"));
        // The skin wheel asks for its rules with wheelType 1, where the pool wheel sent 0.
        assertEquals(1, body(server.takeRequest("/live-ns/wheel-app/wheelRule")).get("wheelType").getAsInt());

        page.wheelSurfView.getmStart().performClick();
        // As on the pool page, a click on the start view should send the rotate request and lower
        // the free-draw count from 3 to 2.
        assertNotNull(server.takeRequest("/live-ns/wheel-app/skinRotate"));
        await(() -> "剩余免费抽奖次数:2".equals(page.tv_last_times.getText().toString()));
        spinOut();
        assertEquals("恭喜获得50元的雷霆皮肤", ShadowToast.getTextOfLatestToast());

    }
}
