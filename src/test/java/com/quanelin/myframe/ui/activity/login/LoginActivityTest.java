/*
 * Drives LoginActivity against the local server and checks, path by path, the JSON each action
 * sends. It covers phone login with the code countdown, guest login with and without the captcha,
 * reporting of the invitation code, and the refusals that send nothing. Requests are read in
 * arrival order for each path, and seen counts how many of each path a test has already taken.
 */
package com.quanelin.myframe.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ui.activity.MainActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

public class LoginActivityTest extends AppTestBase {
    /**
     * These are the request paths the login screen calls; sent and server.requests look requests
     * up by them.
     */
    private static final String CODE = "/live-ns/phone/plat-verify";
    private static final String LOGIN_PHONE = "/platform-ns/v1.0/login-phone";
    private static final String LOGIN_DEVICE = "/platform-ns/v1.0/login-device";
    private static final String DEVICE = "/browse-ns/app/device";
    private static final String PROMOTE_INIT = "/browse-ns/app/init";
    /**
     * This is the count, per path, of requests already returned by sent, so each call gets the
     * next request rather than the first one again. JUnit makes a new instance for each test, so
     * the counts start empty every time.
     */
    private final Map<String, Integer> seen = new HashMap<>();

    /** SPUtils keeps its preferences across tests, and ButterKnife's click guard is static. */
    @Test
    public void phoneLoginSendsTheCodeCountsDownAndOpensTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView sendCode = activity.findViewById(R.id.tv_send_code);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");

        sendCode.performClick();
        assertEquals("13800138000", body(sent(CODE)).get("phone").getAsString());
        awaitToast("发送短信成功");
        // Moves the main looper's clock on by one second, so the countdown ticks once to 59s while
        // the button stays unclickable.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("59s", sendCode.getText().toString());
        assertFalse(sendCode.isClickable());

        ((EditText) activity.findViewById(R.id.et_code)).setText("6688");
        activity.findViewById(R.id.login_or_register).performClick();
        // The main screen starts only after the login reply is handled, so the request is already
        // recorded when sent looks for it.
        Intent next = awaitStarted();
        JsonObject login = body(sent(LOGIN_PHONE));
        assertEquals("13800138000", login.get("mobile").getAsString());
        assertEquals("6688", login.get("code").getAsString());
        // The test never typed agent or login_dev, so these values come from the app itself.
        assertEquals("7700", login.get("agent").getAsString());
        assertEquals(2, login.get("login_dev").getAsInt());
        assertTrue(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertEquals("tk_10086_5f3a9c", SPUtils.getInstance().getString(Contants.TOKEN));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = launch(next);
        List<String> tabs = texts(main.findViewById(R.id.main_bottom_navigation_bar));
        // Each tab label must appear among the bottom bar's texts, and the failure message names
        // the one that is missing.
        for (String tab : new String[]{"首页", "直播", "游戏", "活动", "我的"}) {
            assertTrue(tabs + " lacks " + tab, tabs.contains(tab));
        }
    }

    @Test
    public void guestLoginSendsTheDeviceDirectlyOrAfterTheCaptcha() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View online = activity.findViewById(R.id.online);

        // With action_switch not set, the guest login goes straight out with no validate field.
        online.performClick();
        JsonObject direct = body(sent(LOGIN_DEVICE));
        assertTrue(direct.get("deviceId").getAsString().length() > 0);
        assertFalse(direct.has("validate"));
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("tk_10086_5f3a9c", SPUtils.getInstance().getString(Contants.TOKEN));

        // action_switch "1" sends the second guest login through the captcha, so its request
        // carries a validate value.
        SPUtils.getInstance().put("action_switch", "1");
        online.performClick();
        JsonObject checked = body(sent(LOGIN_DEVICE));
        assertTrue(checked.get("validate").getAsString().length() > 0);
        // The device id is the same on both attempts.
        assertEquals(direct.get("deviceId"), checked.get("deviceId"));
    }

    @Test
    public void invitationChannelFromTheClipboardOrThePromoteInitIsReported() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Half a second of looper time lets the work the screen posted at start run and send its
        // requests.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertNotNull(sent(PROMOTE_INIT));
        JsonObject promoted = body(sent(DEVICE));
        assertEquals("A8K2M9", promoted.get("invitationCode").getAsString());
        assertEquals("android", promoted.get("deviceType").getAsString());

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds "code1234", and the invitation code reported for this screen is
        // "1234".
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "code1234"));
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals("1234", body(sent(DEVICE)).get("invitationCode").getAsString());
        // Only one promote init call was made across both screens, so the second screen, which had
        // a clipboard code, did not call it again.
        assertEquals(1, server.requests(PROMOTE_INIT).size());
    }

    @Test
    public void emptyPhoneEmptyCodeAndEmulatorGuestAreRefusedWithoutARequest() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String noPhone = activity.getString(R.string.qsrsjhm);

        activity.findViewById(R.id.tv_send_code).performClick();
        awaitToast(noPhone);
        // Resets the toasts so the second wait cannot pass on the first toast of the same text.
        ShadowToast.reset();
        activity.findViewById(R.id.login_or_register).performClick();
        awaitToast(noPhone);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
        activity.findViewById(R.id.login_or_register).performClick();
        awaitToast(activity.getString(R.string.qsryzm));

        // An emulator fingerprint makes the guest login refuse on the device with a toast.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        activity.findViewById(R.id.online).performClick();
        awaitToast("模拟器不支持游客登录,请使用手机账号");

        // Gives any stray call time to reach the server before checking that none of the three
        // paths was hit.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests(CODE).isEmpty());
        assertTrue(server.requests(LOGIN_PHONE).isEmpty());
        assertTrue(server.requests(LOGIN_DEVICE).isEmpty());
    }

    /** blankj ToastUtils shows its text in a view of its own on a plain Toast. */
    private static void awaitToast(String text) {
        // texts walks the toast's own view. A toast with no view gives an empty list, so the wait
        // goes on.
        await(() -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains(text));
    }

    /** The next request to path, once the app (answering on the main looper) has sent it. */
    private RecordedRequest sent(String path) {
        // merge stores 1 on first use and adds 1 after that, so the nth call waits for at least n
        // requests and returns index n-1; for example, the second call returns
        // requests(path).get(1).
        int n = seen.merge(path, 1, Integer::sum);
        await(() -> server.requests(path).size() >= n);
        return server.requests(path).get(n - 1);
    }

    private static JsonObject body(RecordedRequest request) {
        // Reads from a clone of the body buffer, so the recorded request can be read again by a
        // later call.
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    /**
     * Walks depth first and counts every TextView subclass, such as EditText, whatever its
     * visibility; a null view gives an empty list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
