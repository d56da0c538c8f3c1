/*
 * Checks the card page of the withdrawal screen against a mock server: it lists the bound cards,
 * unbinds one, binds a bank card picked from the bank list, and binds GoPay under a bank id taken
 * from the list response. Each test reaches the page through openCards, which opens the Mine tab,
 * taps the withdrawal entry and picks the WithdrawalCardFragment page. Requests are then read back
 * from the server by path, and their JSON bodies are compared field by field.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.withdrawal.BindCardActivity;
import com.quanelin.myframe.ui.activity.withdrawal.BindGoPayActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import org.junit.Test;

public class WithdrawalCardFragmentTest extends MineTestBase {
    /**
     * The list path is read more than once: its request count shows when the page reloads after an
     * unbind, and the GoPay test replaces its answer.
     */
    private static final String LIST = "/platform-ns/v1.0/member/bind-card-list";
    private static final String BIND = "/platform-ns/v1.0/member/bind-card";

    @Test
    public void listsTheBoundCardsAndUnbindsOne() throws Exception {
        // Answered before the page opens, so the unbind request fired by the row tap gets a
        // success message, which the test later waits for as a toast.
        server.answer("/platform-ns/v1.0/member/bind-card-cancel", "{\"code\":0,\"msg\":\"解绑成功\"}");
        View view = openCards().getView();
        RecyclerView cards = view.findViewById(R.id.recycler);
        // The default list answer is expected to hold exactly one card, and the assertions read
        // only that first row.
        await(() -> cards.getChildCount() == 1);
        assertEquals("中国工商银行", text(cards.getChildAt(0), R.id.bank_name));
        assertEquals("********1234", text(cards.getChildAt(0), R.id.bank_account));
        assertEquals(View.VISIBLE, view.findViewById(R.id.bing_gopay).getVisibility());
        // Counting list requests here lets the final wait tell a reload after the unbind apart
        // from the first load.
        int listed = server.requests(LIST).size();

        cards.getChildAt(0).findViewById(R.id.init_account).performClick();
        // The cancel request carries the card's id as a string, and "501" is the id of the one
        // listed card.
        assertEquals("501", body(server.takeRequest("/platform-ns/v1.0/member/bind-card-cancel")).get("id").getAsString());
        // Both conditions must hold in the same check: the server's message shown as a toast, and
        // at least one list request beyond the count taken before the tap.
        await(() -> "解绑成功".equals(toast()) && server.requests(LIST).size() > listed);
    }

    @Test
    public void bindsABankCardChosenFromTheBankList() throws Exception {
        View view = openCards().getView();
        pause();
        view.findViewById(R.id.bing_card).performClick();
        // The started intent is checked for its target class before it is launched, so a wrong
        // target fails here rather than during the launch.
        Intent next = awaitStarted();
        assertEquals(BindCardActivity.class.getName(), next.getComponent().getClassName());
        BindCardActivity bind = launch(next);
        await(() -> "请绑定本人实名银行卡，提现将转入此卡。".equals(text(bind.getWindow().getDecorView(), R.id.tv_hint)));
        RecyclerView banks = bind.findViewById(R.id.recycler);
        // Two banks are expected, and tapping the second row (index 1) picks "中国建设银行", the bank
        // name the bind request must carry.
        await(() -> banks.getChildCount() == 2);

        banks.getChildAt(1).performClick();
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("6217000099998888");
        ((EditText) bind.findViewById(R.id.et_address)).setText("上海市浦东新区支行");
        bind.findViewById(R.id.btn_bind).performClick();

        // The bind request must echo the chosen bank name and all three typed fields unchanged.
        JsonObject sent = body(server.takeRequest(BIND));
        assertEquals("中国建设银行", sent.get("bank_name").getAsString());
        assertEquals("张三", sent.get("real_name").getAsString());
        assertEquals("6217000099998888", sent.get("bank_account").getAsString());
        assertEquals("上海市浦东新区支行", sent.get("bank_address").getAsString());
        // The bind screen is expected to finish itself once it has sent the bind request.
        await(bind::isFinishing);
    }

    @Test
    public void bindsGoPayUnderTheIdTheServerGave() throws Exception {
        // This answer replaces the default list with one that has no cards and gopayBankId 7. With
        // its isDisplayGopay "0" and isDisplayOkpay "1", the test expects the OKPay entry to be
        // gone.
        server.answer(LIST, "{\"code\":0,\"msg\":\"ok\",\"data\":{\"gopayBankId\":7,\"isDisplayGopay\":\"0\",\"isDisplayOkpay\":\"1\","
                + "\"okpayBankId\":0,\"resultList\":[],\"rspWithdrawInfo\":{\"can_withdraw_money\":0,\"need_beat\":0,\"total_account\":0}}}");
        View view = openCards().getView();
        // GoPay is tapped only after the list has been requested at least twice and the OKPay
        // entry is hidden.
        await(() -> server.requests(LIST).size() >= 2 && view.findViewById(R.id.bing_okpay).getVisibility() == View.GONE);
        pause();
        view.findViewById(R.id.bing_gopay).performClick();
        Intent next = awaitStarted();
        assertEquals(BindGoPayActivity.class.getName(), next.getComponent().getClassName());
        // The id 7 from the list answer must travel in the "gopayBankId" extra; 0 is the default
        // the assertion would see if the extra were missing.
        assertEquals(7, next.getIntExtra("gopayBankId", 0));
        BindGoPayActivity bind = launch(next);

        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("081200001111");
        bind.findViewById(R.id.btn_bind).performClick();
        JsonObject sent = body(server.takeRequest(BIND));
        // The GoPay bind reuses the bind-card path, with bank_id 7 from the extra and the fixed
        // bank name "GoPay".
        assertEquals(7, sent.get("bank_id").getAsInt());
        assertEquals("GoPay", sent.get("bank_name").getAsString());
        assertEquals("081200001111", sent.get("bank_account").getAsString());
    }

    /**
     * Opens the Mine tab, taps its withdrawal entry expecting WithdrawalActivity, and returns that
     * activity's WithdrawalCardFragment page.
     */
    private WithdrawalCardFragment openCards() {
        openMine();
        WithdrawalActivity withdrawal = clickMine(R.id.mine_withdrawal, WithdrawalActivity.class);
        return page(withdrawal, WithdrawalCardFragment.class);
    }

    /**
     * Reads the text of the TextView with this id under root; a missing id or a view that is not a
     * TextView fails with an exception rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
