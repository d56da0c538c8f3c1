/*
 * Declares the HTTP endpoints a Retrofit client calls for login, device registration, payment and
 * withdrawal, game lists, lottery betting, live-room actions, lucky wheels and a gold market.
 * Every method is a POST that takes either no parameter or one @Body object and returns an RxJava
 * 2 Observable of a response bean. Retrofit builds the implementation at runtime, so the interface
 * holds no state of its own. The request is sent when a caller subscribes to the Observable, and
 * the bean arrives through it. The body is serialized and the response parsed by whatever
 * converter the Retrofit instance was built with.
 */
package com.quanelin.myframe.service;

import com.quanelin.im.model.InBetSucceedBean;
import com.quanelin.im.model.SignModel;
import com.quanelin.im.model.prame.InBetParame;
import com.quanelin.im.model.prame.MsgTest;
import com.quanelin.myframe.bean.AccountDetailsBean;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.ActivityTaskBean;
import com.quanelin.myframe.bean.ActivityTaskListBean;
import com.quanelin.myframe.bean.ActivityTypeBean;
import com.quanelin.myframe.bean.AllLotteryBean;
import com.quanelin.myframe.bean.BankInfoBean;
import com.quanelin.myframe.bean.BannerBean;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BettingRecordBean;
import com.quanelin.myframe.bean.BindTextBean;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.ChargeChannelListBean;
import com.quanelin.myframe.bean.ChargeListBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.CustomerBean;
import com.quanelin.myframe.bean.ExtensionForMeBean;
import com.quanelin.myframe.bean.ExtensionListBean;
import com.quanelin.myframe.bean.ExtensionRewardBean;
import com.quanelin.myframe.bean.ExtensionUserBean;
import com.quanelin.myframe.bean.FollowAnchorBean;
import com.quanelin.myframe.bean.GameBalanceBean;
import com.quanelin.myframe.bean.GameComBean;
import com.quanelin.myframe.bean.GameJoinBean;
import com.quanelin.myframe.bean.GameListBean;
import com.quanelin.myframe.bean.GameListBean1;
import com.quanelin.myframe.bean.GamePlatformBean;
import com.quanelin.myframe.bean.GameTypesBean;
import com.quanelin.myframe.bean.GetRewardBean;
import com.quanelin.myframe.bean.HomeHotGameBean;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.IsSetPwdBean;
import com.quanelin.myframe.bean.LoginBean;
import com.quanelin.myframe.bean.LotteryBetBean;
import com.quanelin.myframe.bean.LotteryBetRecordBean;
import com.quanelin.myframe.bean.LotteryDetailBean;
import com.quanelin.myframe.bean.LotteryOpenDetailBean;
import com.quanelin.myframe.bean.LotteryOutInitBean;
import com.quanelin.myframe.bean.LotteryRefreshBean;
import com.quanelin.myframe.bean.LotteryRuleBean;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.MessageInsideBean;
import com.quanelin.myframe.bean.MessageNoticeBean;
import com.quanelin.myframe.bean.OpenGuardsBean;
import com.quanelin.myframe.bean.OrderBingCardBean;
import com.quanelin.myframe.bean.OrderCustomerBean;
import com.quanelin.myframe.bean.OrderDetailPayBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.PersonReportBean;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.PromoteBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.RecharePersonBean;
import com.quanelin.myframe.bean.RechargeDetailBean;
import com.quanelin.myframe.bean.RechargeOnlineBean;
import com.quanelin.myframe.bean.SettingPwdBean;
import com.quanelin.myframe.bean.TradeTypesBean;
import com.quanelin.myframe.bean.USDTListBean;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.VideoListBean;
import com.quanelin.myframe.bean.VipInfoBean;
import com.quanelin.myframe.bean.VipPayDepositBean;
import com.quanelin.myframe.bean.VipPayLoginBean;
import com.quanelin.myframe.bean.WashCodeBean;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.WashCodeLogdetailBean;
import com.quanelin.myframe.bean.WithdrawInfoBean;
import com.quanelin.myframe.bean.WithdrawaDetailBean;
import com.quanelin.myframe.bean.WithdrawalMoneyBean;
import com.quanelin.myframe.bean.WithdrawlFolwBean;
import com.quanelin.myframe.bean.parme.AccountDetailsParme;
import com.quanelin.myframe.bean.parme.AccusationParme;
import com.quanelin.myframe.bean.parme.BettingRecordParme;
import com.quanelin.myframe.bean.parme.BindCardParme;
import com.quanelin.myframe.bean.parme.BoxParme;
import com.quanelin.myframe.bean.parme.CustomerParme;
import com.quanelin.myframe.bean.parme.DeviceParme;
import com.quanelin.myframe.bean.parme.ExtensionUserParme;
import com.quanelin.myframe.bean.parme.FollowParme;
import com.quanelin.myframe.bean.parme.GameBalanceParme;
import com.quanelin.myframe.bean.parme.GameIdParme;
import com.quanelin.myframe.bean.parme.InitParme;
import com.quanelin.myframe.bean.parme.LoginCodeParme;
import com.quanelin.myframe.bean.parme.LoginParme;
import com.quanelin.myframe.bean.parme.LotteryListParme;
import com.quanelin.myframe.bean.parme.LotteryOutBetParme;
import com.quanelin.myframe.bean.parme.LotteryOutParme;
import com.quanelin.myframe.bean.parme.LotteryRoomParme;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OnlineParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;
import com.quanelin.myframe.bean.parme.PageSizeIdParme;
import com.quanelin.myframe.bean.parme.PageSizeParme;
import com.quanelin.myframe.bean.parme.PersonReportParme;
import com.quanelin.myframe.bean.parme.PromoteParme;
import com.quanelin.myframe.bean.parme.PwdParme;
import com.quanelin.myframe.bean.parme.RechargeOnlineParme;
import com.quanelin.myframe.bean.parme.ReqMemberCardParme;
import com.quanelin.myframe.bean.parme.RoomGiftParme;
import com.quanelin.myframe.bean.parme.RoomGuardBuyParme;
import com.quanelin.myframe.bean.parme.RoomGuardRankParme;
import com.quanelin.myframe.bean.parme.RoomInfoParme;
import com.quanelin.myframe.bean.parme.RoomMuteParme;
import com.quanelin.myframe.bean.parme.RoomRankingParme;
import com.quanelin.myframe.bean.parme.RoomSendGiftParme;
import com.quanelin.myframe.bean.parme.RoomSendMsgParme;
import com.quanelin.myframe.bean.parme.TurnTableHistoryParma;
import com.quanelin.myframe.bean.parme.USDTParma;
import com.quanelin.myframe.bean.parme.UnlineParme;
import com.quanelin.myframe.bean.parme.UpdateUserParme;
import com.quanelin.myframe.bean.parme.VIPPayDepositParam;
import com.quanelin.myframe.bean.parme.VideoParme;
import com.quanelin.myframe.bean.parme.VipCheckParme;
import com.quanelin.myframe.bean.parme.WheelInfoParme;
import com.quanelin.myframe.bean.parme.WheelListParme;
import com.quanelin.myframe.bean.parme.WheelPoolClickParme;
import com.quanelin.myframe.bean.parme.WithdrawalApplicationParme;
import com.quanelin.myframe.bean.room.FollowInfo;
import com.quanelin.myframe.bean.room.LotteryBetRecordModel;
import com.quanelin.myframe.bean.room.LotteryIssueModel;
import com.quanelin.myframe.bean.room.LotteryModel;
import com.quanelin.myframe.bean.room.LotteryRoomModel;
import com.quanelin.myframe.bean.room.LotteryRuleModel;
import com.quanelin.myframe.bean.room.MuteModel;
import com.quanelin.myframe.bean.room.RoomBalanceModel;
import com.quanelin.myframe.bean.room.RoomClassFyModel;
import com.quanelin.myframe.bean.room.RoomGiftInfo;
import com.quanelin.myframe.bean.room.RoomGuardAlreadyOpenModel;
import com.quanelin.myframe.bean.room.RoomGuardOpenModel;
import com.quanelin.myframe.bean.room.RoomInfo;
import com.quanelin.myframe.bean.room.RoomPayFeeModel;
import com.quanelin.myframe.bean.room.RoomRankingModel;
import com.quanelin.myframe.bean.room.WheelDeatailBean;
import com.quanelin.myframe.bean.room.WheelInfoBean;
import com.quanelin.myframe.bean.room.WheelResultBean;
import com.quanelin.myframe.bean.room.WheelSkinResultBean;
import com.quanelin.myframe.bean.wheel.LotteryBean;
import com.quanelin.myframe.bean.wheel.LotteryMemberBean;
import com.quanelin.myframe.bean.wheel.WheelListBean;
import com.quanelin.myframe.bean.wheel.WheelPoolInfoBean;
import com.quanelin.myframe.bean.wheel.WheelRuleBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit resolves each method through its own Method object, so two methods may share a name
 * (init) or a path (rule, issue-record) as long as their Java signatures differ. The path, the
 * body type and the return type make up the contract, and renaming a Java parameter changes
 * nothing on the wire.
 */
