/*
 * Runs the start screen in two cases. With no saved domain it shows the version label, asks the
 * test server for its domain list and takes that server as the base URL. It then fetches init,
 * keeps the IM app id from it and goes to login with the progress bar full. With a login flag and
 * token already saved, it goes to the main screen instead.
 */
package com.quanelin.myframe.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CheckActivityTest extends AppTestBase {

    @Test
    public void probesTheDomainListThenInitsAndGoesToLogin() throws Exception {
        SPUtils.getInstance().put(Contants.DOMAIN, "");
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_check_banben)).getText().toString().startsWith("版本号"));

        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server that answered the domain list becomes the stored base URL.
        assertEquals(server.url(), SPUtils.getInstance().getString(Contants.BASE_URL_KEY));
        assertNotNull(server.takeRequest("/domains"));
        assertNotNull(server.takeRequest("/platform-ns/v1.0/init"));
        assertEquals("1400000000", MyApplication.initActModel.getData().getLive_config().getTim_sdkappid());
        // The progress bar is full once the checks have finished.
        assertEquals(100, activity.checkPro.getProgress());
    }

    @Test
    public void goesToTheMainScreenWithAToken() {
        SPUtils.getInstance().put(Contants.ISLOGIN, true);
        SPUtils.getInstance().put(Contants.TOKEN, "tk");
        Robolectric.buildActivity(CheckActivity.class).setup();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
