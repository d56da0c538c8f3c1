/*
 * Checks the mine tab's profile header, the two copy buttons and the update check. Profile values
 * come from the member detail request, which is sent with the stored token. The copy buttons put
 * the user id and the site address on the clipboard. The update row either opens the download
 * address with ACTION_VIEW, shows a latest-version toast when down_url is empty, or shows the
 * server's msg when code is 1.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.keswe.hjhsstwo.R;

import org.junit.Test;

public class MineFragmentTest extends MineTabTestBase {

    @Test
    public void showsTheProfileCopiesIdAndSiteAndOpensTheUpdate() throws Exception {
        openMineTab();
        assertEquals("tk_10086_5f3a9c", server.takeRequest("/platform-ns/v1.0/member/detail").getHeader("token"));
        assertEquals("小鱼儿", text(mine.getView(), R.id.user_phone));
        assertEquals("ID：10086", text(mine.getView(), R.id.userIDWin));
        assertEquals("5000", text(mine.getView(), R.id.user_money));
        assertEquals("1.0.0", text(mine.getView(), R.id.bbh_num));
        assertEquals(server.url(), text(mine.getView(), R.id.wz_num));
        assertEquals("最新版本", text(mine.getView(), R.id.tv_is_newCode));

        // The clipboard holds only the id, while the toast adds a prefix to it.
        click(mine.getView().findViewById(R.id.fuzhi));
        assertEquals("10086", clipboard());
        assertEquals("已复制：10086", toast());
        click(mine.getView().findViewById(R.id.fuzhi1));
        assertEquals(server.url(), clipboard());

        click(mine.getView().findViewById(R.id.layout_zxbb));
        Intent update = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals(server.url() + "/download/app.apk", update.getDataString());
    }

    @Test
    public void updateCheckSaysLatestWithoutADownloadAndShowsAServerError() {
        openMineTab();
        // An empty down_url gives the latest-version toast.
        server.answer("/platform-ns/v1.0/check-update", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"down_url\":\"\"}}");
        click(mine.getView().findViewById(R.id.layout_zxbb));
        await(() -> "当前版本是最新版本".equals(toast()));

        // A reply with code 1 shows its msg as the toast.
        server.answer("/platform-ns/v1.0/check-update", "{\"code\":1,\"msg\":\"检查更新失败\"}");
        click(mine.getView().findViewById(R.id.layout_zxbb));
        await(() -> "检查更新失败".equals(toast()));
    }
}
