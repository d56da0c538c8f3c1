/*
 * Holds the shared constants of the live room messaging code: span keys, the charset, gift kinds,
 * video quality levels and, above all, the integer codes that identify each custom IM message. The
 * static map mapCustomMsgClass ties each registered code to the CustomMsg subclass that models
 * that payload, so code that knows a message's type can pick the class to build. The map is filled
 * once, in a static initializer, when the class is loaded. Codes that are left out of the map give
 * null from get. Several subclasses also set their own code through setType in their constructors,
 * and each of those codes matches the class's entry in the map.
 */
package com.quanelin.im.constant;

import com.quanelin.im.CustomMsgPay;
import com.quanelin.im.model.CaipiaoBulletin;
import com.quanelin.im.model.CustomMsgBuyGuardianSuccess;
import com.quanelin.im.model.CustomMsgCaipiao;
import com.quanelin.im.model.CustomMsgCreaterComeback;
import com.quanelin.im.model.CustomMsgCreaterLeave;
import com.quanelin.im.model.CustomMsgData;
import com.quanelin.im.model.CustomMsgEndVideo;
import com.quanelin.im.model.CustomMsgFollow;
import com.quanelin.im.model.CustomMsgGift;
import com.quanelin.im.model.CustomMsgLargeGift;
import com.quanelin.im.model.CustomMsgLiveStopped;
import com.quanelin.im.model.CustomMsgMute;
import com.quanelin.im.model.CustomMsgOpenGuardSuccess;
import com.quanelin.im.model.CustomMsgPopMsg;
import com.quanelin.im.model.CustomMsgRedEnvelope;
import com.quanelin.im.model.CustomMsgStopLive;
import com.quanelin.im.model.CustomMsgText;
import com.quanelin.im.model.CustomMsgViewerJoin;
import com.quanelin.im.model.CustomMsgViewerQuit;
import com.quanelin.im.model.CustomWheelCard;
import com.quanelin.im.model.CustomWheelCardLookerAndPool;
import com.quanelin.im.model.CustomWheelCardStartGame;
import com.quanelin.im.model.CustomWheelData;
import com.quanelin.im.model.GiftBulletin;
import com.quanelin.im.model.ICustomMsg;
import com.quanelin.im.model.ModelReduGengxin;

import java.util.HashMap;

public class RoomConstant {

    public static final String ARISTOCRAT_IMG_SPAN_KEY  = "AristocratImg";
    public static final String VIP_SPAN_KEY             = "vip";
    public static final String LEVEL_SPAN_KEY           = "level";
    public static final String GUARD_SPAN_KEY           = "guard";
    /**
     * This is the charset name that CustomMsg.parseToTIMMessage passes to getBytes when it turns a
     * message's JSON into the bytes of an IM custom message.
     */
    public static final String DEFAULT_CHARSET          = "UTF-8";
    public static String CHOOSECHIP = "choosechip";
    //热门
    public static final String LIVE_HOT_CITY = "热门";

    /**
     * This code sits outside CustomMsgType and has no entry in mapCustomMsgClass.
     */
    public static final int BACCARAT = 2001;
    /** 数据消息类型 */
    public static final class CustomMsgDataType{
        /**
         * These are the values of CustomMsgData.data_type, which splits messages of type MSG_DATA
         * (42) into kinds.
         */
        public static final int DATA_VIEWER_LIST = 0;           /* 观众列表*/
        public static final int DATA_LINK_MIC_INFO = 1;           /* 连麦信息*/
    }


    /** 礼物类型 */
    public static final class GiftType{
        /**
         * These are plain int gift kinds. Unlike CustomMsgType values, they are not keys of
         * mapCustomMsgClass.
         */
        public static final int NORMAL = 0;           /* 普通礼物 */
        public static final int GIF = 1;           /* gif礼物*/
        public static final int ANIMATOR = 2;           /* 动画礼物*/
    }
    public static final class GiftAnimatorType {
        public static final String FERRARI = "ferrari";           /* 法拉利 */
        public static final String PLANE1 = "plane1";           /* 飞机1 */
        public static final String PLANE2 = "plane2";           /* 飞机2 */
        public static final String ROCKET1 = "rocket1";           /* 火箭1 */
        public static final String LAMBORGHINI = "lamborghini";                 /* 兰博基尼 */
    }

