/*
 * Lists the referral records returned by getUserLog, 15 rows per page, inside a fragment.
 * initViewAndData finds the views through the fragment's root view, sends page 1 at once, and
 * wires pull-to-refresh and pull-up to the same request object. httpCallback builds the adapter on
 * the first success, then replaces the rows for page 1 or appends later pages. A failed later page
 * is taken back so the next pull-up asks for it again.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;
import com.quanelin.myframe.ui.adapter.mine.extension.ExtensionAchievementsAdapter;
import com.quanelin.myframe.ui.fragment.mine.contract.ExtensionAchievementsContract;
import com.quanelin.myframe.ui.fragment.mine.presenter.ExtensionAchievementsPresenter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

/**
 * 业绩查询: the users I referred and the commission each brought, 15 rows per page.
 */
public class ExtensionAchievementsFragment extends BaseMvpFragment<ExtensionAchievementsPresenter> implements ExtensionAchievementsContract.View {
    /**
     * These are found through getView() in initViewAndData, so they are null until then.
     */
    RecyclerView recycler;
    SmartRefreshLayout smartRefresh;

    /**
     * The page most recently requested. It never drops below 1 because only pages above 1 are
     * lowered.
     */
    private int page = 1;
    private int size = 15;
    private ExtensionUserParme extensionUserParme;
    private ExtensionAchievementsAdapter extensionAchievementsAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_extension_achievements;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // getView() is null until the fragment's view exists, so initViewAndData has to run after
        // that.
        recycler = getView().findViewById(R.id.recycler);
        smartRefresh = getView().findViewById(R.id.smart_refresh);
        extensionUserParme = new ExtensionUserParme();
        extensionUserParme.setPage_num(page);
        extensionUserParme.setPage_size(size);
        // The first request is sent before the layout manager is set; the adapter is attached only
        // when the answer arrives.
        mPresenter.getUserLog(extensionUserParme);
        // The host activity serves as the context for the refresh header, the footer, the layout
        // manager and the adapter.
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the answer replace the rows. The indicator closes
                // right after sending.
                page = 1;
                extensionUserParme.setPage_num(page);
                mPresenter.getUserLog(extensionUserParme);
                refreshlayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before sending, and a failed answer takes it back.
                page++;
                extensionUserParme.setPage_num(page);
                mPresenter.getUserLog(extensionUserParme);
                refreshlayout.finishLoadMore();
            }
        });
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void httpCallback(ExtensionUserBean params) {
        // No loading dialog is used in this fragment, so there is nothing to dismiss.
        if (params.getCode() == 0) {
            List<ExtensionUserBean.DataDTOX.DataDTO> data = params.getData().getData();
            if (extensionAchievementsAdapter == null) {
                extensionAchievementsAdapter = new ExtensionAchievementsAdapter(R.layout.item_extension_achievements, data, getActivity());
                // The empty view is inflated against smartRefresh without being attached, and the
                // adapter shows it when there are no rows.
                extensionAchievementsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recycler.setAdapter(extensionAchievementsAdapter);
            }
            // Page 1 replaces the rows, later pages are appended.
            if (page == 1) {
                extensionAchievementsAdapter.setNewData(data);
            } else {
                extensionAchievementsAdapter.addData(data);
            }
        } else {
            // For example, a rejected page 3 sets page back to 2, so the next pull-up requests
            // page 3 again.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(params.getMsg());
        }
    }

    @Override
    public void httpError(String error) {
        // No message is shown. extensionUserParme keeps the failed page number until the next
        // refresh or load-more overwrites it.
        if (page > 1) {
            page--;
        }
    }
}
