/*
 * Shows one category of rooms in a paged two-column staggered list inside a side drawer. The
 * category comes from the arguments. Pull-to-refresh resets to page 1 and load-more asks for the
 * current page. Each reply either replaces or extends the list and moves the page forward while
 * the server reports more. Tapping a room stores it in DataStroger with the whole list, category,
 * position and last reply, flags the live view for refresh and closes the drawer.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxz.xrecyclerview.XRecyclerView;
import com.keswe.hjhsstwo.R;
import com.quanelin.contants.DataStroger;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.adapter.room.RoomListRecyclerViewAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;

import java.util.ArrayList;
import java.util.List;

public class FragmentRightRoomTab extends BaseMvpFragment<FollowPresenter> implements FollowContract.View {

    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;
    @BindView(R.id.room_tab)
    LinearLayout roomTab;
    private int cate = 0;
    /**
     * Next page to request; starts at 1 and only advances when a reply reports has_next.
     */
    private int page = 1;
    private List<VideoListBean.DataDTOX.DataDTO> datas = new ArrayList<>();
    private RoomListRecyclerViewAdapter roomListRecyclerViewAdapter;
    /**
     * Static, so every instance closes the drawer passed to the most recent newInstance call.
     */
    static DrawerLayout drawalLayout;
    /**
     * Last reply received, handed to DataStroger together with the tapped room.
     */
    VideoListBean videoListBean;

    public FragmentRightRoomTab() {

    }


    public static FragmentRightRoomTab newInstance(int cate, DrawerLayout drawalLayout) {
        FragmentRightRoomTab.drawalLayout = drawalLayout;
        Bundle args = new Bundle();
        args.putInt("cate", cate);
        FragmentRightRoomTab fragment = new FragmentRightRoomTab();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        if (getArguments() != null) {
            cate = getArguments().getInt("cate");
        }
        xRecyclerView.setStaggeredGridLayout(2);

        // Load-more stays off until a reply reports that another page exists.
        xRecyclerView.setHasMore(false);
        xRecyclerView.setOnPullLoadMoreListener(new XRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRoomList();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getRoomList();
            }
        });
        roomListRecyclerViewAdapter = new RoomListRecyclerViewAdapter(R.layout.item_view_room_list, datas, getActivity());
        // Shown by the adapter while datas is empty.
        roomListRecyclerViewAdapter.setEmptyView(LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view1_centered, roomTab, false));
        xRecyclerView.setAdapter(roomListRecyclerViewAdapter);
        roomListRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps while the list is empty or on a holder that has no position.
                if (datas.size() == 0 || position == -1)
                    return;
                DataStroger.model = datas.get(position);
                DataStroger.roomList = datas;
                DataStroger.cate = cate;
                DataStroger.pos = position;
                DataStroger.isLiveNeedRefresh=true;
                DataStroger.videoListBean = videoListBean;
                drawalLayout.closeDrawer(Gravity.END);
            }
        });


        getRoomList();
    }


    private void getRoomList() {
        VideoParme videoParme = new VideoParme();
        videoParme.setCate(cate);
        videoParme.setPage_num(page);
        // Each page asks for 10 rooms.
        videoParme.setPage_size(10);

        mPresenter.getVideoList(videoParme, getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void httpCallback(VideoListBean videoListBean) {
        this.videoListBean = videoListBean;
        // The reply is kept even when the views are already unbound, but the list is only touched
        // while they exist.
        if (xRecyclerView == null)
            return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();
        List<VideoListBean.DataDTOX.DataDTO> tempData = videoListBean.getData().getData();
        // Page 1 means the first load or a refresh, so older rows are dropped before appending.
        // Example: after two pages page is 3; a refresh sets it to 1, the reply clears the 20 rows
        // and adds the new 10, and if has_next is true page becomes 2.
        if (page == 1) {
            datas.clear();
        }

        if (videoListBean.getData().isHas_next()) {
            page++;
            xRecyclerView.setHasMore(true);
        } else {
            xRecyclerView.setHasMore(false);//没有更多的数据了设置为false
        }
        datas.addAll(tempData);
        roomListRecyclerViewAdapter.notifyDataSetChanged();
    }


    @Override
    public void httpError(String msg) {
        // Only stops the refresh and load-more indicators; page and data stay unchanged, so the
        // next load-more asks for the same page again.
        if(xRecyclerView==null)
            return;
        xRecyclerView.setRefreshing(false);
        xRecyclerView.setPullLoadMoreCompleted();

    }

    @Override
    public void httpCallback(RoomBalanceModel roomBalanceModel) {
    }

    @Override
    public void httpVideoListError(String msg) {


    }


}
