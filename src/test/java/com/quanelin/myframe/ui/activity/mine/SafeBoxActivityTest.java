/*
 * Covers the safe box. From Mine, the safe box entry shows a password popup whose hint depends on
 * whether a box password exists. The first PIN sets the password, and a correct PIN opens the box
 * screen. On that screen, moving money in and out goes through one request whose sign gives the
 * direction, and the in and out pages show the same updated box balance. A directly launched box
 * screen lists safe box entries on its detail page. openPasswordPopup opens Mine once, consumes
 * the box-state request and reopens the popup on each call.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import org.junit.Test;

public class SafeBoxActivityTest extends MineTestBase {
    /**
     * The open request carries the typed PIN as boxpass, and its reply decides whether the box
     * screen starts.
     */
    private static final String OPEN = "/platform-ns/v1.0/member/box-account";
    /**
     * One path moves money both ways: add_account is +100 for money in and -50 for money out.
     */
    private static final String MOVE = "/platform-ns/v1.0/member/box-add";

    @Test
    public void opensWithThePasswordAndMovesMoneyInAndOut() throws Exception {
        PopupWindow pwd = openPasswordPopup();
        assertEquals("提示：请输入您的保险箱密码", text(pwd.getContentView(), R.id.tv_pwd));
        ((EditText) pwd.getContentView().findViewById(R.id.txt_pin_entry)).setText("1234");
        pwd.getContentView().findViewById(R.id.know).performClick();
        assertEquals("1234", body(server.takeRequest(OPEN)).get("boxpass").getAsString());
        Intent next = awaitStarted();
        assertEquals(SafeBoxActivity.class.getName(), next.getComponent().getClassName());
        // A correct PIN closes the popup as well as starting the box screen.
        assertFalse(pwd.isShowing());
        SafeBoxActivity box = launch(next);
        assertEquals("保险箱", ((TextView) box.findViewById(R.id.head_title)).getText().toString());

        View into = page(box, SafeIntoFragment.class).getView();
        // The two balances start at 5000 in the wallet and 2000 in the box.
        assertEquals("5000", text(into, R.id.in_qbye));
        assertEquals("2000", text(into, R.id.in_boxye));
        ((EditText) into.findViewById(R.id.et_money)).setText("100");
        into.findViewById(R.id.btn_into).performClick();
        assertEquals(100.0, body(server.takeRequest(MOVE)).get("add_account").getAsDouble(), 0);
        // After moving 100 in, the wallet shows 5000 - 100 = 4900 and the box shows 2000 + 100 =
        // 2100.
        await(() -> "4900".equals(text(into, R.id.in_qbye)));
        assertEquals("2100", text(into, R.id.in_boxye));
        View out = page(box, SafeOutFragment.class).getView();
        // The out page shows the same 2100, so the move updates both pages.
        assertEquals("2100", text(out, R.id.out_boxye));

        ((ViewPager) box.findViewById(R.id.view_pager)).setCurrentItem(1);
        // btn_max fills in the whole box balance, 2100.
        out.findViewById(R.id.btn_max).performClick();
        assertEquals("2100", text(out, R.id.et_money));
        ((EditText) out.findViewById(R.id.et_money)).setText("50");
        click(out.findViewById(R.id.btn_out));
        // A withdrawal of 50 is sent as the negative amount -50.
        assertEquals(-50.0, body(server.takeRequest(MOVE)).get("add_account").getAsDouble(), 0);
    }

    @Test
    public void theDetailTabListsTheSafeBoxEntries() throws Exception {
        // Launched directly with the balance extras, skipping the password popup.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SafeBoxActivity.class)
                .putExtra("box_account", 2000.0).putExtra("total_account", 5000.0);
        SafeBoxActivity box = launch(intent);
        ((ViewPager) box.findViewById(R.id.view_pager)).setCurrentItem(2);
        View detail = page(box, SafeDetailFragment.class).getView();
        JsonObject sent = body(server.takeRequest("/platform-ns/v1.0/member/account-detail"));
        // enumMoney "safebox" asks the account detail for safe box entries only.
        assertEquals("safebox", sent.get("enumMoney").getAsString());
        RecyclerView rows = detail.findViewById(R.id.recycler_detail);
        // The rows bind after the reply, so wait for both before reading amounts.
        await(() -> rows.getChildCount() == 2);
        assertEquals("39.6", text(rows.getChildAt(0), R.id.tv_money));
        assertEquals("20", text(rows.getChildAt(1), R.id.tv_money));
        assertEquals("转入", text(rows.getChildAt(1), R.id.tv_des));
    }

    @Test
    public void withoutAPasswordTheFirstPinSetsItAndAWrongOneIsRefused() throws Exception {
        // box-isopen answering false means no password exists yet, so the popup offers to set one.
        server.answer("/platform-ns/v1.0/member/box-isopen", "{\"code\":0,\"msg\":\"ok\",\"data\":false}");
        server.answer("/platform-ns/v1.0/member/box-setpass", "{\"code\":0,\"msg\":\"设置成功\"}");
        PopupWindow pwd = openPasswordPopup();
        assertEquals("提示：请设置并牢记您的保险箱密码", text(pwd.getContentView(), R.id.tv_pwd));
        ((EditText) pwd.getContentView().findViewById(R.id.txt_pin_entry)).setText("8888");
        pwd.getContentView().findViewById(R.id.know).performClick();
        // The first PIN goes to box-setpass, not to the open request.
        assertEquals("8888", body(server.takeRequest("/platform-ns/v1.0/member/box-setpass")).get("boxpass").getAsString());
        await(() -> !pwd.isShowing() && "设置成功".equals(toast()));

        // From here on, opening the box is refused with a wrong-password message.
        server.answer(OPEN, "{\"code\":1,\"msg\":\"密码错误\"}");
        PopupWindow again = openPasswordPopup();
        // After a successful set, the hint asks for the existing password instead of a new one.
        assertEquals("提示：请输入您的保险箱密码", text(again.getContentView(), R.id.tv_pwd));
        ((EditText) again.getContentView().findViewById(R.id.txt_pin_entry)).setText("0000");
        again.getContentView().findViewById(R.id.know).performClick();
        await(() -> "密码错误".equals(toast()));
        // A refused PIN leaves the popup open for another try.
        assertTrue(again.isShowing());
    }

    /** Mine → safe box: the password popup, once the box state has come. */
    private PopupWindow openPasswordPopup() throws InterruptedException {
        // Mine is opened only on the first call; later calls reuse it and its box state.
        if (mine == null) {
            openMine();
            // Opening Mine sends the box-state request, which is consumed here.
            server.takeRequest("/platform-ns/v1.0/member/box-isopen");
            // the answer comes back on another thread: let it reach the screen
            long answered = System.currentTimeMillis() + 500;
            // await serves only as a timed pause here, ending once 500 ms have passed.
            await(() -> System.currentTimeMillis() > answered);
        }
        pause();
        mine.getView().findViewById(R.id.mine_bxx).performClick();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * Reads a view's text by id; it throws if the id is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
