/*
 * Opens the wash-code screen from the mine page. It checks that the summary, the per-game-type
 * pages and the rebate row of the first page come from the detail response. Claiming the rebate
 * then posts to code-clean and reloads the detail. The DETAIL request count proves the reload: one
 * request from opening and a second after the claim.
 */
package com.quanelin.myframe.ui.activity.washcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.fragment.mine.WashingCadeFragment;

import org.junit.Test;

public class WashingCodeActivityTest extends MineTestBase {
    private static final String DETAIL = "/platform-ns/v1.0/member/code-clean-detail";

    @Test
    public void showsTheRebatePerGameTypeAndClaimsIt() throws Exception {
        openMine();
        WashingCodeActivity wash = clickMine(R.id.mine_xm, WashingCodeActivity.class);
        // Confirms the detail request went out on opening, before waiting for its values to show.
        assertNotNull(server.takeRequest(DETAIL));
        await(() -> "3650".equals(text(wash.getWindow().getDecorView(), R.id.tv_code_amount)));
        assertEquals("36.5", text(wash.getWindow().getDecorView(), R.id.tv_clean_amount));
        assertEquals("2024-05-01 12:30:00", text(wash.getWindow().getDecorView(), R.id.tv_clean_time));
        ViewPager pager = wash.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("真人视讯", pager.getAdapter().getPageTitle(0).toString());

        RecyclerView platforms = page(wash, WashingCadeFragment.class).getView().findViewById(R.id.recycler);
        await(() -> platforms.getChildCount() == 1);
        View row = platforms.getChildAt(0);
        assertEquals("AG视讯", text(row, R.id.name));
        assertEquals("2400", text(row, R.id.some));
        // Worked example: a bet amount of 2400 at a rate of 1% gives the rebate of 24 shown on the
        // next line.
        assertEquals("1%", text(row, R.id.bili));
        assertEquals("24", text(row, R.id.money));

        // The claim reply is set before clicking, so the toast text and the reload that follows
        // are known.
        server.answer("/platform-ns/v1.0/member/code-clean", "{\"code\":0,\"msg\":\"洗码成功\"}");
        wash.findViewById(R.id.btn_wash).performClick();
        assertNotNull(server.takeRequest("/platform-ns/v1.0/member/code-clean"));
        await(() -> "洗码成功".equals(toast()) && server.requests(DETAIL).size() == 2);
    }

    /**
     * Reads the text of the view with this id under root; it throws if the id is missing or is not
     * a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
