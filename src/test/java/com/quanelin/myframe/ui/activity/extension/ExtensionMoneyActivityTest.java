/*
 * Opens the referral screen from the Mine tab and checks its three pages against what the server
 * returns. The first test reads the commission figures, copies the share link, opens the rate
 * popup, claims the commission, and follows the share and guide screens. The second pages to the
 * log and to the referred-user list and checks the paging fields the app sent.
 */
package com.quanelin.myframe.ui.activity.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.activity.mine.ShareActivity;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class ExtensionMoneyActivityTest extends MineTabTestBase {

    @Test
    public void showsMyReferralCopiesTheLinkClaimsTheCommissionAndShares() throws Exception {
        ExtensionMoneyActivity screen = openFromMine(R.id.mine_make_money);
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("我的推广", tabs.getTabAt(0).getText().toString());
        View me = screen.fragmentList.get(0).getView();
        // The figures arrive from the network, so the test waits until the first one is filled in
        // and then reads the rest directly.
        await(() -> "17.5".equals(text(me, R.id.tv_ktyj)));
        assertEquals("5.5", text(me, R.id.tv_jryj));
        assertEquals("12", text(me, R.id.tv_zryj));
        assertEquals("360", text(me, R.id.tv_lsyj));
        assertEquals("10086", text(me, R.id.extension_id));
        assertEquals("A8K2M9", text(me, R.id.et_tuijian));

        click(me.findViewById(R.id.copy));
        // The expected link is the server address with the code as a query, so it follows the base
        // url set for this test.
        assertEquals(server.url() + "/share?code=A8K2M9", clipboard());

        click(me.findViewById(R.id.money_list));
        // The popup is not in the activity's view tree, so its list is reached through the latest
        // popup Robolectric recorded.
        RecyclerView rates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler);
        assertTrue(texts(row(rates, 0)).containsAll(Arrays.asList("1级代理", "50.00%")));
        assertTrue(texts(row(rates, 1)).containsAll(Arrays.asList("2级代理", "30.00%")));

        // The answer is set just before the click so the claim call receives it; the screen must
        // then show canSion 0 and historySion 377.5 taken from this reply.
        server.answer("/platform-ns/v1.0/recommend-rewards", "{\"code\":0,\"msg\":\"领取成功\",\"data\":"
                + "{\"member_code\":\"10086\",\"historySion\":377.5,\"yesterdaySion\":12.0,\"todaySion\":5.5,\"canSion\":0}}");
        click(me.findViewById(R.id.get_money));
        await(() -> "领取成功".equals(toast()));
        assertEquals("0", text(me, R.id.tv_ktyj));
        assertEquals("377.5", text(me, R.id.tv_lsyj));

        click(me.findViewById(R.id.share));
        Intent share = awaitStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ShareActivity card = launch(share);
        assertEquals("会员ID:10086", text(card.getWindow().getDecorView(), R.id.menber_id));
        // Checks that the image view holds a drawn bitmap, not just a view with nothing set.
        assertNotNull(((BitmapDrawable) ((ImageView) card.findViewById(R.id.image_ewm)).getDrawable()).getBitmap());

        click(screen.findViewById(R.id.right_image));
        Intent example = awaitStarted();
        assertEquals(ExtensionExampleActivity.class.getName(), example.getComponent().getClassName());
        // The guide screen receives the icon url as an extra built on the server address.
        assertEquals(server.url() + "/img/share_icon.png", example.getStringExtra("share_icon"));
        assertEquals("推广攻略", text(launch(example).getWindow().getDecorView(), R.id.head_title));
    }

    @Test
    public void showsTheCommissionLogAndTheReferredUsers() throws Exception {
        ExtensionMoneyActivity screen = openFromMine(R.id.mine_make_money);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView claims = screen.fragmentList.get(1).getView().findViewById(R.id.recycler);
        assertTrue(texts(row(claims, 0)).containsAll(Arrays.asList("2024-05-01 12:30:00", "5.5")));
        // The log asks for its first page with page_num 1.
        assertEquals(1, body(server.takeRequest("/platform-ns/v1.0/recommend-rewards-logs")).get("page_num").getAsInt());

        pager.setCurrentItem(2);
        // The third page may have no view yet right after the switch, so the test waits for it
        // before looking up its list.
        await(() -> screen.fragmentList.get(2).getView() != null);
        RecyclerView users = screen.fragmentList.get(2).getView().findViewById(R.id.recycler);
        assertTrue(texts(row(users, 0)).containsAll(Arrays.asList("10087", "2024-05-01 10:15:00", "12")));
        // The user list requests 15 entries per page.
        assertEquals(15, body(server.takeRequest("/platform-ns/v1.0/recommend-user-log")).get("page_size").getAsInt());
    }
}
