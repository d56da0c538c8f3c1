/*
 * Runs the gift panel of a live room. It shows a paged grid of items that a presenter loads, and
 * tabs that switch between gift, mount and guard lists. It sends, buys, claims or uses the chosen
 * item. init builds the views, register creates the presenter and wires the send buttons, and
 * bangdingData asks for the first list; the presenter's callbacks then refill the adapter. Items
 * with isMuch equal to 1 enter a continuous-send mode driven by a 100 ms looper countdown. A
 * successful send writes the new balance to both the label and the stored Person record.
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
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.quanelin.myframe.ui.activity.room.contract.RoomSendGiftContract;
import com.quanelin.myframe.ui.activity.room.manage.RoomInformation;
import com.quanelin.myframe.ui.activity.room.presenter.RoomGiftPresenter;
import com.quanelin.myframe.ui.activity.room.runable.ISDLooper;
import com.quanelin.myframe.ui.activity.room.runable.SDSimpleLooper;
import com.quanelin.myframe.ui.adapter.room.RoomGiftAdapter;
import com.quanelin.myframe.utils.SDFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播房间礼物面板视图
 */
public class RoomRewardView extends SDAppView implements IRoomPrivateChatMoreView, RoomSendGiftContract.View {
    private View ll_send_gift_all;
    private View view_pager_container;
    private FGridViewPager vpg_content;
    private PagerIndicator view_pager_indicator;

    private RoomGiftAdapter mAdapterGift;
    private LinearLayout ll_deposit;
    private TextView tv_diamonds;
    private View view_continue_send;
    private TextView tv_continue_number;
    private TextView tv_count_down_number;
    
    private View view_click_continue_send;
    private ISDLooper mLooper = new SDSimpleLooper();
    /**
     * Ticks left in the continuous-send countdown; resetCountDownNumber sets it to 5000 / 100 = 50
     * ticks, that is 5 seconds at one tick every 100 ms.
     */
    private long mCountDownNumber = 50;
    /**
     * Taps in the current continuous-send run; 0 means the next send is the first one, which is
     * sent with is_plus 0.
     */
    private int mClickNumber = 0;
    /**
     * List type sent by listProp: the gift tab sets 1 and the guard tab sets 2, while the mount
     * tab loads through mountList and leaves it unchanged.
     */
    private int type = 1;

    private static final long DURATION_COUNT = 100;
    private static final long DURATION_CONTINUE = 5000;//每次点击后持续时间

    private TextView tv_send,tv_gift,tv_mount,tv_guard;
    RoomGiftPresenter mPresenter;

    /**
     * Tab flags; each tab listener sets exactly one of the three to true, and clickSend and the
     * item callback branch on them in this order.
     */
    private boolean isGiftType=true;
    private boolean isZuoqiType=false;
    private boolean isGuard = false;
    List<RoomGiftModel> giftList = new ArrayList<>();
    /**
     * Item from the last grid click; the mount actions read this field, not the adapter's
     * selection, so it keeps a value even after a list reload.
     */
    RoomGiftModel  roomGiftModel = new RoomGiftModel();

    public RoomRewardView(Context context) {
        super(context);
        personDao = MyApplication.getInstances().getDaoSession().getPersonDao();
        init();
    }

