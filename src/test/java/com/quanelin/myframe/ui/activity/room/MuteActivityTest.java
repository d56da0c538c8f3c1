/*
 * Starts the mute-management screen directly, with a host_id extra, as a signed-in member. It
 * checks that the screen asks for the room's blacklist with that host id and lists the returned
 * user. It then taps the row, confirms the dialog and checks the cancel request, a second list
 * request and the toast. The login flag and token are stored before launch so they are in place
 * when the activity is created.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Nothing in the app starts MuteActivity: it is built with the Intent it reads (extra host_id). */
public class MuteActivityTest extends AppTestBase {

    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    @Test
    public void listsTheMutedUsersOfARoomAndUnmutesOne() throws Exception {
        // 8001 is the host id the assertions below expect back in both the list and the cancel
        // request bodies.
        MuteActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), MuteActivity.class).putExtra("host_id", 8001));
        assertEquals("禁言管理", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
        assertEquals(8001, JsonParser.parseString(server.takeRequest("/live-ns/liveofficer/pageBlack").getBody().readUtf8())
                .getAsJsonObject().get("host_id").getAsInt());
        RecyclerView list = activity.findViewById(R.id.mute_recycler);
        await(() -> list.getChildCount() == 1);
        assertEquals("追风少年", ((TextView) list.getChildAt(0).findViewById(R.id.tv_zb_nickname)).getText().toString());

        // Clicking a row opens a confirmation dialog; ShadowDialog.getLatestDialog hands it back
        // so its positive button can be pressed.
        list.getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the button click before the cancel
        // request is read.
        shadowOf(Looper.getMainLooper()).idle();
        JsonObject sent = JsonParser.parseString(server.takeRequest("/live-ns/liveofficer/cancelblack").getBody().readUtf8()).getAsJsonObject();
        assertEquals(8001, sent.get("host_id").getAsInt());
        // buserId goes out as a string, so it is compared as one.
        assertEquals("10089", sent.get("buserId").getAsString());
        // A second pageBlack request shows the list was loaded again after the unmute.
        await(() -> server.requests("/live-ns/liveofficer/pageBlack").size() == 2);
        assertEquals("已解除禁言", ViewTexts.latestToast());
    }
}
