/*
 * Bottom dialog that shows a lottery game's rules text loaded through a presenter. The constructor
 * first gets CommonDialog's window setup. Then init attaches this dialog to a RoomLotteryPresenter
 * and sizes the window by orientation. Through initView it asks the presenter for the rules of the
 * game id held in diceType. Of the RoomLotteryContract.View callbacks only httpRuleCallback acts;
 * it renders the first rule's description as HTML into tv_rules.
 */
package com.quanelin.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.keswe.hjhsstwo.R;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.ui.activity.room.contract.RoomLotteryContract;
import com.quanelin.myframe.ui.activity.room.presenter.RoomLotteryPresenter;
import com.quanelin.myframe.utils.ScreenUtils;

public class GameRuleDialog extends CommonDialog implements RoomLotteryContract.View {

    /**
     * Game id sent as the rule request's id; it comes from the constructor's type argument.
     */
    int diceType = 0;
    TextView tv_rules;
    RoomLotteryPresenter roomLotteryPresenter = new RoomLotteryPresenter();

    /**
     * Request parameters reused for the rule call; only its id is set here.
     */
    LotteryRoomParme lotteryRoomParme = new LotteryRoomParme();
    Context mActivity;
    public GameRuleDialog(Context context, int type) {
        super(context, R.style.dialog);
        // diceType and mActivity must be set before init runs, because init sizes the window with
        // mActivity and the request sends diceType.
        diceType = type;
        mActivity = context;
        init();
    }

    private void getRuleDescription() {
        lotteryRoomParme.setId(diceType);
        roomLotteryPresenter.rule(lotteryRoomParme);
    }

    private void init(){
        // Attached before initView sends the rule request.
        roomLotteryPresenter.attachView(this);
        setContentView(R.layout.dialog_lottery_rules);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Portrait uses full width and a 350 dp height. Landscape uses two thirds of the screen
        // width with the division done first, e.g. 1000 px gives 1000 / 3 * 2 = 666, and full
        // height.
        if (ScreenUtils.isScreenOriatationPortrait(mActivity)){
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ScreenUtils.dip2px(mActivity, 350);
            lp.height = height;

        }else {
            int width = ScreenUtils.getScreenWidth(mActivity);
            lp.width = width / 3 * 2;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        initView();
    }

    private void initView() {
        // tv_rules is looked up before the request goes out, so it is already set when
        // httpRuleCallback uses it.
        tv_rules = findViewById(R.id.tv_game_rules_content);
        getRuleDescription();
    }

    @Override
    public void httpCallback(LotteryRoomModel unFinishModel) {

    }

    @Override
    public void httpRecordCallback(LotteryDetailBean lotteryDetailBean) {

    }

    @Override
    public void httpIssueCallback(LotteryIssueModel lotteryModel) {

    }

    @Override
    public void httpIssueError(String str) {

    }

    @Override
    public void httpBetCallback(RoomBalanceModel roomBalanceModel) {

    }

    @Override
    public void httpBetRecordCallback(LotteryBetRecordModel lotteryBetRecordModel) {

    }

    @Override
    public void httpRuleCallback(LotteryRuleModel model) {
        // Only code 0 is handled. A null or empty data list, or a blank first description, returns
        // early and leaves the current text unchanged.
        if (model.getCode() == 0){
            if (model.getData() == null || model.getData().size() == 0 || TextUtils.isEmpty(model.getData().get(0).getDes()))
                return;
            // The description is parsed as HTML markup rather than shown as plain text.
            tv_rules.setText(Html.fromHtml(model.getData().get(0).getDes()));
        }
    }

    @Override
    public void httpError(String str) {

    }
}
