/*
 * Tests the bind-phone screen reached from settings. The first test sends a code for the typed
 * number and checks the countdown and the disabled button. It then binds with the code and checks
 * the request, the toast, that the screen finishes and that the phone is saved in SPUtils. The
 * second test checks that an empty phone or code field only toasts and sends nothing, and that a
 * server error keeps the screen open and shows its message.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

public class BindPhoneActivityTest extends MineTabTestBase {
    private static final String CODE = "/live-ns/phone/plat-verify";
    private static final String BIND = "/platform-ns/v1.0/bindMobile";

    /**
     * Goes through the mine tab's setting screen, then starts the activity that screen asked for.
     */
    private BindPhoneActivity openFromSettings() {
        SettingActivty settings = openFromMine(R.id.mine_setting);
        click(settings.findViewById(R.id.safe_bind_phone));
        return launch(awaitStarted());
    }

    @Test
    public void sendsACodeThenBindsThePhone() throws Exception {
        BindPhoneActivity screen = openFromSettings();
        assertEquals("绑定手机", text(screen.getWindow().getDecorView(), R.id.head_title));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138000");
        click(screen.findViewById(R.id.tv_send_code));
        assertEquals("13800138000", body(server.takeRequest(CODE)).get("phone").getAsString());
        await(() -> "发送短信成功".equals(toast()));
        // The countdown may already have ticked once, so either 60s or 59s is accepted.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.tv_send_code).matches("(60|59)s"));
        assertFalse(screen.findViewById(R.id.tv_send_code).isClickable());

        ((EditText) screen.findViewById(R.id.et_code)).setText("246810");
        click(screen.findViewById(R.id.btn_bind));
        JsonObject sent = body(server.takeRequest(BIND));
        assertEquals("13800138000", sent.get("mobile").getAsString());
        assertEquals("246810", sent.get("code").getAsString());
        await(() -> "绑定成功".equals(toast()));
        assertTrue(screen.isFinishing());
        assertEquals("13800138000", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void refusesEmptyFieldsAndShowsAWrongCode() throws Exception {
        BindPhoneActivity screen = openFromSettings();
        click(screen.findViewById(R.id.tv_send_code));
        assertEquals("请输入手机号码", toast());
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138000");
        click(screen.findViewById(R.id.btn_bind));
        assertEquals("请输入验证码", toast());
        // The short sleep gives any request the clicks might have sent time to arrive, so the
        // empty checks mean nothing was sent.
        Thread.sleep(300);
        assertTrue(server.requests(CODE).isEmpty());
        assertTrue(server.requests(BIND).isEmpty());

        // Code 1 makes the bind answer a failure, and the screen shows its msg as a toast.
        server.answer(BIND, "{\"code\":1,\"msg\":\"验证码错误\"}");
        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        click(screen.findViewById(R.id.btn_bind));
        await(() -> "验证码错误".equals(toast()));
        assertFalse(screen.isFinishing());
    }
}
