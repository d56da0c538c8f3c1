/*
 * A live-room bottom panel lets the viewer browse a paged grid of gifts, mounts or guard items,
 * send gifts one at a time or as a combo, and buy, claim or equip mounts. The three tab labels
 * switch the flags isGiftType, isZuoqiType and isGuard, clear the grid and ask RoomGiftPresenter
 * for a fresh list, which comes back through the contract callbacks and replaces the adapter data.
 * changeSendBg sets the action button's label and enabled state from the current selection and the
 * balance stored in the local Person record. For combo gifts, a looper ticks a 50-step countdown
 * that each tap restarts until it runs out and the normal button returns. Successful sends and
 * purchases write the returned balance back to that record.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.fanwe.library.listener.SDItemClickCallback;
import com.fanwe.library.receiver.SDNetworkReceiver;
import com.fanwe.library.utils.SDViewBinder;
import com.fanwe.library.utils.SDViewUtil;
import com.fanwe.library.view.SDAppView;
import com.greendao.gen.PersonDao;
import com.keswe.hjhsstwo.R;
import com.sd.lib.blocker.FDurationBlocker;
import com.sd.lib.indicator.adapter.IndicatorAdapter;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.dao.PersonDaoImpl;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.Person;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;
import com.quanelin.myframe.bean.room.RoomGiftModel;
import com.quanelin.myframe.bean.room.RoomInfoModel;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGiftPresenter;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;
import com.quanelin.myframe.ui.adapter.room.RoomGiftAdapter;
import com.quanelin.myframe.utils.EmptyUtil;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间-送礼
 */
public class RoomSendGiftView extends SDAppView implements IRoomPrivateChatMoreView, RoomSendGiftContract.View {
    private View ll_send_gift_all;
    private View view_pager_container;
    private FGridViewPager vpg_content;
    private PagerIndicator view_pager_indicator;

    /**
     * tv_count_down_number and tv_continue_number live inside view_continue_send and are only seen
     * while combo mode is shown.
     */
    private TextView tv_diamonds, tv_count_down_number, tv_send, tv_gift, tv_mount, tv_guard, tv_continue_number;
    private View view_continue_send, view_click_continue_send;
    private RoomGiftAdapter mAdapterGift;
    //连续送礼定时器
    private ISDLooper mLooper = new SDSimpleLooper();
    /**
     * Remaining countdown ticks in combo mode; the runnable lowers it by one per run and ends
     * combo mode at zero.
     */
    private long mCountDownNumber = 50;
    private static final long DURATION_CONTINUE = 5000;
    private static final long DURATION_COUNT = 100;//计时器毫秒数
    //计时点击次数
    private int mClickNumber = 0;

    /**
     * List type sent with listProp: 0 for the gift tab, 2 for the guard tab. The mount tab leaves
     * it unchanged because mountList takes no type.
     */
    private int type = 0;
    /**
     * Exactly one of these three tab flags is true after any tab handler runs; the gift tab is the
     * starting state.
     */
    private boolean isGiftType = true;
    private boolean isZuoqiType = false;
    private boolean isGuard = false;

    RoomGiftPresenter mPresenter;//送礼礼物presenter
    /**
     * Replaced wholesale by each list callback, so positions used with getSelectedGiftModel(int)
     * refer to the latest list received.
     */
    List<RoomGiftModel> giftList = new ArrayList<>();
    /**
     * Item last tapped in the grid; clickSend reads its mount status and id for buy, claim and
     * use, while gift sends read the adapter's selection instead.
     */
    RoomGiftModel roomGiftModel = new RoomGiftModel();
    private LinearLayout ll_deposit;
    /**
     * One blocker is shared by the gift and guard tabs, the recharge entry and combo taps, so a
     * tap on one can swallow a quick tap on another.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    /**
     * Recomputed on every changeSendBg call and checked first in clickSend.
     */
    boolean noEnoughMoney = false;
    /**
     * May be null; with no room info the guard tab stays hidden and sendGift returns without
     * sending.
     */
    private RoomInfoModel roomInfoModel;

