/*
 * Two tests around recharging. From Mine, the recharge centre requests the channel types with the
 * session token and lists three of them. The first channel's page is shown at once, and tapping
 * bank transfer swaps in the offline page with that channel's id. The header's right button opens
 * the recharge detail screen. In the other test, a safe box transfer answered with code 501 shows
 * a not-enough-money dialog whose confirm button opens the recharge centre. hasText and clickText
 * walk the view tree depth first, matching exact text.
 */
package com.quanelin.myframe.ui.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RechargeActivityTest extends MineTestBase {

    @Test
    public void mineRechargeListsTheChannelTypesAndSwitchesTabs() throws Exception {
        openMine();
        RechargeActivity recharge = clickMine(R.id.mine_recharge, RechargeActivity.class);
        // The channel list request carries the session token in a "token" header.
        assertEquals("tk_10086_5f3a9c", server.takeRequest("/charge-ns/pay/security/typeList").getHeader("token"));
        RecyclerView styles = recharge.findViewById(R.id.recycler_style);
        // The three channel rows bind after the reply, so wait for all of them.
        await(() -> styles.getChildCount() == 3);

        assertEquals("充值中心", ((TextView) recharge.findViewById(R.id.head_title)).getText().toString());
        assertEquals("银行卡转账", ((TextView) styles.getChildAt(1).findViewById(R.id.tv_style)).getText().toString());
        // The first channel's online page is shown before any tap.
        assertTrue(shown(recharge) instanceof OnlineFragment);

        styles.getChildAt(1).performClick();
        await(() -> shown(recharge) instanceof UnlineFragment);
        // The offline page gets the tapped channel's id, "2", as its argument.
        assertEquals("2", shown(recharge).getArguments().getString("id"));

        recharge.findViewById(R.id.head_right).performClick();
        assertEquals(RechargeDetailActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aNotEnoughMoneyReplyOffersTheRechargeCentre() throws Exception {
        // A 501 reply to the move is what brings up the offer to recharge.
        server.answer("/platform-ns/v1.0/member/box-add", "{\"code\":501,\"msg\":\"余额不足\"}");
        SafeBoxActivity box = launch(new Intent(RuntimeEnvironment.getApplication(), SafeBoxActivity.class)
                .putExtra("box_account", 0.0).putExtra("total_account", 50.0));
        View into = page(box, SafeIntoFragment.class).getView();
        ((EditText) into.findViewById(R.id.et_money)).setText("100");
        into.findViewById(R.id.btn_into).performClick();

        // the loading dialog shows first: wait for the reply's dialog
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的余额不足，是否前往充值？"));
        // Once the await passes, the latest dialog is the reply's dialog, not the loading one.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // "确定" confirms, which starts the recharge centre.
        clickText(dialog, "确定");
        assertEquals(RechargeActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /**
     * Depth-first search that returns true at the first TextView whose text equals the given text
     * exactly, including the root itself.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike hasText, this keeps walking after a click, so every TextView with that exact text is
     * clicked.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
    /**
     * shownIn yields the fragment currently placed in the recharge screen's frameLayout container.
     */
    private static Fragment shown(RechargeActivity activity) {
        return shownIn(activity, R.id.frameLayout);
    }
}
