/*
 * Checks the room's gift panel in two flows. In the first, a rose is sent: the test waits for the
 * prop list, taps the gift and sends it. It then checks the request, the balance falling from 5000
 * to 4990 in the panel and in the stored member row, and the gift reaching the play view and the
 * chat. In the second, a mount goes through buy, claim and use. Before each press the server's
 * mount-list answer is swapped for one with the next userMountStatus, so the reload after each
 * action shows the next label.
 */
package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.dao.PersonDaoImpl;

import org.junit.Test;

/** Jobs 15 and 16: the gift panel of a room sends gifts, and its mount tab buys, claims and uses mounts. */
public class RoomGiftTest extends RoomTestBase {

    @Test
    public void sendsAGiftThatTheRoomShows() throws Exception {
        RoomMainActivity room = openRoom();
        room.iv_room_gift.performClick();
        // Opening the panel sends a prop list request of type 0.
        assertTrue(sent("/live-ns/prop/listProp").contains("\"type\":0"));
        await(() -> findText(room.fl_room_gift, "玫瑰") != null);
        // The balance label shows the seeded 5000 with two decimals.
        assertTrue(texts(room.fl_room_gift).contains("5000.00元"));

        tap(room.fl_room_gift, "玫瑰");
        TextView send = room.fl_room_gift.findViewById(R.id.tv_send);
        assertTrue(send.isEnabled());
        send.performClick();
        String body = sent("/live-ns/deal/pop_prop");
        assertTrue(body, body.contains("\"prop_id\":1") && body.contains("\"room_id\":8001") && body.contains("\"num\":1"));
        await(() -> "送礼成功".equals(toast()));
        // After the send answer the panel's balance reads 4990.00.
        assertTrue(texts(room.fl_room_gift).contains("4990.00"));
        assertEquals(4990.0, PersonDaoImpl.getInstances().query().getTotal_account(), 0);

        // The room hears the gift: its play view shows it, and the chat shows it once the panel closes.
        await(() -> texts(room.fl_live_gift_play).contains("送出了玫瑰"));
        // 小鱼儿 in the chat line is the nick name the test base stores for the member.
        room.ll_view.performClick();
        assertTrue(texts(room.fl_room_msg).contains("小鱼儿:送出了玫瑰"));
    }

    @Test
    public void buysClaimsAndUsesAMount() throws Exception {
        RoomMainActivity room = openRoom();
        room.iv_room_gift.performClick();
        tap(room.fl_room_gift, "坐骑");
        // Switching to the mount tab loads its list; sent counts off that first request.
        sent("/live-ns/mount/list");
        await(() -> findText(room.fl_room_gift, "白马") != null);
        TextView send = room.fl_room_gift.findViewById(R.id.tv_send);

        tap(room.fl_room_gift, "白马");
        assertEquals("购买", send.getText().toString());
        // Status 2 is what the reload after buying receives, and the panel labels it 可领取.
        server.answer("/live-ns/mount/list", mountList(2));
        send.performClick();
        assertTrue(sent("/live-ns/mount/buyMount").contains("\"mountId\":11"));
        await(() -> "购买成功".equals(toast()) && texts(room.fl_room_gift).contains("白马|可领取|"));

        tap(room.fl_room_gift, "白马");
        assertEquals("领取", send.getText().toString());
        server.answer("/live-ns/mount/list", mountList(3));
        send.performClick();
        assertTrue(sent("/live-ns/mount/receive").contains("\"mountId\":11"));
        await(() -> "领取成功".equals(toast()) && texts(room.fl_room_gift).contains("白马|可使用|"));

        tap(room.fl_room_gift, "白马");
        assertEquals("使用", send.getText().toString());
        server.answer("/live-ns/mount/list", mountList(4));
        send.performClick();
        assertTrue(sent("/live-ns/mount/updateUse").contains("\"mountId\":11"));
        // Each answer reloads the list, whose labels then follow the mount's state.
        await(() -> "使用坐骑成功".equals(toast()) && texts(room.fl_room_gift).contains("白马|已使用|"));
    }

    /**
     * Builds a one-mount list answer in which only userMountStatus varies; the steps above use 2,
     * 3 and 4, which show as 可领取, 可使用 and 已使用.
     */
    private static String mountList(int userMountStatus) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":11,\"mountId\":\"11\",\"name\":\"白马\",\"diamonds\":\"\","
                + "\"price\":\"1000\",\"vday\":30,\"discount\":0,\"userMountStatus\":" + userMountStatus + "}]}";
    }
}
