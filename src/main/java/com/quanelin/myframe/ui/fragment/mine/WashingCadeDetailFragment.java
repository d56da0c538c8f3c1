/*
 * Shows a pull-to-refresh list with a classic header and footer, filled with ten placeholder
 * strings. The refresh and load-more gestures are closed as soon as they start, so the list never
 * changes. No presenter is injected here.
 */
package com.quanelin.myframe.ui.fragment.mine;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.ui.adapter.mine.washing.WashingCodeDetailAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WashingCadeDetailFragment extends BaseMvpFragment {


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayout() {
        return R.layout.fragment_washcode_detail;
    }

    /**
     * Left empty because this fragment declares no presenter type, so mPresenter is not set.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initViewAndData() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        XLinearLayoutManager manager = new XLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(manager);

        // The raw list holds String items, a fixed prefix joined with the index, giving 0 through
        // 9 for ten rows.
        List list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("数据" + i);
        }

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes immediately and nothing is reloaded.
                refreshLayout.finishRefresh();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes at once, so scrolling to the end adds no rows.
                refreshLayout.finishLoadMore();
            }
        });

        // The adapter receives the same ten-item list built above.
        WashingCodeDetailAdapter adapter = new WashingCodeDetailAdapter(R.layout.item_washingcode, list, getActivity());

        recycler.setAdapter(adapter);

    }
}
