/*
 * Runs a live-room viewer in which the user swipes vertically between streams, and everything on
 * the page follows whichever room is currently selected. initView loads the room list from the
 * intent into a RecyclerView paged by ViewPagerLayoutManager. Each page change runs releaseVideo
 * on the old room and videoView on the new one. videoView binds the overlay views from that page's
 * item, starts ExoPlayer, schedules the IM group join one second later through mHandler and
 * requests room data. Presenter callbacks then fill the header, start the betting countdown and
 * may schedule a paid-room prompt, while IM messages arrive through EventBus and are routed to the
 * chat, gift, lottery and bulletin widgets. The static RoomInformation.roomInfoModel describes the
 * current room: videoView sets a blank one, httpCallback(RoomInfo) replaces it, and releaseVideo
 * and onDestroy null it, so several readers check it for null first.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.fanwe.library.listener.SDItemClickCallback;
import com.fanwe.library.utils.AESUtil;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.CircleImageView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.hjq.toast.ToastUtils;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.animator.ScaleXYCreator;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.quanelin.contants.Contants;
import com.quanelin.contants.DataStroger;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.dialog.BaijialePokerDialog;
import com.quanelin.dialog.LotteryDialog;
import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.dialog.RoomCreaterlotteryDialog;
import com.quanelin.dialog.WebviewlotteryDialog;
import com.quanelin.im.CustomMsgPay;
import com.quanelin.im.LiveViewerIM;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;
import com.quanelin.im.event.EventOpenGuard;
import com.quanelin.im.event.RoomGoWeiGuanRefreshEvent;
import com.quanelin.im.event.RoomRefreshEvent;
import com.quanelin.im.model.CaipiaoBulletin;
import com.quanelin.im.model.CustomMsg;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.im.model.CustomMsgPopMsg;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.im.model.GiftBulletin;
import com.quanelin.im.model.ModelReduGengxin;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BaseMvpActivity;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.H5PluginVo;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.Pay;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomInfoModel;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.dao.PayFeeModelDaoImpl;
import com.quanelin.myframe.ui.activity.lottery.DreamLotteryActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.contract.RoomMainContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.ui.activity.room.presenter.RoomMainPresenter;
import com.quanelin.myframe.ui.activity.room.video.RoomVideoInterface;
import com.quanelin.myframe.ui.activity.room.video.RoomVideoListener;
import com.quanelin.myframe.ui.adapter.room.RoomMainAdapter;
import com.quanelin.myframe.ui.adapter.room.RoomViewerHeadAdapter;
import com.quanelin.myframe.ui.fragment.live.contract.FollowContract;
import com.quanelin.myframe.ui.fragment.live.presenter.FollowPresenter;
import com.quanelin.myframe.ui.fragment.room.FragmentRightRoomTab;
import com.quanelin.myframe.ui.fragment.room.wheel.FirstRechargeFragment;
import com.quanelin.myframe.ui.fragment.room.wheel.TurntableDialogFragment;
import com.quanelin.myframe.ui.widget.ClearScreenLayout;
import com.quanelin.myframe.ui.widget.CommonDialog;
import com.quanelin.myframe.ui.widget.SlideDirection;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;
import com.quanelin.myframe.ui.widget.room.MarqueeTextView;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJView;
import com.quanelin.myframe.ui.widget.room.RoomCarsSVGAPlayView;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinView;
import com.quanelin.myframe.ui.widget.room.RoomGiftGifView;
import com.quanelin.myframe.ui.widget.room.RoomGiftPlayView;
import com.quanelin.myframe.ui.widget.room.RoomGuardView;
import com.quanelin.myframe.ui.widget.room.RoomLotteryView;
import com.quanelin.myframe.ui.widget.room.RoomMsgView;
import com.quanelin.myframe.ui.widget.room.RoomOpenLotteryView;
import com.quanelin.myframe.ui.widget.room.RoomPopMsgView;
import com.quanelin.myframe.ui.widget.room.RoomRankingView;
import com.quanelin.myframe.ui.widget.room.RoomRewardView;
import com.quanelin.myframe.ui.widget.room.RoomSendGiftView;
import com.quanelin.myframe.ui.widget.room.RoomSendMsgView;
import com.quanelin.myframe.ui.widget.room.RoomViewerJoinIn;
import com.quanelin.myframe.ui.widget.room.RoomWheelCardBulletinView;
import com.quanelin.myframe.ui.widget.room.message.RoomMsgClick;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.OnViewPagerListener;
import com.quanelin.myframe.ui.widget.room.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.GlideUtils;
import com.quanelin.myframe.utils.KeyBoardBottomSheetDialog;
import com.quanelin.myframe.utils.LogUtil;
import com.quanelin.myframe.utils.SDFormatUtil;
import com.quanelin.myframe.view.SlideButton;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the view for four contracts at once, so presenters of room data, follow and balance, and
 * lottery issues all call back into this one activity. RoomVideoInterface receives player events
 * and RoomMsgClick receives taps on chat items. Most of its fields are rebound from the current
 * page's item each time videoView runs, so a field can point at a view of an older page until the
 * next bind.
 */
public class RoomMainActivity extends BaseMvpActivity<RoomMainPresenter> implements RoomMainContract.View, FollowContract.View, RoomLotteryContract.View, RoomVideoInterface, RoomMsgClick {
    /**
     * Shared by currentTime and httpCallback(RoomInfo). The current time is formatted and then
     * parsed back with this pattern, so both dates compared there are cut to whole seconds before
     * the comparison.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Static, so the instance outlives this activity until the next initView replaces it.
     * initListener, videoView, the drawer listener and addRoomViewerFinishView all read it to find
     * or move to the current page.
     */
    public static ViewPagerLayoutManager viewPagerLayoutManager;
    /**
     * Static, so dissmiShow can close it without an activity reference. WebDialogShow reuses it
     * while it is non-null, and its dismiss listener sets it back to null.
     */
    public static WebviewlotteryDialog mwebviewDialog;
    /**
     * Pages the room list one item per screen; the item at pos holds every overlay view that
     * videoView looks up.
     */
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    LinearLayout fl_turntable_lotty, fl_zuoqi_lotty;
    ImageView iv_turntable_lotty, iv_zuoqi_lotty;
    LinearLayout fl_deposit;
    LinearLayout ll_ticket;
    FragPageAdapterVp2<String> fragmentPageAdapter;
    TabAdapter<String> tabAdapter;
    /**
     * Static and rebound by videoView to the current page's layoutClear view. releaseVideo empties
     * its clear-view list before the next page registers its own.
     */
    public static ClearScreenLayout clearScreenLayout;
    StyledPlayerView roomVideoView;
    private ExoPlayer videoPlayer;
    private RoomVideoListener roomVideoListener;
    private LiveViewerIM mViewerIM;
    ImageView iv_head_image, tv_follow_gz;
    private RoomSendMsgView roomSendMsgView;
    protected RoomRewardView roomRewardView;
    TextView tv_zuoqi_lotty_name, tv_turntable_lotty_name, tv_send_msg;
    LinearLayout ll_room_lotty;
    private RoomGiftGifView roomGiftGifView;
    private RoomSendGiftView roomSendGiftView;
    TextView tv_follow, tv_down_speed, tv_video_title, tv_viewer_number, tv_guard_num, mTvLottyTime;
    LinearLayout ll_live_lotty;
    LinearLayout viewerGenerator;
    RelativeLayout ll_view, rl_zhishi;
    KeyBoardBottomSheetDialog bottomSheetDialog;
    GifImageView gifImageView;
    RelativeLayout view_close_room;
    ScheduledExecutorService scheduledThreadPool;
    FrameLayout fl_room_ranking;
    FrameLayout fl_room_join_in;
    FrameLayout fl_room_gift;
    LinearLayout fl_room_msg;
    FrameLayout fl_live_gift_play;
    FrameLayout fl_live_guard;
    FrameLayout fl_live_gift_gif;
    FrameLayout fl_room_finish;
    private RoomRankingView roomRankingView;
    private RoomViewerJoinIn roomViewerJoinIn;
    private RoomPopMsgView roomPopMsgView;
    private RoomGuardView roomGuardView;
    private RoomMsgView roomMsgView;
    private RoomGiftPlayView roomGiftPlayView;
    private RoomCarsSVGAPlayView roomCarsView;
    private RoomCaipiaoZJView roomCaipiaoZJView;
    private RoomGiftBulletinView roomViewGiftBulletin;
    private RoomOpenLotteryView roomOpenLotteryView;
    private RoomWheelCardBulletinView roomWheelCardBulletinView;
    private FirstRechargeFragment firstRechargeFragment;
    FrameLayout fl_live_cars;
    TextView tv_ticket;
    MarqueeTextView marquee;
    LinearLayout ll_guard;
    LinearLayout ll_more_room;
    OpenGuardDialog mOpenGuardDialog;
    RoomCreaterlotteryDialog mlotteryDialog;
    FrameLayout fl_room_caipiao_zj, fl_room_open_lottery, fl_room_gift_bulletin, fl_room_send_msg, fl_room_pop_msg;
    FollowPresenter followPresenter;
    ImageView iv_lottery, iv_room_gift, iv_room_guard, iv_room_plug_in, iv_room_game;
    FrameLayout fl_lottery;
    RelativeLayout flRelative;
    RoomViewerHeadAdapter roomViewerHeadAdapter;
    RecyclerView xRecyclerView;
    /**
     * Mirrors the IFOPEN preference that the sl_live switch writes. When true, viewer-join
     * messages still update chat and the count but skip the entrance animation.
     */
    boolean open;
    private RoomLotteryView roomLotteryView;
    @BindView(R.id.ll_room)
    LinearLayout ll_room;
    @BindView(R.id.roomDrawalLayout)
    public DrawerLayout roomDrawalLayout;
    Configuration configuration;
    @BindView(R.id.view_pager2)
    ViewPager2 view_pager2;
    @BindView(R.id.tablayout)
    TabLayoutScroll tablayout;
    private GameIdParme gameIdParme;
    /**
     * Running vote total shown in tv_ticket. VisityInfo resets it from room data; IM messages only
     * ever raise it, keeping the larger of the stored and received values, so a message carrying
     * 80 after a stored 120 leaves 120 on screen.
     */
    double mTicket = 0.0;