public interface ApiService {
    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL. With a
     * base URL ending in /api/, the request goes to /api/charge-ns/pay/security/recharge; a path
     * that starts with a slash drops the /api/ part.
     */
    @POST("charge-ns/pay/security/recharge")
    Observable<RechargeOnlineBean> postOnline(@Body OnlineParme nomeParme);

    /**
     * This path is resolved relatively, like postOnline. The channel list is requested with a
     * RechargeOnlineParme body, while the recharge itself sends an OnlineParme, so the two calls
     * fill different request types.
     */
    @POST("charge-ns/pay/security/channelList")
    Observable<ChargeChannelListBean> getChannelList(@Body RechargeOnlineParme rechargeOnlineParme);

    /**
     * idle reuses the LoginParme body type of the login calls, so any field added to LoginParme
     * for login is also serialized into this request.
     */
    @POST("/platform-ns/v1.0/idle")
    Observable<BaseModel> idle(@Body LoginParme loginParme);

    /**
     * login and loginDevice both send LoginParme and both parse a LoginBean. Only the path differs
     * between them, so the fields the caller fills in must suit the endpoint it picks.
     */
    @POST("/platform-ns/v1.0/login-phone")
    Observable<LoginBean> login(@Body LoginParme loginParme);

    @POST("/platform-ns/v1.0/login-device")
    Observable<LoginBean> loginDevice(@Body LoginParme loginParme);

