/*
 * Hosts RunLotteryFragment in a plain FragmentActivity and checks its list of latest draws, which
 * comes from a single list-record request. It then opens the second lottery's history and checks
 * the paged issue-record request and the rows it returns.
 */
package com.quanelin.myframe.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.AppTestBase;
import com.quanelin.myframe.ViewTexts;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/**
 * Draw results of every lottery, then one lottery's history. Nothing in the app starts
 * RunLotteryFragment (it is only in FragmentComponent), so the test hosts it itself.
 */
public class RunLotteryFragmentTest extends AppTestBase {

    @Test
    public void showsTheLatestDrawOfEachLotteryAndOpensOnesHistory() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RunLotteryFragment fragment = new RunLotteryFragment();
        // commitNow attaches the fragment synchronously, so its recycler exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.recycler;
        // Three rows are expected, one for each lottery in the response.
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        List<String> texts = ViewTexts.of(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("极速快三", "20240501-0721", "10 大 双", "北京赛车", "香港六合彩", "特码 12")));
        // There must be exactly one list-record request; a repeated load would fail this check.
        assertEquals(1, server.requests("/lottery-ns/lottery-live/list-record").size());

        // Position 1 is the second lottery, and its id 1003 travels as the id extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = awaitStarted();
        assertEquals(LotteryDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1003, next.getIntExtra("id", 0));

        LotteryDetailListActivity history = launch(next);
        assertEquals("北京赛车", history.headTitle.getText().toString());
        String body = server.takeRequest("/lottery-ns/lottery-live/issue-record").getBody().readUtf8();
        // The history request carries the lottery id and asks for the first page of 20.
        assertTrue(body, body.contains("\"lotteryId\":1003") && body.contains("\"page_num\":1") && body.contains("\"page_size\":20"));
        await(() -> history.recycler.getChildCount() == 2);
        List<String> rows = ViewTexts.of(history.recycler);
        // History rows split the issue number over two lines, unlike the single-line form in the
        // draw list.
        assertTrue(rows.toString(), rows.containsAll(List.of("20240501\n0721", "10 大 双", "20240501\n0720", "8 小 双")));

        history.findViewById(R.id.back).performClick();
        assertTrue(history.isFinishing());
    }
}
