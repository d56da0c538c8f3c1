/*
 * Adds an H5 game plugin to the room-info answer, opens the room and picks that game from the
 * plug-in dialog. It checks the URL the web sheet loads: the link with its url placeholder
 * resolved to the test server and the member's token appended. It then calls the page's deposit
 * bridge method by reflection to see the recharge screen start. Last, it feeds the web client an
 * exit link to see the sheet close and a new money request follow.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/** Job 25: an H5 game plugin of the room opens in a web sheet that can recharge and close itself. */
public class RoomWebGameTest extends RoomTestBase {

    /** The room info answer with a second plugin: an H5 game (type 5). */
    private String roomWithH5Game() {
        // Starts from the server's default answers file so the added plugin sits beside the room's
        // usual data.
        JsonObject answers = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/server/answers.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject room = answers.getAsJsonObject("/live-ns/index/user_video_async");
        JsonObject game = new JsonObject();
        game.addProperty("id", 3001);
        game.addProperty("type", 5);
        game.addProperty("lotteryName", "幸运H5");
        // ${url} in the link becomes the server's address, as the assertion on the loaded URL
        // shows.
        game.addProperty("link", "${url}/h5/game/3001");
        room.getAsJsonObject("data").getAsJsonArray("h5Plugins").add(game);
        return room.toString();
    }

    @Test
    public void playsAnH5GameThatRechargesAndCloses() throws Exception {
        server.answer("/live-ns/index/user_video_async", roomWithH5Game());
        RoomMainActivity room = openRoom();
        await(() -> texts(room.fl_turntable_lotty).contains("幸运H5"));

        room.iv_room_plug_in.performClick();
        View list = room.mlotteryDialog.getWindow().getDecorView();
        await(() -> findText(list, "幸运H5") != null);
        tap(list, "幸运H5");
        WebView web = RoomMainActivity.mwebviewDialog.findViewById(R.id.gv_webview);
        ShadowWebView page = shadowOf(web);
        // The token stored before the test is appended as a query parameter.
        assertEquals(server.url() + "/h5/game/3001?token=tk_10086_5f3a9c", page.getLastLoadedUrl());

        // The page's deposit() opens the recharge screen.
        Object bridge = page.getJavascriptInterface("deposit");
        Method deposit = bridge.getClass().getMethod("deposit");
        // setAccessible lets the reflective call go through even when the bridge's class is not
        // public.
        deposit.setAccessible(true);
        deposit.invoke(bridge);
        assertEquals(RechargeActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // Its exit link closes the sheet, and the room then refreshes the balance.
        int moneyCalls = server.requests("/platform-ns/v1.0/member/money").size();
        // A URL carrying quref=exit is taken over by the client, which returns true and closes the
        // sheet.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "/h5/game/3001?a=1&quref=exit"));
        assertNull(RoomMainActivity.mwebviewDialog);
        await(() -> server.requests("/platform-ns/v1.0/member/money").size() > moneyCalls);
    }
}