    /**
     * Joins the IM group of the current room, reached from mHandler one second after videoView.
     * Failures do not retry here: each one raises ImconnetedCount while it is at most 20, and a
     * toast asking the user to re-enter appears only once the counter has passed 20. videoView
     * resets the counter to 1 for every room.
     */
    public void RoomJoinGroup(String groupId) {
        getViewerIM().joinGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("发送加入消息===", "我真的发送了加入房间消息");
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.i("发送加入消息===", "加入房间失败");
                if (ImconnetedCount <= 20) {
                    ImconnetedCount++;
                } else {
                    ToastUtils.show("加入聊天组失败,请退出直播间重新进入");
                }
            }
        });
    }


    /**
     * Supplies the drawer's tab pages. Each tab title comes from httpCallbackRoomClassFyList,
     * which feeds the same list to this adapter and to tabAdapter so that titles and pages stay
     * aligned.
     */
    public class FragVp2Adapter extends FragPageAdapterVp2<String> {
        public FragVp2Adapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public void bindDataToTab(TabViewHolder holder, int position, String tab, boolean selected) {
            TextView tv = (TextView) holder.getView(R.id.tv);
            if (selected) {
                tv.setTextColor(0xFFE45540);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextColor(0xFF444444);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tv.setText(tab);
        }

        @Override
        public int getTabLayoutID(int position, String tab) {
            return R.layout.item_tab;
        }

        @Override
        public Fragment createFragment(String tab, int position) {
            // position indexes roomClassFyModels directly, so that list must hold at least as many
            // entries as tabs. httpCallbackRoomClassFyList keeps them equal by building tabs from
            // it in the same order. The drawer is passed in so the fragment can close it.
            return FragmentRightRoomTab.newInstance(roomClassFyModels.get(position).getClassfy(), roomDrawalLayout);
        }
    }

    /**
     * Opens the baccarat dialog for game id. Chat is hidden while it is open. Dismissal brings
     * chat back, drops the reference so the next call builds a new dialog, and refreshes the
     * balance through money().
     */
    private void BiajialeDialogShow(int id) {
        baijialePokerDialog = new BaijialePokerDialog(this, id);
        baijialePokerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                baijialePokerDialog = null;
                money();
            }
        });
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
        baijialePokerDialog.show();
    }

    /**
     * Opens the betting dialog for game id. carInfo is non-null only when the user taps another
     * user's bet in chat, so that bet can be followed. On dismiss the dialog's keyboard is hidden
     * before the reference is dropped, then chat is restored and the balance refreshed.
     */
    private void LotteryDialogShow(int id, String icon, CustomMsgCaipiao.BetInfo carInfo) {
        mLotteryDialog = new LotteryDialog(this, id, icon, carInfo);
        mLotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mLotteryDialog != null) {
                    mLotteryDialog.hideKeyBoard();
                }
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mLotteryDialog = null;
                money();
            }
        });
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
        mLotteryDialog.show();
    }

    /**
     * Requests the balance from followPresenter, which initListener creates. It therefore must not
     * run before initView has finished.
     */
    private void money() {
        followPresenter.getMoney();
    }

    /**
     * Toggles the buffering GIF on the current page. INVISIBLE rather than GONE keeps its space in
     * the layout.
     */
    private void playGiftImage(Boolean isPlay) {
        if (isPlay) {
            gifImageView.setVisibility(View.VISIBLE);
        } else {
            gifImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the shared web dialog. If one already exists, the new url, Id and Type are not applied
     * and the existing dialog is shown again. dataBean carries the last bet that msgClick copied
     * from chat. On dismiss the static field is cleared and the balance refreshed.
     */
    private void WebDialogShow(String url, int Id, int Type) {
        if (mwebviewDialog == null) {
            mwebviewDialog = new WebviewlotteryDialog(RoomMainActivity.this, url, Id, dataBean, Type);
            mwebviewDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mwebviewDialog = null;
                    money();
                }
            });
        }
        mwebviewDialog.show();
    }

    /**
     * Buffering policy for every player built by initPlayer. The values are 50 s for both the
     * minimum and maximum buffer, 2.5 s of media before playback starts, and 5 s after a rebuffer.
     */
    private DefaultLoadControl builder() {
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(50000, 50000, 2500, 5000)
                .build();
    }

    /**
     * One debounce instance serves every guarded action here: close, recharge, the lottery button,
     * following a chat bet, the finish view and wheel messages. blockDuration(ms) returning true
     * means the call is dropped.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * Rooms shown by mAdapter. initView replaces it with the intent's list.
     * httpCallback(VideoListBean) appends the next page, and the drawer's close handler replaces
     * its contents with DataStroger.roomList.
     */
    private List<VideoListBean.DataDTOX.DataDTO> datas = new ArrayList<>();
    /**
     * Upper bound, in seconds, of the window in which the countdown shows mm:ss. Outside it the
     * betting-closed label is shown. It is taken from the first plugin's fdown value.
     */
    private int mIcountfdown = 0;
    /**
     * Seconds taken off the remaining time before display, but only for the baccarat game; set
     * from the first plugin's bet-begin value.
     */
    int stopBetTime;
    private List<String> tabs = new ArrayList<>();
    private List<RoomClassFyModel.DataBean> roomClassFyModels = new ArrayList<>();
    private VideoListBean videoListBean = new VideoListBean();
    DialogConfirmView confirmView = null;
    String userId = "";
    private int platid;
    private GameIdParme gameId;
    /**
     * Single click handler for every control that videoView binds, dispatching on the view id.
     * Most branches first hide the open panels through setAllviewVisity so only one panel shows at
     * a time.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The turntable slot shows plugin index 1. Its type picks the action: 2 opens
                // turntable 1, 3 opens turntable 2, 4 opens the first-recharge sheet, 6 opens
                // DreamLotteryActivity, and any other type opens its link in the web dialog, or
                // does nothing when the link is empty.
                case R.id.fl_turntable_lotty: {
                    setAllviewVisity();
                    List<H5PluginVo> mlist = mRoomInfo.getData().getH5Plugins();
                    if (mlist == null || mlist.size() < 1) {
                        return;
                    }
                    if (mlist.get(1).getType() == 2) {
                        furntableDialogFragment = new TurntableDialogFragment(1);
                        furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist.get(1).getType() == 3) {
                        furntableDialogFragment = new TurntableDialogFragment(2);
                        furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist.get(1).getType() == 4) {
                        firstRechargeFragment = new FirstRechargeFragment();
                        firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist.get(1).getType() == 6) {
                        startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                    } else {
                        if (TextUtils.isEmpty(mlist.get(1).getLink())) {
                            return;
                        }
                        WebDialogShow(mlist.get(1).getLink(), mlist.get(1).getId(), 2);
                    }
                }
                break;
                // Same type dispatch as the turntable slot, applied to plugin index 2, which
                // VisityInfo binds to this second slot.
                case R.id.fl_zuoqi_lotty: {
                    setAllviewVisity();
                    List<H5PluginVo> mlist1 = mRoomInfo.getData().getH5Plugins();
                    if (mlist1 == null || mlist1.size() < 2) {
                        return;
                    }
                    if (mlist1.get(2).getType() == 2) {
                        furntableDialogFragment = new TurntableDialogFragment(1);
                        furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist1.get(2).getType() == 3) {
                        furntableDialogFragment = new TurntableDialogFragment(2);
                        furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist1.get(2).getType() == 4) {
                        firstRechargeFragment = new FirstRechargeFragment();
                        firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                    } else if (mlist1.get(2).getType() == 6) {
                        startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                    } else {
                        if (TextUtils.isEmpty(mlist1.get(2).getLink())) {
                            return;
                        }
                        WebDialogShow(mlist1.get(2).getLink(), mlist1.get(2).getId(), 2);
                    }
                }
                break;
                // A tap on the empty overlay area closes any open panel and makes sure chat is
                // visible again.
                case R.id.ll_view: {
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.VISIBLE);
                    }
                }
                break;
                // Dismisses the first-use guide and stores ISUSED as false, so videoView no longer
                // shows the guide, whose default is true.
                case R.id.rl_zhishi: {
                    SPUtils.getInstance().put(Contants.ISUSED, false);
                    rl_zhishi.setVisibility(View.GONE);
                }
                break;
                // Debounced for 500 ms so repeated taps do not run finish twice. The room's group
                // is left before the player is torn down and the activity ends.
                case R.id.view_close_room: {
                    if (blocker.blockDuration(500)) {
                        return;
                    }
                    if (RoomInformation.roomInfoModel != null) {
                        getViewerIM().quitGroup(RoomInformation.roomInfoModel.getGroup_id());
                    }
                    destroyPlayer();
                    finish();
                }
                break;
                // The drawer is locked closed in initView, so this button is the only way it
                // opens.
                case R.id.ll_more_room: {
                    roomDrawalLayout.openDrawer(GravityCompat.END);
                }
                break;
                // Chat is hidden while the ranking panel is over it; the ll_view tap or another
                // panel action shows chat again.
                case R.id.ll_ticket: {
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.INVISIBLE);
                    }
                    addRoomRankingView();
                }
                break;
                case R.id.tv_send_msg: {
                    setAllviewVisity();
                    addRoomSendMsgView();
                }
                break;
                case R.id.iv_room_gift: {
                    setAllviewVisity();
                    addRoomSendGiftView();
                    money();
                }
                break;
                case R.id.iv_room_plug_in: {
                    setAllviewVisity();
                    showPlugInLottery();
                    money();
                }
                break;
                case R.id.iv_room_game: {
                    setAllviewVisity();
                    showCreaterlottery();
                    money();
                }
                break;
                case R.id.ll_guard: {
                    setAllviewVisity();
                    if (roomMsgView != null) {
                        roomMsgView.setVisibility(View.INVISIBLE);
                    }
                    addRoomGiftGuardView();
                    money();
                }
                break;
                // Panels close before the 1000 ms debounce check, so they close even when the tap
                // itself is dropped. The room model must exist and list at least one plugin.
                case R.id.iv_lottery: {
                    setAllviewVisity();
                    if (blocker.blockDuration(1000)) {
                        return;
                    }
                    if (RoomInformation.roomInfoModel == null || RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                        return;
                    }
                    // For agent 77mm the button opens a sports game. The id of typeList index 5,
                    // loaded by getUserVideoAsync, goes to a freshly attached presenter, and the
                    // list arrives in httpCallbacksports. If typeList has not arrived yet the tap
                    // does nothing.
                    if (MyApplication.getAGENT().equals("77mm")) {
                        if (typeList != null) {
                            RoomMainPresenter roomMainPresenter = new RoomMainPresenter();
                            roomMainPresenter.attachView(RoomMainActivity.this);
                            String gameid = typeList.get(5).getId();
                            gameIdParme = new GameIdParme();
                            gameIdParme.setId(gameid);
                            roomMainPresenter.getGameList(gameIdParme);
                            dialogShow();
                        }
                    } else {
                        // Other agents open the first plugin: the baccarat id gets the poker
                        // dialog and every other id the betting dialog with that plugin's icon.
                        if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT) {
                            BiajialeDialogShow(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId());
                        } else {
                            LotteryDialogShow(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId(), RoomInformation.roomInfoModel.getH5Plugins().get(0).getIcon(), null);
                        }
                        money();
                    }
                }
                break;
                // Recharge opens a separate screen, debounced for 500 ms.
                case R.id.fl_deposit:
                    if (blocker.blockDuration(500)) {
                        return;
                    }
                    startActivity(new Intent(RoomMainActivity.this, RechargeActivity.class));
                    break;
            }
        }
    };
    /**
     * Counts failed IM joins for the current room; videoView resets it to 1 and RoomJoinGroup
     * reads it.
     */
    int ImconnetedCount = 1;
    /**
     * Created on the thread that builds the activity, so its messages are handled on the main
     * thread. What 0 carries is the delayed join from videoView, and recordsDTO is read at
     * handling time, so the join targets whichever room is current one second after binding.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    RoomJoinGroup(recordsDTO.getGroupId());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Formats the present moment with df so httpCallback(RoomInfo) can parse it back at the same
     * precision as the server time.
     */
    private String currentTime() {
        Calendar c = Calendar.getInstance();
        Date d = c.getTime();
        return df.format(d);
    }

    /**
     * Reused buffer of draw numbers passed to roomOpenLotteryView; it is cleared before each fill.
     */
    List<String> str = new ArrayList<>();

    /**
     * Shows the lottery picker, creating it and its item handler only when none exists. The
     * dismiss listener is set on every call. The list is requested after show, and
     * httpCallbackLotteryList hands it to the dialog if that dialog is still open. Picking an item
     * closes the picker and opens the poker dialog for the baccarat id or the betting dialog for
     * any other id.
     */
    public void showCreaterlottery() {
        if (mlotteryDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.INVISIBLE);
            }
            mlotteryDialog = new RoomCreaterlotteryDialog(this);
            mlotteryDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
                @Override
                public void onItemClick(int position, LotteryModel.DataBean item, View view) {
                    mlotteryDialog.dismiss();
                    if (item.getId() == RoomConstant.BACCARAT) {
                        BiajialeDialogShow(item.getId());
                    } else {
                        LotteryDialogShow(item.getId(), item.getIcon(), null);
                    }
                }
            });
        }
        mlotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mlotteryDialog = null;
            }
        });
        mlotteryDialog.show();
        mPresenter.lotteryList();
        dialogShow();
    }

    /**
     * Shows the same picker built from local plugin data instead of a request; it returns at once
     * when the room has one plugin or none.
     */
    public void showPlugInLottery() {
        if (mRoomInfo.getData().getH5Plugins().size() <= 1) {
            return;
        }
        if (mlotteryDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.INVISIBLE);
            }
            mlotteryDialog = new RoomCreaterlotteryDialog(this);
            mlotteryDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
                @Override
                public void onItemClick(int position, LotteryModel.DataBean item, View view) {
                    mlotteryDialog.dismiss();
                    // Item types are the plugin types turned into strings below. A null type
                    // closes the picker without opening anything.
                    if (item.getType() != null) {
                        switch (item.getType()) {
                            case "2":
                                furntableDialogFragment = new TurntableDialogFragment(1);
                                furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "3":
                                furntableDialogFragment = new TurntableDialogFragment(2);
                                furntableDialogFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "4":
                                firstRechargeFragment = new FirstRechargeFragment();
                                firstRechargeFragment.show(getSupportFragmentManager(), "Dialog");
                                break;
                            case "6":
                                startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                                break;
                            // Unlisted types open their link in the web dialog with type 2; an
                            // empty link makes the tap end with the picker closed.
                            default:
                                if (TextUtils.isEmpty(item.getLink())) {
                                    return;
                                }
                                WebDialogShow(item.getLink(), item.getId(), 2);
                                break;
                        }
                    }
                }
            });
        }
        mlotteryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mlotteryDialog = null;
            }
        });
        mlotteryDialog.show();
        // Every plugin except type 1 becomes a picker item. For plugin types [1, 2, 5] the picker
        // shows two items: "2", which opens turntable 1, and "5", which falls to the link case.
        List<H5PluginVo> mlist = mRoomInfo.getData().getH5Plugins();
        LotteryModel lotteryModel = new LotteryModel();
        List<LotteryModel.DataBean> mList = lotteryModel.getData();
        for (H5PluginVo info : mlist) {
            if (info.getType() != 1) {
                LotteryModel.DataBean data = new LotteryModel.DataBean();
                data.setId(info.getId());
                data.setIcon(info.getIcon());
                data.setLink(info.getLink());
                data.setLotteryName(info.getLotteryName());
                data.setType(String.valueOf(info.getType()));
                mList.add(data);
            }
        }
        mlotteryDialog.onBsCreaterRequestLotterySuccess(lotteryModel);
        dialogShow();
    }

    /**
     * The room being shown. initView takes it from the intent, page changes set it from datas, the
     * drawer sets it from DataStroger.model, and httpCallbackSimple and RoomRefreshEvent overwrite
     * its fields in place.
     */
    VideoListBean.DataDTOX.DataDTO recordsDTO = new VideoListBean.DataDTOX.DataDTO();
    RoomInfoParme roomInfoParme = new RoomInfoParme();
    int user_video_AsyncPosition = 1;
    /**
     * pos is the index of the current page and page is the last list page loaded. cate is the list
     * category; -2, the value used when the intent carries none, turns off loading of further
     * pages.
     */
    int pos = 0, page = 1, cate = 0;
    RoomMainAdapter mAdapter;
    /**
     * Latest room data. It starts as an empty object and httpCallback(RoomInfo) replaces it on
     * success; VisityInfo, the pay prompt, the follow dialog and onResume read its data.
     */
    RoomInfo mRoomInfo = new RoomInfo();

    /**
     * Hides the five transient panels: gift, ranking, send-message, guard and reward. Callers use
     * it before opening a panel or dialog so that panels never stack.
     */
    private void setAllviewVisity() {
        SDViewUtil.setGone(roomSendGiftView);
        SDViewUtil.setGone(roomRankingView);
        SDViewUtil.setGone(roomSendMsgView);
        SDViewUtil.setGone(roomGuardView);
        SDViewUtil.setGone(roomRewardView);
    }

    /**
     * Shows the guard dialog, creating it only when none exists, with chat hidden while it is
     * open. The item callback restores chat and drops the reference so the next request builds a
     * new dialog.
     */
    public void showOpenGuard() {
        if (mOpenGuardDialog == null) {
            if (roomMsgView != null) {
                roomMsgView.setVisibility(View.GONE);
            }
            mOpenGuardDialog = new OpenGuardDialog(this);
        }
        mOpenGuardDialog.setItemClickCallback(new SDItemClickCallback<LotteryModel.DataBean>() {
            @Override
            public void onItemClick(int position, LotteryModel.DataBean item, View view) {
                if (roomMsgView != null) {
                    roomMsgView.setVisibility(View.VISIBLE);
                }
                mOpenGuardDialog = null;
            }
        });
        mOpenGuardDialog.show(getSupportFragmentManager(), mOpenGuardDialog.getTag());
    }

    /**
     * Asks whether to go to the lucky-pool draw. Tapping outside does not close it, so the user
     * must pick one button; the positive one opens DreamLotteryActivity.
     */
    private void gotoLottery(String msg) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(msg).setTitle("恭喜获得幸运奖池抽奖")
                .setNegtive("取消").setPositive("去抽奖").setSingle(false)
                .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        startActivity(new Intent(RoomMainActivity.this, DreamLotteryActivity.class));
                    }
                }).show();
    }

    /**
     * Ticks counted by timerTask since it started; timerTask resets it.
     */
    int timeNum = 0;
    /**
     * cpCountDownTimer drives the on-screen countdown. cdtTimer polls for the next issue once the
     * countdown ends. payTimer runs delayed pay prompts, and task is the latest prompt so
     * releaseVideo can cancel it.
     */
    public CountDownTimer cpCountDownTimer;
    private Timer cdtTimer;
    Timer payTimer = new Timer();
    TimerTask task;

    /**
     * Fills the header from mRoomInfo after httpCallback(RoomInfo) has stored it. It reads
     * RoomInformation.roomInfoModel for the guard icon, so the callback must assign that model
     * first.
     */
    private void VisityInfo() {
        // Every get(0) here is made only when the room has at least one H5 plugin.
        boolean hasPlugin = !mRoomInfo.getData().getH5Plugins().isEmpty();
        if (hasPlugin) {
            stopBetTime = mRoomInfo.getData().getH5Plugins().get(0).getBetBeginSec();
        }
        GlideUtils.loadImage(this, mRoomInfo.getData().getHead_image(), iv_head_image, R.mipmap.ic_default_head, null);
        // The stored watch number is shown multiplied by 7, so 12 appears as 84. Viewer-join
        // messages later write num + 1 without this factor.
        tv_viewer_number.setText(mRoomInfo.getData().getWatch_number() * 7 + "");
        mTicket = mRoomInfo.getData().getVote_number();
        tv_ticket.setText(Double.toString(mTicket));
        tv_follow_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFollowView();
            }
        });
        // Agent 77mm shows a fixed soccer icon on the lottery button; other agents use the first
        // plugin's icon when one exists.
        if (MyApplication.getAGENT().equals("77mm")) {
            iv_lottery.setBackground(ResourcesCompat.getDrawable(getResources(), R.mipmap.soccer_icon, null));
        } else if (hasPlugin) {
            GlideUtils.loadImage(this, mRoomInfo.getData().getH5Plugins().get(0).getIcon(), iv_lottery, 0, null);
        }
        // Guard type 0 selects the normal icon and 1 the silver one; any other value, negative
        // ones included, selects gold.
        if (RoomInformation.roomInfoModel.getGuardType() == 0) {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_normal);
        } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_silver);
        } else {
            iv_room_guard.setImageResource(R.mipmap.ic_guard_gold);
        }
        if (hasPlugin) {
            mIcountfdown = mRoomInfo.getData().getH5Plugins().get(0).getFdown();
            // For agent 7703 the seconds value fdown plus 5 is divided by 60 in integer arithmetic
            // before SDFormatUtil.getCutDown. For fdown 115 that is 120 / 60 = 2. Other agents
            // pass the first plugin's cut-down value straight to initCountDown.
            if (MyApplication.getAGENT().equals("7703")) {
                initCountDown(SDFormatUtil.getCutDown((mIcountfdown + 5) / 60));
            } else {
                initCountDown(mRoomInfo.getData().getH5Plugins().get(0).getCutDown());
            }
        }
        // The two side slots show plugins 1 and 2 only when there are at least two plugins. With
        // exactly two, only the turntable slot appears, and plugins past index 2 are not shown.
        List<H5PluginVo> mlist1 = mRoomInfo.getData().getH5Plugins();
        if (mlist1.size() > 1) {
            for (int i = 0; i < mlist1.size(); i++) {
                if (i == 1) {
                    fl_turntable_lotty.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, mlist1.get(i).getIcon(), iv_turntable_lotty, 0, null);
                    tv_turntable_lotty_name.setText(mlist1.get(i).getLotteryName());
                } else if (i == 2) {
                    fl_zuoqi_lotty.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, mlist1.get(i).getIcon(), iv_zuoqi_lotty, 0, null);
                    tv_zuoqi_lotty_name.setText(mlist1.get(i).getLotteryName());
                }
            }
        }
        // The viewer head strip is set up only when the room lists viewers; otherwise the previous
        // adapter on this page's RecyclerView stays.
        if (mRoomInfo.getData().getViewer().getList().size() != 0) {
            XLinearLayoutManager layoutManager = new XLinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            xRecyclerView.setLayoutManager(layoutManager);
            roomViewerHeadAdapter = new RoomViewerHeadAdapter(this, R.layout.item_room_viewer, mRoomInfo.getData().getViewer().getList());
            xRecyclerView.setAdapter(roomViewerHeadAdapter);
        }
    }


    /**
     * Closes and forgets the shared web dialog from any caller; it does nothing when none is open.
     */
    public static void dissmiShow() {
        if (mwebviewDialog != null) {
            mwebviewDialog.dismiss();
            mwebviewDialog = null;
        }
    }


    /**
     * Builds a new player with its own bandwidth meter and the buffering policy. The listener is
     * created here but attached only after prepare in playVideo.
     */
    private void initPlayer() {
        roomVideoListener = new RoomVideoListener(this);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        videoPlayer = new ExoPlayer.Builder(this).setBandwidthMeter(bandwidthMeter)
                .setLoadControl(builder())
                .build();
    }

    /**
     * Stops and releases the player when one exists, detaching the listener first, then clears
     * both fields so that initPlayer starts fresh.
     */
    private void destroyPlayer() {
        if (videoPlayer != null) {
            videoPlayer.clearMediaItems();
            videoPlayer.clearAuxEffectInfo();
            videoPlayer.removeListener(roomVideoListener);
            releasePlayer();
        }
        roomVideoListener = null;
        videoPlayer = null;
    }

    /**
     * Always discards the previous player before building a new one, so each room gets its own
     * player. The play address is AES-decrypted with the application key. Zoom mode fills the view
     * by cropping, and playback starts from the stream's default position with play-when-ready
     * set.
     */
    private void playVideo() {
        destroyPlayer();
        initPlayer();
        MediaItem mediaItem = MediaItem.fromUri(AESUtil.decrypt(recordsDTO.getNPlayFlv(), MyApplication.urlKey));
        roomVideoView.setPlayer(videoPlayer);
        roomVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        videoPlayer.setMediaItem(mediaItem);
        videoPlayer.seekToDefaultPosition();
        videoPlayer.prepare();
        resumePlayer();
        videoPlayer.addListener(roomVideoListener);
    }

    /**
     * Posts the pause to the UI thread, so callers on other threads can use it. The playback state
     * read has no effect on the player.
     */
    private void pausePlayer() {
        if (videoPlayer != null) {
            runOnUiThread(() -> {
                videoPlayer.setPlayWhenReady(false);
                videoPlayer.getPlaybackState();
            });
        }

    }

    /**
     * Runs on the caller's thread, unlike pausePlayer.
     */
    private void resumePlayer() {
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
            videoPlayer.getPlaybackState();

        }
    }

    /**
     * Requires a non-null videoPlayer. After release the field still holds the released instance
     * until destroyPlayer clears it, which playVideo does before building the next one.
     */
    private void releasePlayer() {
        videoPlayer.stop();
        videoPlayer.clearMediaItems();
        videoPlayer.release();
    }

    /**
     * The bet most recently copied from another user's chat message; WebDialogShow passes it to
     * the web dialog.
     */
    CustomMsgCaipiao.DataBean dataBean = new CustomMsgCaipiao.DataBean();

    /**
     * onInitComplete binds the first page once the pager has laid it out. A page selection that
     * moves to a new index releases the old room and binds the new one.
     */
    private void initListener() {
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                videoView();
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the same index on the last item asks for the next list page,
                // provided a category is set and the last response said more exist. With ten rooms
                // and pos 9, page goes from 1 to 2 and ten more are requested, which
                // httpCallback(VideoListBean) appends.
                if (pos == position) {
                    if (datas.size() == position + 1) {
                        if (cate != -2 && videoListBean != null && videoListBean.getData() != null && videoListBean.getData().isHas_next()) {
                            VideoParme parme = new VideoParme();
                            parme.setCate(cate);
                            page += 1;
                            parme.setPage_num(page);
                            parme.setPage_size(10);
                            followPresenter.getVideoList(parme, RoomMainActivity.this);
                        } else {
                            ToastUtils.show("最后一个直播了");
                        }
                    }
                } else {
                    releaseVideo();
                    pos = position;
                    recordsDTO = datas.get(pos);
                    videoView();
                }
            }
        });

        // Created after the pager listener, but before any page callback can run money() or
        // request more rooms through it.
        followPresenter = new FollowPresenter();
        followPresenter.attachView(this);
    }

    private String urlVideo = null;

    /**
     * Tears down the current room before another is bound. The group is left first because the id
     * comes from roomInfoModel, which is nulled at the end. Nulling the once-only overlay views
     * makes the addRoom* helpers build fresh ones inside the next page's containers. Requires a
     * live player, since releasePlayer does not check for null.
     */
    private void releaseVideo() {
        setAllviewVisity();
        if (RoomInformation.roomInfoModel != null) {
            String group_id = RoomInformation.roomInfoModel.getGroup_id();
            getViewerIM().quitGroup(group_id);
        }
        if (clearScreenLayout != null) {
            clearScreenLayout.removeAllClearViews();
        }
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        releasePlayer();
        if (fl_room_finish != null) {
            fl_room_finish.removeAllViews();
        }
        roomRankingView = null;
        roomViewerJoinIn = null;
        roomGiftPlayView = null;
        roomGiftGifView = null;
        roomCarsView = null;
        roomCaipiaoZJView = null;
        roomViewGiftBulletin = null;
        roomOpenLotteryView = null;
        RoomInformation.roomInfoModel = null;
    }


    /**
     * Reads the list, the selected record, its index, page and category from the intent; a missing
     * category becomes -2, which turns off paging. It must run before any room is bound, because
     * it creates the presenters, the pager manager and the scheduler that videoView uses.
     */
    private void initView() {
        userId = PersonDaoImpl.getInstances().query().getId();
        confirmView = new FDialogConfirmView(this);
        roomLotteryPresenter = new RoomLotteryPresenter();
        roomLotteryPresenter.attachView(this);
        lotteryRoomParme = new LotteryRoomParme();
        pos = getIntent().getIntExtra("pos", 0);
        videoListBean = (VideoListBean) getIntent().getSerializableExtra("videoListBean");
        recordsDTO = (VideoListBean.DataDTOX.DataDTO) getIntent().getSerializableExtra("record");
        datas = (List<VideoListBean.DataDTOX.DataDTO>) getIntent().getSerializableExtra("records");
        page = getIntent().getIntExtra("page", 1);
        cate = getIntent().getIntExtra("cate", -2);
        mAdapter = new RoomMainAdapter(this, datas);
        viewPagerLayoutManager = new ViewPagerLayoutManager(this);
        mRecycler.setLayoutManager(viewPagerLayoutManager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mRecycler.scrollToPosition(pos);
        ViewPager2 viewPager22 = findViewById(R.id.view_pager2);
        // Swipes on the tab pager are turned off so that only tab taps change pages.
        viewPager22.setUserInputEnabled(false);
        TabLayoutScroll m2TabLayout = findViewById(R.id.tablayout);
        ll_room = findViewById(R.id.ll_room);
        fragmentPageAdapter = new FragVp2Adapter(this);
        tabAdapter = new TabMediatorVp2<>(m2TabLayout, viewPager22).setAdapter(fragmentPageAdapter);

        roomDrawalLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // After the drawer closes, a pending selection in DataStroger replaces the list
                // and the current room. It is applied only when that list is non-empty, and the
                // flag is cleared either way.
                if (DataStroger.isLiveNeedRefresh == true) {
                    if (DataStroger.roomList.size() != 0) {
                        // The old room is released before datas and recordsDTO change, so it
                        // leaves the group and timers of the room it actually joined.
                        releaseVideo();
                        datas.clear();
                        datas.addAll(DataStroger.roomList);
                        recordsDTO = DataStroger.model;
                        cate = DataStroger.cate;
                        pos = DataStroger.pos;
                        mAdapter.notifyDataSetChanged();
                        videoView();
                        viewPagerLayoutManager.scrollToPosition(pos);
                    }
                    DataStroger.isLiveNeedRefresh = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Locked closed so edge swipes do not open it; ll_more_room opens it in code.
        roomDrawalLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Used only for the one-second delay before the IM join that videoView schedules.
        scheduledThreadPool = Executors.newScheduledThreadPool(5);
        initListener();
    }


    /**
     * The argument is a count of seconds, multiplied by 1000 for CountDownTimer. The previous
     * countdown and the issue poll are cancelled first, so at most one of them runs. The timer
     * ticks every second on the main thread and writes mTvLottyTime.
     */
    public void initCountDown(int mTimeMillis) {
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        if (cdtTimer != null) {
            cdtTimer.cancel();
            cdtTimer = null;
        }
        cpCountDownTimer = new CountDownTimer(mTimeMillis * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if ((millisUntilFinished / 1000) > 0) {
                    if (RoomInformation.roomInfoModel != null && RoomInformation.roomInfoModel.getH5Plugins().size() > 0) {
                        // For baccarat, stopBetTime is taken off first. With 40 s left,
                        // stopBetTime 10 and mIcountfdown 25, mtime is 30 and above the bound, so
                        // the closed label shows. At 35 s left mtime is 25 and "00:25" shows.
                        if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT) {
                            int mtime = (int) ((millisUntilFinished / 1000) - stopBetTime);
                            if (mtime <= mIcountfdown && mtime >= 0) {
                                int ss = mtime % 60;
                                int mm = (mtime / 60) % 60;
                                mTvLottyTime.setText(String.format("%02d:%02d", mm, ss));
                            } else {
                                mTvLottyTime.setText("封盘中");
                            }
                        } else {
                            // For other games the remaining seconds are shown directly while
                            // within 0..mIcountfdown. Minutes wrap at 60, so 3725 s would show as
                            // 02:05.
                            int mtime = (int) (millisUntilFinished / 1000);
                            if (mtime <= mIcountfdown && mtime >= 0) {
                                int ss = mtime % 60;
                                int mm = (mtime / 60) % 60;
                                mTvLottyTime.setText(String.format("%02d:%02d", mm, ss));
                            } else {
                                mTvLottyTime.setText("封盘中");
                            }
                        }
                    } else {
                        int mtime = (int) (millisUntilFinished / 1000);
                        if (mtime <= mIcountfdown && mtime >= 0) {
                            int ss = mtime % 60;
                            int mm = (mtime / 60) % 60;
                            mTvLottyTime.setText(String.format("%02d:%02d", mm, ss));
                        } else {
                            mTvLottyTime.setText("封盘中");
                        }
                    }
                } else {
                    mTvLottyTime.setText("封盘中");
                }
            }

            // When the countdown ends, agent 7703 restarts it at once with mIcountfdown + 5
            // seconds. Other agents start polling for the next issue, whose reply restarts the
            // countdown.
            @Override
            public void onFinish() {
                mTvLottyTime.setText("封盘中");
                if (MyApplication.getAGENT().equals("7703")) {
                    initCountDown(mIcountfdown + 5);
                } else {
                    timerTask();
                }
            }
        };
        cpCountDownTimer.start();
    }

    /**
     * Ticks once a second on the Timer's own thread, starting after one second. From tick 6 onward
     * every third tick (6, 9, 12 …) asks for the current issue, so the first request goes out
     * about 7 s after the countdown ended. The poll stops only when initCountDown cancels it.
     */
    private void timerTask() {
        timeNum = 0;
        cdtTimer = new Timer();
        TimerTask cdtTask = new TimerTask() {

            @Override
            public void run() {
                if (timeNum >= 6 && timeNum % 3 == 0 && RoomInformation.roomInfoModel != null && RoomInformation.roomInfoModel.getH5Plugins().size() > 0) {
                    lotteryRoomParme.setId(RoomInformation.roomInfoModel.getH5Plugins().get(0).getId());
                    roomLotteryPresenter.issue(lotteryRoomParme);
                }
                timeNum++;
            }
        };
        cdtTimer.schedule(cdtTask, 1000, 1000);
    }

    /**
     * Called by the player listener to reload the stream at its default position; it requires an
     * existing player.
     */
    @Override
    public void reInitialized() {
        videoPlayer.seekToDefaultPosition();
        videoPlayer.prepare();
    }

    @Override
    public void netBuffer(Integer i) {
        // A speed of zero while the room reports the host offline shows the host-away text through
        // -1 instead of the no-network text.
        if (i == 0) {
            if (mRoomInfo != null && mRoomInfo.getData() != null && !mRoomInfo.getData().isOnline_status()) {
                setDownSpeed(-1);
                return;
            }
        }
        setDownSpeed(i);
    }

    @Override
    public void hasEnded() {

    }

    /**
     * Created on first use and then shared by every join and quit in this activity.
     */
    public LiveViewerIM getViewerIM() {
        if (mViewerIM == null) {
            mViewerIM = new LiveViewerIM();
        }
        return mViewerIM;
    }


    List<String> result = null;
    CustomMsgCaipiao.DataBean lotteryOpenModel = null;

    /**
     * Text, type 5 and gift items open the admin panel, but only when the user's officer value is
     * non-zero.
     */
    @Override
    public void msgClick(CustomMsg data) {
        if (data.getType() == RoomConstant.CustomMsgType.MSG_TEXT || data.getType() == 5 || data.getType() == RoomConstant.CustomMsgType.MSG_GIFT) {
            if (RoomInformation.roomInfoModel.getOfficer() == 0) {
                return;
            }
            roomMsgView.open_show_admin(data);
        } else if (data.getType() == RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE) {
            CustomMsgCaipiao.DataBean datalottery = ((CustomMsgCaipiao) data).getData();
            // Another user's bet message on a non-baccarat game whose text contains "下注" opens the
            // betting dialog with that bet filled in. dataBean is updated before the 500 ms
            // debounce, so even a dropped tap changes what the web dialog receives.
            if (datalottery != null && datalottery.getBetInfo().getKindID() != RoomConstant.BACCARAT && !userId.equals(datalottery.getUserId()) && datalottery.getMsg().contains("下注")) {
                dataBean = datalottery;
                if (blocker.blockDuration(500)) {
                    return;
                }
                LotteryDialogShow(datalottery.getBetInfo().getKindID(), "", datalottery.getBetInfo());

            } else if (datalottery != null) {
                // The user's own message containing "中奖" opens the reward panel.
                if (userId.equals(datalottery.getUserId()) && datalottery.getMsg().contains("中奖")) {
                    addRoomRewardView();
                }
            }
        }
    }

    SlideButton sl_live;

    RoomLotteryPresenter roomLotteryPresenter;
    LotteryRoomParme lotteryRoomParme;
    private TurntableDialogFragment furntableDialogFragment;
    @Override
    public void httpCallbackLotteryList(LotteryModel data) {
        // A non-zero code only dismisses the loading dialog; the picker keeps whatever it already
        // shows.
        dialogDismiss();
        if (data.getCode() == 0) {
            if (mlotteryDialog != null) {
                mlotteryDialog.onBsCreaterRequestLotterySuccess(data);
            }
        }
    }

    @Override
    public void httpIssueCallback(LotteryIssueModel info) {
        // Agent 7703 ignores issue replies because its countdown restarts itself in onFinish.
        if (info.getCode() == 0) {
            if (MyApplication.getAGENT().equals("7703")) {
                return;
            }
            initCountDown(info.getData().getCountdown());
        }
    }

    @Override
    public void httpIssueError(String msg) {

    }

    @Override
    public void httpBetCallback(RoomBalanceModel data) {

    }


    @Override
    public void httpUser_video_asyncError(String msg) {
        // After a failure the room request repeats every 3 s until it succeeds or the activity is
        // finishing.
        if (isFinishing()) {
            return;
        }
        dialogDismiss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserVideoAsync();
            }
        }, 3 * 1000);
    }

    /**
     * Requested only from showFollowView, which binds tv_follow before sending the request.
     */
    @Override
    public void httpHostInfo(FollowInfo data) {
        if (data.getData().isHas_focus()) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(getResources().getColor(R.color.gray));
        } else {
            tv_follow.setText("关注");
            tv_follow.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        }
    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel data) {

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel data) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean data) {

    }

    @Override
    public void httpCallbackFollow(FollowInfo data) {
        dialogDismiss();
        // The label follows the server's has_focus flag; a non-zero code only shows the server
        // message.
        if (data.getCode() == 0) {
            if (data.getData().isHas_focus()) {
                tv_follow.setTextColor(getResources().getColor(R.color.gray));
                tv_follow.setText("已关注");
            } else {
                mRoomInfo.getData().setHas_focus(true);
                tv_follow.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                tv_follow.setText("关注");
            }
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    /**
     * Answer to RoomGoWeiGuanRefreshEvent. On success the current room is released, the new room's
     * id, address, host name and group are written into recordsDTO, and it is bound again at the
     * current page index. Failure codes change nothing.
     */
    @Override
    public void httpCallbackSimple(RoomInfo data) {
        if (data.getCode() == 0) {
            releaseVideo();
            String playUrl = data.getData().getnPlayFlv();
            String hostName = data.getData().getHostName();
            String group_id = data.getData().getGroup_id();
            recordsDTO.setId(data.getData().getUserId());
            recordsDTO.setCreateType(false);
            recordsDTO.setNPlayFlv(playUrl);
            recordsDTO.setHostName(hostName);
            recordsDTO.setGroupId(group_id);
            videoView();
        }

    }

    /**
     * Sends the room data, tab list and game list requests together under one loading dialog. Each
     * reply dismisses that dialog, so it closes on the first reply to arrive.
     */
    private void getUserVideoAsync() {
        if (recordsDTO != null) {
            roomInfoParme.setRoom_id(recordsDTO.getId());
            mPresenter.user_video_async(roomInfoParme);
            mPresenter.classfy();
            mPresenter.getGameCommData();
            dialogShow();
        }
    }

    /**
     * Game entries from httpCallbackgame; the 77mm lottery button reads index 5.
     */
    private List<GameComBean.DataDTO> typeList;

    @Override
    public void httpCallbackgame(GameComBean bean) {
        dialogDismiss();
        if (bean.getCode() == 0) {
            typeList = bean.getData();
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void httpErrorgame(String msg) {
        dialogDismiss();
    }

    /**
     * Only the first game in the list is used, and it leads to a join only for platform 9. platid
     * is kept so httpJoinGameCallback can tell which platform the returned address belongs to.
     */
    @Override
    public void httpCallbacksports(GameListBean bean) {
        dialogDismiss();
        if (bean != null && bean.getCode() == 0) {
            List<GameListBean.DataDTO> data = bean.getData();
            platid = data.get(0).getPlatform_id();
            RoomMainPresenter roomMainPresenter = new RoomMainPresenter();
            roomMainPresenter.attachView(this);
            if (data.get(0).getPlatform_id() == 9) {
                gameId = new GameIdParme();
                gameId.setId(data.get(0).getId());
                roomMainPresenter.joinGame(gameId);
                dialogShow();
            }
        }

    }

    @Override
    public void httpError(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpErrorsports(String msg) {
        dialogDismiss();
    }

    @Override
    public void httpJoinGameCallback(GameJoinBean bean) {
        dialogDismiss();
        // A successful join returns an address, which opens in the web dialog with id 0 and type
        // 2.
        if (bean.getCode() == 0) {
            if (platid == 9) {
                WebDialogShow(bean.getData(), 0, 2);
            }
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }

    @Override
    public void httpJoinGameError(String msg) {
        dialogDismiss();
    }

    public static LotteryDialog mLotteryDialog;
    public BaijialePokerDialog baijialePokerDialog;

    /**
     * On success playback resumes and the room is marked paid, so onResume will resume it later
     * too. Any failure code leaves the room.
     */
    @Override
    public void httpCallbackRoomPay(RoomPayFeeModel data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            resumePlayer();
            RoomInformation.roomInfoModel.setIs_pay_over(1);
            ToastUtils.show("支付成功");
        } else {
            finish();
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void httpCallbackRoomClassFyList(RoomClassFyModel data) {
        dialogDismiss();
        // Both lists are rebuilt in the same order, which FragVp2Adapter.createFragment relies on
        // when it indexes roomClassFyModels by tab position.
        roomClassFyModels.clear();
        tabs.clear();
        roomClassFyModels.addAll(data.getData());
        for (int i = 0; i < roomClassFyModels.size(); i++) {
            String name = roomClassFyModels.get(i).getTitle();
            tabs.add(name);
        }
        fragmentPageAdapter.clearAdd(tabs);
        tabAdapter.clearAdd(tabs);
    }

    @Override
    public void httpCallback(LotteryRoomModel data) {

    }

    /**
     * Writes the new account total into the stored user record on success.
     */
    @Override
    public void httpCallback(RoomBalanceModel data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            Person mPerson = PersonDaoImpl.getInstances().query();
            mPerson.setTotal_account(data.getData().getTotal_account());
            PersonDaoImpl.getInstances().updata(mPerson);
        }
    }


    /**
     * Schedules the paid-room prompt on payTimer. With no stored record it waits the configured
     * preview seconds. A record for this room younger than 30 minutes prompts after 500 ms; an
     * older record is re-stamped and the full preview applies. A record from 10 minutes ago
     * therefore prompts almost at once, and one from 40 minutes ago after the preview.
     */
    private void payRoomFeeDialog() {
        // The task runs on payTimer's background thread; the prompt is built on the UI thread,
        // as a dialog needs a looper thread.
        task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(this::prompt);
            }

            // Pauses playback and asks whether to pay the room's fee. Confirm sends the payment,
            // answered in httpCallbackRoomPay; cancel only closes the dialog and leaves playback
            // paused. After showing, the room is recorded with the current time if it has no
            // record yet, which starts the 30-minute window.
            private void prompt() {
                pausePlayer();
                confirmView = new FDialogConfirmView(RoomMainActivity.this);
                confirmView.setTextTitle("付费直播");
                confirmView.setTextCancel("取消");
                confirmView.setTextConfirm("确定");
                confirmView.setTextContent("主播开启了付费直播," + mRoomInfo.getData().getLive_fee() + MyApplication.initActModel.getData().getLive_config().getDiamond_name() + "/场,是否进入?或滑动下一个");
                confirmView.setCallback(new DialogConfirmView.Callback() {
                    @Override
                    public void onClickCancel(View v, DialogConfirmView dialogView) {
                        super.onClickCancel(v, dialogView);
                    }

                    @Override
                    public void onClickConfirm(View v, DialogConfirmView dialogView) {
                        // Nothing is sent when the room model has been cleared, for example after
                        // a page change.
                        if (EmptyUtil.isEmpty(RoomInformation.roomInfoModel)) {
                            return;
                        }
                        RoomInfoParme roomInfoParme = new RoomInfoParme();
                        roomInfoParme.setRoom_id(RoomInformation.roomInfoModel.getRoom_id());
                        mPresenter.payFee(roomInfoParme);
                        super.onClickConfirm(v, dialogView);
                    }
                });
                confirmView.getDialoger().setAnimatorCreator(new ScaleXYCreator());
                confirmView.getDialoger().setCanceledOnTouchOutside(true);
                confirmView.getDialoger().show();
                confirmView.getDialoger().setOnDismissListener(new Dialoger.OnDismissListener() {
                    @Override
                    public void onDismiss(Dialoger dialoger) {
                        confirmView = null;
                    }
                });
                List<Pay> mList = PayFeeModelDaoImpl.getInstances().query();
                if (RoomInformation.roomInfoModel != null) {
                    if (mList == null || mList.size() == 0) {
                        List<Pay> payList = new ArrayList<>();
                        Pay p = new Pay();
                        p.setRoomId(RoomInformation.roomInfoModel.getRoom_id() + "");
                        p.setTime(System.currentTimeMillis());
                        payList.add(p);
                        PayFeeModelDaoImpl.getInstances().update(payList);
                        return;
                    }
                    boolean isOk = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getRoomId().equals(RoomInformation.roomInfoModel.getRoom_id() + "")) {
                            isOk = true;
                        }
                    }
                    if (isOk) {
                        return;
                    }
                    Pay p = new Pay();
                    p.setRoomId(RoomInformation.roomInfoModel.getRoom_id() + "");
                    p.setTime(System.currentTimeMillis());
                    mList.add(p);
                    PayFeeModelDaoImpl.getInstances().update(mList);
                }
            }
        };
        // The room model must be set here, since its id is compared with each stored record.
        boolean isOk = false;
        List<Pay> mList = PayFeeModelDaoImpl.getInstances().query();
        if (mList == null || mList.size() == 0) {
            payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
            return;
        }
        for (int i = 0; i < mList.size(); i++) { // 已经付费的直播
            System.out.println("tt");
            if (mList.get(i).getRoomId().equals(RoomInformation.roomInfoModel.getRoom_id() + "")) {
                Date bDate = new Date(mList.get(i).getTime());
                Date aDate = new Date(System.currentTimeMillis());
                long bS = bDate.getTime();
                long aS = aDate.getTime();
                if (aS - bS < 30 * 60 * 1000) {   //半个小时
                    payTimer.schedule(task, 500);
                } else {
                    mList.get(i).setTime(System.currentTimeMillis());
                    PayFeeModelDaoImpl.getInstances().update(mList);
                    payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
                }
                isOk = true;
            }
        }
        if (isOk) {
            return;
        }
        payTimer.schedule(task, MyApplication.initActModel.getData().getLive_config().getLivePayPreview() * 1000);
    }

    /**
     * The wheel-pool icon shows when the timeout is empty or lies after the present moment, and
     * hides when it is earlier or cannot be parsed.
     */
    @Override
    public void httpCallback(RoomInfo data) {
        dialogDismiss();
        if (data.getCode() == 0) {
            String time = data.getData().getWheelPoolMarkTimeout();
            if (time.isEmpty()) {
                playGiftImage(true);
            } else {
                try {
                    Date currentTime = df.parse(currentTime());
                    Date serverTime = df.parse(time);
                    Boolean temp = serverTime.after(currentTime);
                    playGiftImage(temp);
                    Log.d("CurrentTime", temp.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    playGiftImage(false);
                }
            }
            // Both stores are set before VisityInfo, which reads the static model for the guard
            // icon.
            mRoomInfo = data;
            RoomInformation.roomInfoModel = data.getData();
            tv_guard_num.setText(data.getData().getGuard_number() + "人");
            // A live room fills the header and checks payment; a paid room that is not yet paid
            // schedules the prompt. A room not live pauses and moves on through
            // addRoomViewerFinishView.
            if (data.getData().getLive_in() == 1) {
                VisityInfo();
                if (data.getData().getIs_live_pay() == 1 && data.getData().getIs_pay_over() == 0) {
                    payRoomFeeDialog();
                }
            } else {
                ToastUtils.show("直播已结束");
                pausePlayer();
                addRoomViewerFinishView();
            }
        } else {
            ToastUtils.show(data.getMsg());
        }
    }


    @Override
    public void httpCallback(VideoListBean data) {
        dialogDismiss();
        this.videoListBean = data;
        // An empty page ends the activity for category 4 and only shows the last-room toast
        // otherwise.
        if (data.getData().getData().size() == 0) {
            if (cate == 4) {
                finish();
            } else {
                ToastUtils.show("最后一个直播了");
            }
        } else {
            if (data.getData().getData() == null || data.getData().getData().size() == 0) {
                return;
            }
            datas.addAll(data.getData().getData());
            // New rooms are appended at once, but the adapter is told on a later pass of the main
            // loop.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void httpAccusationCallbackError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void httpAccusationCallback(BaseModel data) {
        // The report dialog closes only on success; on failure it stays so the user can edit and
        // resend.
        if (data.getCode() == 0) {
            ToastUtils.show("举报成功");
            if (showAccusationDialog != null) {
                showAccusationDialog.dismiss();
                showAccusationDialog = null;
            }
        } else {
            ToastUtils.show(data.getMsg());
        }
    }

    @Override
    public void httpVideoListError(String error) {
        dialogDismiss();
    }


    AlertDialog showWechatCardDialog = null;
    AlertDialog showFollowDialog = null;
    AlertDialog showAccusationDialog = null;

    //复制到剪贴板
    protected void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("simple text", content));
        ToastUtils.show("复制成功");
    }

    /**
     * 显示举报
     */
    private void showAccusationView() {
        // Built only when no report dialog is open. It cannot be cancelled by back or outside
        // taps, so the close button or a successful report are the ways out.
        if (showAccusationDialog == null) {
            showAccusationDialog = new AlertDialog.Builder(this).create();
            showAccusationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_room_accusation, null);
            showAccusationDialog.setCancelable(false);
            showAccusationDialog.setView(contentview);
            showAccusationDialog.show();
            RelativeLayout rl_dialog_follow_delete = contentview.findViewById(R.id.rl_dialog_follow_delete);
            EditText et_content = contentview.findViewById(R.id.et_content);
            EditText et_phone = contentview.findViewById(R.id.et_phone);
            TextView et_submit = contentview.findViewById(R.id.et_submit);
            rl_dialog_follow_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAccusationDialog.dismiss();
                    showAccusationDialog = null;
                }
            });
            et_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = et_content.getText().toString();
                    String phone = et_phone.getText().toString();
                    // Content and phone must both be non-empty; nothing else about the phone is
                    // checked here.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show("请输入投诉内容");
                        return;
                    }
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.show("请输入中国大陆手机号");
                        return;
                    }
                    AccusationParme parme = new AccusationParme();
                    parme.setAnchor(RoomInformation.roomInfoModel.getRoom_id() + "");
                    parme.setContent(content);
                    parme.setMobile(phone);
                    mPresenter.Accusation(parme);
                }
            });
        }
    }

    /**
     * Opens the host card once per dialog; it binds tv_follow, which httpHostInfo and
     * httpCallbackFollow later update. The host's follow state is requested when the card opens.
     */
    private void showFollowView() {
        if (showFollowDialog == null) {
            showFollowDialog = new AlertDialog.Builder(this).create();
            showFollowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_room_follow, null);
            showFollowDialog.setCancelable(false);
            showFollowDialog.setView(contentview);
            showFollowDialog.show();
            CircleImageView zhubo_head = contentview.findViewById(R.id.img_user_zhubo);
            TextView tv_follow_name = contentview.findViewById(R.id.tv_follow_name);
            tv_follow = contentview.findViewById(R.id.tv_follow);
            GlideUtils.loadImage(this, mRoomInfo.getData().getHead_image(), zhubo_head, 0, null);
            tv_follow_name.setText(mRoomInfo.getData().getNickName());
            RelativeLayout rl_dialog_follow_delete = contentview.findViewById(R.id.rl_dialog_follow_delete);
            TextView tv_accusation = contentview.findViewById(R.id.tv_accusation);
            FollowParme parme = new FollowParme();
            parme.setToUserId(mRoomInfo.getData().getRoom_id());
            mPresenter.hostInfo(parme);
            rl_dialog_follow_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFollowDialog.dismiss();
                    showFollowDialog = null;
                }
            });
            // The card is closed and forgotten before the report dialog opens, so the two never
            // show together.
            tv_accusation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showFollowDialog.dismiss();
                    showFollowDialog = null;
                    showAccusationView();
                }
            });
            tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowParme parme = new FollowParme();
                    parme.setToUserId(mRoomInfo.getData().getRoom_id());
                    mPresenter.follow(parme);
                    dialogShow();
                }
            });
        }
    }

    /**
     * 显示小程序或微信提示卡
     */
    private void showWechatCardView(CustomMsg customMsg) {
        // Shows the text of a private message with the sender's avatar, and a button that copies
        // the text. A second message arriving while the card is open is not shown.
        if (showWechatCardDialog == null) {
            showWechatCardDialog = new AlertDialog.Builder(this).create();
            showWechatCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            View contentview = LayoutInflater.from(this).inflate(R.layout.dialog_room_zhubo_card, null);
            showWechatCardDialog.setCancelable(false);
            showWechatCardDialog.setView(contentview);
            showWechatCardDialog.show();

            CircleImageView zhubo_head = contentview.findViewById(R.id.img_user_zhubo);
            TextView tv_live_wechat_account = contentview.findViewById(R.id.tv_live_wechat_account);
            RelativeLayout rl_live_wechat_card_delete = contentview.findViewById(R.id.rl_live_wechat_card_delete);
            TextView tv_live_wechat_copy = contentview.findViewById(R.id.tv_live_wechat_copy);
            GlideUtils.loadImage(this, customMsg.getSender().getHead_img(), zhubo_head, 0, null);
            tv_live_wechat_account.setText(customMsg.getText());
            rl_live_wechat_card_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWechatCardDialog.dismiss();
                    showWechatCardDialog = null;
                }
            });
            tv_live_wechat_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(customMsg.getText());
                }
            });
        }
    }


    /**
     * 直播结束
     */
    protected void addRoomViewerFinishView() {
        // Moves on to the next room when one exists, scrolling both the RecyclerView and the pager
        // manager. On the last room it leaves the group and finishes, debounced for 500 ms.
        if (isFinishing())
            return;
        int position = pos + 1;
        Log.d("addRoomViewerFinishView", position + " " + datas.size());
        if (position < datas.size()) {
            mRecycler.smoothScrollToPosition(position);
            viewPagerLayoutManager.scrollToPosition(position);
        } else {
            if (blocker.blockDuration(500)) {
                return;
            }
            if (RoomInformation.roomInfoModel != null) {
                getViewerIM().quitGroup(RoomInformation.roomInfoModel.getGroup_id());
            }
            finish();
        }
    }


    /**
     * 排行榜
     */
    protected void addRoomRankingView() {
        // Builds a new ranking panel each time and replaces whatever the container held.
        if (isFinishing())
            return;
        roomRankingView = new RoomRankingView(this);
        fl_room_ranking.removeAllViews();
        fl_room_ranking.addView(roomRankingView);
    }

    /**
     * 打赏
     */
    protected void addRoomRewardView() {
        // Closes other panels first, then replaces the gift container's content with a new reward
        // panel.
        if (isFinishing())
            return;
        setAllviewVisity();
        roomRewardView = new RoomRewardView(this);
        fl_room_gift.removeAllViews();
        fl_room_gift.addView(roomRewardView);
    }

    /**
     * Builds a new gift panel for the current room data each time and hides chat while it is open.
     */
    protected void addRoomSendGiftView() {
        if (isFinishing())
            return;
        setAllviewVisity();
        roomSendGiftView = new RoomSendGiftView(this, mRoomInfo.getData());
        fl_room_ranking.removeAllViews();
        fl_room_gift.addView(roomSendGiftView);
        if (roomMsgView != null) {
            roomMsgView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The addRoom* helpers that test for null build their view once per room; releaseVideo clears
     * those fields so that the next page gets new ones.
     */
    protected void addRoomGiftPlayView() {
        if (isFinishing())
            return;
        if (roomGiftPlayView == null) {
            roomGiftPlayView = new RoomGiftPlayView(this);
            fl_live_gift_play.removeAllViews();
            fl_live_gift_play.addView(roomGiftPlayView);
        }
    }

    protected void addRoomGiftGifView() {
        if (isFinishing())
            return;
        if (roomGiftGifView == null) {
            // Any earlier child of the container is removed first, and errors while removing it
            // are ignored.
            roomGiftGifView = new RoomGiftGifView(this);//礼物
            if (fl_live_gift_gif != null && roomGiftGifView != null) {
                if (fl_live_gift_gif.getChildCount() != 0) {
                    try {
                        fl_live_gift_gif.removeAllViews();
                    } catch (Exception e) {

                    }
                }
                fl_live_gift_gif.addView(roomGiftGifView);
            }
        }
    }

    /**
     * Builds a new guard panel each time it is opened.
     */
    protected void addRoomGiftGuardView() {
        if (isFinishing())
            return;
        roomGuardView = new RoomGuardView(this);
        fl_live_guard.removeAllViews();
        fl_live_guard.addView(roomGuardView);
    }

    protected void addRoomCarsView() {
        if (isFinishing())
            return;
        if (roomCarsView == null) {
            roomCarsView = new RoomCarsSVGAPlayView(this);
            fl_live_cars.removeAllViews();
            fl_live_cars.addView(roomCarsView);
        }
    }

    protected void addRoomLotteryView() {
        if (isFinishing())
            return;
        roomLotteryView = new RoomLotteryView(this);
        fl_lottery.removeAllViews();
        fl_lottery.addView(roomLotteryView);
    }

    /**
     * 聊天
     */
    protected void addRoomMsgView() {
        // Chat is rebuilt for every room and placed 55 dp below the top of its container, with
        // this activity as its click handler.
        if (isFinishing())
            return;
        roomMsgView = new RoomMsgView(this, RoomMainActivity.this);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, SDViewUtil.dp2px(55), 0, 0);
        roomMsgView.setLayoutParams(lp);
        fl_room_msg.removeAllViews();
        fl_room_msg.addView(roomMsgView);
    }

    /**
     * Built on the first pop message only. Unlike most helpers it has no isFinishing check and
     * does not clear its container.
     */
    protected void addRoomPopMsgView() {
        if (roomPopMsgView == null) {
            roomPopMsgView = new RoomPopMsgView(this);
            fl_room_pop_msg.addView(roomPopMsgView);
        }
    }

    /**
     * The send box lives in a bottom sheet that the box's own callback closes after sending.
     */
    protected void addRoomSendMsgView() {
        if (isFinishing())
            return;
        roomSendMsgView = new RoomSendMsgView(this);
        roomSendMsgView.initListener(() -> {
            bottomSheetDialog.dismiss();
        });
        showSheetDialog(roomSendMsgView);
    }

    protected void addRoomCaipiaoZJView() {
        if (isFinishing())
            return;
        if (roomCaipiaoZJView == null) {
            roomCaipiaoZJView = new RoomCaipiaoZJView(this);
            fl_room_caipiao_zj.removeAllViews();
            fl_room_caipiao_zj.addView(roomCaipiaoZJView);
        }
    }

    protected void addRoomGiftBulletinView() {
        if (isFinishing())
            return;
        if (roomViewGiftBulletin == null) {
            roomViewGiftBulletin = new RoomGiftBulletinView(this);
            fl_room_gift_bulletin.removeAllViews();
            fl_room_gift_bulletin.addView(roomViewGiftBulletin);
        }
    }

    protected void addRoomOpenLotteryView() {
        if (isFinishing())
            return;
        if (roomOpenLotteryView == null) {
            roomOpenLotteryView = new RoomOpenLotteryView(this);
            fl_room_open_lottery.removeAllViews();
            fl_room_open_lottery.addView(roomOpenLotteryView);
        }
    }

    protected void addRoomWheelBulletinView() {
        if (isFinishing())
            return;
        if (roomWheelCardBulletinView == null) {
            roomWheelCardBulletinView = new RoomWheelCardBulletinView(this);
            fl_room_join_in.removeAllViews();
            fl_room_join_in.addView(roomWheelCardBulletinView);
        }
    }



    /**
     * Looks up a room by id; the reply goes to httpCallbackSimple. An id of 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(RoomGoWeiGuanRefreshEvent info) {
        int id = info.id;
        RoomMainPresenter presenter = new RoomMainPresenter();
        presenter.attachView(this);
        RoomInfoParme parme = new RoomInfoParme();
        try {
            if (id != 0) {
                parme.setRoom_id(id);
                presenter.simple(parme);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Switches to a room given directly in the event. The id must be a decimal integer string,
     * since Integer.parseInt throws otherwise. The current room is released before recordsDTO is
     * overwritten and bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(RoomRefreshEvent data) {
        releaseVideo();
        String id = data.id;
        String nPlayFlv = data.nPlayFlv;
        String hostName = data.hostName;
        String group_id = data.group_id;
        recordsDTO.setId(Integer.parseInt(id));
        recordsDTO.setNPlayFlv(nPlayFlv);
        recordsDTO.setHostName(hostName);
        recordsDTO.setGroupId(group_id);
        videoView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventOpenGuard msg) {
        setAllviewVisity();
        showOpenGuard();
    }


    /**
     * Routes IM messages by type, and only while chat exists and a room model is set. Most types
     * require the conversation peer to equal the room's group id, which drops messages meant for
     * other rooms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusAction(EventCustomMsg msg) throws Exception {
        System.gc();
        if (isFinishing())
            return;
        if (roomMsgView != null && RoomInformation.roomInfoModel != null) {
            String group_id = RoomInformation.roomInfoModel.getGroup_id();
            String conversationtPeer = msg.msg.getConversationtPeer();
            switch (msg.msg.getType()) {
                case RoomConstant.CustomMsgType.MSG_TEXT: {
                    if (!group_id.equals(conversationtPeer)) {
                        return;
                    }
                    // A sender with an agent set must match this app's agent; senders without one
                    // pass.
                    if (!TextUtils.isEmpty(msg.msg.getSender().getAgent())) {
                        if (!msg.msg.getSender().getAgent().equals(MyApplication.getAGENT())) {
                            return;
                        }
                    }
                    roomMsgView.updateData(msg.msg);
                }
                break;
                case RoomConstant.CustomMsgType.MSG_POP_MSG: {//播主发表优惠活动
                    if (!group_id.equals(conversationtPeer)) {
                        return;
                    }
                    CustomMsgPopMsg customMsg = (CustomMsgPopMsg) msg.msg;
                    addRoomPopMsgView();
                    roomPopMsgView.onMsgPopMsg(customMsg);
                    roomMsgView.updateData(msg.msg);
                    // The vote total only grows; a smaller value is ignored but the label is
                    // redrawn.
                    if (customMsg.getVote_number() > mTicket) {
                        mTicket = customMsg.getVote_number();
                    }
                    tv_ticket.setText(Double.toString(mTicket));
                }
                break;
                // The guard count is updated without a group check.
                case RoomConstant.CustomMsgType.MSG_GUARD: {//更新守护人数
                    CustomMsgGift customMsg = (CustomMsgGift) msg.msg;
                    tv_guard_num.setText(customMsg.getNum() + "");
                }
                break;
                // A pay-mode start for this room stores the new fee and schedules a fresh prompt.
                case RoomConstant.CustomMsgType.MSG_START_PAY_MODE: {//付费直播
                    if (group_id.equals(conversationtPeer)) {
                        CustomMsgPay customMsg = (CustomMsgPay) msg.msg;
                        mRoomInfo.getData().setLive_fee(customMsg.getLive_fee());
                        payRoomFeeDialog();
                    } else {
                        return;
                    }
                }
                break;
                case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN: {//用户进入时的消息 添加评论
                    if (!group_id.equals(conversationtPeer)) {
                        return;
                    }
                    CustomMsgViewerJoin msgViewerJoin = (CustomMsgViewerJoin) msg.msg;
                    roomMsgView.updateData(msg.msg);
                    // The count shown is the message's number plus one, and it is stored back into
                    // the room data.
                    int num = msgViewerJoin.getWatch_number();
                    tv_viewer_number.setText(num + 1 + "");
                    mRoomInfo.getData().setWatch_number(num + 1);
                    if (open) {
                        return;
                    }
                    if (msgViewerJoin.getSender().getNick_name().equals("SampleViewer")) {
                        System.out.print("tt");
                    }
                    roomCarsView.onMsgViewerJoin(msgViewerJoin);
                }
                break;
                case RoomConstant.CustomMsgType.MSG_ROOM_MSG: {
                    roomMsgView.updateData(msg.msg);
                }
                break;
                case RoomConstant.CustomMsgType.MSG_HOT_TOP: {
                    ModelReduGengxin msgViewerJoin = (ModelReduGengxin) msg.msg;
                    if (msgViewerJoin.getVote_number() > mTicket) {
                        mTicket = msgViewerJoin.getVote_number();
                    }
                    tv_ticket.setText(Double.toString(mTicket));
                }
                break;
                case RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE: {//收到彩票房间投注信息 及 开奖
                    if (RoomInformation.roomInfoModel == null || RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                        return;
                    }
                    CustomMsgCaipiao msgViewerJoin = (CustomMsgCaipiao) msg.msg;
                    // act 4 is a draw result, applied only when it belongs to the room's first
                    // plugin.
                    if (msgViewerJoin.getAct() == 4) {//开奖
                        if (RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == msgViewerJoin.getData().getId()) {
                            lotteryOpenModel = msgViewerJoin.getData();
                            LogUtil.i("开奖号码===", lotteryOpenModel.getLotteryIssue() + "--" + lotteryOpenModel.getCode());
                            // Games whose id leaves remainder 4 when divided by 5 show a "+"
                            // before the last number. "01 02 03 04 05 06 07" becomes the six
                            // numbers, "+", then "07". The loop runs one step past the split, so
                            // the code needs at least six parts.
                            if (lotteryOpenModel.getId() % 5 == 4) {
                                str.clear();
                                String[] split = lotteryOpenModel.getCode().split(" ");
                                for (int i = 0; i < split.length + 1; i++) {
                                    String temp;
                                    if (i == 6) {
                                        temp = "+";
                                    } else if (i == 7) {
                                        temp = split[i - 1];
                                    } else
                                        temp = split[i];
                                    str.add(temp);
                                }
                                roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                            } else if (lotteryOpenModel.getId() % 5 == 2) {
                                str.clear();
                                String[] split = lotteryOpenModel.getCode().split(" ");
                                for (String s4 : split) {
                                    str.add(s4);
                                }
                                roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                            } else if (lotteryOpenModel.getId() == RoomConstant.BACCARAT) {//百家乐
                                result = Arrays.asList(lotteryOpenModel.getCode().split(" "));
                            } else {
                                str.clear();
                                String[] split = lotteryOpenModel.getCode().split(" ");
                                for (String s4 : split) {
                                    str.add(s4);
                                }
                                roomOpenLotteryView.playMsg(lotteryOpenModel, str);
                            }
                        }
                    } else if (msgViewerJoin.getAct() == 2) {//只播放消息
                        if (!group_id.equals(conversationtPeer)) {
                            return;
                        }
                        roomMsgView.updateData(msg.msg);
                    } else if (msgViewerJoin.getAct() == 1) {
                        if (RoomInformation.roomInfoModel == null || RoomInformation.roomInfoModel.getH5Plugins().size() == 0) {
                            return;
                        }
                        if (msgViewerJoin.getData().getId() == RoomInformation.roomInfoModel.getH5Plugins().get(0).getId()) {
                            if (MyApplication.getAGENT().equals("7703")) {
                                return;
                            }
                            initCountDown(msgViewerJoin.getData().getCutDown());
                            LogUtil.i("IM倒计时", "彩票外的倒计时===" + msgViewerJoin.getData().getCutDown());
                            if (lotteryOpenModel != null && (RoomInformation.roomInfoModel.getH5Plugins().size() != 0 && RoomInformation.roomInfoModel.getH5Plugins().get(0).getId() == RoomConstant.BACCARAT)) {
                                if (result == null) {
                                    return;
                                }
                                roomOpenLotteryView.playMsg(lotteryOpenModel, result);
                            }
                        }
                    }
                }
                break;
                case RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN: {//彩票专区 中奖
                    CaipiaoBulletin bulletin = (CaipiaoBulletin) msg.msg;
                    // Only bulletins with a non-empty nickname are played.
                    if (bulletin.getData().getNickName() != null && !bulletin.getData().getNickName().equals("")) {
                        roomCaipiaoZJView.playMsgZj(bulletin);
                    }
                }
                break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL: {//幸运抽奖
                    CustomWheelData customWheelData = (CustomWheelData) msg.msg;
                    String ss = customWheelData.getSender().getAgent();
                    // Wheel messages without an agent, or from another agent, are dropped. The
                    // user's own win shows the draw prompt instead of the bulletin, at most once
                    // every 5 s through the shared blocker; other users' wins play as a bulletin.
                    if (EmptyUtil.isNotEmpty(ss)) {
                        if (!ss.equals(MyApplication.getAGENT())) {
                            return;
                        } else {
                            if (customWheelData.getSender().getUser_id().equals(PersonDaoImpl.getInstances().query().getId())) {
                                if (blocker.blockDuration(5000)) {
                                    return;
                                }
                                gotoLottery(customWheelData.getData().getMsg());
                                return;
                            }
                        }
                        roomWheelCardBulletinView.playMsgZj(customWheelData);
                    } else {
                        return;
                    }
                }
                break;
                case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN: {
                    // The card draw result is played only when the sender's agent is set and
                    // matches this app.
                    String agent = msg.msg.getSender().getAgent();
                    if (EmptyUtil.isNotEmpty(agent)) {
                        if (!agent.equals(MyApplication.getAGENT())) {
                            return;
                        }
                    } else {
                        return;
                    }
                    CustomWheelData data = (CustomWheelData) msg.msg;
                    roomWheelCardBulletinView.playMsgZj(data);
                }
                break;
                case RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN: {//礼物公告
                    // A gift bulletin plays only when its nickname is non-empty.
                    GiftBulletin bulletinGift = (GiftBulletin) msg.msg;
                    if (bulletinGift.getData().getNickName() != null && !bulletinGift.getData().getNickName().equals("")) {
                        roomViewGiftBulletin.playMsgZj(bulletinGift);
                        if (!blocker.blockDuration(5000)) {
                            return;
                        }
                    }
                }
                break;
                // The host ended the stream: panels close, the next room is shown or the activity
                // ends, the player is released and the host card is closed.
                case RoomConstant.CustomMsgType.MSG_END_VIDEO: {//主播结束直播后会收到此消息
                    setAllviewVisity();
                    addRoomViewerFinishView();
                    releasePlayer();
                    if (showFollowDialog != null) {
                        showFollowDialog.dismiss();
                        showFollowDialog = null;
                    }
                }

                break;
                case RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT: {
                    // Private messages are shown only to the user they address and need a known
                    // user id.
                    if (TextUtils.isEmpty(userId)) {
                        return;
                    }
                    if (!userId.equals(msg.msg.getUser_id())) {
                        return;
                    }
                    showWechatCardView(msg.msg);
                }
                break;
                case RoomConstant.CustomMsgType.MSG_GIFT: {
                    if (!group_id.equals(conversationtPeer)) {
                        return;
                    }
                    CustomMsgGift customMsg = (CustomMsgGift) msg.msg;
                    // Special senders with an agent must match this app's agent. The gift then
                    // reaches chat, the gift banner and the GIF layer, and may raise the vote
                    // total.
                    if (customMsg.getSender().getIs_special() == 1) {//特殊用户
                        if (!TextUtils.isEmpty(msg.msg.getSender().getAgent())) {
                            if (!msg.msg.getSender().getAgent().equals(MyApplication.getAGENT())) {
                                return;
                            }
                        }
                    }
                    roomMsgView.updateData(msg.msg);
                    roomGiftPlayView.addMsg(customMsg);
                    roomGiftGifView.addMsgGift(customMsg);
                    if (customMsg.getVote_number() > mTicket) {
                        mTicket = customMsg.getVote_number();
                    }
                    tv_ticket.setText(Double.toString(mTicket));
                }
            }
        }
    }


    /**
     * Builds a new sheet for each view passed in. The sheet's frame is made transparent so only
     * the view's own background shows, and the keyboard is hidden when the sheet closes.
     */
    private void showSheetDialog(View v) {
        bottomSheetDialog = new KeyBoardBottomSheetDialog(this, R.style.BottomSheetDialog);
        bottomSheetDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = bottomSheetDialog.getWindow();
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View v1 = window.findViewById(com.allen.library.R.id.design_bottom_sheet);
        v1.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {

                bottomSheetDialog.hideKeyBoard();
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_room_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Maps a speed to text and colour: below 0 shows the host-away message, 0 the no-network
     * message, 1 to 99 a high-latency warning in red, 100 to 299 the plain speed in the main
     * colour, and 300 or more in green. A speed of 150 shows "↓ 150Kb/s" in the main colour.
     */
    public void setDownSpeed(int val) {
        if (val < 0) {
            tv_down_speed.setText("↓ 主播暂时离开一下,稍后回来...");
            tv_down_speed.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        } else if (val == 0) {
            tv_down_speed.setText("↓ 当前无网络，请确认您手机网络状态！");
            tv_down_speed.setTextColor(getResources().getColor(com.fanwe.library.R.color.red));
        } else if (val < 100) {
            tv_down_speed.setText("↓ 您当前网络延时较高！" + val + "Kb/s");
            tv_down_speed.setTextColor(getResources().getColor(com.fanwe.library.R.color.red));
        } else if (val < 300) {
            tv_down_speed.setText("↓ " + val + "Kb/s");
            tv_down_speed.setTextColor(getResources().getColor(R.color.res_main_color));
        } else {
            tv_down_speed.setText("↓ " + val + "Kb/s");
            tv_down_speed.setTextColor(getResources().getColor(com.fanwe.library.R.color.green));
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Kept so that videoView can apply the same layout to pages bound later.
        configuration = newConfig;
        updateLayoutConfig(newConfig);
    }

    /**
     * In landscape the viewer area runs horizontally, both boxes get zero width and wrap height,
     * and chat is shifted left by flRelative's end margin. Portrait restores the vertical layout.
     */
    private void updateLayoutConfig(Configuration configuration) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) (flRelative.getLayoutParams());
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewerGenerator.setOrientation(LinearLayout.HORIZONTAL);
            flRelative.getLayoutParams().width = 0;
            flRelative.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fl_room_msg.getLayoutParams().width = 0;
            fl_room_msg.setTranslationX(-marginLayoutParams.getMarginEnd());
            fl_room_msg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setVertical();
        }
    }

    /**
     * Undoes the landscape layout: full width, zero height and no shift.
     */
    private void setVertical() {
        viewerGenerator.setOrientation(LinearLayout.VERTICAL);
        flRelative.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        flRelative.getLayoutParams().height = 0;
        fl_room_msg.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        fl_room_msg.setTranslationX(0);
        fl_room_msg.getLayoutParams().height = 0;
    }


    /**
     * Binds the room at pos to the views of its page. It first applies the portrait layout to the
     * views still held from the previous page, then sets a blank room model so null checks pass
     * until data arrives.
     */
    private void videoView() {
        if (flRelative != null && fl_room_msg != null && viewerGenerator != null) {
            setVertical();
        }
        RoomInformation.roomInfoModel = new RoomInfoModel();
        // The join runs one second later on the scheduler and is handed to mHandler, so it
        // executes on the main thread.
        scheduledThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 1, TimeUnit.SECONDS);//延迟提交该任务
        dialogDismiss();
        // Returns when the page's view is not laid out yet; onInitComplete calls this again once
        // it is.
        View vv = viewPagerLayoutManager.findViewByPosition(pos);
        if (vv == null) {
            return;
        }
        fl_room_finish = vv.findViewById(R.id.fl_room_finish);
        clearScreenLayout = vv.findViewById(R.id.layoutClear);
        if (clearScreenLayout == null) {
            return;
        }
        clearScreenLayout.setSlideDirection(SlideDirection.RIGHT);
        ll_view = vv.findViewById(R.id.ll_view);
        flRelative = vv.findViewById(R.id.flRelative);
        if (ll_view == null) {
            return;
        }
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(ll_view.getWindowToken(), 0);
        clearScreenLayout.addClearViews(ll_view);
        ll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewPagerLayoutManager.setCanVerticalScroll(true);
                clearScreenLayout.setEnabled(true);
                return false;
            }
        });
        // The guide shows until its close button stores ISUSED as false; the entrance-animation
        // switch starts from the stored IFOPEN value.
        open = SPUtils.getInstance().getBoolean(Contants.IFOPEN, false);
        boolean is = SPUtils.getInstance().getBoolean(Contants.ISUSED, true);
        rl_zhishi = vv.findViewById(R.id.rl_zhishi);
        if (is) {
            rl_zhishi.setVisibility(View.VISIBLE);
        }
        rl_zhishi.setOnClickListener(mOnClickListener);
        roomVideoView = vv.findViewById(R.id.roomVideoView);
        gifImageView = vv.findViewById(R.id.buffGifView);
        fl_turntable_lotty = vv.findViewById(R.id.fl_turntable_lotty);
        sl_live = vv.findViewById(R.id.sl_live);
        fl_turntable_lotty.setVisibility(View.GONE);
        fl_zuoqi_lotty = vv.findViewById(R.id.fl_zuoqi_lotty);
        fl_zuoqi_lotty.setVisibility(View.GONE);
        fl_deposit = vv.findViewById(R.id.fl_deposit);
        iv_head_image = vv.findViewById(R.id.iv_head_image);
        ll_ticket = vv.findViewById(R.id.ll_ticket);
        tv_video_title = vv.findViewById(R.id.tv_video_title);
        tv_viewer_number = vv.findViewById(R.id.tv_viewer_number);
        tv_ticket = vv.findViewById(R.id.tv_ticket);
        ll_guard = vv.findViewById(R.id.ll_guard);
        ll_more_room = vv.findViewById(R.id.ll_more_room);
        ll_room_lotty = vv.findViewById(R.id.ll_room_lotty);
        mTvLottyTime = vv.findViewById(R.id.tv_lotty_time);
        tv_guard_num = vv.findViewById(R.id.tv_guard_num);
        iv_room_guard = vv.findViewById(R.id.iv_room_guard);
        xRecyclerView = vv.findViewById(R.id.xRecyclerView);
        tv_down_speed = vv.findViewById(R.id.tv_down_speed);
        iv_turntable_lotty = vv.findViewById(R.id.iv_turntable_lotty);
        iv_zuoqi_lotty = vv.findViewById(R.id.iv_zuoqi_lotty);
        tv_turntable_lotty_name = vv.findViewById(R.id.tv_turntable_lotty_name);
        tv_zuoqi_lotty_name = vv.findViewById(R.id.tv_zuoqi_lotty_name);
        fl_room_ranking = vv.findViewById(R.id.fl_room_ranking);
        fl_room_join_in = vv.findViewById(R.id.fl_room_join_in);
        fl_room_gift = vv.findViewById(R.id.fl_room_gift);
        iv_room_game = vv.findViewById(R.id.iv_room_game);
        fl_room_msg = vv.findViewById(R.id.fl_room_msg);
        fl_room_send_msg = vv.findViewById(R.id.fl_room_send_msg);
        fl_live_gift_play = vv.findViewById(R.id.fl_live_gift_play);
        fl_live_gift_gif = vv.findViewById(R.id.fl_live_gift_gif);
        fl_live_guard = vv.findViewById(R.id.fl_live_guard);
        fl_lottery = vv.findViewById(R.id.fl_lottery);
        fl_live_cars = vv.findViewById(R.id.fl_live_cars);
        fl_room_caipiao_zj = vv.findViewById(R.id.fl_room_caipiao_zj);
        fl_room_gift_bulletin = vv.findViewById(R.id.fl_room_gift_bulletin);
        fl_room_open_lottery = vv.findViewById(R.id.fl_room_open_lottery);
        fl_room_pop_msg = vv.findViewById(R.id.fl_room_pop_msg);
        tv_follow_gz = vv.findViewById(R.id.tv_follow_gz);
        tv_send_msg = vv.findViewById(R.id.tv_send_msg);
        marquee = vv.findViewById(R.id.marquee);
        iv_room_gift = vv.findViewById(R.id.iv_room_gift);
        iv_room_plug_in = vv.findViewById(R.id.iv_room_plug_in);
        tv_video_title.setText(recordsDTO.getHostName());
        iv_lottery = vv.findViewById(R.id.iv_lottery);
        ll_live_lotty = vv.findViewById(R.id.ll_live_lotty);
        viewerGenerator = vv.findViewById(R.id.viewerGenerator);
        view_close_room = vv.findViewById(R.id.view_close_room);
        ll_view.setOnClickListener(mOnClickListener);
        view_close_room.setOnClickListener(mOnClickListener);
        fl_deposit.setOnClickListener(mOnClickListener);
        ll_room_lotty.setOnClickListener(mOnClickListener);
        ll_ticket.setOnClickListener(mOnClickListener);
        fl_turntable_lotty.setOnClickListener(mOnClickListener);
        fl_zuoqi_lotty.setOnClickListener(mOnClickListener);
        iv_room_gift.setOnClickListener(mOnClickListener);
        iv_room_game.setOnClickListener(mOnClickListener);
        iv_room_plug_in.setOnClickListener(mOnClickListener);
        tv_send_msg.setOnClickListener(mOnClickListener);
        ll_guard.setOnClickListener(mOnClickListener);
        iv_lottery.setOnClickListener(mOnClickListener);
        ll_live_lotty.setOnClickListener(mOnClickListener);
        ll_more_room.setOnClickListener(mOnClickListener);
        sl_live.setChecked(open);
        sl_live.setOnCheckedListener(new SlideButton.SlideButtonOnCheckedListener() {
            @Override
            public void onCheckedChangeListener(boolean isChecked) {
                open = isChecked;
                SPUtils.getInstance().put(Contants.IFOPEN, isChecked);
            }
        });
        // Agent 77mm hides the countdown and the game button; every other agent shows both.
        if(MyApplication.getAGENT().equals("77mm")){
            mTvLottyTime.setVisibility(View.GONE);
            iv_room_game.setVisibility(View.GONE);
        }else{
            mTvLottyTime.setVisibility(View.VISIBLE);
            iv_room_game.setVisibility(View.VISIBLE);
        }


        HomeNoticeBean noticeBean = MyApplication.getInstances().getHomeNoticeBean();
        if (noticeBean != null && noticeBean.getData() != null && noticeBean.getData().size() != 0) {
            List<HomeNoticeBean.DataDTO> noticeList = noticeBean.getData();
            // Every type 1 notice sets the marquee text again, so the last one in the list is the
            // one displayed.
            for (HomeNoticeBean.DataDTO notice : noticeList) {
                if (notice.getType() == 1) {
                    marquee.setText(notice.getContent());
                    marquee.startScroll();
                }
            }
        }

        // Playback starts before the overlays are built and before room data arrives;
        // httpCallback(RoomInfo) later fills the header.
        playVideo();
        addRoomMsgView();
        addRoomGiftPlayView();
        addRoomGiftGifView();
        addRoomCarsView();
        addRoomCaipiaoZJView();
        addRoomGiftBulletinView();
        addRoomOpenLotteryView();
        addRoomWheelBulletinView();
        if (configuration != null) {
            updateLayoutConfig(configuration);
        }
        xRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                clearScreenLayout.setEnabled(false);
                return false;
            }
        });
        // The counters are cleared and the join counter reset before the room request, so the last
        // room's values do not carry over.
        tv_viewer_number.setText("0");
        tv_ticket.setText(mTicket + "");
        user_video_AsyncPosition = 1;
        ImconnetedCount = 1;
        getUserVideoAsync();
    }


    @Override
    protected void initViewAndData() {
        initView();
    }

    /**
     * Playback resumes only for a live room that is either free or already paid. A paid room with
     * is_pay_over 0 stays paused until payment succeeds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (baijialePokerDialog != null) {
            baijialePokerDialog.isPlay = true;
        }
        if (EmptyUtil.isNotEmpty(iv_room_guard) && EmptyUtil.isNotEmpty(RoomInformation.roomInfoModel)) {
            if (RoomInformation.roomInfoModel.getGuardType() == 0) {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_normal);
            } else if (RoomInformation.roomInfoModel.getGuardType() == 1) {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_silver);
            } else {
                iv_room_guard.setImageResource(R.mipmap.ic_guard_gold);
            }
        }
        if (mRoomInfo.getData().getLive_in() == 1
                && (mRoomInfo.getData().getIs_live_pay() != 1 || mRoomInfo.getData().getIs_pay_over() != 0)) {
            resumePlayer();
        }
    }

    /**
     * Leaves the group of the last bound room, then frees the player, the timers and the views.
     * The pool is not stopped here.
     */
    @Override
    protected void onDestroy() {
        // The group is taken from recordsDTO, so this works even after the room model has been
        // cleared.
        super.onDestroy();
        if (recordsDTO != null) {
            getViewerIM().quitGroup(recordsDTO.getGroupId());
        }
        destroyPlayer();
        if (cpCountDownTimer != null) {
            cpCountDownTimer.cancel();
            cpCountDownTimer = null;
        }
        // Cancelling also drops any pay prompt still waiting.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
        if (cdtTimer != null) {
            cdtTimer.cancel();
            cdtTimer = null;
        }
        confirmView = null;
        roomVideoView = null;
        roomRankingView = null;
        roomViewerJoinIn = null;
        roomRewardView = null;
        roomPopMsgView = null;
        roomSendGiftView = null;
        roomSendMsgView = null;
        roomGiftPlayView = null;
        roomGiftGifView = null;
        roomGuardView = null;
        roomCarsView = null;
        roomCaipiaoZJView = null;
        roomViewGiftBulletin = null;
        roomOpenLotteryView = null;
        RoomInformation.roomInfoModel = null;
        System.gc();
    }


    /**
     * The poker dialog's play flag goes false while the activity is paused, and onResume sets it
     * back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (baijialePokerDialog != null) {
            baijialePokerDialog.isPlay = false;
        }
        pausePlayer();
    }

    /**
     * Reloads room data, tabs and games on return. The room reply reruns VisityInfo and may
     * schedule the pay prompt again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getUserVideoAsync();
    }

    /**
     * Window features must be requested before any content is set, so these run ahead of
     * super.onCreate. The flags make the window fullscreen, keep the screen on, and mark the
     * window secure, which blocks screenshots and capture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ru.oleg543.utils.Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ru.oleg543.utils.Window.addFlags(getWindow(), WindowManager.LayoutParams.FLAG_SECURE);
        ru.oleg543.utils.Window.setFlags(getWindow(), WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }
}