    public RoomSendGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public RoomSendGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Re-checks the guard tab visibility on each resume, using the same rule as init: hidden when
     * there is no room info or its guard type is 0.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        if (roomInfoModel == null || roomInfoModel.getGuardType() == 0) {
            tv_guard.setVisibility(View.GONE);
        } else {
            tv_guard.setVisibility(View.VISIBLE);
        }
        super.onActivityResumed(activity);

    }

    PersonDao personDao;

    /**
     * This constructor is the one that supplies room info. The attribute-based constructors leave
     * roomInfoModel null, so those views can never send a gift.
     */
    public RoomSendGiftView(Context context, RoomInfoModel roomInfoModel) {
        super(context);
        this.roomInfoModel = roomInfoModel;
        personDao = MyApplication.getInstances().getDaoSession().getPersonDao();
        init();
    }

    /**
     * Binds the layout, wires the pager, tabs and item clicks, then calls register before
     * bangdingData. That order is needed because bangdingData calls listProp, which uses the
     * presenter created in register.
     */
    protected void init() {
        setContentView(R.layout.view_room_send_gift);
        ll_send_gift_all = findViewById(R.id.ll_send_gift_all);
        view_pager_container = findViewById(R.id.view_pager_container);
        vpg_content = (FGridViewPager) findViewById(com.fanwe.library.R.id.vpg_content);
        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);

        // The adapter starts with the shared empty giftList; data arrives later through the list
        // callbacks.
        mAdapterGift = new RoomGiftAdapter(getActivity(), giftList);
        vpg_content.setGridAdapter(mAdapterGift);
        view_pager_indicator.setViewPager(vpg_content);


        // Indicator dots are 5x5 dp gray circles and become a 15x5 dp white bar for the current
        // page, with a 5 dp margin.
        view_pager_indicator.setAdapter(new IndicatorAdapter() {
            @Override
            protected ImageIndicatorItem onCreateIndicatorItem(int position, ViewGroup container) {
                ImageIndicatorItem item = new ImageIndicatorItem(getActivity());
                ImageIndicatorItem.IndicatorConfig config = new ImageIndicatorItem.IndicatorConfig(getActivity());
                config.imageResIdNormal = R.drawable.ic_pager_indicator_gray_circle;
                config.imageResIdSelected = R.drawable.ic_pager_indicator_white_rect;
                config.widthNormal = SDViewUtil.dp2px(5);
                config.widthSelected = SDViewUtil.dp2px(15);
                config.heightNormal = SDViewUtil.dp2px(5);
                config.heightSelected = SDViewUtil.dp2px(5);
                config.margin = SDViewUtil.dp2px(5);
                item.setIndicatorConfig(config);
                return item;
            }
        });
        // Eight items with four columns gives two rows of four gifts per pager page.
        vpg_content.setGridItemCountPerPage(8);
        vpg_content.setGridColumnCountPerPage(4);

        ll_deposit = (LinearLayout) findViewById(R.id.ll_deposit);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_gift = (TextView) findViewById(R.id.tv_gift);
        tv_mount = (TextView) findViewById(R.id.tv_mount);
        tv_guard = (TextView) findViewById(R.id.tv_guard);
        // Shows the balance cached in the local Person record with a yuan suffix; updateDiamonds
        // later rewrites this text with two decimals and no suffix.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account()) + "元");
        tv_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come within 500 ms of the last accepted tap on the shared blocker are
                // ignored.
                if (blocker.blockDuration(500)) {
                    return;
                }
                // Only acts when switching from another tab. Re-tapping the active tab does not
                // reload the list.
                if (!isGiftType) {
                    changeSendBg("送礼", true);
                    isGiftType = true;
                    isZuoqiType = false;
                    isGuard = false;
                    tv_gift.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_mount.setTextColor(Color.GRAY);
                    tv_guard.setTextColor(Color.GRAY);
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    type = 0;
                    // The grid is cleared at once so the old tab's items are not shown while the
                    // new list loads.
                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    listProp();
                }
            }
        });
        // Mount tab: the button reads "购买" and stays disabled until an item is picked, and the
        // list comes from mountList instead of listProp.
        tv_mount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isZuoqiType) {
                    changeSendBg("购买", true);
                    isGiftType = false;
                    isZuoqiType = true;
                    isGuard = false;
                    tv_gift.setTextColor(Color.GRAY);
                    tv_mount.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_guard.setTextColor(Color.GRAY);
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    mountList();
                }
            }
        });
        // The guard tab reuses the gift list request with type 2, and its button says "送礼".
        tv_guard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                if (!isGuard) {
                    changeSendBg("送礼", true);
                    isGiftType = false;
                    isZuoqiType = false;
                    isGuard = true;
                    tv_gift.setTextColor(Color.GRAY);
                    tv_mount.setTextColor(Color.GRAY);
                    tv_guard.setTextColor(getResources().getColor(com.allen.library.R.color.white));
                    tv_mount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_gift.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_guard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    type = 2;
                    mAdapterGift.getData().clear();
                    mAdapterGift.notifyDataSetChanged();
                    listProp();
                }

            }
        });
        ll_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(300)) {
                    return;
                }

                // Opens the recharge screen; the balance shown here is only refreshed by later
                // send or purchase responses.
                getActivity().startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);

        // The guard tab is visible only when room info exists and its guard type is not 0.
        if (!EmptyUtil.isEmpty(roomInfoModel)) {
            if (roomInfoModel.getGuardType() == 0) {
                tv_guard.setVisibility(View.GONE);
            } else {
                tv_guard.setVisibility(View.VISIBLE);
            }
        } else {
            tv_guard.setVisibility(View.GONE);
        }

        // Picking an item selects it in the adapter and ends any running combo through resetClick,
        // so a combo count never carries over to a different item. It then relabels the button by
        // tab, and on the mount tab by the item's status.
        mAdapterGift.setItemClickCallback(new SDItemClickCallback<RoomGiftModel>() {
            @Override
            public void onItemClick(int position, RoomGiftModel item, View view) {
                roomGiftModel = item;
                mAdapterGift.getSelectManager().performClick(position);
                resetClick();
                if (isGiftType) {
                    changeSendBg("送礼", false);
                } else if (isGuard) {
                    changeSendBg("送礼", false);
                } else {
                    // Mount status 1 means buy, 2 means claim, 3 means use, and any other value
                    // shows "已使用" with the button disabled.
                    if (item.getUserMountStatus() == 1) {
                        changeSendBg("购买", false);
                    } else if (item.getUserMountStatus() == 2) {
                        changeSendBg("领取", false);
                    } else if (item.getUserMountStatus() == 3) {
                        changeSendBg("使用", false);
                    } else {
                        changeSendBg("已使用", true);
                    }
                }
            }
        });

        setConsumeTouchEventEnter(true);

        // Creates the presenter and the send listeners; register must run after tv_send and
        // view_click_continue_send are found above.
        register();
        bangdingData();
    }

    /**
     * 绑定数据
     */
    public void bangdingData() {
        // Loads the gift list only while the gift tab is active; it does nothing on the other
        // tabs.
        if (isGiftType) {
            type = 0;
            listProp();
        }
    }

    /**
     * 改变发送按钮状态
     */
    public void changeSendBg(String title, boolean noResoure) {
        // The button is enabled only when an item is selected, noResoure is false, and the title
        // is not "送礼" or "购买" while the stored balance is zero. For example, ("使用", false) with a
        // selection and zero balance enables it, while ("送礼", false) with zero balance greys it
        // out.
        tv_send.setText(title);
        // The flag is reset first, so a non-paying title such as "领取" always clears an earlier
        // low-balance state.
        noEnoughMoney = false;
        RoomGiftModel model = mAdapterGift.getSelectManager().getSelectedItem();
        if ((title.equals("送礼") || title.equals("购买")) && (PersonDaoImpl.getInstances().query().getTotal_account() == 0 || PersonDaoImpl.getInstances().query().getTotal_account() == 0.00)) {
            noEnoughMoney = true;
        }
        if (model != null && !noResoure && !noEnoughMoney) {
            tv_send.setEnabled(true);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_orange_to_red_shape, null);
            tv_send.setBackground(drawable);
        } else {
            tv_send.setEnabled(false);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_grey_to_grey_shape, null);
            tv_send.setBackground(drawable);
        }
    }

    /**
     * This presenter serves list loads and mount actions; gift sends create their own presenter in
     * sendGift.
     */
    private void register() {
        mPresenter = new RoomGiftPresenter();
        mPresenter.attachView(this);

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        view_click_continue_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickContinueSend();
            }
        });
        // The button starts disabled with the gift label, since nothing is selected yet.
        changeSendBg("送礼", true);
    }

    /**
     * 获取当前所有礼物
     */
    private void listProp() {
        //当前的礼物列表
        //0是礼物 2是守护
        RoomGiftParme parme = new RoomGiftParme();
        parme.setType(type);
        mPresenter.listProp(parme);
    }

    /**
     * 点击发送
     */
    private void clickSend() {
        // The balance flag is checked before the tab, so it blocks paying actions on every tab.
        if (noEnoughMoney) {
            ToastUtils.showShort("余额不足");
            return;
        }
        // On the gift tab a network check runs first. Combo gifts (isMuch 1) switch to the combo
        // button and send the first one at once; other gifts send a single item with isPlus 0.
        if (isGiftType) {
            if (validateSend()) {
                //如果是连送
                if (getSelectedGiftModel() != null && getSelectedGiftModel().getIsMuch() == 1) {
                    showContinueMode();
                    clickContinueSend();
                } else {
                    sendGift(getSelectedGiftModel(), 0);
                }
            }
        } else {
            if (isGuard) {
                sendGift(getSelectedGiftModel(), 0);
            } else {
                // The mount action follows the status of the last tapped item; statuses other than
                // 1 to 3 do nothing here.
                if (roomGiftModel.getUserMountStatus() == 1) {
                    buyMount();
                } else if (roomGiftModel.getUserMountStatus() == 2) {
                    receiveMount();
                } else if (roomGiftModel.getUserMountStatus() == 3) {
                    //使用
                    updateUsedMount();
                }
            }
        }
    }

    /**
     * 送礼
     */
    private void sendGift(RoomGiftModel model, int isPlus) {
        // Returns without a request when nothing is selected, when room info is missing, or when
        // the room id is 0.
        if (model == null) {
            return;
        }

        if (roomInfoModel == null) {
            return;
        }

        int guardType = roomInfoModel.getGuardType();
        int officer = roomInfoModel.getOfficer();
        int roomId = roomInfoModel.getRoom_id();

        if (roomId == 0) {
            return;
        }
        // Each send attaches a fresh presenter to this view, so its result arrives through the
        // contract callbacks like the others.
        RoomGiftPresenter presenter = new RoomGiftPresenter();
        presenter.attachView(this);
        RoomSendGiftParme parme = new RoomSendGiftParme();
        parme.setGuardType(guardType);
        parme.setIs_plus(isPlus);
        // Each request sends exactly one item. Repeated combo taps raise the count only through
        // isPlus and separate requests.
        parme.setNum(1);
        parme.setOfficer(officer);
        parme.setProp_id(model.getId());
        parme.setRoom_id(roomId);
        presenter.pop_prop(parme);
    }

    //获取当前点击数据
    public RoomGiftModel getSelectedGiftModel() {
        return mAdapterGift.getSelectManager().getSelectedItem();
    }

    // 获取第几个下标的数据
    public RoomGiftModel getSelectedGiftModel(int position) {
        // Reads straight from giftList; a position outside the latest list throws
        // IndexOutOfBoundsException.
        return giftList.get(position);
    }


    /**
     * 连送模式
     */
    private void showContinueMode() {
        // Swaps the normal send button for the combo tap area.
        SDViewUtil.setGone(tv_send);
        SDViewUtil.setVisible(view_continue_send);
    }

    /**
     * 开始计时
     */
    private void startCountDownNumberLooper() {
        // Every call restarts the countdown at 50 before starting the looper with DURATION_COUNT
        // (100), so each combo tap extends the window.
        resetCountDownNumber();
        mLooper.start(DURATION_COUNT, mCountDownNumberRunnable);
    }


    /**
     * 点击连发
     */
    protected void clickContinueSend() {
        // A tap within 300 ms of the last accepted tap on the shared blocker does nothing: it is
        // not counted and nothing is sent.
        if (blocker.blockDuration(300)) {
            return;
        }

        if (validateSend()) {
            mClickNumber++;
            startCountDownNumberLooper();
            // The first tap of a combo sends isPlus 0 and later taps send 1. For example,
            // clickSend makes mClickNumber 1 and sends with 0, then the next tap makes it 2 and
            // sends with 1.
            int isPlus = mClickNumber <= 1 ? 0 : 1;
            sendGift(getSelectedGiftModel(), isPlus);
        }
    }

    /**
     * 校验网络是否可用
     */
    private boolean validateSend() {
        // Returns false and shows a toast when the device has no network connection.
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("无网络");
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a touch lands on this panel, the room activity's vertical room paging and its
        // clear-screen layout are turned off, so swipes in the gift grid do not change rooms.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        RoomMainActivity.clearScreenLayout.setEnabled(false);
        return super.dispatchTouchEvent(ev);
    }

    private Runnable mCountDownNumberRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run lowers the count, for example from 50 to 49. When it reaches 0 the combo
            // ends and the normal button returns.
            mCountDownNumber--;
            if (mCountDownNumber <= 0) {
                resetClick();
            } else {
                if (mClickNumber > 0) {
                    // Shows the tap tally, for example "X3" after three combo taps.
                    tv_continue_number.setText("X" + mClickNumber);
                }
                tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            }
        }
    };

    private void resetCountDownNumber() {
        mCountDownNumber = 50;
    }

    /**
     * 恢复点击
     */
    private void resetClick() {
        // Stops the looper and clears the tally before hiding the combo view, so no later tick can
        // redraw the old count.
        mLooper.stop();
        mClickNumber = 0;
        tv_continue_number.setText("");
        hideContinueMode();
    }

    /**
     * 送礼模式
     */
    private void hideContinueMode() {
        // Reverses showContinueMode only; it does not stop the looper or reset the tally.
        SDViewUtil.setGone(view_continue_send);
        SDViewUtil.setVisible(tv_send);
    }

    @Override
    public void setHeightMatchParent() {
        // Lets the pager take the remaining height by giving its container weight 1 inside the
        // full-height root.
        SDViewUtil.setHeightMatchParent(ll_send_gift_all);
        SDViewUtil.setHeightWeight(view_pager_container, 1);
        SDViewUtil.setHeightMatchParent(vpg_content);
    }

    @Override
    public void setHeightWrapContent() {
        // Shrinks the root, container and pager back to their content height.
        SDViewUtil.setHeightWrapContent(ll_send_gift_all);
        SDViewUtil.setHeightWrapContent(view_pager_container);
        SDViewUtil.setHeightWrapContent(vpg_content);
    }

    @Override
    public void httpCallback(RoomGiftInfo roomGiftinfo) {
        // A gift or guard list that arrives after the user switched to mounts is dropped, so it
        // cannot overwrite the mount grid.
        if (isZuoqiType) {
            return;
        } else {
            giftList = roomGiftinfo.getData();
            mAdapterGift.getData().clear();
            mAdapterGift.updateData(giftList);
        }
    }


    @Override
    public void httpCallbackSend(RoomBalanceModel roomBalanceModel) {
        // A non-zero code shows the server message and leaves combo mode.
        if (roomBalanceModel.getCode() != 0) {
            ToastUtils.showShort(roomBalanceModel.getMsg());
            hideContinueMode();
        } else {
            ToastUtils.showShort("送礼成功");
            // After a successful send the button is disabled until an item is picked again, and
            // the returned diamonds become the stored balance.
            changeSendBg("送礼", true);
            updateDiamonds(roomBalanceModel.getData().getDiamonds());
        }
    }

    @Override
    public void httpCallbackBugMount(RoomBalanceModel roomBalanceModel) {
        // On success the button shows "已购买" disabled, the returned money is stored as the balance,
        // and the mount list is reloaded so item statuses refresh.
        if (roomBalanceModel.getCode() == 0) {
            ToastUtils.showShort("购买成功");
            changeSendBg("已购买", true);
            updateDiamonds(roomBalanceModel.getData().getMoney());
            mountList();
        } else {
            ToastUtils.showShort(roomBalanceModel.getMsg());
        }
    }

    @Override
    public void httpCallbackReceiveMount(BaseModel baseModel) {
        if (baseModel.getCode() == 0) {
            ToastUtils.showShort("领取成功");
            // On success the button shows "已领取" disabled and the mount list is reloaded.
            changeSendBg("已领取", true);
            mountList();
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    /**
     * 购买座驾
     */
    private void buyMount() {
        // Sends the tapped item's id as the mount id; the result comes back through
        // httpCallbackBugMount.
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.buyMount(parme);
        }
    }

    /**
     * 更新余额
     */
    private void updateDiamonds(double total) {
        // Shows the balance with two decimals, for example 12.5 as "12.50". It also stores the
        // balance in the Person record, which changeSendBg reads for its zero-balance check.
        SDViewBinder.setTextView(tv_diamonds, String.format("%.2f", total));
        Person person = PersonDaoImpl.getInstances().query();
        if (person != null) {
            person.setTotal_account(total);
            PersonDaoImpl.getInstances().updata(person);
        }
    }

    /**
     * 使用坐骑
     */
    private void updateUsedMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            // Sends the tapped item's id to equip that mount; the result comes back through
            // httpCallbackUpdateMount.
            parme.setMountId(roomGiftModel.getId());
            mPresenter.updateUseMount(parme);
        }
    }

    @Override
    public void httpCallbackUpdateMount(BaseModel baseModel) {
        if (baseModel.getCode() == 0) {
            ToastUtils.showShort("使用坐骑成功");
            // On success the button shows "已使用" disabled and the mount list is reloaded.
            changeSendBg("已使用", true);
            mountList();
        } else {
            ToastUtils.showShort(baseModel.getMsg());
        }
    }

    /**
     * 领取坐骑
     */
    private void receiveMount() {
        if (roomGiftModel != null) {
            RoomGiftParme parme = new RoomGiftParme();
            // Sends the tapped item's id to claim that mount; the result comes back through
            // httpCallbackReceiveMount.
            parme.setMountId(roomGiftModel.getId());
            mPresenter.receiveMount(parme);
        }
    }

    @Override
    public void httpCallMountListback(RoomGiftInfo roomGiftinfo) {
        // This is the mirror of httpCallback: a mount list is applied only while the mount tab is
        // active.
        if (!isZuoqiType) {
            return;
        } else {
            giftList = roomGiftinfo.getData();
            mAdapterGift.getData().clear();
            mAdapterGift.updateData(giftList);
        }
    }

    @Override
    public void httpError(String tip) {

    }

    /**
     * 获取坐骑列表
     */
    private void mountList() {
        // Takes no type parameter; the reply is handled by httpCallMountListback.
        mPresenter.mountList();
    }

}
