/*
 * Opens the settings screen from the mine tab and checks its version, the 7700 field, the site
 * label and the update status. It then tries each action in turn. Copying puts the site address on
 * the clipboard, and the update link opens a VIEW intent for the server's apk. The bind-phone row
 * starts that screen. Logging out starts login, clears the login flag and finishes both this
 * screen and main.
 */
package com.quanelin.myframe.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

public class SettingActivtyTest extends MineTabTestBase {

    @Test
    public void showsVersionAndSiteChecksForUpdateOpensBindPhoneAndLogsOut() throws Exception {
        SettingActivty screen = openFromMine(R.id.mine_setting);
        assertEquals("设置", text(screen.getWindow().getDecorView(), R.id.head_title));
        assertEquals("1.0.0", text(screen.getWindow().getDecorView(), R.id.bbh_num));
        assertEquals("7700", text(screen.getWindow().getDecorView(), R.id.dlh_num));
        // The site shown is the test server's base URL.
        assertEquals(server.url(), text(screen.getWindow().getDecorView(), R.id.wz_num));
        assertEquals("最新版本", text(screen.getWindow().getDecorView(), R.id.tv_is_newCode));

        click(screen.findViewById(R.id.fuzhi));
        assertEquals(server.url(), clipboard());

        click(screen.findViewById(R.id.layout_zxbb));
        Intent update = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        // The update intent points at the apk path under the server's base URL.
        assertEquals(server.url() + "/download/app.apk", update.getDataString());

        click(screen.findViewById(R.id.safe_bind_phone));
        assertEquals(BindPhoneActivity.class.getName(), awaitStarted().getComponent().getClassName());

        click(screen.findViewById(R.id.login_out));
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean(Contants.ISLOGIN));
        assertTrue(screen.isFinishing());
        assertTrue(main.isFinishing());
    }
}
