/*
 * Shows one of three room leaderboards in a pull-to-refresh list, chosen by the type argument.
 * consumption() sends paged requests through the injected RoomRankingPresenter, and httpCallback
 * or httpError take the results, fill the shared datas list and draw the header row through
 * bindZhubo. While a request runs, RoomMainActivity.viewPagerLayoutManager vertical scrolling is
 * turned off; a delayed runnable or the destroy callbacks turn it back on. In type 0, tapping a
 * row looks up that room and posts a RoomRefreshEvent if it is live.
 */
package com.quanelin.myframe.ui.fragment.room;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.cxz.xrecyclerview.rvadapter.MultiItemTypeAdapter;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.view.SDRecyclerView;
import com.keswe.hjhsstwo.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.im.event.RoomRefreshEvent;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomRankingContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomRankingPresenter;
import com.quanelin.myframe.ui.adapter.room.RoomRankingAdapter;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentRoomRanking extends BaseMvpFragment<RoomRankingPresenter> implements RoomRankingContract.View, RoomMainContract.View {
    @BindView(R.id.recyclerView)
    SDRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.iv_mingci_zb)
    ImageView iv_mingci_zb;
    @BindView(R.id.iv_touxiang_zb_zb)
    ImageView iv_touxiang_zb_zb;
    @BindView(R.id.tv_zb_nickname_zb)
    TextView tv_zb_nickname_zb;
    @BindView(R.id.tv_mingci_zb)
    TextView tv_mingci_zb;
    @BindView(R.id.tv_redu_num_zb)
    TextView tv_redu_num_zb;
    /**
     * newInstance overwrites this on each call, so getFragment returns the most recently created
     * instance, not necessarily the one on screen.
     */
    private static FragmentRoomRanking fragment;
    /**
     * Holds the last re-enable task posted by setCanVerticalScroll, so consumption can cancel it
     * before starting a new request.
     */
    Runnable runnable;
    private int type;//0富豪榜  1周贡献粉丝榜  其他主播收益
    public List<RoomRankingModel.Ranking> datas = new ArrayList<>();
    public RoomRankingAdapter roomRankingAdapter;
    /**
     * Request parameters reused for every page; initView fills anchorid and time_type once, and
     * consumption updates only page_num.
     */
    RoomRankingParme roomRankingParme = new RoomRankingParme();

    /**
     * Next page to request: reset to 1 on refresh or chooseConsumption, and raised by httpCallback
     * only when the server reports a next page.
     */
    private int page = 1;
    Handler handler = new Handler();
    /**
     * Room id of the last tapped row, kept so httpCallbackSimple can put it into the
     * RoomRefreshEvent when the lookup returns.
     */
    int roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, type stays 0 and the fragment acts as the type 0 list.
            type = getArguments().getInt("type");
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_room_ranking_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        initView();
    }


    public static FragmentRoomRanking getFragment() {
        return fragment;
    }

    private void initView() {
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        //smartRefresh开始刷新注册
        roomRankingParme.setPage_num(page);
        roomRankingParme.setPage_size(10);
        // Pull-to-refresh restarts at page 1, and httpCallback then clears datas before adding the
        // new rows.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                consumption();
            }
        });
        // Load-more sends the current page, which httpCallback has already moved forward; for
        // example, after page 1 reports has_next, this requests page 2 with page size 10.
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                consumption();
            }
        });


        RecyclerView.LayoutManager layoutManager = new XLinearLayoutManager(getActivity());
        ((XLinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);

        roomRankingAdapter = new RoomRankingAdapter(getActivity(), R.layout.item_room_ranking, datas);
        roomRankingAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the type 0 list opens a room on tap; the other lists ignore clicks.
                if (type != 0) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                // A separate RoomMainPresenter is created per tap with this fragment as its view,
                // so its answer comes back through httpCallbackSimple.
                RoomMainPresenter presenter = new RoomMainPresenter();
                presenter.attachView(FragmentRoomRanking.this);
                RoomInfoParme roomInfoParme = new RoomInfoParme();
                try {
                    // If the row id does not parse as an int, the exception is caught and no
                    // lookup request is sent.
                    roomId = Integer.parseInt(datas.get(position).getId());
                    roomInfoParme.setRoom_id(roomId);
                    presenter.simple(roomInfoParme);
                    return;
                } catch (Exception e) {
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);//增加这个属性后能提升RecyclerView的性能
        recyclerView.setAdapter(roomRankingAdapter);
        // Types 0 and 1 query by the current room's id; with no room model or a room id of 0,
        // initView returns here and no first load is made.
        if (type == 0) {//富豪榜
            if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                return;
            }
            if (RoomInformation.roomInfoModel.getRoom_id() == 0) {
                return;
            }
            roomRankingParme.setAnchorid(RoomInformation.roomInfoModel.getRoom_id() + "");
            roomRankingParme.setTime_type(0);
        } else if (type == 1) {//周贡献粉丝榜
            // Like the first branch, a missing room model or room id skips the request.
            if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                return;
            }
            if (RoomInformation.roomInfoModel.getRoom_id() == 0) {
                return;
            }
            roomRankingParme.setAnchorid(RoomInformation.roomInfoModel.getRoom_id() + "");
            roomRankingParme.setTime_type(0);

        } else {
            // Any other type sends no anchor id, only time type 0.
            roomRankingParme.setTime_type(0);
        }
        consumption();
    }


    /**
     * The type is passed in a Bundle so onCreate can read it back.
     */
    public static FragmentRoomRanking newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment = new FragmentRoomRanking();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the header row from the ranking entry the server returns with the list, or from
     * fallback data when it is null. Each call first shows the medal image and hides the rank text
     * so state from a previous call is reset; ranks 1, 2 and 3 get medal images, and any other
     * rank shows the number as text instead. The ticket value uses two decimals, so 12.5 shows as
     * 12.50.
     */
    public void bindZhubo(RoomRankingModel.Ranking rsprank) {
        iv_mingci_zb.setVisibility(View.VISIBLE);
        tv_mingci_zb.setVisibility(View.GONE);
        if (type == 0) {
            if (rsprank != null) {
                if (rsprank.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (rsprank.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (rsprank.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(getActivity(), rsprank.getHeadImage(), iv_touxiang_zb_zb, 0, null);
                tv_redu_num_zb.setVisibility(View.VISIBLE);

                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", rsprank.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, rsprank.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", rsprank.getSort()));
            } else {
                // With no entry, a fixed label replaces the rank and the ticket view becomes
                // INVISIBLE, keeping its space; type 0 falls back to the room model's head image
                // and nickname.
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                GlideUtils.loadImage(getActivity(), RoomInformation.roomInfoModel.getHead_image(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, RoomInformation.roomInfoModel.getNickName());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);
            }
        } else if (type == 1) {
            if (rsprank != null) {
                if (rsprank.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (rsprank.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (rsprank.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(getActivity(), rsprank.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", rsprank.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, rsprank.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", rsprank.getSort()));
                tv_redu_num_zb.setVisibility(View.VISIBLE);
            } else {
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                // Types other than 0 fall back to the locally stored person record for the avatar
                // and nickname.
                GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, PersonDaoImpl.getInstances().query().getNick_name());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);

            }

        } else {
            if (rsprank != null) {
                if (rsprank.getSort() == 1) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_jin);
                } else if (rsprank.getSort() == 2) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_yin);
                } else if (rsprank.getSort() == 3) {
                    iv_mingci_zb.setImageResource(R.mipmap.room_paihang_tong);
                } else {
                    iv_mingci_zb.setVisibility(View.GONE);
                    tv_mingci_zb.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImage(getActivity(), rsprank.getHeadImage(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_redu_num_zb, String.format("%.2f", rsprank.getDayTicket()));
                SDViewBinder.setTextView(tv_zb_nickname_zb, rsprank.getNickname());
                SDViewBinder.setTextView(tv_mingci_zb, String.format("%d", rsprank.getSort()));
                tv_redu_num_zb.setVisibility(View.VISIBLE);
            } else {
                iv_mingci_zb.setVisibility(View.GONE);
                tv_mingci_zb.setVisibility(View.VISIBLE);
                tv_mingci_zb.setText("未上榜");
                GlideUtils.loadImage(getActivity(), PersonDaoImpl.getInstances().query().getHead_img(), iv_touxiang_zb_zb, R.mipmap.ic_default_head, null);
                SDViewBinder.setTextView(tv_zb_nickname_zb, PersonDaoImpl.getInstances().query().getNick_name());
                tv_redu_num_zb.setVisibility(View.INVISIBLE);

            }
        }


    }

    /**
     * Posts a task that turns view pager scrolling back on 1500 ms later. If the refresh layout is
     * still loading at that point, the task leaves scrolling off; if the views are already
     * unbound, it turns scrolling on anyway.
     */
    private void setCanVerticalScroll() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (smartRefresh == null) {
                    RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
                    return;
                }

                if (smartRefresh.isLoading()) {
                    return;
                }
                RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            }
        };
        handler.postDelayed(runnable, 1500);
    }

    /**
     * 按当前类型请求榜单列表
     */
    private void consumption() {
        // Cancels the previous response's delayed re-enable so it cannot turn scrolling back on
        // while this new request runs.
        handler.removeCallbacks(runnable);
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        // page_num is set on every call because refresh, load-more and chooseConsumption all
        // change page before calling here.
        roomRankingParme.setPage_num(page);
        if (type == 0) {
            mPresenter.consumption(roomRankingParme);//富豪榜
        } else if (type == 1) {
            mPresenter.contribution(roomRankingParme);//周贡献粉丝榜
        } else {
            mPresenter.rprofit(roomRankingParme);//主播收益
        }
    }

    @Override
    public void httpCallback(RoomRankingModel roomRankingModel) {
        // A null smartRefresh means the views were unbound before the response arrived, so only
        // scrolling is restored and the data is dropped.
        if (smartRefresh == null) {
            RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
            return;
        }
        smartRefresh.finishRefresh(true);
        smartRefresh.finishLoadMore(0);
        setCanVerticalScroll();
        if (roomRankingModel.getCode() == 0) {
            // The clear happens before page is raised, so only a page-1 answer replaces the list
            // and later pages append to it.
            if (page == 1) {
                datas.clear();
            }
            // For example, if page 1 returns has_next true, page becomes 2 and load-more stays
            // enabled; if has_next is false, page stays put and load-more is switched off.
            if (roomRankingModel.getData().getRspRankPageInfo().isHas_next()) {
                page = page + 1;
                smartRefresh.setEnableLoadMore(true);
            } else {
                smartRefresh.setEnableLoadMore(false);
            }
            bindZhubo(roomRankingModel.getData().getRspRank());
            datas.addAll(roomRankingModel.getData().getRspRankPageInfo().getData());
            roomRankingAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void httpCallbackSimple(RoomInfo roomInfo) {
        // A liveIn value of 1 means the room is broadcasting, so its stream details are posted on
        // the default EventBus; otherwise a short toast is shown.
        if (roomInfo.getData().getLiveIn() == 1) {
            RoomRefreshEvent roomRefreshEvent = new RoomRefreshEvent();
            roomRefreshEvent.id = String.valueOf(roomId);
            roomRefreshEvent.nPlayFlv = roomInfo.getData().getnPlayFlv();
            roomRefreshEvent.hostName = roomInfo.getData().getHostName();
            roomRefreshEvent.group_id = roomInfo.getData().getGroup_id();
            EventBus.getDefault().post(roomRefreshEvent);
        } else {
            ToastUtils.showShort("主播未开播");
        }
    }


    @Override
    public void httpError(String error) {
        // On failure, page and datas stay as they were, so the next load-more asks for the same
        // page again.
        if (smartRefresh == null) {
            RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        } else {
            smartRefresh.finishRefresh(true);
            smartRefresh.finishLoadMore(true);
        }
        setCanVerticalScroll();
    }


    /**
     * The RoomMainContract.View callbacks from here down have empty bodies; only
     * httpCallbackSimple acts on the tap lookup.
     */
    @Override
    public void httpUser_video_asyncError(String error) {

    }

    @Override
    public void httpHostInfo(FollowInfo followInfo) {

    }

    @Override
    public void httpErrorgame(String errorgame) {

    }

    @Override
    public void httpCallbackgame(GameComBean gamecombean) {

    }

    @Override
    public void httpErrorsports(String errorsports) {

    }

    @Override
    public void httpCallbacksports(GameListBean gameListbean) {

    }

    @Override
    public void httpJoinGameError(String joingame) {

    }

    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoinBean) {

    }

    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel roompayfeemodel) {

    }

    @Override
    public void httpCallbackLotteryList(LotteryModel lotterymodel) {

    }

    @Override
    public void httpCallback(RoomInfo roomInfo) {

    }

    @Override
    public void httpCallbackFollow(FollowInfo followInfo) {

    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel roomClassFyModel) {

    }

    @Override
    public void httpAccusationCallback(BaseModel modle1) {

    }

    @Override
    public void httpAccusationCallbackError(String error1) {
    }


    /**
     * Switches the time period of the current list and reloads it from page 1, keeping the anchor
     * id set in initView.
     */
    public void chooseConsumption(int index) {
        page = 1;
        roomRankingParme.setTime_type(index);
        consumption();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Scrolling is turned back on here and in onDestroy so the view pager is not left locked
        // if the fragment goes away during a request.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(true);
        super.onDestroy();
    }


}
