/*
 * Checks the withdrawal page against a mock server: a withdrawal to the default card behind a PIN
 * popup, a first PIN that sets the withdrawal password when none exists, and a dialog that lets a
 * member without a bound phone go on to the withdrawal screen. The Withdrawal-isopen answer
 * decides what the PIN popup sends. When a password exists it sends bank-card-withdraw; when none
 * exists it sends Withdrawalpass and no withdrawal. Popups are read through latestPopup, so the
 * result popup is told apart from the PIN popup by identity.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.widget.CommonDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WithdrawalSelfFragmentTest extends MineTestBase {
    private static final String WITHDRAW = "/platform-ns/v1.0/member/bank-card-withdraw";
    /**
     * The answer set on this path decides the toast that the set-password test waits for.
     */
    private static final String SET_PASS = "/platform-ns/v1.0/member/Withdrawalpass";

    @Test
    public void withdrawsToTheDefaultCardWithTheWithdrawalPassword() throws Exception {
        WithdrawalSelfFragment self = openWithdrawal();
        View view = self.getView();
        // The balance figures come from the default mock answers: 5000 in the account, 200
        // wagering still needed and 3800 withdrawable.
        await(() -> "5000".equals(text(view, R.id.account_money)));
        assertEquals("200", text(view, R.id.haixudama));
        assertEquals("可提现：3800", text(view, R.id.tv_withdrawable));
        RecyclerView cards = view.findViewById(R.id.recycler);
        await(() -> cards.getChildCount() == 1);
        // Tapping a card row makes it the default card, which sends bind-card-set with that card's
        // id.
        cards.getChildAt(0).performClick();
        assertEquals("501", body(server.takeRequest("/platform-ns/v1.0/member/bind-card-set")).get("id").getAsString());

        ((EditText) view.findViewById(R.id.withidrawal_money)).setText("100");
        // Uses click, which sleeps 600 ms before tapping, so the tap is not swallowed by the 500
        // ms double-tap guard that follows the earlier row tap.
        click(view.findViewById(R.id.btn_withdrawal));
        PopupWindow pwd = latestPopup();
        assertEquals("提现密码箱", text(pwd.getContentView(), R.id.tv_title));
        assertEquals("提示：请输入您的提现密码箱密码", text(pwd.getContentView(), R.id.tv_pwd));
        ((EditText) pwd.getContentView().findViewById(R.id.txt_pin_entry)).setText("1234");
        // The PIN popup's confirm button sends the withdrawal, and the typed "1234" goes out as
        // withdrawal_pass.
        pwd.getContentView().findViewById(R.id.know).performClick();

        JsonObject sent = body(server.takeRequest(WITHDRAW));
        // type 1 goes out with the default card's bank name, masked account and holder name, and
        // the amount 100 arrives as a number.
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(100, sent.get("withdraw_money").getAsInt());
        assertEquals("1234", sent.get("withdrawal_pass").getAsString());
        assertEquals("中国工商银行", sent.get("bank_name").getAsString());
        assertEquals("6222****1234", sent.get("bank_account").getAsString());
        assertEquals("张三", sent.get("bank_account_name").getAsString());
        // The success popup replaces the PIN popup; waiting on identity keeps the test from
        // reading the PIN popup's text.
        await(() -> latestPopup() != pwd);
        assertEquals("ok", text(latestPopup().getContentView(), R.id.msg_tixian));
        // The amount field is emptied after a successful withdrawal.
        assertEquals("", text(view, R.id.withidrawal_money));
        latestPopup().getContentView().findViewById(R.id.know).performClick();
        // Dismissing the result popup leaves the PIN popup closed as well.
        assertFalse(pwd.isShowing());
    }

    @Test
    public void withoutAPasswordTheFirstPinSetsIt() throws Exception {
        // With data false in the isopen answer, no withdrawal password exists yet, so the popup
        // shows its set-password prompt.
        server.answer("/platform-ns/v1.0/member/Withdrawal-isopen", "{\"code\":0,\"msg\":\"ok\",\"data\":false}");
        server.answer(SET_PASS, "{\"code\":0,\"msg\":\"设置成功\"}");
        WithdrawalSelfFragment self = openWithdrawal();
        View view = self.getView();
        await(() -> ((RecyclerView) view.findViewById(R.id.recycler)).getChildCount() == 1);

        ((EditText) view.findViewById(R.id.withidrawal_money)).setText("100");
        view.findViewById(R.id.btn_withdrawal).performClick();
        PopupWindow pwd = latestPopup();
        assertEquals("提示：请设置并牢记您的提现密码箱密码", text(pwd.getContentView(), R.id.tv_pwd));
        ((EditText) pwd.getContentView().findViewById(R.id.txt_pin_entry)).setText("8888");
        pwd.getContentView().findViewById(R.id.know).performClick();

        // The PIN goes out as boxpass to the set-password path.
        assertEquals("8888", body(server.takeRequest(SET_PASS)).get("boxpass").getAsString());
        await(() -> !pwd.isShowing());
        assertEquals("设置成功", toast());
        // Setting the password sends no withdrawal request.
        assertTrue(server.requests(WITHDRAW).isEmpty());
    }

    @Test
    public void aGuestIsAskedToBindAPhoneFirst() {
        // An empty stored phone is the guest case. The Mine tab's withdrawal entry then shows a
        // CommonDialog instead of starting the screen straight away.
        SPUtils.getInstance().put("phone", "");
        openMine();
        pause();
        mine.getView().findViewById(R.id.mine_withdrawal).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        // The "继续提现" button is found by its text, because the test has no id for it.
        TextView carryOn = findText(dialog.getWindow().getDecorView(), "继续提现");
        carryOn.performClick();
        Intent next = awaitStarted();
        assertEquals(WithdrawalActivity.class.getName(), next.getComponent().getClassName());
        // Carrying on starts WithdrawalActivity and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    private WithdrawalSelfFragment openWithdrawal() {
        openMine();
        WithdrawalActivity withdrawal = clickMine(R.id.mine_withdrawal, WithdrawalActivity.class);
        // The head title is read under the activity's content view, to confirm the withdrawal
        // screen is showing before the test picks its page.
        assertEquals("提现", text(withdrawal.findViewById(android.R.id.content), R.id.head_title));
        return page(withdrawal, WithdrawalSelfFragment.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null; children are searched in order.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
