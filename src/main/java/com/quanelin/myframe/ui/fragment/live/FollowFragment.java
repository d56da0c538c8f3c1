/*
 * Shows a two-column grid of video entries for one category and pages through them with
 * pull-to-refresh and load-more. initViewAndData reads the category from the arguments and builds
 * one VideoParme query that every request reuses, then asks the presenter for the first page. The
 * presenter answers through httpCallback or the error callbacks, which stop the spinners and
 * either replace or append rows. The page field is shared by the listeners and the callbacks: a
 * refresh resets it to 1 and a failed later page steps it back. Tapping a row opens
 * RoomMainActivity with the tapped item and the list currently shown.
 */
package com.quanelin.myframe.ui.fragment.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class FollowFragment extends BaseMvpFragment<FollowPresenter> implements FollowContract.View {
    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 1-based page number sent as page_num; httpCallback compares it with 1 to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    /**
     * Rows per request, written once into the query as page_size.
     */
    private int size = 10;
    /**
     * Category id from the "type" argument, sent as cate and passed on as the "cate" extra.
     */
    int type = 0;
    boolean isLoading = false;
    private VideoParme videoParme;
    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;
    /**
     * Stays null until the first refresh or load-more gesture, so the callbacks for the initial
     * request skip finishing the spinners.
     */
    RefreshLayout mRefreshLayout;
    /**
     * Holds only the page from the latest successful response, not the whole list shown.
     */
    private List<VideoListBean.DataDTOX.DataDTO> records;
    /**
     * Row taps are dropped whenever blockDuration(1500) returns true.
     */
    private FDurationBlocker blocker = new FDurationBlocker();

    @Override
    protected int getLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initViewAndData() {
        Bundle bundle = getArguments();
        // Bundle.getInt yields 0 when the "type" key is absent.
        type = bundle.getInt("type");

        // This single query object is changed in place by both listeners, so page_num always
        // reflects the page field at request time.
        videoParme = new VideoParme();
        videoParme.setCate(type);
        videoParme.setPage_size(size);
        videoParme.setPage_num(page);
        videoParme.setCondition("");

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerFollow.addItemDecoration(new GridSpaceItemDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(mLayoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                page = 1;
                videoParme.setPage_num(page);
                // A refresh also resets the condition, so page 1 comes back without any filter
                // text.
                videoParme.setCondition("");
                mPresenter.getVideoList(videoParme,getActivity());
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                // The page is raised before the request and lowered again in httpVideoListError if the
                // request fails, so the next try asks for the same page.
                page++;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme,getActivity());
            }
        });

        // This first request runs before any gesture, so mRefreshLayout is still null when its
        // answer arrives.
        mPresenter.getVideoList(videoParme,getActivity());

    }

    @Override
    public void httpError(String errorMsg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        isLoading = false;
    }

    @Override
    public void httpVideoListError(String errorMsg) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Only pages above 1 are stepped back, so page never drops below 1; for example, a
        // load-more that raised page from 2 to 3 and failed leaves it at 2.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void httpCallback(RoomBalanceModel payModel) {

    }

    /**
     * Handles both the first page and later pages; a non-zero code only stops the spinners and
     * steps a raised page back.
     */
    @Override
    public void httpCallback(VideoListBean videoListBean) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        isLoading = false;
        if (videoListBean.getCode() == 0) {
            records = videoListBean.getData().getData();

            // The adapter is created on the first successful response, with an empty view inflated
            // against smartRefresh but not attached to it.
            if (homeLotteryLiveAdapter == null) {
                homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, records, getActivity());
                homeLotteryLiveAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, smartRefresh, false));
                recyclerFollow.setAdapter(homeLotteryLiveAdapter);
            }

            // Page 1 (first load or refresh) replaces the rows; later pages append, so with size
            // 10 the third page adds rows 21 to 30.
            if (page == 1) {
                homeLotteryLiveAdapter.setNewData(records);
            } else {
                homeLotteryLiveAdapter.addData(records);
            }
            // The listener is set again on each success and captures that response's
            // videoListBean, so the "videoListBean" extra is always the latest page.
            homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (blocker.blockDuration(1500)) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), RoomMainActivity.class);
                    // position indexes the adapter's full accumulated list, which is also what the
                    // "records" extra carries.
                    intent.putExtra("pos", position);
                    intent.putExtra("videoListBean", videoListBean);
                    intent.putExtra("cate", type);
                    intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                    intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());
                    getActivity().startActivity(intent);

                }
            });

        } else {
            if (page > 1) {
                page--;
            }
        }
    }
}
