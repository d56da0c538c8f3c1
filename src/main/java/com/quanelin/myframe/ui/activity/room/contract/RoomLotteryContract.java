/*
 * Declares a View with eight callbacks and a Presenter with six request methods. Every request
 * takes the same LotteryRoomParme, so one parameter type carries the inputs for all lottery
 * requests.
 */
package com.quanelin.myframe.ui.activity.room.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;

public interface RoomLotteryContract {

    interface View extends BaseMvpCallback {

        void httpCallback(LotteryRoomModel baseModel);

        /**
         * Only the main and issue results have their own error callbacks; bet, record, rule and
         * bet-record declare success callbacks alone.
         */
        void httpError(String msg);

        void httpIssueCallback(LotteryIssueModel baseModel);

        void httpIssueError(String msg);

        /**
         * Bet results arrive as RoomBalanceModel, the same type the gift-sending and
         * message-popping callbacks in the sibling contracts use.
         */
        void httpBetCallback(RoomBalanceModel baseModel);

        /**
         * Record results come as LotteryDetailBean from the general bean package, unlike the room
         * models the other callbacks take.
         */
        void httpRecordCallback(LotteryDetailBean baseModel);

        void httpRuleCallback(LotteryRuleModel baseModel);

        void httpBetRecordCallback(LotteryBetRecordModel baseModel);
    }

    interface Presenter {

        void getLottery(LotteryRoomParme parme);

        void issue(LotteryRoomParme parme);

        void bet(LotteryRoomParme parme);

        void betRecord(LotteryRoomParme parme);

        void rule(LotteryRoomParme parme);

        void record(LotteryRoomParme parme);
    }
}