    /**
     * bindMoble sends the same LoginParme as login but parses only a BaseModel, not a LoginBean.
     */
    @POST("/platform-ns/v1.0/bindMobile")
    Observable<BaseModel> bindMoble(@Body LoginParme loginParme);

    /**
     * The verification-code request goes to the live-ns service, while the login calls go to
     * platform-ns. Both paths start with a slash, so both are reached on the same host as the base
     * URL.
     */
    @POST("/live-ns/phone/plat-verify")
    Observable<BaseModel> getCode(@Body LoginCodeParme loginCodeParme);      //获取验证码

    /*注册设备*/
    @POST("/browse-ns/app/device")
    Observable<BaseModel> device(@Body DeviceParme deviceParme);

    @POST("/platform-ns/v1.0/member/bind-card-list")
    Observable<WithdrawalMoneyBean> getBindManager();       //银行卡列表

    /**
     * getVipPrivilege reads the VIP gift information, and getVipReward posts a VipCheckParme to
     * claim a gift. The claim's result is parsed only as a BaseModel.
     */
    @POST("/platform-ns/v1.0/member/vip-gift-info")
    Observable<VipInfoBean> getVipPrivilege();              //vip特权

    @POST("/platform-ns/v1.0/member/check-vip-gift")
    Observable<BaseModel> getVipReward(@Body VipCheckParme vipCheckParme);  //VIP领取

    /**
     * getBanner has no parameter, so it sends an empty POST body like every other parameterless
     * method here.
     */
    @POST("/platform-ns/v1.0/message/banners")
    Observable<BannerBean> getBanner();         //banner

    /**
     * getActivityType takes no body, while the per-type activity list that follows is selected by
     * the GameIdParme it sends.
     */
    @POST("/platform-ns/v1.0/activity/types")
    Observable<ActivityTypeBean> getActivityType();    //活动列表

    /**
     * GameIdParme is the body for many unrelated calls: activities, quests, game lists, joinGame,
     * cancelBindCard and the wash-code detail. A change to its fields affects all of them.
     */
    @POST("/platform-ns/v1.0/activity/info")
    Observable<ActivityListBean> getActivityList(@Body GameIdParme gameIdParme);        //根据活动类型 获取活动列表信息

    /**
     * The quest calls run in parallel to the activity calls. The types come back with no body, and
     * the list and the reward claim each send a GameIdParme.
     */
    @POST("/platform-ns/v1.0/activity/quest-types")
    Observable<ActivityTaskBean> getActivityTask();

    @POST("/platform-ns/v1.0/activity/quest-info")
    Observable<ActivityTaskListBean> getActivityTaskList(@Body GameIdParme gameIdParme);

    /**
     * Claiming a quest reward returns only a BaseModel, so no reward details are parsed from the
     * response.
     */
    @POST("/platform-ns/v1.0/activity/quest-reward")
    Observable<BaseModel> getTaskReward(@Body GameIdParme gameIdParme);

    /**
     * getgameTypes returns the categories and needs no body.
     */
    @POST("/platform-ns/v1.0/game-types")
    Observable<GameTypesBean> getgameTypes();       //顶部游戏

    /**
     * getGameList and getGameList1 both send a GameIdParme but hit different paths and parse into
     * different beans, GameListBean and GameListBean1. The bean that comes back depends on the
     * method chosen, not on the body.
     */
    @POST("/platform-ns/v1.0/type-games")
    Observable<GameListBean> getGameList(@Body GameIdParme gameIdParme);      //游戏列表根据游戏分类获取游戏

    /**
     * getGameCommData and getGamePlatform take no body and return whole lists rather than
     * filtering by an id.
     */
    @POST("/platform-ns/v1.0/game-typeList")
    Observable<GameComBean> getGameCommData();      //全部游戏列表

    @POST("/platform-ns/v1.0/game-platform")
    Observable<GameListBean1> getGameList1(@Body GameIdParme gameIdParme);    //游戏列表根据平台获取游戏

    @POST("/platform-ns/v1.0/game-platform-all")
    Observable<GamePlatformBean> getGamePlatform();     //游戏平台列表

    /**
     * The system-notice and on-site message calls have no body and parse into separate bean types.
     */
    @POST("/platform-ns/v1.0/message/systemNotice")
    Observable<MessageNoticeBean> getsystemNotice();        //系统通知消息

    @POST("/platform-ns/v1.0/message/onSite")
    Observable<MessageInsideBean> getInsideMessage();        //站内消息

    /**
     * joinGame sends the same GameIdParme type as the game lists and parses a GameJoinBean.
     */
    @POST("/platform-ns/v1.0/join_game")
    Observable<GameJoinBean> joinGame(@Body GameIdParme gameIdParme);

