/*
 * Launches the game web screens directly and checks what they load and how the user leaves them.
 * webViewIn finds the WebView inside the activity's linWeb container. gameIntent builds a launch
 * intent with a game url on the mock server and a platform id. When a url is given, the page shows
 * full screen with the title bar hidden and a drag button, and leaving asks for confirmation
 * first. When no url is given, htmlUrl is rendered as data under a title.
 */
package com.quanelin.myframe.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A game's address from join_game opens in a web view: AgentWebActivity, or WebViewActivity for platform 5. */
public class AgentWebActivityTest extends AppTestBase {

    /**
     * Searches depth first and returns the first WebView in child order, or null when the subtree
     * holds none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Intent gameIntent(Class<?> screen, int platformId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("url", server.url() + "/game/play?id=41");
        intent.putExtra("platform_id", platformId);
        return intent;
    }

    @Test
    public void loadsTheGameFullScreenAndAsksBeforeLeaving() {
        AgentWebActivity activity = launch(gameIntent(AgentWebActivity.class, 9));
        WebView web = webViewIn(activity.linWeb);
        assertEquals(server.url() + "/game/play?id=41", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.layoutTop.getVisibility());
        assertEquals(View.VISIBLE, activity.customDragView.getVisibility());

        // Back is consumed (it returns true) and opens a confirm dialog instead of finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("\n确定是否退出\n", shadowOf(ask).getMessage().toString());
        // The negative button dismisses the dialog and must leave the activity running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> !ask.isShowing());
        assertFalse(activity.isFinishing());

        // The drag button opens the same exit dialog. The wait requires a new dialog instance, so
        // the dismissed one is not reused, and confirming it finishes the activity.
        activity.customDragView.performClick();
        await(() -> ShadowDialog.getLatestDialog() != ask && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsAnHtmlPageUnderItsTitleWhenNoUrlIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentWebActivity.class);
        // htmlUrl holds markup, not an address; with no url extra it is loaded as data.
        intent.putExtra("htmlUrl", "<p>首充送20%</p>");
        AgentWebActivity activity = launch(intent);

        assertEquals(View.VISIBLE, activity.layoutTop.getVisibility());
        assertEquals(activity.getString(R.string.hdzx), activity.tvTitle.getText().toString());
        assertEquals(View.GONE, activity.customDragView.getVisibility());
        // The markup must reach loadDataWithBaseURL unchanged.
        assertEquals("<p>首充送20%</p>", shadowOf(webViewIn(activity.linWeb)).getLastLoadDataWithBaseURL().data);
        activity.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformFiveGamesOpenInThePlainWebView() {
        WebViewActivity activity = launch(gameIntent(WebViewActivity.class, 5));
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(server.url() + "/game/play?id=41", shadowOf(web).getLastLoadedUrl());
        // The platform-5 screen must enable JavaScript on its WebView.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
