/*
 * Opens the live tab of MainActivity and checks its categories, one category's room list and the
 * intent that opens a room. The tab loads the category list and builds a ViewPager with one page
 * per category. Each FollowFragment page is given its category through the type argument and
 * requests getVideoList for it. The test finds the page for category 2, checks that two rooms
 * show, and checks the paging of the cate-2 video request. It then clicks the second room.
 */
package com.quanelin.myframe.ui.fragment.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class LiveFragmentTest extends AppTestBase {

    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    @Test
    public void showsTheCategoriesAndTheRoomsOfOneAndOpensARoom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(1);
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveFragment && f.isVisible()));
        LiveFragment live = (LiveFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().get();
        assertTrue(server.takeRequest("/live-ns/index/classfy-list") != null);

        ViewPager pager = live.getView().findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("热门", pager.getAdapter().getPageTitle(0));
        assertEquals("彩票", pager.getAdapter().getPageTitle(1));
        // The pager starts on item 1, the second category, not on the first.
        assertEquals(1, pager.getCurrentItem());

        // Picks the page by its type argument of 2 rather than by its pager position.
        FollowFragment page = (FollowFragment) live.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment && f.getArguments().getInt("type") == 2).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recycler_follow);
        // Waits for both the item count and the laid-out children, so getChildAt below finds two
        // rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("甜心小美", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("今晚一起聊天", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        assertEquals("896", ((TextView) list.getChildAt(0).findViewById(R.id.num)).getText().toString());
        assertEquals("北京赛车", ((TextView) list.getChildAt(1).findViewById(R.id.type)).getText().toString());

        // Every recorded video request is scanned, and only those with cate 2 are checked for page
        // 1 of size 10.
        boolean sawCategory2 = false;
        for (okhttp3.mockwebserver.RecordedRequest request : server.requests("/live-ns/index/getVideoList")) {
            // Reading a clone leaves the recorded body buffer intact, so the body can be read
            // again later.
            JsonObject sent = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
            if (sent.get("cate").getAsInt() == 2) {
                sawCategory2 = true;
                assertEquals(1, sent.get("page_num").getAsInt());
                assertEquals(10, sent.get("page_size").getAsInt());
            }
        }
        assertTrue(sawCategory2);

        // The room intent carries the clicked position 1, category 2, the clicked record with id
        // 8002, and the full list of two records.
        list.getChildAt(1).performClick();
        Intent next = awaitStarted();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        assertEquals(2, next.getIntExtra("cate", -1));
        assertEquals(8002, ((VideoListBean.DataDTOX.DataDTO) next.getSerializableExtra("record")).getId());
        assertEquals(2, ((List<?>) next.getSerializableExtra("records")).size());
    }
}
