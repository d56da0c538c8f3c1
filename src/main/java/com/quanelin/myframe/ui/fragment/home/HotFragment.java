/*
 * Runs the home screen's hot tab. On setup it asks the presenter for banners, notices, hot game
 * menu entries, a first page of live videos and the user's balance, and each presenter callback
 * fills one widget. Pull-to-refresh re-requests the banners, the menu and video page 1, while
 * load-more advances the shared page counter, and a failed video page rolls that counter back.
 * Type 0 notices feed the scrolling text and a popup, and the isResume flag stops the popup from
 * reopening by itself once it has been shown. Menu taps open in-app game screens, or send a join
 * request whose returned URL opens in a web screen.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.keswe.hjhsstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sd.lib.blocker.FDurationBlocker;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpFragment;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.webview.AgentWebActivity;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryLiveAdapter;
import com.quanelin.myframe.ui.adapter.home.HomeLotteryMenuAdapter;
import com.quanelin.myframe.ui.adapter.home.PopHomeNoticeAdapter;
import com.quanelin.myframe.ui.fragment.home.contract.HotContract;
import com.quanelin.myframe.ui.fragment.home.presenter.HotPresenter;
import com.quanelin.myframe.ui.widget.GridSpaceItemDecoration;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.utils.CommonUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页热门
 */
