/*
 * A view that shows the current user's avatar, nickname and VIP level image, a panel picked by the
 * room's guard type, and a paged list loaded through RoomAlreadyOpenGuardPresenter. init builds
 * the UI, attaches the presenter and requests page 1. The presenter answers through httpCallback
 * or httpError. Both stop the refresh and load-more animations and schedule the room pager's
 * vertical scrolling to be turned back on; httpCallback also appends the rows. The page counter
 * and the datas list are shared by the refresh and load-more listeners, the callbacks and the
 * activity lifecycle hooks. Both open buttons post an EventOpenGuard on the default EventBus and
 * leave the handling to subscribers.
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

public class RoomGuardViewLottery extends SDAppView implements RoomAlreadyOpenGuardContract.View {


    private ImageView iv_guard_type;//守护类型图片
    private TextView tv_lastDay;//剩余时间

    private TextView tv_open_guard;//前往开通
    private SDRecyclerView recyclerView;
    RoomAlreadyOpenGuardPresenter mPresenter;
    private SmartRefreshLayout smartRefresh;
    AlreadyOpenGuardRecyclerViewAdapter alreadyOpenGuardRecyclerViewAdapter;
    /**
     * The adapter is built over this same list instance, so rows are changed in place and then
     * announced with notifyDataSetChanged. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<RoomGuardAlreadyOpenModel.ReportMemberhotMonth> datas = new ArrayList<>();

    /**
     * The 1-based page number of the next request. It is reset to 1 by pull-to-refresh and by
     * onActivityPaused, and httpCallback raises it only when the response reports has_next.
     */
    private int page = 1;

    /**
     * One parameter object is reused for every request, and getContribution overwrites all three
     * of its fields before each call.
     */
    RoomGuardRankParme roomGuardRankParme = new RoomGuardRankParme();

    private LinearLayout ll_already_open, ll_no_open;//已开通     未开通

    public TextView tv_guard_is_open;//未开通守护时显示

    public RoomGuardViewLottery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RoomGuardViewLottery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGuardViewLottery(Context context) {
        super(context);
        init();
    }

    /**
     * Builds the request from the static RoomInformation.roomInfoModel: the anchor id comes from
     * its room id, with a page size of 10 and the current page number. When the model is empty the
     * method returns without calling the presenter.
     */
    private void getContribution() {
        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
            return;
        }
        roomGuardRankParme.setAnchorId(RoomInformation.roomInfoModel.getRoom_id());
        roomGuardRankParme.setPage_size(10);
        roomGuardRankParme.setPage_num(page);
        mPresenter.getContribution(roomGuardRankParme);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the view, so posted
     * runnables run on that thread.
     */
    Handler handler = new Handler();

    Runnable runnable;

    /**
     * Turns vertical scrolling back on for RoomMainActivity's static viewPagerLayoutManager after
     * 1500 ms. If a load-more is still running at that moment, the runnable returns and leaves the
     * setting unchanged.
     */
    private void setCanVerticalScroll() {

        runnable = new Runnable() {
            public void run() {
                if (smartRefresh.isLoading()) {
                    return;
                }
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            }
        };
        handler.postDelayed(runnable, 1500);
    }

    /**
     * The page == 1 check runs before page is incremented, so only the first page of a load
     * replaces the list. For example, a refresh returns has_next true: the list is cleared and
     * filled, and page becomes 2. The next load-more then requests page 2 and appends to it. When
     * has_next is false, load-more is switched off and onLoadMore stops firing.
     */
    @Override
    public void httpCallback(RoomGuardAlreadyOpenModel result) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
        if (page == 1) {
            datas.clear();
        }
        if (result.getData().isHas_next()) {
            page++;
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
        datas.addAll(result.getData().getData());
        alreadyOpenGuardRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * page is left unchanged on error, so the next load-more asks for the same page again.
     */
    @Override
    public void httpError(String msg) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
    }

    /**
     * setContentView must run before any findViewById call. The presenter is attached before the
     * final getContribution so that its reply can reach this view.
     */
    protected void init() {
        //找控件id
        setContentView(R.layout.view_room_guard_lottery);

        mPresenter = new RoomAlreadyOpenGuardPresenter();
        mPresenter.attachView(this);

        tv_open_guard = (TextView) findViewById(R.id.tv_open_guard);
        recyclerView = (SDRecyclerView) findViewById(R.id.recyclerView);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.refreshLayout);


        ImageView iv_touxiang = findViewById(R.id.iv_touxiang);
        TextView tv_nickname = findViewById(R.id.tv_nickname);
        ImageView iv_vip = findViewById(R.id.iv_vip);
        iv_guard_type = (ImageView) findViewById(R.id.iv_guard_type);
        tv_lastDay = (TextView) findViewById(R.id.tv_lastDay);
        tv_guard_is_open = (TextView) findViewById(R.id.tv_guard_is_open);
        ll_already_open = findViewById(R.id.ll_already_open);
        ll_no_open = findViewById(R.id.ll_no_open);


        // Each of these three lines calls PersonDaoImpl's query() again to read the stored user's
        // avatar, nickname and VIP level.
        GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang, R.mipmap.ic_default_head,null);
        tv_nickname.setText(PersonDaoImpl.getInstances().query().getNick_name());
        iv_vip.setImageResource(LevelImageBgManage.getVipImage(PersonDaoImpl.getInstances().query().getVip()));

        // Guard type 0 shows the not-opened panel and hides the type image. Type 1 shows the
        // silver image. Any other value falls to the gold branch. Both opened branches show the
        // remaining days from getLastDay.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            //未开通
            ll_no_open.setVisibility(View.VISIBLE);
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            //银
            ll_no_open.setVisibility(View.GONE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            //金
            ll_no_open.setVisibility(View.GONE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }


        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Resetting page to 1 makes httpCallback clear the list before it adds the fresh first
        // page.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getContribution();
            }
        });

        // No page change here: httpCallback has already moved page forward to the next unread
        // page.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getContribution();
            }
        });

        alreadyOpenGuardRecyclerViewAdapter = new AlreadyOpenGuardRecyclerViewAdapter(getActivity(), R.layout.item_guard_already_open, datas);
        recyclerView.setAdapter(alreadyOpenGuardRecyclerViewAdapter);

        tv_open_guard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                EventBus.getDefault().post(eventOpenGuard);
            }
        });

        tv_guard_is_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventOpenGuard eventOpenGuard = new EventOpenGuard();
                EventBus.getDefault().post(eventOpenGuard);
            }
        });


        // Applies the same guard-type visibility again. This block does not touch ll_no_open,
        // which keeps the state set above.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            //未开通
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            //银
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            //金
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }


        //页面初始化
        getContribution();

    }


    /**
     * Resetting page here means the request made in onActivityResumed fetches page 1, and that
     * page replaces the list.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        page = 1;
        super.onActivityPaused(activity);
    }

    /**
     * Reads the guard type again from the static room model so the panels match its current value,
     * then reloads from page 1. The type-0 branch does not change ll_no_open.
     */
    @Override
    public void onActivityResumed(Activity activity) {

        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            //未开通
            iv_guard_type.setVisibility(View.GONE);
            tv_guard_is_open.setVisibility(View.VISIBLE);
            ll_already_open.setVisibility(View.GONE);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            //银
            ll_no_open.setVisibility(View.GONE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_silver);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("银之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        } else {
            //金
            ll_no_open.setVisibility(View.GONE);
            iv_guard_type.setVisibility(View.VISIBLE);
            iv_guard_type.setImageResource(R.mipmap.ic_guard_gold);
            tv_guard_is_open.setVisibility(View.GONE);
            ll_already_open.setVisibility(View.VISIBLE);
            tv_lastDay.setText("星之守护剩余" + RoomInformation.roomInfoModel.getLastDay() + "天");
        }


        getContribution();

        super.onActivityResumed(activity);
    }

}
