/*
 * Checks that tapping the first-recharge offer starts RechargeActivity and removes the prompt
 * while the host activity stays open. It then launches the captured intent and expects the
 * recharge screen's typeList request to carry the stored token in its header. Login state goes
 * into SPUtils before anything is built, and a bare AppCompatActivity hosts the prompt in place of
 * the room screen.
 */
package com.quanelin.myframe.ui.fragment.room.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The room's first-recharge plugin (type 4): RoomMainActivity shows a FirstRechargeFragment. */
public class FirstRechargeFragmentTest extends AppTestBase {

    @Test
    public void tappingTheOfferOpensRechargeAndCloses() throws Exception {
        // The token must be stored before the prompt is shown, because the header check at the end
        // expects this exact value.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        // setup() drives the activity to the resumed state, so its fragment manager can commit the
        // dialog's show transaction.
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FirstRechargeFragment prompt = new FirstRechargeFragment();
        prompt.show(room.getSupportFragmentManager(), "Dialog");
        // show() only schedules a fragment transaction, so the view lookups below depend on this
        // wait.
        await(() -> prompt.getDialog() != null && prompt.getDialog().isShowing());

        View offer = prompt.getView().findViewById(R.id.jump_to_recharge);
        // The offer must be shown and laid out with a real size, not merely present in the view
        // tree.
        assertTrue(offer.isShown() && offer.getWidth() > 0 && offer.getHeight() > 0);
        offer.performClick();
        Intent next = awaitStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());
        // The prompt should remove itself after starting recharge, while the host activity must
        // not be finishing.
        await(() -> !prompt.isAdded());
        assertFalse(room.isFinishing());

        // RechargeActivity exists only once this captured intent is launched, and it is that
        // activity's request that is checked next.
        launch(next);
        assertNotNull(server.takeRequest("/charge-ns/pay/security/typeList"));
        assertTrue(server.requests("/charge-ns/pay/security/typeList").get(0).getHeader("token").contains("tk_10086_5f3a9c"));
    }
}