public class HotFragment extends BaseMvpFragment<HotPresenter> implements HotContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.marqueeView)
    TextView marqueeView;
    @BindView(R.id.recycler_lottery_menu)
    RecyclerView recyclerLotteryMenu;
    @BindView(R.id.recycler_lottery_live)
    RecyclerView recyclerLotteryLive;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Anchor view for the notice popup, which is shown centred over it.
     */
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.home_tuiguang)
    ImageView homeTuiguang;



    /**
     * Stays null until the first pull or load-more hands it in, so callbacks for the setup
     * requests skip finishing it.
     */
    RefreshLayout mRefreshLayout;
    /**
     * Holds banner cover image URLs and is created in initViewAndData.
     */
    private List<String> list_path;//轮播
    /**
     * Reused list that is cleared and refilled on each successful notice response, and read by
     * both the marquee click and the automatic popup.
     */
    private List<HomeNoticeBean.DataDTO> info;//记录type = 0 的公告
    /**
     * Current live video page, starting at 1. Load-more raises it before the request and the
     * failure paths lower it, but never below 1.
     */
    private int page=1;
    /**
     * Becomes true once the notice popup has been shown, so later notice responses, such as those
     * from onResume, only update the marquee. initViewAndData resets it.
     */
    private boolean isResume = false;
    /**
     * Created on the first successful video page, then reused so that later pages replace or
     * append its data.
     */
    private HomeLotteryLiveAdapter homeLotteryLiveAdapter;
    /**
     * One request object is reused for every join, and each tap overwrites its id.
     */
    private GameIdParme gameIdParme;//游戏id
    @Override
    protected int getLayout() {
        return R.layout.fragment_home_hot;

    }

    @Override
    public void httpCallback(BannerBean bean) {
        // Clearing before the code check means a failed response still empties the URL list.
        list_path.clear();
        if (bean.getCode() == 0) {
            list_path.clear();
            List<BannerBean.DataDTO> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                list_path.add(data.get(i).getCover_img());
            }
            // An empty banner list sets no adapter or indicator, so the banner keeps whatever it
            // showed before.
            if(list_path.size()!=0){
                banner.setAdapter(new BannerImageAdapter<String>(list_path) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        //图片加载自己实现
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide's RoundedCorners takes the radius in pixels, so each banner image
                        // gets 30 px corners.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(30));
                        GlideUtils.loadImage(getActivity(),data,holder.imageView,0,requestOptions);

                    }
                }).addBannerLifecycleObserver(this)
                        .setIndicator(new CircleIndicator(getActivity()));
            }
        }else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void httpError(String message) {

    }

    @Override
    public void httpHomeHotCallback(HomeHotGameBean homeHotGameBean) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if(homeHotGameBean.getCode()==0){
            List<HomeHotGameBean.DataDTO> data = homeHotGameBean.getData();
            // Each success builds a fresh 4-column layout manager and adapter rather than updating
            // the previous ones.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            recyclerLotteryMenu.setLayoutManager(gridLayoutManager);
            HomeLotteryMenuAdapter homeLotteryMenuAdapter = new HomeLotteryMenuAdapter(R.layout.item_lottery_menu_hot, data, getActivity());
            recyclerLotteryMenu.setAdapter(homeLotteryMenuAdapter);
            homeLotteryMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The last cell asks MainActivity to change its selection instead of opening a
                    // game. For example, with 8 entries, position 7 takes this branch.
                    if(data.size()-1==position){
                        ((MainActivity)getActivity()).selectItem();
                    }else {
                        // Platform 4 games open natively. Kind "2001" goes to the baccarat screen,
                        // and any other kind goes to the lottery screen with kind_id parsed as an
                        // int, which throws if the string is not numeric.
                        if(data.get(position).getPlatform_id()==4){
                            Intent intent;
                            if(data.get(position).getKind_id().equals("2001")){
                                intent = new Intent(getActivity(), GameBaccaratActivity.class);
                            }else {
                                intent = new Intent(getActivity(), OriginalLotteryActivity.class);
                                intent.putExtra("kind_id",Integer.parseInt(data.get(position).getKind_id()));
                                intent.putExtra("name",data.get(position).getName());
                            }
                            startActivity(intent);
                        }else {
                            // Other platforms need a server join, whose result arrives in
                            // httpJoinGameCallback.
                            gameIdParme.setId(data.get(position).getId());
                            mPresenter.joinGame(gameIdParme);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void httpHomeHotError(String message) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpHomeNoticeCallback(HomeNoticeBean homeNoticeBean) {
        if (homeNoticeBean.getCode() == 0) {
            info.clear();
            StringBuilder str = new StringBuilder();
            List<HomeNoticeBean.DataDTO> data = homeNoticeBean.getData();
            // The whole response is stored on the application object before filtering, so it keeps
            // every notice type, not only type 0.
            MyApplication.getInstances().setHomeNoticeBean(homeNoticeBean);

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType() == 0) {
                    info.add(data.get(i));
                    // Titles are joined with two trailing spaces into one marquee line. For
                    // example, titles A and B give "A  B  ".
                    str.append(data.get(i).getTitle()+"  ");
                }
            }
            marqueeView.setText(str);
            // The click listener is replaced on each response. It opens the popup only when some
            // type 0 notice exists.
            marqueeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(info.size()!=0){
                        showNoticPop(info);
                    }

                }
            });
            // Once the popup has been shown, later responses skip showing it automatically, but a
            // marquee tap still opens it.
            if (isResume) {
                return;
            }
            if(info.size()!=0){
                showNoticPop(info);
            }
        } else {
            ToastUtils.showShort(homeNoticeBean.getMsg());
        }
    }


    @Override
    public void httpHomeNoticeError(String message) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpJoinGameCallback(GameJoinBean gameJoinBean) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if(gameJoinBean.getCode() == 0){
            Intent intent = new Intent(getActivity(), AgentWebActivity.class);
            // The join response's data is passed on as the page URL for the web screen.
            intent.putExtra("url",gameJoinBean.getData());
            startActivity(intent);
        }else {
            ToastUtils.showShort(gameJoinBean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String message) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void httpUserMoneyCallback(MerberInfoBean merberInfoBean) {
        if (merberInfoBean.getCode() == 0) {
            // The balance is stored as a string in shared preferences under USER_MONEY, where
            // other screens can read it.
            SPUtils.getInstance().put(Contants.USER_MONEY, CommonUtil.double2Str(merberInfoBean.getData().getTotal_account()));

        } else {
            ToastUtils.showShort(merberInfoBean.getMsg());
        }
    }
    @Override
    public void httpVideoListCallback(VideoListBean videoListBean) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // A failed page rolls the counter back so the next load-more asks for the same page again.
        // Page 1 is never lowered.
        if (videoListBean.getCode() != 0) {
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(videoListBean.getMsg());
            return;
        }
        List<VideoListBean.DataDTOX.DataDTO> data = videoListBean.getData().getData();
        // The decoration and layout manager are attached only together with the first adapter,
        // because adding the decoration again would stack item spacing.
        if (homeLotteryLiveAdapter == null){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerLotteryLive.addItemDecoration(new GridSpaceItemDecoration(2, 25, true));
            recyclerLotteryLive.setLayoutManager(gridLayoutManager);
            homeLotteryLiveAdapter = new HomeLotteryLiveAdapter(R.layout.item_lottery_live, data, getActivity());
            recyclerLotteryLive.setAdapter(homeLotteryLiveAdapter);
        }
        // Page 1, from the first load or a refresh, replaces the list, and later pages append to
        // it.
        if (page == 1) {
            homeLotteryLiveAdapter.setNewData(data);
        }else {
            homeLotteryLiveAdapter.addData(data);
        }
        // The listener is replaced on every page so it captures the latest videoListBean, which is
        // sent along with the room intent.
        homeLotteryLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that the shared blocker rejects within its 1500 ms window returns without
                // opening a room.
                if (blocker.blockDuration(1500)) return;
                Intent intent = new Intent(getActivity(), RoomMainActivity.class);
                intent.putExtra("pos", position);
                intent.putExtra("videoListBean",videoListBean);
                intent.putExtra("cate", -1);
                // "record" carries the tapped item and "records" carries the whole loaded list.
                // Both are cast to Serializable so they fit in the intent.
                intent.putExtra("record", (Serializable) homeLotteryLiveAdapter.getData().get(position));
                intent.putExtra("records", (Serializable) homeLotteryLiveAdapter.getData());
                getActivity().startActivity(intent);
            }
        });

    }

    @Override
    public void httpVideoListError(String message) {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Rolls back the load-more increment so the failed page is retried next time, and leaves
        // page 1 untouched.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Kept as a field because the video item listener is replaced on every page, so the blocking
     * window carries across those replacements.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * The list must be non-empty, since element 0 supplies the initial content. Both callers check
     * the size first.
     */
    private void showNoticPop(List<HomeNoticeBean.DataDTO> list) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.pop_homenotice_list, null);
        // Outside touches do not dismiss the popup, so the close icon is the only way out. The
        // background dims to 0.7 alpha.
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(v)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .enableOutsideTouchableDissmiss(false).setBgDarkAlpha(0.7f) //控制亮度
                .create()
                .showAtLocation(layout, Gravity.CENTER,
                        0, 0);
        RecyclerView recycler = (RecyclerView) v.findViewById(R.id.recycler);
        TextView content = (TextView) v.findViewById(R.id.content);
        ImageView close = (ImageView) v.findViewById(R.id.notice_close);
        recycler.setLayoutManager(new XLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopHomeNoticeAdapter popHomeNoticeAdapter = new PopHomeNoticeAdapter(R.layout.item_home_notice, list,getActivity());
        recycler.setAdapter(popHomeNoticeAdapter);
        // Row 0 is highlighted and its content is shown as the default selection.
        popHomeNoticeAdapter.setClickPosition(0);
        content.setText(list.get(0).getContent());
        popHomeNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                content.setText(list.get(position).getContent());
                popHomeNoticeAdapter.setClickPosition(position);
                // The whole list is redrawn so the previous row's highlight clears.
                adapter.notifyDataSetChanged();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
        // Marks the popup as shown so later notice responses do not reopen it automatically.
        isResume = true;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component, and initViewAndData calls mPresenter.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndData() {
        // The reset lets the first notice response after setup show the popup.
        isResume = false;
        // Both gesture listeners capture this object and change its page number in place before
        // each request.
        VideoParme videoParme = new VideoParme();
        gameIdParme = new GameIdParme();
        videoParme.setPage_num(page);
        // Videos are requested 10 per page.
        videoParme.setPage_size(10);
        mPresenter.getBanner();
        mPresenter.getHomeNotice();
        mPresenter.getHotData();
        mPresenter.getVideoList(videoParme);
        mPresenter.getUserInfo();
        list_path = new ArrayList<>();
        info = new ArrayList<>();
        recyclerLotteryLive.setNestedScrollingEnabled(false);
        recyclerLotteryMenu.setNestedScrollingEnabled(false);
        smartRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mPresenter.getBanner();
                mPresenter.getHotData();
                // Refresh goes back to page 1 so the video callback replaces the list instead of
                // appending to it.
                page = 1;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // The page number is advanced before the request, and rolled back if the request
                // fails.
                page++;
                videoParme.setPage_num(page);
                mPresenter.getVideoList(videoParme);
            }
        });
    }


    @Override
    public void onResume() {
        // Notices are requested on every resume. The marquee refreshes, but the popup stays closed
        // once it has been shown.
        mPresenter.getHomeNotice();
        super.onResume();
    }

    @OnClick(R.id.home_tuiguang)
    public void onClick() {
        // The promotion image opens ExtensionMoneyActivity.
        startActivity(new Intent(getActivity(), ExtensionMoneyActivity.class));
    }
}
