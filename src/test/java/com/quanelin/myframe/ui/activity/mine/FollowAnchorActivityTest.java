/*
 * Two tests on the followed-anchor list opened from Mine. Tapping an anchor starts the room screen
 * with the tapped position, a category, the anchor's record and the whole list. Launching that
 * room asks for the anchor's video by room id. Tapping the follow-state button sends an unfollow
 * for that anchor and empties the list.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

import java.util.List;

public class FollowAnchorActivityTest extends MineTabTestBase {

    @Test
    public void listsTheFollowedAnchorsAndOpensTheRoomOfOneThatIsLive() throws Exception {
        FollowAnchorActivity screen = openFromMine(R.id.mine_gz);
        assertEquals("我的关注", text(screen.getWindow().getDecorView(), R.id.head_title));
        RecyclerView list = screen.findViewById(R.id.anchor_recycler);
        assertTrue(texts(row(list, 0)).contains("甜心小美"));

        click(row(list, 0));
        Intent room = awaitStarted();
        assertEquals(RoomMainActivity.class.getName(), room.getComponent().getClassName());
        // Position 0 is the tapped row; the default of -1 proves the extra was set.
        assertEquals(0, room.getIntExtra("pos", -1));
        // cate is read with default 0, so getting -1 shows the extra was set explicitly to -1.
        assertEquals(-1, room.getIntExtra("cate", 0));
        assertEquals(8001, ((VideoListBean.DataDTOX.DataDTO) room.getSerializableExtra("record")).getId());
        // records holds the whole followed list, which here is one anchor.
        assertEquals(1, ((List<?>) room.getSerializableExtra("records")).size());
        launch(room);
        // The room id sent is the record id 8001 taken from the Intent.
        assertEquals(8001, body(server.takeRequest("/live-ns/index/user_video_async")).get("room_id").getAsInt());
    }

    @Test
    public void unfollowingDropsTheAnchor() throws Exception {
        FollowAnchorActivity screen = openFromMine(R.id.mine_gz);
        RecyclerView list = screen.findViewById(R.id.anchor_recycler);
        click(row(list, 0).findViewById(R.id.gz_status));
        // The unfollow request names the anchor by toUserId, the same 8001.
        assertEquals(8001, body(server.takeRequest("/live-ns/user_center/newfollow")).get("toUserId").getAsInt());
        await(() -> "ok".equals(toast()));
        // After the "ok" toast the adapter's data is empty, so the row was removed from the data
        // and not just hidden.
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertFalse(texts(list).contains("甜心小美"));
    }
}
