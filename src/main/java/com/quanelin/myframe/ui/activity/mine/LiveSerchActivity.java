/*
 * Shows a two-column grid of live videos and fetches it again through the presenter as the user
 * types a search term. initViewAndData builds one VideoParme, sets up the grid, pull-to-refresh
 * and text watcher, then makes the first request. Every later request reuses that same VideoParme,
 * so the last non-empty search text stays in it. Results arrive in httpCallback, which swaps the
 * adapter's data and installs the click handler that opens RoomMainActivity with the tapped item
 * and the whole list. The cancel view closes the screen.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.ui.activity.mine.contract.LiveSerchContract;
import com.quanelin.myframe.ui.activity.mine.presentr.LiveSerchPresenter;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class LiveSerchActivity extends BaseMvpActivity<LiveSerchPresenter> implements LiveSerchContract.View , TextWatcher {
    @BindView(R.id.recycler_follow)
    RecyclerView recyclerFollow;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.et_serch)
    EditText etSerch;

    /**
     * The same query object serves the first load, pull-to-refresh and every keystroke; after
     * setup only its condition changes.
     */
    private VideoParme videoParme;
    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;
    /**
     * Starts null and is handed to the adapter that way; each successful response replaces it with
     * the server's list.
     */
    private List<VideoListBean.DataDTOX.DataDTO> records;
    /**
     * One blocker is shared by every grid item, so a block applies across items, not per item.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    @Override
    protected int getLayout() {
        return R.layout.activity_serch;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {

        videoParme = new VideoParme();
        // The category is set once before the first request and is not changed again here.
        videoParme.setCate(Integer.MAX_VALUE);
        GridLayoutManager layoutManager =new GridLayoutManager(this, 2);
        // The 2 given here matches the layout manager's span count; keep the two in step if the
        // number of columns changes.
        recyclerFollow.addItemDecoration(new GridSpaceItemDecoration(2, 25, true));
        recyclerFollow.setLayoutManager(layoutManager);

        //刷新来源
        smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-sends the current VideoParme, including the last search text stored in it.
                mPresenter.getVideoList(videoParme,LiveSerchActivity.this);
                // Ends the refresh indicator at once; the new list arrives later through
                // httpCallback.
                refreshLayout.finishRefresh();
            }
        });
        //不需要使用加载更多功能
        smartRefresh.setEnableLoadMore(false);
        homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, records, this);
        // Inflated against smartRefresh for its layout params but not attached (false); the
        // adapter shows it while its data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view1, smartRefresh, false);
        homeLotteryLiveAdapter.setEmptyView(view);
        recyclerFollow.setAdapter(homeLotteryLiveAdapter);

        etSerch.addTextChangedListener(this);
        // The first load runs with no search condition set yet.
        mPresenter.getVideoList(videoParme,this);
    }


    @Override
    public void httpError(String msg) {
    }

    @Override
    public void httpCallback(VideoListBean videoListBean) {
        // Any non-zero code leaves the current list and click handler as they were; httpError
        // ignores failures as well.
        if (videoListBean.getCode()==0){
            records = videoListBean.getData().getData();
            homeLotteryLiveAdapter.setNewData(records);
            // Set again on every successful response; the handler reads the adapter's current
            // data, so position refers to the list now shown.
            homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // When blockDuration(1500) returns true, the tap is dropped and nothing opens.
                    if (blocker.blockDuration(1500)) {

                        return;
                    }
                    Intent intent = new Intent(LiveSerchActivity.this, RoomMainActivity.class);
                    intent.putExtra("pos", position);
                    // videoListBean is the response this callback received; record and records
                    // come from the adapter, so the casts need those objects to be Serializable.
                    intent.putExtra("videoListBean", videoListBean);
                    intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                    intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());
                    startActivity(intent);
                }
            });
        }

    }

    @OnClick(R.id.tv_qx)
    public void onClick() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text sends no request and keeps the old condition; for example, typing "ab" sends
        // "a" then "ab", deleting back sends "a", and clearing the field leaves "a" stored for the
        // next pull-to-refresh.
        if (charSequence.toString().length()!=0){
            videoParme.setCondition(charSequence.toString());
            mPresenter.getVideoList(videoParme,this);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
