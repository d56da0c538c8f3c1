/*
 * Opens the message centre from the Mine tab and checks its title and its two tab labels. Both the
 * site-message list and the system-notice list are requested as soon as the screen opens. The test
 * then reads rows from each tab's own recycler.
 */
package com.quanelin.myframe.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

import java.util.Arrays;

public class MessageCenterNewActivityTest extends MineTabTestBase {

    @Test
    public void showsTheSiteMessagesAndTheSystemNotices() throws Exception {
        MessageCenterNewActivity screen = openFromMine(R.id.mine_xxzx);
        assertEquals("消息中心", text(screen.getWindow().getDecorView(), R.id.head_title));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("站内信", tabs.getTabAt(0).getText().toString());
        assertEquals("系统公告", tabs.getTabAt(1).getText().toString());
        // Both lists are requested on opening, before the second tab has ever been selected.
        assertNotNull(server.takeRequest("/platform-ns/v1.0/message/onSite"));
        assertNotNull(server.takeRequest("/platform-ns/v1.0/message/systemNotice"));

        // fragmentList index 0 is the site-message page; its rows hold title, time and body as
        // separate texts.
        RecyclerView inside = screen.fragmentList.get(0).getView().findViewById(R.id.recycler_inside);
        assertTrue(texts(row(inside, 0)).containsAll(Arrays.asList("系统维护通知", "2024-05-01 12:30:00", "5月2日凌晨2点至4点系统维护，请提前安排。")));
        assertTrue(texts(row(inside, 1)).contains("充值到账提醒"));

        // Selecting the second tab only makes its page current, since its list was already
        // requested on opening.
        tabs.getTabAt(1).select();
        RecyclerView notices = screen.fragmentList.get(1).getView().findViewById(R.id.recycler_notice);
        assertTrue(texts(row(notices, 0)).contains("系统维护通知"));
    }
}
