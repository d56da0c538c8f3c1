package com.quanelin.myframe.ui.activity.room;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ViewTexts;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.fragment.home.HotFragment;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** A signed-in member in the first live room of the home tab. */
public abstract class RoomTestBase extends AppTestBase {

    @Before
    public void signedIn() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk_10086_5f3a9c");
        // The row the login screen stores for the signed-in member.
        Person person = new Person();
        person.setId("10086");
        person.setNick_name("小鱼儿");
        person.setTotal_account(5000.0);
        PersonDaoImpl.getInstances().deleteAll();
        PersonDaoImpl.getInstances().insert(person);
    }

    /** Rooms of earlier tests stay alive in Robolectric: keep them from hearing this test's room messages. */
    @After
    public void leaveRooms() {
        for (Activity activity : MyApplication.oList) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    /**
     * Starts the app (the start screen sets up the IM), taps the first live room of the home tab
     * and waits for the room's info and for the room to join its IM group.
     */
    protected RoomMainActivity openRoom() {
        MainActivity main = launch(startApp());
        HotFragment hot = (HotFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = hot.getView().findViewById(R.id.recycler_lottery_live);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        RoomInformation.roomInfoModel = null;
        RoomMainActivity room = launch(awaitStarted());
        await(() -> RoomInformation.roomInfoModel != null && RoomInformation.roomInfoModel.getRoom_id() == 8001);
        awaitJoined("room_8001");
        return room;
    }

    /** What this client's IM receives: a probe that waits until the room's group is joined. */
    static final class Received extends V2TIMSimpleMsgListener {
        final List<String> groups = new CopyOnWriteArrayList<>();

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            groups.add(groupID);
        }
    }

    /** Sends a message type the room ignores until the client receives it, i.e. has joined the group. */
    protected static Received awaitJoined(String group) {
        Received received = new Received();
        V2TIMManager.getInstance().addSimpleMsgListener(received);
        await(() -> {
            V2TIMManager.getInstance().sendGroupCustomMessage("{\"type\":9999}".getBytes(StandardCharsets.UTF_8), group);
            return received.groups.contains(group);
        });
        return received;
    }

    private final Map<String, Integer> seen = new HashMap<>();

    /** The JSON body of the next request the app sends to path, running the main looper meanwhile. */
    protected String sent(String path) {
        int index = seen.getOrDefault(path, 0);
        await(() -> server.requests(path).size() > index);
        seen.put(path, index + 1);
        return server.requests(path).get(index).getBody().clone().readUtf8();
    }

    /** Waits until the app has sent a request to path whose body contains part. */
    protected void awaitSent(String path, String part) {
        await(() -> server.requests(path).stream().anyMatch(r -> r.getBody().clone().readUtf8().contains(part)));
    }

    /** Every text shown under root, each followed by "|". */
    protected static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (String text : ViewTexts.of(root)) {
            out.append(text).append('|');
        }
        return out.toString();
    }

    protected static TextView findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view holding the text (a list row, a tab, a button). */
    protected static void tap(View root, String text) {
        View v = findText(root, text);
        assertNotNull("nothing shows " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The text of the latest toast. */
    protected static String toast() {
        return ViewTexts.latestToast();
    }
}
