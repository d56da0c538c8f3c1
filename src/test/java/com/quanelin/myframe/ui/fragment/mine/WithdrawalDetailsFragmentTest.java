/*
 * Checks the third page of the withdrawal screen, which lists how much wagering is still required.
 * It picks the page by index, then checks the first page request and the single row the mock
 * answer produces.
 */
package com.quanelin.myframe.ui.fragment.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.MineTestBase;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;

import org.junit.Test;

public class WithdrawalDetailsFragmentTest extends MineTestBase {

    @Test
    public void theThirdTabListsTheWageringStillNeeded() throws Exception {
        openMine();
        WithdrawalActivity withdrawal = clickMine(R.id.mine_withdrawal, WithdrawalActivity.class);
        ViewPager pager = withdrawal.findViewById(R.id.view_pager);
        // Index 2 is checked by its title before the pager moves there, so if the pages are
        // reordered the test fails on the title.
        assertEquals("打码流水", pager.getAdapter().getPageTitle(2).toString());
        pager.setCurrentItem(2);
        View view = page(withdrawal, WithdrawalDetailsFragment.class).getView();

        JsonObject sent = body(server.takeRequest("/platform-ns/v1.0/member/code-flow-list"));
        // The first request asks for page 1, with 15 rows per page.
        assertEquals(1, sent.get("page_num").getAsInt());
        assertEquals(15, sent.get("page_size").getAsInt());
        RecyclerView rows = view.findViewById(R.id.recycler_detail);
        await(() -> rows.getChildCount() == 1);
        assertEquals("2024-05-01 12:30:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // tv_dmxq and tv_sjdm show 1000 and 200 from the mock row, written as whole numbers.
        assertEquals("1000", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dmxq)).getText().toString());
        assertEquals("200", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_sjdm)).getText().toString());
    }
}
