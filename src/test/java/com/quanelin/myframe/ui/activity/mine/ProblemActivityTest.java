/*
 * Opens the common questions from Mine, checks the title and that the first page of 15 is
 * requested, and checks that each row shows its question and, for the first row, its answer.
 */
package com.quanelin.myframe.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.ui.fragment.mine.MineTabTestBase;

import org.junit.Test;

import java.util.Arrays;

public class ProblemActivityTest extends MineTabTestBase {

    @Test
    public void showsTheQuestionsAndAnswers() throws Exception {
        ProblemActivity screen = openFromMine(R.id.mine_cjwt);
        assertEquals("常见问题", text(screen.getWindow().getDecorView(), R.id.head_title));
        // The first load asks for page 1 with a page size of 15.
        JsonObject sent = body(server.takeRequest("/platform-ns/v1.0/message/member/common-problems"));
        assertEquals(1, sent.get("page_num").getAsInt());
        assertEquals(15, sent.get("page_size").getAsInt());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("如何充值？", "进入我的-充值，选择充值方式并输入金额。")));
        assertTrue(texts(row(list, 1)).contains("提现多久到账？"));
    }
}