    /**
     * There are two methods named init, and Java picks between them by argument type. An InitParme
     * goes to /platform-ns/v1.0/init and yields InitActModel; a PromoteParme goes to
     * /browse-ns/app/init and yields PromoteBean. Passing a bare null literal would not compile,
     * because the call would be ambiguous.
     */
    @POST("/platform-ns/v1.0/init")
    Observable<InitActModel> init(@Body InitParme initParme);

    @POST("/browse-ns/app/init")
    Observable<PromoteBean> init(@Body PromoteParme promoteParme);


    /**
     * getAccountDetail is the only call that sends an AccountDetailsParme.
     */
    @POST("/platform-ns/v1.0/member/account-detail")
    Observable<AccountDetailsBean> getAccountDetail(@Body AccountDetailsParme accountDetailsParme);     //账户明细

    /**
     * bindCard and cancelBindCard both parse only BaseModel. Cancelling identifies the card
     * through a GameIdParme, not through a card-specific body type.
     */
    @POST("/platform-ns/v1.0/member/bind-card")
    Observable<BaseModel> bindCard(@Body BindCardParme bindCardParme);

    @POST("/platform-ns/v1.0/member/bind-card-cancel")
    Observable<BaseModel> cancelBindCard(@Body GameIdParme gameIdParme);

    /**
     * getBankList and getBankText take no body and parse into BankInfoBean and BindTextBean.
     */
    @POST("/platform-ns/v1.0/bank-list")
    Observable<BankInfoBean> getBankList();         //银行列表

    @POST("/platform-ns/v1.0/bind-card-hint")
    Observable<BindTextBean> getBankText();         //绑卡提示

    /**
     * getUserInfo reads member/detail into MerberInfoBean. getMemberInfo, further down, reads
     * member/accountInfo into the separate MerberInfo1Bean type.
     */
    @POST("/platform-ns/v1.0/member/detail")
    Observable<MerberInfoBean> getUserInfo();

    /**
     * getCustomerList is the only call that sends a CustomerParme.
     */
    @POST("/platform-ns/v1.0/waiters")
    Observable<CustomerBean> getCustomerList(@Body CustomerParme customerParme);      //客服列表

    /**
     * checkBoxAccount and setBoxPwd both send a PwdParme. Reading the box account and setting its
     * password use the same request type.
     */
    @POST("/platform-ns/v1.0/member/box-account")
    Observable<BoxAccountBean> checkBoxAccount(@Body PwdParme pwdParme);      //安全保险箱信息

    /**
     * getHomeNotice takes no body.
     */
    @POST("/platform-ns/v1.0/message/homeNotice")
    Observable<HomeNoticeBean> getHomeNotice();        //获取置顶消息

    /**
     * PageSizeParme pages the common problems, flow list, withdrawal log, wash-code logs and
     * rewards log. getRechargeDetail sends a PageSizeIdParme instead.
     */
    @POST("/platform-ns/v1.0/message/member/common-problems")
    Observable<ProblemBean> getProblem(@Body PageSizeParme pageSizeParme);

    @POST("/platform-ns/v1.0/member/recharge-log")
    Observable<RechargeDetailBean> getRechargeDetail(@Body PageSizeIdParme pageSizeParme);

    /**
     * The offline recharge reads the bank list with no body, then posts an UnlineParme to
     * bank-card-recharge and parses an UnlineBean.
     */
    @POST("/platform-ns/v1.0/banks")
    Observable<UnlineBanksBean> getUnlineBanks();     // 银行卡list  线下充值

    @POST("/platform-ns/v1.0/member/bank-card-recharge")
    Observable<UnlineBean> postUnline(@Body UnlineParme unlineParme);

    /**
     * getFlowList pages with PageSizeParme.
     */
    @POST("/platform-ns/v1.0/member/code-flow-list")
    Observable<WithdrawlFolwBean> getFlowList(@Body PageSizeParme pageSizeParme);

    /**
     * menberWashCode and getWashCode both parse a WashCodeBean but call different paths,
     * code-clean and code-clean-detail. Both beans must fit each endpoint's response.
     */
    @POST("/platform-ns/v1.0/member/code-clean")
    Observable<WashCodeBean> menberWashCode();

    /**
     * The lottery-out calls that follow send a LotteryOutParme, while the lottery-live calls
     * further down send a LotteryRoomParme. Only lotteryList takes no body.
     */
    @POST("/lottery-ns/lottery-live/list")
    Observable<LotteryModel> lotteryList();

    /**
     * lotteryRefresh, lotteryOpenDetail, lotteryBetRecord, lotteryOutInit and lotteryRule share
     * LotteryOutParme, so one request type serves five endpoints.
     */
    @POST("/lottery-ns/lottery-out/issue")
    Observable<LotteryRefreshBean> lotteryRefresh(@Body LotteryOutParme lotteryOutParme);

    @POST("/lottery-ns/lottery-out/issue-record")
    Observable<LotteryOpenDetailBean> lotteryOpenDetail(@Body LotteryOutParme lotteryOutParme);