    /**
     * These are the values of CustomMsg.type, and each one must be distinct. mapCustomMsgClass is
     * keyed by them, so a reused value would make a later put overwrite the earlier class. The
     * groups below are by meaning, not by number. For example, MSG_VIEWER_JOIN is 107 among the
     * broadcast codes, next to the hall codes 105, 106 and 108, so check the whole set when adding
     * a code.
     */
    public static final class CustomMsgType{
        /**
         * This negative code has no map entry, so a lookup with it gives null.
         */
        public static final int MSG_NONE = -1;

        //////////////////////////////// 广播消息  ////////////////////////////////

        public static final int MSG_TEXT = 0;                /* 普通文本消息 */
        public static final int MSG_GIFT = 1;                /* 礼物消息 */
        public static final int MSG_POP_MSG = 2;             /* 弹出全服提示消息 */
        public static final int MSG_CREATER_QUIT = 3;        /* 主播退出 */
        public static final int MSG_FORBID_SEND_MSG = 4;     /* 禁止发言消息 */
        public static final int MSG_VIEWER_JOIN = 107;        /* 观众加入 */
        public static final int MSG_VIEWER_QUIT = 6;         /* 观众退出*/
        public static final int MSG_END_VIDEO = 7;           /* 结束视频*/
        public static final int MSG_RED_ENVELOPE = 8;        /* 直播红包*/

        public static final int MSG_SYSTEM_MSG = 14;         /* 系统消息 */
        public static final int MSG_TICKET_MSG = 15;         /*门票消息*/

        public static final int MSG_CREATER_LEAVE = 10;      /* 主播离开 */
        public static final int MSG_CREATER_COME_BACK = 11;  /* 主播回来 */

        /**
         * This code has no map entry. Neither do MSG_CREATER_QUIT (3), MSG_FORBID_SEND_MSG (4) or
         * MSG_GUARD_VIEWER_JOIN (22).
         */
        public static final int MSG_GIFT_VIEWER = 12;         //礼物观众消息

        public static final int MSG_DATA = 42;		   /*后台推送数据 */

        public static final int MSG_START_PAY_MODE = 40;    /* 开始门票模式 */

        //////////////////////////////// 私密消息  ////////////////////////////////
        public static final int MSG_PRIVATE_TEXT = 20;         /* 私密文本消息 */


        //////////////////////////////// 直播间大厅消息  ////////////////////////////////
        public static final int MSG_HOT_TOP = 102;                /* 热门消息 */
        public static final int MSG_CAIPIAO_ONE = 101;          /* 好运投注 */
        public static final int MSG_CAIPIAO_BULLETIN = 103;     /* 好运公告 */
        public static final int MSG_GIFT_BUTTETIN = 104;     /* 礼物公告 */

        public static final int MSG_GUARD_VIEWER_JOIN = 22;  /* 公会观众加入 */

        public static final int MSG_MUTE = 105;                /* 用户禁言/解禁消息 */
        public static final int MSG_GUARD = 106;               /* 守护公告信息折叠消息*/
        public static final int MSG_BUY_GUARDIAN_SUCCESS = 80;  /* 购买守护成功 */
        public static final int MSG_OPEN_GUARD_SUCCESS = 81;  /* 开通守护信息 */
        public static final int MSG_STOP_LIVE = 17;  /* 后台下麦通知  */
        public static final int MSG_LIVE_STOPPED = 18;  /* 后台强制下播通知 */
        public static final int MSG_LARGE_GIFT = 50;  /*大礼物通知，后端广播 */



        //////////////////////////////// 轮盘消息  ////////////////////////////////

        public static final int MSG_ROOM_WHEEL = 200;/* 轮盘*/
        /**
         * The wheel codes span 200 to 205 but are not declared in numeric order. EXIT is 205,
         * while STARTGAME, LOOKANDPOOL and LOTTERYAOPEN are 202 to 204.
         */
        public static final int MSG_ROOM_WHEEL_CARD = 201;/* 发牌信息*/
        public static final int MSG_ROOM_WHEEL_CARD_EXIT = 205;/*退出轮盘*/
        public static final int MSG_ROOM_WHEEL_CARD_STARTGAME = 202;/* 开始加注*/
        public static final int MSG_ROOM_WHEEL_CARD_LOOKANDPOOL = 203;/* 发牌开看信息*/
        public static final int MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN = 204;/* 下注开牌*/


