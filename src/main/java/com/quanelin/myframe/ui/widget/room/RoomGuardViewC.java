/*
 * Shows the current user's avatar, nickname and VIP badge, their guard status for the room, and a
 * paged list of guard members fetched through RoomAlreadyOpenGuardPresenter. init lays out and
 * fills the views, sets the status block from RoomInformation.roomInfoModel, wires pull-to-refresh
 * and load-more, then calls getContribution for the first page. The presenter reports back through
 * httpCallback or httpError. Those callbacks end the refresh or load animation and, after a 1.5 s
 * delay, turn the room pager's vertical scrolling back on. The page and datas fields hold the
 * paging state shared by these paths; pausing resets page, and resuming redraws the status and
 * reloads.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fanwe.library.view.SDAppView;
import com.fanwe.library.view.SDRecyclerView;
import com.keswe.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.EventOpenGuard;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomAlreadyOpenGuardContract;
import com.quanelin.myframe.ui.activity.room.manage.LevelImageBgManage;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomAlreadyOpenGuardPresenter;
import com.quanelin.myframe.ui.adapter.room.AlreadyOpenGuardRecyclerViewAdapter;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomGuardViewC extends SDAppView implements RoomAlreadyOpenGuardContract.View {
    private TextView tv_open_guard;
    private SDRecyclerView recyclerView;

    /**
     * This is the adapter's backing list. A response for page 1 replaces its contents, and any
     * later page is appended to it.
     */
    private List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> datas = new ArrayList<>();
    AlreadyOpenGuardRecyclerViewAdapter alreadyOpenGuardRecyclerViewAdapter;
    private SmartRefreshLayout smartRefresh;
    RoomAlreadyOpenGuardPresenter mPresenter;
    /**
     * This is the 1-based number of the next page to request. It rises only when a response
     * reports has_next, and it is reset to 1 by pull-to-refresh and by onActivityPaused.
     */
    private int page = 1;
    /**
     * One request object is reused for every call; getContribution overwrites its anchor id, page
     * size and page number each time.
     */
    RoomGuardRankParme roomGuardRankParme = new RoomGuardRankParme();
    private TextView tv_lastDay;
    private LinearLayout ll_already_open;
    private LinearLayout ll_no_open;
    public TextView tv_guard_is_open;
    private ImageView iv_guard_type;

    public RoomGuardViewC(Context context) {
        super(context);
        init();
    }

    public RoomGuardViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardViewC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A Handler made with no arguments binds to the Looper of the thread that constructs the view,
     * and the delayed runnables run there.
     */
    Handler handler = new Handler();
    Runnable runnable;

    protected void init() {
        // The content view must be set before the findViewById calls below, and the presenter must
        // be attached before getContribution runs at the end of init.
        setContentView(R.layout.view_room_guard_c);

        mPresenter = new RoomAlreadyOpenGuardPresenter();
        mPresenter.attachView(this);
        tv_open_guard = (TextView) findViewById(R.id.tv_open_guard);
        recyclerView = (SDRecyclerView) findViewById(R.id.recyclerView);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        ImageView iv_touxiang = (ImageView) findViewById(R.id.iv_touxiang);
        TextView tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        ImageView iv_vip = (ImageView) findViewById(R.id.iv_vip);
        iv_guard_type = (ImageView) findViewById(R.id.iv_guard_type);
        tv_lastDay = (TextView) findViewById(R.id.tv_lastDay);
        tv_guard_is_open = (TextView) findViewById(R.id.tv_guard_is_open);
        ll_already_open = (LinearLayout) findViewById(R.id.ll_already_open);
        ll_no_open = (LinearLayout) findViewById(R.id.ll_no_open);

        // Each of the profile lines below calls query() again instead of reusing one result.
        GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang, R.mipmap.ic_default_head, null);

        tv_nickname.setText(PersonDaoImpl.getInstances().query().getNick_name());
        int image = LevelImageBgManage.getVipImage(PersonDaoImpl.getInstances().query().getVip());
        iv_vip.setImageResource(image);

        // A guardType of 0 means no guard is open, 1 means silver, and any other value falls to
        // the gold branch.
        if (RoomInformation.roomInfoModel.getGuardType()==0) {
            ll_no_open.setVisibility(View.VISIBLE);
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else {
            //已开通
            if (RoomInformation.roomInfoModel.getGuardType()==1) {
                //银
                ll_no_open.setVisibility(View.GONE);
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                // For example, a lastDay of 7 yields "银之守护剩余7天".
                tv_lastDay.setText("银之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");

            } else {
                //金
                ll_no_open.setVisibility(View.GONE);
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                tv_lastDay.setText("星之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");
            }

        }



        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        smartRefresh.setRefreshHeader(mClassicsHeader);
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page back to 1 makes httpCallback clear datas, so a refresh replaces the
                // list instead of appending to it.
                page = 1;
                getContribution();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for whatever page the last successful callback left in the field,
                // because httpCallback has already advanced it.
                getContribution();
            }
        });
        alreadyOpenGuardRecyclerViewAdapter = new AlreadyOpenGuardRecyclerViewAdapter(getActivity(), R.layout.item_guard_already_open, datas);
        recyclerView.setAdapter(alreadyOpenGuardRecyclerViewAdapter);
        tv_open_guard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                // Both open buttons post the same event, and whatever subscribes to EventOpenGuard
                // does the opening.
                EventBus.getDefault().post(eventOpenGuard);
            }
        });

        tv_guard_is_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                EventBus.getDefault().post(eventOpenGuard);
            }
        });

        // This applies the same status a second time but leaves ll_no_open as the first block set
        // it.
        if (RoomInformation.roomInfoModel.getGuardType()==0) {
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else {
            //已开通
            if (RoomInformation.roomInfoModel.getGuardType()==1) {
                //银
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                tv_lastDay.setText("银之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");

            } else {
                //金
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                tv_lastDay.setText("星之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");
            }

        }
        getContribution();
    }

    private void getContribution() {
        // When there is no room info, no request is sent, so neither httpCallback nor httpError
        // follows this call.
        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
            return;
        }
        roomGuardRankParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        // The page size is fixed at 10. With page 3, the request carries page_num 3 and page_size
        // 10.
        int count = 10;
        roomGuardRankParme.setPage_size(count);
        roomGuardRankParme.setPage_num(page);
        mPresenter.getContribution(roomGuardRankParme);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Resetting page here makes the reload in onActivityResumed replace the list rather than
        // append to it.
        page = 1;
        super.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The status is read from roomInfoModel again at resume, so the header reflects its
        // current guardType and lastDay. The branch for 0 does not change ll_no_open.
        if (RoomInformation.roomInfoModel.getGuardType()==0) {
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else {
            //已开通
            if (RoomInformation.roomInfoModel.getGuardType()==1) {
                //银
                ll_no_open.setVisibility(View.GONE);
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                tv_lastDay.setText("银之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");
            } else {
                //金
                ll_no_open.setVisibility(View.GONE);
                iv_guard_type.setVisibility(View.VISIBLE);
                iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
                tv_guard_is_open.setVisibility(View.GONE);
                ll_already_open.setVisibility(View.VISIBLE);
                tv_lastDay.setText("星之守护剩余"+ RoomInformation.roomInfoModel.getLastDay()+"天");
            }
        }

        // This reloads from the page reset in onActivityPaused, before the superclass handles the
        // resume.
        getContribution();
        super.onActivityResumed(activity);
    }

    @Override
    public void httpCallback(RoomGuardAlreadyOpenModel roomGuardAlreadyOpenModel) {
        // Both finish calls run whichever gesture started the request, so neither animation is
        // left spinning.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        // The pager re-enable is scheduled before the list is touched, on every successful
        // response.
        setCanVerticalScroll();
        // Trace: a refresh sets page to 1, and its response clears the list and adds 10 rows.
        // has_next then moves page to 2, and the next load-more fetches page 2 and appends it.
        if (page == 1) {
            datas.clear();
        }
        // page is advanced before the rows are added, so afterwards it names the next page to
        // fetch. When has_next is false, load-more is switched off until a later response reports
        // more.
        if (roomGuardAlreadyOpenModel.getData().isHas_next()) {
            page++;
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }

        // The outer getData() holds the paging flag and the inner getData() holds the rows for
        // this page.
        datas.addAll(roomGuardAlreadyOpenModel.getData().getData());
        alreadyOpenGuardRecyclerViewAdapter.notifyDataSetChanged();
    }

    // Re-enable the room pager's vertical scrolling after a delay, unless a load is still running
    private void setCanVerticalScroll() {
        // A new Runnable is created and posted on each call without removing earlier ones, so
        // several checks can be pending at once.
        runnable = new Runnable() {
            @Override
            public void run() {
                // If a load is running when the delay ends, the pager stays locked, and only a
                // later callback schedules another check.
                if (smartRefresh.isLoading()) {
                    return;
                }
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            }
        };
        // The delay is 1500 ms.
        handler.postDelayed(runnable,1500);
    }

    @Override
    public void httpError(String s) {
        // Errors end the refresh and load animations and schedule the pager re-enable like a
        // success does. page and datas stay unchanged, so the next load-more asks for the same
        // page again.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
    }
}