    /**
     * lotteryBet alone sends a LotteryOutBetParme and parses a LotteryBetBean.
     */
    @POST("/lottery-ns/lottery-out/bet")
    Observable<LotteryBetBean> lotteryBet(@Body LotteryOutBetParme lotteryOutBetParme);

    @POST("/lottery-ns/lottery-out/bet-record")
    Observable<LotteryBetRecordBean> lotteryBetRecord(@Body LotteryOutParme lotteryOutParme);

    /**
     * money parses a RoomBalanceModel, the same type returned by bet, buyMount, pop_prop and
     * popMsg.
     */
    @POST("/platform-ns/v1.0/member/money")
    Observable<RoomBalanceModel> money();

    /**
     * lotteryOutInit reads initial lottery-out data using the same LotteryOutParme as the other
     * lottery-out calls.
     */
    @POST("/lottery-ns/lottery-out/init")
    Observable<LotteryOutInitBean> lotteryOutInit(@Body LotteryOutParme lotteryOutParme);

    /**
     * lotteryRule uses the same path as rule(). The same server endpoint is parsed into
     * LotteryRuleBean here and into LotteryRuleModel there, from different body types, so both
     * beans have to match its response.
     */
    @POST("/lottery-ns/lottery-live/rule")
    Observable<LotteryRuleBean> lotteryRule(@Body LotteryOutParme lotteryOutParme);

    //彩票直播间
    @POST("/live-ns/index/getVideoList")
    Observable<VideoListBean> getVideoList(@Body VideoParme videoParme);

    /**
     * getAllLittery posts with no body to list-record and parses an AllLotteryBean.
     */
    @POST("/lottery-ns/lottery-live/list-record")
    Observable<AllLotteryBean> getAllLittery();

    //彩票直播间
    @POST("/lottery-ns/lottery-live/init")
    Observable<LotteryRoomModel> getLottery(@Body LotteryRoomParme lotteryRoomParme);

    //彩票直播间 init  - 房间信息
    @POST("/live-ns/index/get-simple-video")
    Observable<RoomInfo> simple(@Body RoomInfoParme roomInfo);

    //彩票直播间 init  - 房间信息
    @POST("/live-ns/index/user_video_async")
    Observable<RoomInfo> user_video_async(@Body RoomInfoParme roomInfo);

    //直播间  彩票
    @POST("/lottery-ns/lottery-live/issue")
    Observable<LotteryIssueModel> issue(@Body LotteryRoomParme lotteryRoomParme);

    /**
     * betRecord, bet, rule and record all send a LotteryRoomParme but parse four different result
     * types.
     */
    @POST("/lottery-ns/lottery-live/bet-record")
    Observable<LotteryBetRecordModel> betRecord(@Body LotteryRoomParme lotteryRoomParme);       //下注记录

    /**
     * The live-room bet parses a RoomBalanceModel rather than a bet-specific bean.
     */
    @POST("/lottery-ns/lottery-live/bet")
    Observable<RoomBalanceModel> bet(@Body LotteryRoomParme lotteryRoomParme);

    @POST("/lottery-ns/lottery-live/rule")
    Observable<LotteryRuleModel> rule(@Body LotteryRoomParme lotteryRoomParme);      //规则说明

    /**
     * record and getLotteryList call the same path and both parse a LotteryDetailBean. They differ
     * only in the body type, LotteryRoomParme or LotteryListParme.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<LotteryDetailBean> record(@Body LotteryRoomParme lotteryRoomParme);

    /**
     * Because the path is shared with record(), both body types reach the same endpoint.
     */
    @POST("/lottery-ns/lottery-live/issue-record")
    Observable<LotteryDetailBean> getLotteryList(@Body LotteryListParme lotteryListParme);

    /**
     * classfy and gameBalance take no body.
     */
    @POST("/live-ns/index/classfy-list")
    Observable<RoomClassFyModel> classfy();        // 查询所有分类接口

    /**
     * gameBalance parses a GameBalanceBean, a different type from the RoomBalanceModel that money
     * returns.
     */
    @POST("/platform-ns/v1.0/balance")
    Observable<GameBalanceBean> gameBalance();     // 获取各游戏余额



    /*充值*/
    //代理
    @POST("/charge-ns/pay-agent-recharge/security/rechargeAccountPage")
    Observable<RecharePersonBean> rechagePersonList();

    /**
     * This is a relative path like the other charge-ns pay calls, so it is appended to the base
     * URL's path.
     */
    @POST("charge-ns/pay/security/typeList")
    Observable<ChargeListBean> getChargeList();

    /**
     * The VIP pay login takes no body, while the deposit that follows sends a VIPPayDepositParam.
     * Both paths are relative.
     */
    @POST("charge-ns/pay/vipPayLogin")
    Observable<VipPayLoginBean> getVipPayLogin();

    /**
     * getVipPayDeposit is resolved against the base URL's path because it has no leading slash.
     */
    @POST("charge-ns/pay/vipPayDeposit")
    Observable<VipPayDepositBean> getVipPayDeposit(@Body VIPPayDepositParam vipPayDepositParam);