        public static final int MSG_ROOM_MSG = 108;        /* 开播消息 */



    }

    /** 视频质量 */
    public static final class VideoQualityType{
        public static final int VIDEO_QUALITY_STANDARD = 0;         /* 流畅  */
        public static final int VIDEO_QUALITY_HIGH = 1;             /* 高清 */
        public static final int VIDEO_QUALITY_SUPER = 2;            /* 超清 */
    }

    /** SDK标志 */
    public static final class LiveSdkTag{
        public static final String TAG_SDK_TENCENT = "tag_sdk_tencent";//腾讯云
    }


    /**
     * This map looks up the class that models a type code, and get returns null for a code with no
     * entry. One class may serve several codes, so the class alone does not tell you the code;
     * read getType for that.
     */
    public static final HashMap<Integer, Class<? extends ICustomMsg>> mapCustomMsgClass = new HashMap<>();

    static {
        mapCustomMsgClass.put(CustomMsgType.MSG_TEXT,                   CustomMsgText.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CAIPIAO_ONE,            CustomMsgCaipiao.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_HOT_TOP,                ModelReduGengxin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CAIPIAO_BULLETIN,       CaipiaoBulletin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_GIFT_BUTTETIN,          GiftBulletin.class);

        mapCustomMsgClass.put(CustomMsgType.MSG_GIFT,                   CustomMsgGift.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_POP_MSG,                CustomMsgPopMsg.class);
        // MSG_PRIVATE_TEXT (20) and MSG_SYSTEM_MSG (14) reuse CustomMsgText together with
        // MSG_TEXT, so these three are told apart only by the type field.
        mapCustomMsgClass.put(CustomMsgType.MSG_PRIVATE_TEXT,           CustomMsgText.class);
        // MSG_GUARD (106) and MSG_TICKET_MSG (15) are parsed with CustomMsgGift, the same class as
        // MSG_GIFT.
        mapCustomMsgClass.put(CustomMsgType.MSG_GUARD,                  CustomMsgGift.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_TICKET_MSG,             CustomMsgGift.class);
        // CustomMsgPay is imported from com.quanelin.im rather than from the model package that
        // the other classes come from.
        mapCustomMsgClass.put(CustomMsgType.MSG_START_PAY_MODE,         CustomMsgPay.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_VIEWER_JOIN,            CustomMsgViewerJoin.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_VIEWER_QUIT,            CustomMsgViewerQuit.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_END_VIDEO,              CustomMsgEndVideo.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_RED_ENVELOPE,           CustomMsgRedEnvelope.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_MUTE,                   CustomMsgMute.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_SYSTEM_MSG,             CustomMsgText.class);
        // MSG_ROOM_MSG (108) maps to CustomMsgFollow, whose constructor sets this same code.
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_MSG,               CustomMsgFollow.class);
        // Codes 200, 204 and 205 share CustomWheelData. The card, start-game and look-and-pool
        // codes each have a class of their own.
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL,             CustomWheelData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_LOTTERYAOPEN,             CustomWheelData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD,        CustomWheelCard.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_LOOKANDPOOL,  CustomWheelCardLookerAndPool.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME,            CustomWheelCardStartGame.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT,              CustomWheelData.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CREATER_LEAVE,          CustomMsgCreaterLeave.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_CREATER_COME_BACK,      CustomMsgCreaterComeback.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_STOP_LIVE,              CustomMsgStopLive.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_LIVE_STOPPED,           CustomMsgLiveStopped.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_DATA,                   CustomMsgData.class);
        // CustomMsgLargeGift adds no fields to CustomMsg, so this entry carries only the base
        // fields.
        mapCustomMsgClass.put(CustomMsgType.MSG_LARGE_GIFT,             CustomMsgLargeGift.class);
        // This class and the next set this same code in their constructors, so a new instance
        // already carries its registered type.
        mapCustomMsgClass.put(CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS,   CustomMsgBuyGuardianSuccess.class);
        mapCustomMsgClass.put(CustomMsgType.MSG_OPEN_GUARD_SUCCESS,     CustomMsgOpenGuardSuccess.class);


    }


}
