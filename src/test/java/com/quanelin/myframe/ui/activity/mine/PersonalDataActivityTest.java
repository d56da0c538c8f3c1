/*
 * Three tests on personal data opened from Mine. The first shows the loaded member fields, edits
 * the nickname, sex and birthday through their dialogs, and saves. The saved request carries the
 * edits alongside the untouched email and real name. The second loads a sex of 0, shows it blank
 * and sends 0 back unchanged. The third types an email without "@" and checks it is refused by a
 * toast with no update sent.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PersonalDataActivityTest extends MineTabTestBase {

    @Test
    public void showsTheMemberDataAndSavesTheEdits() throws Exception {
        PersonalDataActivity screen = openFromMine(R.id.mine_head);
        // The account info arrives asynchronously, so wait on the account id before reading the
        // other fields.
        await(() -> "10086".equals(text(screen.getWindow().getDecorView(), R.id.tv_account)));
        assertEquals("小鱼儿", text(screen.getWindow().getDecorView(), R.id.et_nicheng));
        assertEquals("男", text(screen.getWindow().getDecorView(), R.id.tv_sex));
        assertEquals("1995-06-18", text(screen.getWindow().getDecorView(), R.id.tv_both));
        assertEquals("xiaoyuer@example.com", text(screen.getWindow().getDecorView(), R.id.et_email));

        ((EditText) screen.findViewById(R.id.et_nicheng)).setText("大鱼儿");
        click(screen.findViewById(R.id.tv_sex));
        // Sex is picked from a list dialog; item 1 is "女", which the save sends as 2.
        ListView sexes = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", text(screen.getWindow().getDecorView(), R.id.tv_sex));
        click(screen.findViewById(R.id.tv_both));
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (1996, 0, 9) is 9 January and shows as
        // "1996-01-09".
        birthday.updateDate(1996, 0, 9);
        click(birthday.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1996-01-09", text(screen.getWindow().getDecorView(), R.id.tv_both));

        // head_right saves: the update holds both the edited fields and the loaded ones.
        click(screen.findViewById(R.id.head_right));
        JsonObject sent = body(server.takeRequest("/platform-ns/v1.0/member/update"));
        assertEquals("大鱼儿", sent.get("nick_name").getAsString());
        assertEquals(2, sent.get("sex").getAsInt());
        assertEquals("1996-01-09", sent.get("birth_day").getAsString());
        assertEquals("xiaoyuer@example.com", sent.get("email").getAsString());
        // real_name is not shown for editing here but is still sent back as loaded.
        assertEquals("张三", sent.get("real_name").getAsString());
        await(() -> "ok".equals(toast()));
    }

    @Test
    public void anUnsetSexStaysUnsetOnSave() throws Exception {
        // This test's account reply sets sex 0 and has no email or birthday.
        server.answer("/platform-ns/v1.0/member/accountInfo", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":\"10086\",\"nick_name\":\"小鱼儿\",\"real_name\":\"张三\",\"sex\":0}}");
        PersonalDataActivity screen = openFromMine(R.id.mine_head);
        await(() -> "10086".equals(text(screen.getWindow().getDecorView(), R.id.tv_account)));
        // A sex of 0 shows as an empty label rather than "男" or "女".
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.tv_sex));
        click(screen.findViewById(R.id.head_right));
        // The unset 0 is sent back as is rather than being mapped to a sex.
        assertEquals(0, body(server.takeRequest("/platform-ns/v1.0/member/update")).get("sex").getAsInt());
    }

    @Test
    public void aWrongEmailIsRefusedAndNothingIsSent() throws Exception {
        PersonalDataActivity screen = openFromMine(R.id.mine_head);
        await(() -> "10086".equals(text(screen.getWindow().getDecorView(), R.id.tv_account)));
        ((EditText) screen.findViewById(R.id.et_email)).setText("xiaoyuer.example.com");
        click(screen.findViewById(R.id.head_right));
        assertEquals("请输入正确的邮箱地址", toast());
        // A short sleep gives any asynchronous send time to reach the server before asserting that
        // none did.
        Thread.sleep(300);
        assertTrue(server.requests("/platform-ns/v1.0/member/update").isEmpty());
    }
}