    /*提现*/
    @POST("/platform-ns/v1.0/member/bank-withdraw-info")
    Observable<WithdrawInfoBean> getWithdrawInfo();         //提现信息

    /**
     * postWithdrawalApplicatin sends a WithdrawalApplicationParme, the same type used by
     * postWithdrawalMarket and goldPay on the gold-market service.
     */
    @POST("/platform-ns/v1.0/member/bank-card-withdraw")
    Observable<BaseModel> postWithdrawalApplicatin(@Body WithdrawalApplicationParme withdrawalApplicationParme);

    /**
     * getWithdrawalIsOpen takes no body, and setWithdrawalPass sends a SettingPwdBean, a bean type
     * rather than a parme type, as its request body.
     */
    @POST("/platform-ns/v1.0/member/Withdrawal-isopen")
    Observable<IsSetPwdBean> getWithdrawalIsOpen();         //是否设置密码

    @POST("/platform-ns/v1.0/member/Withdrawalpass")
    Observable<BaseModel> setWithdrawalPass(@Body SettingPwdBean settingPwdBean);       //设置密码

    /**
     * The withdrawal log pages with PageSizeParme.
     */
    @POST("/platform-ns/v1.0/member/withdraw-log")
    Observable<WithdrawaDetailBean> getWithdrawalDetail(@Body PageSizeParme pageSizeParme);         //提现明细

    /*发现显示*/
    @POST("/platform-ns/v1.0/member/game-report")
    Observable<PersonReportBean> getPersonalReport(@Body PersonReportParme personReportParme);      //个人战绩

    /**
     * getGameDataList is the only call that sends a BettingRecordParme.
     */
    @POST("/platform-ns/v1.0/member/game-data-list")
    Observable<BettingRecordBean> getGameDataList(@Body BettingRecordParme bettingRecordParme);     //投注记录

    /**
     * getHotData and sign take no body. sign parses a SignModel from the im model package.
     */
    @POST("/platform-ns/v1.0/hot-data")
    Observable<HomeHotGameBean> getHotData();       //热门游戏

    @POST("/platform-ns/v1.0/sign")
    Observable<SignModel> sign();       //签到

    /*我的*/
    @POST("/platform-ns/v1.0/member/update")
    Observable<BaseModel> updateUserInfo(@Body UpdateUserParme updateUserParme);    //设置用户信息


    /*安全保险箱*/
    @POST("/platform-ns/v1.0/member/box-isopen")
    Observable<IsBoxBean> getBoxIsOpen();       //是否开通

    /**
     * safeBoxInto parses a BoxAccountBean, the same type checkBoxAccount returns, so either call
     * can refresh the same view of the box.
     */
    @POST("/platform-ns/v1.0/member/box-add")
    Observable<BoxAccountBean> safeBoxInto(@Body BoxParme boxParme);        //保险柜操作/{1存入，2取出}

    /**
     * setBoxPwd parses only a BaseModel.
     */
    @POST("/platform-ns/v1.0/member/box-setpass")
    Observable<BaseModel> setBoxPwd(@Body PwdParme pwdParme);       //保险柜设密码

    /*稽查 提现银行卡信息设置*/
    @POST("/platform-ns/v1.0/esc")
    Observable<BaseModel> esc(@Body GameBalanceParme reqMemberCardParme);       //esc进入游戏

    /**
     * The recommend-info and recommend-desc calls take no body.
     */
    @POST("/platform-ns/v1.0/recommend-info")
    Observable<ExtensionForMeBean> getExtensionForMe();      //推荐信息

    @POST("/platform-ns/v1.0/recommend-desc")
    Observable<ExtensionListBean> getDesList();      //推荐说明

    /**
     * getUserLog sends an ExtensionUserParme. getRewards, which follows, takes none.
     */
    @POST("/platform-ns/v1.0/recommend-user-log")
    Observable<ExtensionUserBean> getUserLog(@Body ExtensionUserParme extensionUserParme);      //推荐用户记录

    @POST("/platform-ns/v1.0/recommend-rewards")
    Observable<GetRewardBean> getRewards();      //推荐奖励领取信息

    /**
     * setMemberCard sends a ReqMemberCardParme and parses only a BaseModel.
     */
    @POST("/platform-ns/v1.0/member/bind-card-set")
    Observable<BaseModel> setMemberCard(@Body ReqMemberCardParme reqMemberCardParme);      //设置用户银行卡信息


    /**
     * getWashCode, getWashCodeLogHsitory and getWashCodeLogdetail take no body, a PageSizeParme
     * and a GameIdParme, respectively.
     */
    @POST("/platform-ns/v1.0/member/code-clean-detail")
    Observable<WashCodeBean> getWashCode();     //获取洗码配置

    @POST("/platform-ns/v1.0/member/code-clean-logs")
    Observable<WashCodeLogHsitoryBean> getWashCodeLogHsitory(@Body PageSizeParme pageSizeParme);     //获取洗码日志

    @POST("/platform-ns/v1.0/member/code-clean-logdetail")
    Observable<WashCodeLogdetailBean> getWashCodeLogdetail(@Body GameIdParme GameIdParme);      //获取洗码明细

