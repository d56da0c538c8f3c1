/*
 * Walks from the main screen's live tab into room search and then into a room. It first waits for
 * the search screen's opening query, which has no condition and cate set to Integer.MAX_VALUE. It
 * then answers the next query with one paid room and types a word. It checks that the query sends
 * the word as its condition, that the row shows the host and the paid label, and that a tap starts
 * RoomMainActivity with the row's position and record.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.quanelin.myframe.ui.fragment.live.LiveFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.mockwebserver.RecordedRequest;

public class LiveSerchActivityTest extends AppTestBase {

    @Before
    public void loggedIn() {
        // The login flag and token are stored before any screen opens.
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    private static String condition(RecordedRequest request) {
        // The body is cloned before it is read, so the recorded request keeps its bytes for later
        // reads.
        JsonObject sent = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
        // A request with no condition field reads as empty, which marks an unfiltered load.
        return sent.has("condition") ? sent.get("condition").getAsString() : "";
    }

    @Test
    public void searchesRoomsByTheTypedTextAndOpensOne() throws Exception {
        // The search entry sits in the live fragment, which is reached through the bottom bar's
        // second tab, index 1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.main_bottom_navigation_bar)).selectTab(1);
        await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveFragment && f.isVisible()));
        main.findViewById(R.id.layout_serch).performClick();
        LiveSerchActivity search = launch(awaitStarted());
        // An empty condition together with cate Integer.MAX_VALUE marks the search screen's
        // opening load, as opposed to the live tab's own list queries.
        await(() -> server.requests("/live-ns/index/getVideoList").stream().anyMatch(r -> condition(r).isEmpty()
                && JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject().get("cate").getAsInt() == Integer.MAX_VALUE));
        RecyclerView list = search.findViewById(R.id.recycler_follow);
        // the list shows its empty view until the first rows arrive
        await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.title) != null);

        // The answer is replaced only after the opening load, so only the typed query gets the
        // single room.
        server.answer("/live-ns/index/getVideoList", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"data\":[{\"id\":8002,\"groupId\":\"room_8002\","
                + "\"hostName\":\"月亮姐姐\",\"title\":\"唱歌给你听\",\"liveImage\":\"\",\"liveIn\":\"1\",\"isLivePay\":\"1\","
                + "\"lotteryName\":\"北京赛车\",\"nPlayFlv\":\"\",\"watchNumber\":\"86\",\"createType\":false}],\"has_next\":false}}");
        ((EditText) search.findViewById(R.id.et_serch)).setText("月亮");
        // Setting the text alone is expected to send the search; no button is pressed.
        await(() -> server.requests("/live-ns/index/getVideoList").stream().anyMatch(r -> condition(r).equals("月亮")));

        await(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString().equals("月亮姐姐"));
        // An isLivePay of "1" is shown as the paid-live label on the row.
        assertEquals("付费直播", ((TextView) list.getChildAt(0).findViewById(R.id.type)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = awaitStarted();
        assertEquals(RoomMainActivity.class.getName(), next.getComponent().getClassName());
        // pos is the row's index, 0 for the only row; the default of -1 would show that the extra
        // is missing.
        assertEquals(0, next.getIntExtra("pos", -1));
        assertEquals(8002, ((VideoListBean.DataDTOX.DataDTO) next.getSerializableExtra("record")).getId());
    }
}
