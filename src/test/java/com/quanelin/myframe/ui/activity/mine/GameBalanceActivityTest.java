/*
 * Opens the game wallets from Mine and checks each wallet's name and balance row. Pulling money
 * back from one wallet sends that wallet's platform id, shows the success toast and then triggers
 * a fresh balance request. A second test registers a refusing reply and checks that its message is
 * shown as the toast.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

import java.util.Arrays;

public class GameBalanceActivityTest extends MineTabTestBase {
    private static final String BALANCE = "/platform-ns/v1.0/balance";
    private static final String ESC = "/platform-ns/v1.0/esc";

    @Test
    public void showsEachGameWalletAndPullsOneBack() throws Exception {
        GameBalanceActivity screen = openFromMine(R.id.ll_game_balance);
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("原生游戏", "￥5000.0")));
        assertTrue(texts(row(list, 1)).containsAll(Arrays.asList("AG视讯", "￥0.0")));
        // Balance requests so far; a larger count later proves a reload after the pull-back.
        int loads = server.requests(BALANCE).size();

        // Row 1 is AG视讯, so its pull-back request carries platform_id 9.
        assertEquals(9, sentAfter(ESC, () -> click(row(list, 1).findViewById(R.id.tv_transfer_out))).get("platform_id").getAsInt());
        await(() -> "下分成功".equals(toast()));
        await(() -> server.requests(BALANCE).size() > loads);
    }

    @Test
    public void aRefusedPullBackShowsTheServerMessage() {
        // A code of 1 instead of success makes the screen toast the reply's msg.
        server.answer(ESC, "{\"code\":1,\"msg\":\"游戏维护中\"}");
        GameBalanceActivity screen = openFromMine(R.id.ll_game_balance);
        RecyclerView list = screen.findViewById(R.id.recycler);
        click(row(list, 0).findViewById(R.id.tv_transfer_out));
        await(() -> "游戏维护中".equals(toast()));
    }
}
