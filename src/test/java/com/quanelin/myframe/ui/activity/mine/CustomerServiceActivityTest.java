/*
 * Opens customer service from Mine and checks that the agent list is requested. Tapping the first
 * agent starts the web chat screen with that agent's URL on the test server, and the WebView loads
 * it. The header's right button then switches to the backup service, whose first agent opens a
 * different URL. agents finds the visible CustomerFragment whose clickStatus argument matches the
 * wanted page.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.webview.CustomerWebViewActivity;
import com.quanelin.myframe.ui.fragment.mine.CustomerFragment;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

public class CustomerServiceActivityTest extends MineTabTestBase {

    @Test
    public void opensTheWebChatOfTheServiceAndOfTheBackupService() throws Exception {
        CustomerServiceActivity screen = openFromMine(R.id.mine_kf);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("在线客服", tabs.getTabAt(0).getText().toString());
        assertNotNull(server.takeRequest("/platform-ns/v1.0/waiters"));

        click(row(agents(screen, false), 0));
        Intent chat = awaitStarted();
        assertEquals(CustomerWebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat URL is absolute on the test server, so server.url() is prefixed to the path.
        assertEquals(server.url() + "/chat/service", chat.getStringExtra("custom_url"));
        CustomerWebViewActivity web = launch(chat);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(server.url() + "/chat/service", shadowOf(page).getLastLoadedUrl());

        // head_right switches to the backup service, whose CustomerFragment has clickStatus true.
        click(screen.findViewById(R.id.head_right));
        click(row(agents(screen, true), 0));
        assertEquals(server.url() + "/chat/service2", awaitStarted().getStringExtra("custom_url"));
    }

    /** The agents list of the (backup) service page once it is shown. */
    private static RecyclerView agents(CustomerServiceActivity screen, boolean backup) {
        // A one-element array lets the lambda store the fragment it found, since captured locals
        // must be effectively final.
        Fragment[] page = new Fragment[1];
        // Polled until a matching fragment is visible, because the page switch is not immediate;
        // the filter reads getArguments(), so each CustomerFragment seen here needs arguments.
        await(() -> (page[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomerFragment && f.isVisible() && f.getArguments().getBoolean("clickStatus") == backup)
                .findFirst().orElse(null)) != null);
        return page[0].getView().findViewById(R.id.recycler);
    }
}