    /**
     * getRewardsLog pages with PageSizeParme.
     */
    @POST("/platform-ns/v1.0/recommend-rewards-logs")
    Observable<ExtensionRewardBean> getRewardsLog(@Body PageSizeParme pageSizeParme);     //获取佣金明细

    /**
     * mountList parses a RoomGiftInfo, the same type that listProp returns for gifts.
     */
    @POST("/live-ns/mount/list")
    Observable<RoomGiftInfo> mountList();           //坐骑列表

    /**
     * updateUse, buyMount and receive all send a RoomGiftParme. Only buyMount parses a
     * RoomBalanceModel; the other two parse a BaseModel.
     */
    @POST("/live-ns/mount/updateUse")
    Observable<BaseModel> updateUse(@Body RoomGiftParme roomGiftParme);          //切换座驾

    @POST("/live-ns/mount/buyMount")
    Observable<RoomBalanceModel> buyMount(@Body RoomGiftParme roomGiftParme);          //购买座驾

    @POST("/live-ns/mount/receive")
    Observable<BaseModel> receive(@Body RoomGiftParme roomGiftParme);          //领取座驾

    //礼物列表
    @POST("/live-ns/prop/listProp")
    Observable<RoomGiftInfo> listProp(@Body RoomGiftParme roomInfo);          //礼物列表

    //发送礼物
    @POST("/live-ns/deal/pop_prop")
    Observable<RoomBalanceModel> pop_prop(@Body RoomSendGiftParme roomInfo);

    /**
     * pageBlack, cancelblack and addblack share RoomMuteParme. Only the listing parses a
     * MuteModel.
     */
    @POST("/live-ns/liveofficer/pageBlack")
    Observable<MuteModel> pageBlack(@Body RoomMuteParme roomInfoParme);

    @POST("/live-ns/liveofficer/cancelblack")
    Observable<BaseModel> cancelblack(@Body RoomMuteParme roomInfoParme);

    @POST("/live-ns/liveofficer/addblack")
    Observable<BaseModel> addblack(@Body RoomMuteParme roomInfoParme);

    //财富榜
    @POST("/live-ns/rank/rprofit")
    Observable<RoomRankingModel> rprofit(@Body RoomRankingParme roomInfoParme);

    //贡献榜
    @POST("/live-ns/rank/contribution")
    Observable<RoomRankingModel> contribution(@Body RoomRankingParme roomInfoParme);

    //消费榜
    @POST("/live-ns/rank/consumption")
    Observable<RoomRankingModel> consumption(@Body RoomRankingParme roomInfoParme);

    //举报直播接口
    @POST("/live-ns/liveComplaint/insertComplaintInfo")
    Observable<BaseModel> insertComplaintInfo(@Body AccusationParme roomInfoParme);

    //关注主播
    @POST("/live-ns/user_center/newfollow")
    Observable<FollowInfo> follow(@Body FollowParme followParme);

    //关注列表
    @POST("/live-ns/user_center/followList")
    Observable<FollowAnchorBean> followAnchorList();

    //直播间扣费
    @POST("/live-ns/payVideo/livePayDeduct")
    Observable<RoomPayFeeModel> livePayDeduct(@Body RoomInfoParme roomInfoParme);

    //直播主播信息
    @POST("/live-ns/user_center/hostInfo")
    Observable<FollowInfo> hostInfo(@Body FollowParme followParme);

    @POST("/live-ns/deal/popMsg")
    Observable<RoomBalanceModel> popMsg(@Body RoomSendMsgParme roomSendGiftParme);

    @POST("/live-ns/deal/group_msg")
    Observable<BaseModel> group_msg(@Body RoomSendMsgParme roomSendMsgParme);

    /**
     * The body type MsgTest comes from the com.quanelin.im model package, not from this module's
     * parme package.
     */
    @POST("/live-ns/deal/msg_test")
    Observable<BaseModel> msgTest(@Body MsgTest msgTest);


    //幸运转盘
    @POST("/live-ns/wheel-app/poolInfo")
    Observable<WheelInfoBean> getWheelInfo();

    //幸运转盘
    @POST("/live-ns/wheel-app/skinInfo")
    Observable<WheelInfoBean> getWheelSkinInfo();

    /**
     * The pool and skin rotations take no body and parse into WheelResultBean and
     * WheelSkinResultBean. The two info calls above them both parse into WheelInfoBean.
     */
    @POST("/live-ns/wheel-app/poolRotate")
    Observable<WheelResultBean> getWheelRotate();

    @POST("/live-ns/wheel-app/skinRotate")
    Observable<WheelSkinResultBean> getWheelSkinRotate();

    /**
     * getWheelhistory and getWheelRule share a TurnTableHistoryParma body.
     */
    @POST("/live-ns/wheel-app/history")
    Observable<WheelDeatailBean> getWheelhistory(@Body TurnTableHistoryParma turnTableHistoryParma);

