/*
 * Exercises the live room end to end. Each test starts the app, taps the first room of the home
 * screen's hot list, and builds RoomMainActivity from the Intent that tap starts. The tests then
 * check the info request and its shown fields, the stream URL, joining and leaving the IM group,
 * chat and pop messages, the drawer's room switch, follow and report, the paid preview, the
 * wheel-pool mark and an officer's mute. Group messages go out through the IM SDK's V2TIMManager,
 * and awaitJoined gives a Received whose groups size shows whether a message still reaches the
 * app. Changed answers start from the default answers file, so only one field differs from the
 * default.
 */
package com.quanelin.myframe.ui.activity.room;

import static com.quanelin.myframe.ui.activity.room.RoomTestBase.awaitJoined;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.RoomTestBase.Received;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.RecordedRequest;

public class RoomMainActivityTest extends AppTestBase {

    /**
     * Every room test runs as a logged-in member whose token is stored before any screen opens.
     */
    @Before
    public void loggedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
    }

    /** Rooms of earlier tests stay alive in Robolectric: keep them from hearing this test's room messages. */
    @After
    public void leaveRooms() {
        // Goes through every activity in MyApplication.oList, of any class, and drops only those
        // the default EventBus still holds.
        for (Activity activity : MyApplication.oList) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    /** Starts the program, then taps the first room of the home screen's hot list. */
    private ActivityController<RoomMainActivity> enterRoomController() {
        MainActivity main = launch(startApp());
        // The home screen's first fragment is cast to HotFragment, which holds the list of rooms.
        HotFragment hot = (HotFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = hot.getView().findViewById(R.id.recycler_lottery_live);
        // The hot list's default answer holds two rooms; waiting for both rows means the first is
        // bound before it is tapped.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Built from the Intent that the tap started, so the room gets the extras the app itself
        // passes; setup runs it through create, start and resume.
        return Robolectric.buildActivity(RoomMainActivity.class, awaitStarted()).setup();
    }

    private RoomMainActivity enterRoom() {
        return enterRoomController().get();
    }

    private static void sendToRoom(String json, String group) {
        // Sends the JSON as UTF-8 bytes in a custom group message to the named group.
        V2TIMManager.getInstance().sendGroupCustomMessage(json.getBytes(StandardCharsets.UTF_8), group);
    }

    /** The texts shown under root, one a line. */
    private static String texts(View root) {
        return String.join("\n", ViewTexts.of(root));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void entersARoomShowsItsInfoAndPlaysTheDecryptedStream() throws Exception {
        RoomMainActivity room = enterRoom();

        RecordedRequest info = server.takeRequest("/live-ns/index/user_video_async");
        // The info request names room 8001, the first hot-list room.
        assertEquals(8001, JsonParser.parseString(info.getBody().readUtf8()).getAsJsonObject().get("room_id").getAsInt());
        View page = room.findViewById(R.id.layoutClear);
        // Awaiting the guard count means the info answer has been applied before the other fields
        // are read.
        await(() -> text(page, R.id.tv_guard_num).equals("2人"));
        assertEquals("甜心小美", text(page, R.id.tv_video_title));
        assertEquals("896", text(page, R.id.tv_viewer_number));
        // The ticket count is shown with a decimal, as 3520.0, rather than as a whole number.
        assertEquals("3520.0", text(page, R.id.tv_ticket));
        StyledPlayerView video = room.findViewById(R.id.roomVideoView);
        // The player's media item points at the room's .flv path on the test server, and the
        // server must see that path requested.
        assertEquals(server.url() + "/live/8001.flv",
                video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertNotNull(server.takeRequest("/live/8001.flv"));
    }

    @Test
    public void joinsTheRoomGroupShowsItsMessagesAndQuitsItOnClose() {
        RoomMainActivity room = enterRoom();
        // The room is expected to join group room_8001 after opening; Received records the groups
        // that messages reached.
        Received received = awaitJoined("room_8001");
        View page = room.findViewById(R.id.layoutClear);

        sendToRoom("{\"type\":107,\"watch_number\":40,\"sender\":{\"user_id\":\"10087\",\"nick_name\":\"星辰大海\"}}", "room_8001");
        // A type 107 entry message with watch_number 40 is expected to show 41 viewers and an
        // entry line in the chat.
        await(() -> text(page, R.id.tv_viewer_number).equals("41"));
        assertTrue(texts(page.findViewById(R.id.fl_room_msg)).contains("星辰大海   进入了直播间"));

        page.findViewById(R.id.view_close_room).performClick();
        assertTrue(room.isFinishing());
        // The count is taken after closing, so any message that still reaches the app after
        // leaving would raise it.
        int before = received.groups.size();
        sendToRoom("{\"type\":9999}", "room_8001");
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first, so a delivered message would already have been counted
        // before the comparison.
        assertEquals(before, received.groups.size());
    }

    @Test
    public void sendsAChatTextAndAPaidPopMessageThatComeBackInTheRoom() throws Exception {
        RoomMainActivity room = enterRoom();
        awaitJoined("room_8001");
        View page = room.findViewById(R.id.layoutClear);

        // The send button opens a dialog holding the text field, the pop checkbox and the send
        // button.
        page.findViewById(R.id.tv_send_msg).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.et_content)).setText("主播好");
        sheet.findViewById(R.id.tv_send).performClick();

        // Plain text is posted to group_msg with the room id and the text.
        JsonObject sent = JsonParser.parseString(server.takeRequest("/live-ns/deal/group_msg").getBody().readUtf8()).getAsJsonObject();
        assertEquals(8001, sent.get("room_id").getAsInt());
        assertEquals("主播好", sent.get("msg").getAsString());
        // The sent line comes back into the chat list, and the send dialog is expected to close.
        await(() -> texts(page.findViewById(R.id.fl_room_msg)).contains("主播好"));
        assertFalse(sheet.isShowing());

        // A pop message crosses the screen and is removed when its animation ends: record what it shows.
        List<String> popTexts = new CopyOnWriteArrayList<>();
        ((ViewGroup) page.findViewById(R.id.fl_room_pop_msg)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // Each pop view added to the pop layer gets its own listener, because its text lines
            // are added to it after it enters the layer.
            @Override
            public void onChildViewAdded(View parent, View popView) {
                ((ViewGroup) popView).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View line) {
                        // Each line is read as a TextView when it is added; the expected line has
                        // the sender's nickname and a colon before the message.
                        popTexts.add(((TextView) line).getText().toString());
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View line) {
                    }
                });
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The same send button with the pop box checked posts to popMsg instead of group_msg.
        page.findViewById(R.id.tv_send_msg).performClick();
        Dialog popSheet = ShadowDialog.getLatestDialog();
        ((CheckBox) popSheet.findViewById(R.id.cb_pop_msg)).setChecked(true);
        ((EditText) popSheet.findViewById(R.id.et_content)).setText("来一发弹幕");
        popSheet.findViewById(R.id.tv_send).performClick();

        assertEquals("来一发弹幕", JsonParser.parseString(server.takeRequest("/live-ns/deal/popMsg").getBody().readUtf8())
                .getAsJsonObject().get("msg").getAsString());
        // The pop text is checked from the recorded list, because the pop view may already have
        // been removed when the poll runs.
        await(() -> popTexts.contains("小鱼儿: 来一发弹幕"));
        assertFalse(popSheet.isShowing());
    }

    /** Plays the frames of the drawer's slide (Robolectric draws nothing, so nothing drives it). */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms, about 960 ms in all, each followed by computeScroll so that the
        // drawer's scroller moves forward.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void theRightDrawerListsRoomsAndSwitchesToTheOneChosen() throws Exception {
        RoomMainActivity room = enterRoom();
        awaitJoined("room_8001");
        View page = room.findViewById(R.id.layoutClear);
        await(() -> text(page, R.id.tv_guard_num).equals("2人"));
        // Takes the first room's info request off the queue, so the next takeRequest returns the
        // second room's.
        server.takeRequest("/live-ns/index/user_video_async"); // the first room's

        page.findViewById(R.id.ll_more_room).performClick();
        DrawerLayout drawer = room.findViewById(R.id.roomDrawalLayout);
        settle(drawer);
        // END is the right-hand drawer, which holds the room list.
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        FragmentRightRoomTab tab = (FragmentRightRoomTab) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentRightRoomTab && f.isResumed()).findFirst().get();
        ViewGroup xRecycler = tab.getView().findViewById(R.id.xRecyclerView);
        // The room list is read as the xRecyclerView's last child.
        RecyclerView rooms = (RecyclerView) xRecycler.getChildAt(xRecycler.getChildCount() - 1);
        await(() -> rooms.getChildCount() == 2);
        assertTrue(texts(rooms).contains("月亮姐姐\n唱歌给你听\n602"));

        // The second row is room 8002; choosing it closes the drawer, and the same activity loads
        // that room.
        rooms.getChildAt(1).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        RecordedRequest info = server.takeRequest("/live-ns/index/user_video_async");
        assertEquals(8002, JsonParser.parseString(info.getBody().readUtf8()).getAsJsonObject().get("room_id").getAsInt());
        // The room must join room_8002. A message then sent to room_8001 must not be counted,
        // which shows the old group was left.
        Received received = awaitJoined("room_8002");
        View next = room.findViewById(R.id.layoutClear);
        assertEquals("月亮姐姐", text(next, R.id.tv_video_title));
        int before = received.groups.size();
        sendToRoom("{\"type\":9999}", "room_8001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the old room's group was left", before, received.groups.size());
    }

    @Test
    public void followsAndUnfollowsTheAnchorAndReportsIt() throws Exception {
        RoomMainActivity room = enterRoom();
        View page = room.findViewById(R.id.layoutClear);
        await(() -> text(page, R.id.tv_guard_num).equals("2人"));

        // The follow button opens the anchor card, which asks hostInfo for user 8001.
        page.findViewById(R.id.tv_follow_gz).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("甜心小美", text(card.getWindow().getDecorView(), R.id.tv_follow_name));
        assertEquals(8001, JsonParser.parseString(server.takeRequest("/live-ns/user_center/hostInfo").getBody().readUtf8())
                .getAsJsonObject().get("toUserId").getAsInt());
        TextView follow = card.findViewById(R.id.tv_follow);
        // The card shows 关注 once hostInfo has said the anchor is not followed.
        await(() -> follow.getText().toString().equals("关注"));

        follow.performClick();
        assertEquals(8001, JsonParser.parseString(server.takeRequest("/live-ns/user_center/newfollow").getBody().readUtf8())
                .getAsJsonObject().get("toUserId").getAsInt());
        await(() -> follow.getText().toString().equals("已关注"));
        // The newfollow answer is switched to has_focus false, so the second tap shows as an
        // unfollow.
        server.answer("/live-ns/user_center/newfollow", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_focus\":false}}");
        follow.performClick();
        await(() -> follow.getText().toString().equals("关注"));

        // Report closes the card and opens the report dialog.
        card.findViewById(R.id.tv_accusation).performClick();
        assertFalse(card.isShowing());
        Dialog report = ShadowDialog.getLatestDialog();
        // Submitting with empty content only shows a prompt toast; the single complaint request
        // counted at the end shows nothing was sent here.
        report.findViewById(R.id.et_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_content)).setText("直播内容违规");
        ((EditText) report.findViewById(R.id.et_phone)).setText("13800138000");
        report.findViewById(R.id.et_submit).performClick();
        JsonObject sent = JsonParser.parseString(server.takeRequest("/live-ns/liveComplaint/insertComplaintInfo").getBody().readUtf8()).getAsJsonObject();
        // The anchor is sent as the string "8001", not as a number.
        assertEquals("8001", sent.get("anchor").getAsString());
        assertEquals("直播内容违规", sent.get("content").getAsString());
        assertEquals("13800138000", sent.get("mobile").getAsString());
        await(() -> !report.isShowing());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("/live-ns/liveComplaint/insertComplaintInfo").size());
    }

    /** The default answer of path, as the server stand-in has it. */
    private static JsonObject defaultAnswer(String path) throws Exception {
        // The file is parsed again on each call, so a test can change its copy without touching
        // the defaults; a path that is not a key gives null.
        try (Reader reader = new InputStreamReader(RoomMainActivityTest.class.getResourceAsStream("/server/answers.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(path);
        }
    }

    @Test
    public void aPaidRoomPausesAfterThePreviewAndPlaysOncePaid() throws Exception {
        JsonObject init = defaultAnswer("/platform-ns/v1.0/init");
        // The init config gets livePayPreview 1, and the room info below marks the room as paid at
        // a fee of 50.
        init.getAsJsonObject("data").getAsJsonObject("live_config").addProperty("livePayPreview", 1);
        server.answer("/platform-ns/v1.0/init", init.toString());
        JsonObject paid = defaultAnswer("/live-ns/index/user_video_async");
        paid.getAsJsonObject("data").addProperty("is_live_pay", 1);
        paid.getAsJsonObject("data").addProperty("live_fee", 50);
        server.answer("/live-ns/index/user_video_async", paid.toString());
        RoomMainActivity room = enterRoom();
        StyledPlayerView video = room.findViewById(R.id.roomVideoView);

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("付费直播"));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("主播开启了付费直播,50金币/场,是否进入?或滑动下一个"));
        // The player is expected to stop while the pay dialog asks, once the preview is over.
        await(() -> !video.getPlayer().getPlayWhenReady());

        // Confirming posts livePayDeduct for room 8001; on 支付成功 the player plays again and the
        // dialog closes.
        ViewTexts.find(pay.getWindow().getDecorView(), "确定").performClick();
        assertEquals(8001, JsonParser.parseString(server.takeRequest("/live-ns/payVideo/livePayDeduct").getBody().readUtf8())
                .getAsJsonObject().get("room_id").getAsInt());
        await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(video.getPlayer().getPlayWhenReady());
        assertFalse(pay.isShowing());
    }

    @Test
    public void theWheelPoolMarkShowsOnlyUntilItsTimeout() throws Exception {
        ActivityController<RoomMainActivity> controller = enterRoomController();
        View mark = controller.get().findViewById(R.id.buffGifView);
        await(() -> text(controller.get().findViewById(R.id.layoutClear), R.id.tv_guard_num).equals("2人"));
        // With the default answer's timeout already past, the mark stays invisible.
        assertEquals("a mark that timed out (2024) is hidden", View.INVISIBLE, mark.getVisibility());

        JsonObject marked = defaultAnswer("/live-ns/index/user_video_async");
        // One day ahead: 86,400,000 ms is 24 × 60 × 60 × 1000, written in the answer's date-time
        // pattern.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86_400_000L));
        marked.getAsJsonObject("data").addProperty("wheelPoolMarkTimeout", tomorrow);
        server.answer("/live-ns/index/user_video_async", marked.toString());
        controller.pause().stop().restart().start().resume(); // back from another screen: the room info is asked again
        // Two info requests are made, the first on entry and one on return, and the future timeout
        // makes the mark visible.
        await(() -> server.requests("/live-ns/index/user_video_async").size() == 2 && mark.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRoomOfficerMutesTheSenderOfAChatLine() throws Exception {
        JsonObject officer = defaultAnswer("/live-ns/index/user_video_async");
        // officer 1 marks the member as a room officer, and tapping a chat line then offers to
        // mute its sender.
        officer.getAsJsonObject("data").addProperty("officer", 1);
        server.answer("/live-ns/index/user_video_async", officer.toString());
        RoomMainActivity room = enterRoom();
        awaitJoined("room_8001");
        View page = room.findViewById(R.id.layoutClear);
        await(() -> text(page, R.id.tv_guard_num).equals("2人"));

        // A type 0 chat line from user 10089; its text is awaited before its line is looked up.
        sendToRoom("{\"type\":0,\"text\":\"刷屏\",\"sender\":{\"user_id\":\"10089\",\"nick_name\":\"追风少年\"}}", "room_8001");
        await(() -> texts(page.findViewById(R.id.fl_room_msg)).contains("刷屏"));
        // the chat list: RoomMsgView > its scroll view > the lines
        ViewGroup lines = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(R.id.fl_room_msg)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // The newest line is the last child, and tapping it opens the mute confirmation with the
        // sender's nickname.
        lines.getChildAt(lines.getChildCount() - 1).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否禁言 追风少年 ?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming posts addblack with the anchor's id as host_id 8001 and the sender's id as
        // buserId.
        JsonObject sent = JsonParser.parseString(server.takeRequest("/live-ns/liveofficer/addblack").getBody().readUtf8()).getAsJsonObject();
        assertEquals(8001, sent.get("host_id").getAsInt());
        assertEquals("10089", sent.get("buserId").getAsString());
    }
}