    public RoomRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomRewardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * One blocker is shared by the gift and guard tabs, the deposit button and continue-send, so
     * all of them run their duration checks against the same state.
     */
    private FDurationBlocker blocker = new FDurationBlocker();
    PersonDao personDao;
    protected void init() {
        setContentView(R.layout.view_room_send_gift);
        ll_send_gift_all = findViewById(R.id.ll_send_gift_all);
        view_pager_container = findViewById(R.id.view_pager_container);
        // This id comes from the library's R class, not the app's, so the layout must use that
        // library id for the pager.
        vpg_content = findViewById(com.fanwe.library.R.id.vpg_content);
        view_pager_indicator = findViewById(R.id.view_indicator_underline);
        mAdapterGift = new RoomGiftAdapter(getActivity(),giftList);
        vpg_content.setGridAdapter(mAdapterGift);

        view_pager_indicator.setViewPager(vpg_content);
        view_pager_indicator.setAdapter(new IndicatorAdapter()
        {
            @Override
            protected ImageIndicatorItem onCreateIndicatorItem(int position, ViewGroup parent)
            {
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

        // 8 items per page in 4 columns gives two rows per page; for example, 20 items fill 3
        // pages.
        vpg_content.setGridItemCountPerPage(8);
        vpg_content.setGridColumnCountPerPage(4);

        ll_deposit = (LinearLayout) findViewById(R.id.ll_deposit);
        tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_gift = (TextView) findViewById(R.id.tv_gift);
        tv_mount = (TextView) findViewById(R.id.tv_mount);
        tv_guard = (TextView) findViewById(R.id.tv_guard);
        // The starting balance is read from the stored Person and shown with a unit suffix;
        // updateDiamonds later rewrites it without that suffix.
        tv_diamonds.setText(SDFormatUtil.doubleTransform(PersonDaoImpl.getInstances().query().getTotal_account())+"元");
        tv_gift.setText("打赏");
        tv_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                // Tapping the tab that is already active does nothing, so the list is not
                // requested again.
                if (!isGiftType){
                    // Passing true disables the send button until an item is clicked in the new
                    // list.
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
                    type = 1;
                    listProp();
                }

            }
        });

        tv_mount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two tabs, this handler is not guarded by the blocker.
                if (!isZuoqiType){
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
                    mountList();
                }
            }
        });

        tv_guard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (blocker.blockDuration(500)) {
                    return;
                }
                if (!isGuard){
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
                getActivity().startActivity(new Intent(getActivity(),RechargeActivity.class));

            }
        });
        view_continue_send = findViewById(R.id.view_continue_send);
        view_click_continue_send = findViewById(R.id.view_click_continue_send);
        tv_continue_number = (TextView) findViewById(R.id.tv_continue_number);
        tv_count_down_number = (TextView) findViewById(R.id.tv_count_down_number);
        // The guard tab is shown only when the room's guard type is nonzero; onActivityResumed
        // repeats this check.
        if(RoomInformation.roomInfoModel.getGuardType() == 0){
            tv_guard.setVisibility(GONE);
        }else {
            tv_guard.setVisibility(VISIBLE);
        }
        mAdapterGift.setItemClickCallback(new SDItemClickCallback<RoomGiftModel>() {
            @Override
            public void onItemClick(int position,RoomGiftModel roomGiftModel,View v) {
                // The field is set here because the mount actions in clickSend read it instead of
                // the adapter's selection.
                RoomRewardView.this.roomGiftModel = roomGiftModel;
                mAdapterGift.getSelectManager().performClick(position);
                // Ending any continuous-send run stops the countdown and restores the normal send
                // button when the user picks another item.
                resetClick();
                if (isGiftType){
                    changeSendBg("送礼", false);
                }else if (isGuard){
                    changeSendBg("送礼", false);
                }else {
                    // Mount status picks the action: 1 shows "购买", 2 "领取", 3 "使用"; any other value
                    // shows "已使用" with the button disabled.
                    if (roomGiftModel.getUserMountStatus()==1){
                        changeSendBg("购买", false);
                    }else if (roomGiftModel.getUserMountStatus()==2){
                        changeSendBg("领取", false);
                    }else if (roomGiftModel.getUserMountStatus()==3){
                        changeSendBg("使用", false);
                    }else {
                        changeSendBg("已使用", true);
                    }
                }

            }
        });

        setConsumeTouchEventEnter(true);
        // register must run before bangdingData, because listProp calls mPresenter, which register
        // creates.
        register();
        bangdingData();
        // Both extra tabs are hidden at the end of init, which overrides the guard visibility set
        // above, so only the gift tab shows until something changes it.
        tv_mount.setVisibility(GONE);
        tv_guard.setVisibility(GONE);
    }

    /**
     * The button is enabled only when an item is selected, changeColor is false and the stored
     * balance is not zero; otherwise it gets the grey background.
     */
    public void changeSendBg(String name,boolean changeColor){
        tv_send.setText(name);
        RoomGiftModel selectedModel = (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
        // isQian is true when the stored account total equals exactly 0, and that case disables
        // sending whatever item is selected.
        boolean isQian = PersonDaoImpl.getInstances().query().getTotal_account()==0||PersonDaoImpl.getInstances().query().getTotal_account()==0;
        if (selectedModel == null||changeColor||isQian) {
            // 没有选中礼物，不可点击
            tv_send.setEnabled(false);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_grey_to_grey_shape, null);
            tv_send.setBackground(drawable);
        } else {
            tv_send.setEnabled(true);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.btn_common_orange_to_red_shape, null);
            tv_send.setBackground(drawable);
        }
    }

    @Override
    public void setHeightMatchParent() {
        // In match-parent mode the pager container takes weight 1, so it fills the height that the
        // panel's other rows leave free.
        SDViewUtil.setHeightMatchParent(ll_send_gift_all);
        SDViewUtil.setHeightWeight(view_pager_container, 1);
        SDViewUtil.setHeightMatchParent(vpg_content);
    }

    @Override
    public void setHeightWrapContent() {
        SDViewUtil.setHeightWrapContent(ll_send_gift_all);
        SDViewUtil.setHeightWrapContent(view_pager_container);
        SDViewUtil.setHeightWrapContent(vpg_content);
    }

    public RoomGiftModel getSelectedGiftModel() {
        return (RoomGiftModel) mAdapterGift.getSelectManager().getSelectedItem();
    }

    /**
     * Reads giftList directly by index, which the latest list callback has replaced; an index
     * outside that list makes get throw.
     */
    public RoomGiftModel getSelectedGiftModel(int postion) {
        return giftList.get(postion);
    }

    private void clickSend() {
        if (getSelectedGiftModel() == null) {
            // 没有选中礼物，不可点击
            return;
        }
        // Gifts need a network check first; guard items are sent without one, and mounts dispatch
        // on the clicked item's status.
        if (isGiftType){
            if (validateSend()) {
                // For a multi-send gift the first tap enters continuous mode and sends right away
                // through clickContinueSend with is_plus 0.
                if (getSelectedGiftModel().getIsMuch() == 1) {
                    showContinueMode();
                    clickContinueSend();
                } else {
                    sendGift(getSelectedGiftModel(),0);
                }
            }
        }else if (isGuard){
            sendGift(getSelectedGiftModel(),0);
        }else {
            if (roomGiftModel.getUserMountStatus()==1){
                buyMount();
            }else if (roomGiftModel.getUserMountStatus()==2){
                receiveMount();
            }else if (roomGiftModel.getUserMountStatus()==3){
                updateUsedMount();
            }
        }

    }


    /**
     * Loads data only while the gift tab is active, so calling it from another tab has no effect.
     */
    public void bangdingData() {
        if (isGiftType) {
            type = 1;
            listProp();
        }

    }

    /**
     * Each of the three mount actions sends only the mount id to the presenter; their result
     * callbacks below do nothing.
     */
    private void buyMount(){
        if (roomGiftModel!=null){
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.buyMount(parme);
        }
    }

    private void receiveMount(){
        if (roomGiftModel!=null){
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.receiveMount(parme);
        }
    }

    private void updateUsedMount(){
        if (roomGiftModel!=null){
            RoomGiftParme parme = new RoomGiftParme();
            parme.setMountId(roomGiftModel.getId());
            mPresenter.updateUseMount(parme);
        }
    }

    private void listProp(){
        RoomGiftParme parme = new RoomGiftParme();
        parme.setType(type);
        mPresenter.listProp(parme);
    }

    private void mountList(){
        mPresenter.mountList();
    }

    /**
     * The only check is network connectivity; the balance is enforced through the button state in
     * changeSendBg.
     */
    private boolean validateSend() {
        if (!SDNetworkReceiver.isNetworkConnected(getActivity())) {
            ToastUtils.showShort("无网络");
            return false;
        }
        return true;
    }

    private void showContinueMode() {
        SDViewUtil.setGone(tv_send);
        SDViewUtil.setVisible(view_continue_send);
    }

    private void hideContinueMode() {
        SDViewUtil.setGone(view_continue_send);
        SDViewUtil.setVisible(tv_send);
    }

    /**
     * Fires every 100 ms while continuous mode is running. For example, if 50 ticks pass with no
     * tap after the last reset, the count reaches 0 and resetClick ends the run.
     */
    private Runnable mCountDownNumberRunnable = new Runnable() {

        @Override
        public void run() {
            mCountDownNumber--;
            if (mCountDownNumber <= 0) {
                resetClick();
            } else {
                // The tap count label is left blank until the first tap has been counted.
                if(mClickNumber>0) {
                    tv_continue_number.setText("X" + mClickNumber);
                }
                tv_count_down_number.setText(String.valueOf(mCountDownNumber));
            }
        }
    };

    /**
     * 重置连接点击
     */
    private void resetClick() {
        // The looper is stopped before the views are hidden, so no later tick writes to them.
        mLooper.stop();
        mClickNumber = 0;
        tv_continue_number.setText("");
        hideContinueMode();
    }

    /**
     * 连续点击发送
     */
    protected void clickContinueSend() {

        // Taps that come within 300 ms are dropped, which also limits how fast a continuous run
        // can send.
        if (blocker.blockDuration(300)) {
            return;
        }
        
        if (validateSend()) {
            // Each accepted tap restarts the 5-second window. The first tap of a run sends is_plus
            // 0 and later taps send 1; for example, the third tap sends is_plus 1 with the label
            // at X3.
            mClickNumber++;
            startCountDownNumberLooper();
            int is_plus = mClickNumber <= 1 ? 0 : 1;
            sendGift(getSelectedGiftModel(),is_plus);
        }
    }

    /**
     * Room id, guard type and officer come from the shared RoomInformation, and each request sends
     * quantity 1. A new presenter is attached per send, so its reply arrives in httpCallbackSend.
     */
    private void sendGift(RoomGiftModel model,int is_plus){
        if (model==null) {
            return;
        }
        if(RoomInformation.roomInfoModel==null){
            return;
        }
        final int guard_type = RoomInformation.roomInfoModel.getGuardType();
        final int officer = RoomInformation.roomInfoModel.getOfficer();
        final int room_id = RoomInformation.roomInfoModel.getRoom_id();

        RoomGiftPresenter mPresenter = new RoomGiftPresenter();
        mPresenter.attachView(this);
        RoomSendGiftParme parme = new RoomSendGiftParme();
        parme.setGuardType(guard_type);
        parme.setIs_plus(is_plus);
        parme.setNum(1);
        parme.setOfficer(officer);
        parme.setProp_id(model.getId());
        parme.setRoom_id(room_id);
        mPresenter.pop_prop(parme);
    }

    private void resetCountDownNumber() {
        // 5000 / 100 = 50 ticks.
        mCountDownNumber = DURATION_CONTINUE / DURATION_COUNT;
    }

    private void startCountDownNumberLooper() {
        resetCountDownNumber();
        mLooper.start(DURATION_COUNT, mCountDownNumberRunnable);
    }

    private void register() {
        // This presenter serves the list and mount requests; sendGift creates its own presenter.
        mPresenter = new RoomGiftPresenter();
        mPresenter.attachView(this);
        tv_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSend();
            }
        });
        view_click_continue_send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickContinueSend();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch inside the panel turns off vertical scrolling on the room activity's static
        // layout manager before normal dispatch.
        RoomMainActivity.viewPagerLayoutManager.setCanVerticalScroll(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The guard tab check runs again on resume, because the room's guard type can change while
        // the activity is away.
        if(RoomInformation.roomInfoModel.getGuardType() == 0){
            tv_guard.setVisibility(GONE);
        }else {
            tv_guard.setVisibility(VISIBLE);
        }
        super.onActivityResumed(activity);
    }

    @Override
    public void httpCallbackBugMount(RoomBalanceModel model) {

    }

    @Override
    public void httpCallbackReceiveMount(BaseModel model) {

    }

    @Override
    public void httpCallbackUpdateMount(BaseModel model) {

    }

    @Override
    public void httpCallMountListback(RoomGiftInfo model) {
        // The field is replaced by the response list and the adapter's current data is cleared
        // before the new list is passed in.
        giftList = model.getData();
        mAdapterGift.getData().clear();
        mAdapterGift.updateData(giftList);
    }

    @Override
    public void httpCallback(RoomGiftInfo model) {
        // The same refresh as the mount list callback, used for the gift and guard lists.
        giftList = model.getData();
        mAdapterGift.getData().clear();
        mAdapterGift.updateData(giftList);
    }

    @Override
    public void httpCallbackSend(RoomBalanceModel model) {
        // A nonzero code means the send failed: the server message is shown and the panel leaves
        // continuous mode.
        if(model.getCode()!=0){
            ToastUtils.showShort(model.getMsg());
            hideContinueMode();
        }else {
            ToastUtils.showShort("送礼成功");
            // After a successful send the button is disabled until the user clicks an item again.
            changeSendBg("送礼",true);
            updateDiamonds(model.getData().getDiamonds());
        }
    }
    private void updateDiamonds(double Diamonds) {
        // The balance is shown to two decimals, and the stored Person is updated so later isQian
        // checks in changeSendBg see the new total.
        SDViewBinder.setTextView(tv_diamonds,String.format("%.2f", (Diamonds)));
        Person person = PersonDaoImpl.getInstances().query();
        if (person!=null){
            person.setTotal_account(Diamonds);
            PersonDaoImpl.getInstances().updata(person);
        }

    }
    @Override
    public void httpError(String msg) {

    }
}
