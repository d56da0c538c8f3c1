/*
 * Checks the account statement screen opened from the mine tab. The first query is today's, page 1
 * of 15 rows, with no money type, and the shown rows are checked against it. The type and time
 * filters each re-query with their own field while keeping the other. The second test makes
 * load-more fail twice, once with HTTP 500 and once with a non-zero code, and checks that each
 * following drag asks for page 2 again.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class AccountDetailsActivityTest extends MineTabTestBase {
    /**
     * Every query of the screen posts to this path: the first load, each filter change and each
     * load-more.
     */
    private static final String DETAIL = "/platform-ns/v1.0/member/account-detail";

    @Test
    public void showsTheStatementAndFiltersByTypeAndTime() throws Exception {
        AccountDetailsActivity screen = openFromMine(R.id.mine_zhmx);
        JsonObject first = body(server.takeRequest(DETAIL));
        assertEquals("today", first.get("enumReqTime").getAsString());
        assertEquals(1, first.get("page_num").getAsInt());
        assertEquals(15, first.get("page_size").getAsInt());
        // With no type chosen, enumMoney is left out of the query instead of being sent empty.
        assertFalse(first.has("enumMoney"));
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("2024-05-01 12:30:00", "彩票派奖", "0", "39.6", "5000")));
        assertTrue(texts(row(list, 1)).containsAll(Arrays.asList("彩票投注", "20", "4960.4")));

        // The type list opens once the trade types have arrived.
        await(() -> {
            click(screen.findViewById(R.id.layout_select_type));
            return popupList() != null;
        });
        RecyclerView types = popupList();
        assertEquals("全部类型", texts(row(types, 0)).get(0));
        assertEquals("充值", texts(row(types, 1)).get(0));
        // Picking 充值, the second row after 全部类型, sends recharge as enumMoney and shows the type's
        // name in the header.
        JsonObject byType = sentAfter(DETAIL, () -> click(row(types, 1)));
        assertEquals("recharge", byType.get("enumMoney").getAsString());
        assertEquals("充值", text(screen.getWindow().getDecorView(), R.id.tv_type));

        click(screen.findViewById(R.id.layout_select_time));
        await(() -> popupList() != null);
        RecyclerView times = popupList();
        JsonObject byTime = sentAfter(DETAIL, () -> click(row(times, 1)));
        assertEquals("yesterday", byTime.get("enumReqTime").getAsString());
        // The type chosen before is kept when the time changes, so both filters are sent together.
        assertEquals("recharge", byTime.get("enumMoney").getAsString());
        assertEquals("昨天", text(screen.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        AccountDetailsActivity screen = openFromMine(R.id.mine_zhmx);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Row 1 must exist before the drag, so load-more starts from a first page that is already
        // shown.
        row(list, 1);
        server.answer(DETAIL, 500, "{\"code\":500,\"msg\":\"error\"}");
        // Page 1 is shown, so the next page is 2. The 500 answer must leave that page still
        // unloaded.
        assertEquals(2, sentAfter(DETAIL, () -> dragUp(list)).get("page_num").getAsInt());
        await(() -> toast() != null);
        server.answer(DETAIL, "{\"code\":1,\"msg\":\"busy\"}");
        // HTTP success with code 1 is also treated as a failure: its msg becomes the toast, and
        // page 2 is asked for once more.
        assertEquals(2, sentAfter(DETAIL, () -> dragUp(list)).get("page_num").getAsInt());
        await(() -> "busy".equals(toast()));
        server.answer(DETAIL, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"data\":[]}}");
        // Neither failure moved the page forward, so the third try still asks for page 2.
        assertEquals(2, sentAfter(DETAIL, () -> dragUp(list)).get("page_num").getAsInt());
    }

    /** A finger dragging the list up past its end, which asks for the next page. */
    private static void dragUp(View list) {
        // Idling first lets pending layout finish, so the list knows where its end is before the
        // gesture starts.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // Down at y 400, then move and lift at y 100: a 300 px upward drag over 100 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the popup that is showing now, or null. */
    private static RecyclerView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only a popup that is still showing counts, so an earlier, dismissed popup reads as null.
        return popup != null && popup.isShowing() ? popup.getContentView().findViewById(R.id.recycler_time) : null;
    }
}
