/*
 * Checks the VIP recharge page. With only a VIP type in the type list, tab 0 becomes
 * VIPPayFragment, which shows the wallet balance, posts the typed amount to vipPayDeposit and
 * starts VIPPayActivity on the returned cashier URL. The second test drives RechargeActivity
 * through an ActivityController, so it can take the activity through pause and restart and check
 * that coming back from the cashier reloads the balance.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class VIPPayFragmentTest extends MineTestBase {

    @Test
    public void showsTheWalletBalanceAndOpensTheDepositCashier() throws Exception {
        // A single type 5 entry makes tab 0 the VIP page, and its tex1 becomes the amount field's
        // hint.
        server.answer("/charge-ns/pay/security/typeList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"5\",\"type\":5,"
                + "\"name\":\"VIP充值\",\"tex1\":\"请输入VIP充值金额\",\"tex2\":\"\",\"isRecommend\":true}]}");
        VIPPayFragment vip = openRechargeTab(0);
        View view = vip.getView();
        // 1000 is the balance from the default answer; waiting for it shows that the page has
        // loaded.
        await(() -> "1000".equals(((TextView) view.findViewById(R.id.txtBal)).getText().toString()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout).getVisibility());
        assertEquals("请输入VIP充值金额", ((EditText) view.findViewById(R.id.et_money)).getHint().toString());

        ((EditText) view.findViewById(R.id.et_money)).setText("300");
        view.findViewById(R.id.btn_charge).performClick();
        // The amount goes out as the number 300.
        assertEquals(300.0, body(server.takeRequest("/charge-ns/pay/vipPayDeposit")).get("amount").getAsDouble(), 0);

        Intent cashier = awaitStarted();
        assertEquals(VIPPayActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier URL is the mock server's address plus the order returned for the deposit.
        String url = server.url() + "/pay/vip?order=V20240501001";
        assertEquals(url, cashier.getStringExtra("custom_url"));
        VIPPayActivity page = launch(cashier);
        assertEquals("VIP充值", ((TextView) page.findViewById(R.id.head_title)).getText().toString());
        // The web page inside VIPPayActivity must load the same URL it was handed.
        assertEquals(url, shadowOf(webViewIn(page.findViewById(R.id.lin_web))).getLastLoadedUrl());
    }

    @Test
    public void reloadsTheWalletBalanceBackFromTheCashier() throws Exception {
        server.answer("/charge-ns/pay/security/typeList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"5\",\"type\":5,"
                + "\"name\":\"VIP充值\",\"tex1\":\"请输入VIP充值金额\",\"tex2\":\"\",\"isRecommend\":true}]}");
        openMine();
        pause();
        mine.getView().findViewById(R.id.mine_recharge).performClick();
        // Building the activity with a controller, instead of calling launch, keeps a handle on
        // its lifecycle for the restart below.
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class, awaitStarted()).setup();
        View view = page(controller.get(), VIPPayFragment.class).getView();
        TextView balance = view.findViewById(R.id.txtBal);
        await(() -> "1000".equals(balance.getText().toString()));

        // Answered only after the 1000 balance has shown, so a balance of 1300 can only come from
        // a call made after this point.
        server.answer("/charge-ns/pay/vipPayLogin", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"balance\":\"1300\","
                + "\"url\":\"${url}/pay/vip\",\"walletAddress\":\"TQ7nVipWallet10086\"}}");
        ((EditText) view.findViewById(R.id.et_money)).setText("300");
        view.findViewById(R.id.btn_charge).performClick();
        assertEquals(VIPPayActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Pausing, stopping, restarting and resuming the activity acts out leaving for the cashier
        // and returning, which is what the balance reload is expected to follow.
        controller.pause().stop().restart().start().resume(); // back from the cashier
        // Waiting for the text to change and then checking for 1300 tells a reload apart from the
        // first load.
        await(() -> !"1000".equals(balance.getText().toString()));
        assertEquals("1300", balance.getText().toString());
    }
}