    /**
     * getWheelRule parses a WheelRuleBean from the wheel package, while the history call parses a
     * WheelDeatailBean from the room package.
     */
    @POST("/live-ns/wheel-app/wheelRule")
    Observable<WheelRuleBean> getWheelRule(@Body TurnTableHistoryParma turnTableHistoryParma);

    /*GoldMarket*/
    @POST("/gold-market/order/gold-customer")
    Observable<OrderCustomerBean> customer();       //客服信息

    /**
     * getMarketList sends a MarketBuyParme and parses a MarketBuyBean from the gold-market
     * service.
     */
    @POST("/gold-market/order/gold-list")
    Observable<MarketBuyBean> getMarketList(@Body MarketBuyParme betRecordParme);

    //幸运转盘
    @POST("/live-ns/wheel-pool/memberList")
    Observable<LotteryMemberBean> memberListWheel();

    /**
     * postWithdrawalMarket parses an OrderWithdrawBean, the same type returned by orderLock,
     * goldPay and goldReceipt.
     */
    @POST("/gold-market/order/gold-withdraw")
    Observable<OrderWithdrawBean> postWithdrawalMarket(@Body WithdrawalApplicationParme withdrawalApplicationParme);

    //锁卖
    @POST("/gold-market/order/gold-lock")
    Observable<OrderWithdrawBean> orderLock(@Body OrderIdParme orderIdParme);

    //锁卖 收款信息列表

    @POST("/gold-market/order/member/bind-card-list")
    Observable<OrderBingCardBean> getBingCardList();

    //锁卖  提交
    @POST("/gold-market/order/gold-pay")
    Observable<OrderWithdrawBean> goldPay(@Body WithdrawalApplicationParme betRecordParme);

    //锁卖  支付详情
    @POST("/gold-market/order/gold-pay-detail")
    Observable<OrderDetailPayBean> goldPayDetail(@Body OrderIdParme betRecordParme);

    //锁卖  卖方已支付
    @POST("/gold-market/order/gold-receipt")
    Observable<OrderWithdrawBean> goldReceipt(@Body OrderIdParme orderIdParme);

    //锁卖  确认收款
    @POST("/gold-market/order/gold-receipt-detail")
    Observable<ReceiptDetailPayBean> receiptDetail(@Body OrderIdParme orderIdParme);

    //wheel

    @POST("/live-ns/wheel-pool/list")
    Observable<WheelListBean> getwheellists(@Body WheelListParme wheelListParme);

    /**
     * The wheel-pool list and info calls send WheelListParme and WheelInfoParme. clickWheel sends
     * a WheelPoolClickParme and parses a LotteryBean.
     */
    @POST("/live-ns/wheel-pool/info")
    Observable<WheelPoolInfoBean> getwheelinfos(@Body WheelInfoParme wheelInfoParme);

    @POST("/live-ns/wheel-pool/click")
    Observable<LotteryBean> clickWheel(@Body WheelPoolClickParme lotteryBean);

    /**
     * snatch and exitGame take no body and parse only a BaseModel.
     */
    @POST("/live-ns/wheel-pool/snatch")
    Observable<BaseModel> snatch();

    @POST("/live-ns/wheel-pool/exit")
    Observable<BaseModel> exitGame();

    /**
     * This path has no leading slash, so it is appended to the base URL's path. Both the body and
     * the result types come from the im model package.
     */
    @POST("intem-game99/v1.0/lottery/getInBet")
    Observable<InBetSucceedBean> getInBet(@Body InBetParame inBetParame);

    /**
     * getGuardConfigList takes no body. getContribution and buyGuardConfig send RoomGuardRankParme
     * and RoomGuardBuyParme.
     */
    @POST("/live-ns/guardconfig/getGuardConfigList")
    Observable<RoomGuardOpenModel> getGuardConfigList();

    @POST("/live-ns/guardconfig/rankContribution")
    Observable<RoomGuardAlreadyOpenModel> getContribution(@Body RoomGuardRankParme lotteryBean);

    /**
     * buyGuardConfig parses an OpenGuardsBean.
     */
    @POST("/live-ns/guardconfig/buyGuardConfig")
    Observable<OpenGuardsBean> buyGuardConfig(@Body RoomGuardBuyParme lotteryBean);

    /*Easy update */
    @POST("/platform-ns/v1.0/check-update")
    Observable<CheckUpdateBean> checkUpdate();

    /*usdt*/
    @POST("/platform-ns/v1.0/pay/usdt-list")
    Observable<USDTListBean> getUSDTList();     //收款地址

    /**
     * getUsdtPost sends a USDTParma body, and its response is parsed only as a BaseModel.
     */
    @POST("/platform-ns/v1.0/pay/usdt-recharge")
    Observable<BaseModel> getUsdtPost(@Body USDTParma usdtParma);   //USDT充值

    /**
     * getTradeType takes no body and parses a TradeTypesBean.
     */
    @POST("/platform-ns/v1.0/member/tradeTypes")
    Observable<TradeTypesBean> getTradeType();        //充值类型

    /*VIP*/
    @POST("/platform-ns/v1.0/member/accountInfo")
    Observable<MerberInfo1Bean> getMemberInfo();






}
