/*
 * Abstract base for one chat or room message: it holds the conversation peer and type, the
 * delivery status, a raw and a formatted timestamp, an unread count, two flags and an optional
 * parsed custom payload. setCustomMsg is the entry point for the payload. It stores the payload,
 * records its numeric type in customMsgType and, for most types, posts an EventCustomMsg that
 * carries the payload to the default EventBus. The many typed getters all go through
 * getCustomMsgReal, which returns the same stored object cast to whatever class the caller asks
 * for. Callers therefore check getCustomMsgType before they pick a typed getter.
 */
package com.quanelin.im.model;

import com.quanelin.im.constant.RoomConstant;
import com.quanelin.im.event.EventCustomMsg;

import org.greenrobot.eventbus.EventBus;

public abstract class MsgModel {

    /**
     * One field backs both getConversationPeer and getConversationtPeer, and both setters write
     * it; it stays null until one of them is called.
     */
    private String conversationtPeer, timestampFormat;

    private long timestamp,unreadNum;

    /**
     * A value of -1 means no payload type has been recorded. It keeps that value, or any earlier
     * type, when setCustomMsg receives null.
     */
    private int customMsgType = -1;

    /**
     * These are two independent flags with separate setters, and nothing in this class sets them.
     */
    private boolean isSelf = false,isMyself=false;

    private ConversationType conversationType  = ConversationType.Invalid;

    private MsgStatus status = MsgStatus.Invalid;

    private CustomMsg customMsg ;

    /**
     * This is stored only through setDataBean and is not derived from customMsg, so it can be out
     * of step with the current payload.
     */
    private CustomMsgCaipiao.DataBean dataBean;

    /**
     * Like every typed getter below, this does no type check of its own; it only casts the stored
     * payload to the declared return type.
     */
    public CaipiaoBulletin getCaipiaoBulletin(){
        return getCustomMsgReal();
    }

    /**
     * Unlike getConversationtPeer, this never returns null: a null peer is replaced with "" and
     * written back to the field.
     */
    public String getConversationPeer() {
        if (conversationtPeer == null) {
            conversationtPeer = "";
        }
        return conversationtPeer;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    /**
     * Raw accessor: it returns null if no peer was set, whereas getConversationPeer returns "".
     */
    public String getConversationtPeer() {
        return conversationtPeer;
    }

    public CustomMsg getCustomMsg() {
        return customMsg;
    }

    public CustomMsgBuyGuardianSuccess getCustomMsgBuyGuardianSuccess() {
        return getCustomMsgReal();
    }

    public CustomMsgCaipiao getCustomMsgCaipiao() {
        return getCustomMsgReal();
    }

    public CustomMsgCreaterComeback getCustomMsgCreaterComeback() {
        return getCustomMsgReal();
    }

    public CustomMsgCreaterLeave getCustomMsgCreaterLeave() {
        return getCustomMsgReal();
    }

    public CustomMsgData getCustomMsgData() {
        return getCustomMsgReal();
    }

    public CustomMsgEndVideo getCustomMsgEndVideo(){
        return getCustomMsgReal();
    }

    public CustomMsgGift getCustomMsgGift(){
        return getCustomMsgReal();
    }

    public CustomMsgLargeGift getCustomMsgLargeGift(){
        return getCustomMsgReal();
    }

    public CustomMsgLiveStopped getCustomMsgLiveStopped() {
        return getCustomMsgReal();
    }

    public CustomMsgPopMsg getCustomMsgPopMsg(){
        return getCustomMsgReal();
    }

    /**
     * The target type T is inferred from the call site, so getCustomMsgGift(), for example, yields
     * T = CustomMsgGift. Because generics are erased, the cast inside the try is unchecked. A
     * payload of another subclass raises ClassCastException where the caller's code receives the
     * value, not at this line. A null payload comes back as null.
     */
    public <T extends ICustomMsg> T getCustomMsgReal() {
        try {
            return (T) getCustomMsg();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public CustomMsgRedEnvelope getCustomMsgRedEnvelope(){
        return getCustomMsgReal();
    }

    public CustomMsgStopLive getCustomMsgStopLive(){
        return getCustomMsgReal();
    }

    /**
     * The result reflects the last setCustomMsg call with a non-null payload, or a direct
     * setCustomMsgType call, whichever came last.
     */
    public int getCustomMsgType() {
        return customMsgType;
    }

    public CustomMsgViewerJoin getCustomMsgViewerJoin(){
        return getCustomMsgReal();
    }

    public CustomMsgViewerQuit getCustomMsgViewerQuit(){
        return getCustomMsgReal();
    }

    public CustomMsgOpenGuardSuccess getCustomOpenGuardSuccess() {
        return getCustomMsgReal();
    }

    public CustomMsgCaipiao.DataBean getDataBean() {
        return dataBean;
    }

    public GiftBulletin getGiftBulletin(){
        return getCustomMsgReal();
    }

    public ModelReduGengxin getModelReduGengxin() {
        return getCustomMsgReal();
    }

    public MsgStatus getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTimestampFormat() {
        return timestampFormat;
    }

    public long getUnreadNum() {
        return unreadNum;
    }

    public boolean isMyself() {
        return isMyself;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * Same field as setConversationtPeer; the two setters can be used interchangeably.
     */
    public void setConversationPeer(String conversationPeer) {
        this.conversationtPeer = conversationPeer;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void setConversationtPeer(String conversationtPeer) {
        this.conversationtPeer = conversationtPeer;
    }

    /**
     * Call this only after the payload has been fully parsed, because posting happens here and
     * subscribers receive the same object. For a non-null payload it first records the raw type,
     * then lets the switch confirm or adjust it. Where the switch says so, it publishes the
     * payload on the default EventBus. TIMMsgModel calls this from its constructor, so the event
     * can be posted before that object is fully constructed.
     */
    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;
        EventCustomMsg dataIM = new EventCustomMsg();
        // A null payload still clears the stored payload, but it leaves customMsgType and posts
        // nothing.
        if (customMsg == null) return;
        int type = customMsg.getType();
        // Setting the type before the switch means a type that no case matches is still recorded,
        // even though no event is posted for it.
        setCustomMsgType(type);
        switch (type) {
            case RoomConstant.CustomMsgType.MSG_TEXT:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_TEXT);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_END_VIDEO:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_END_VIDEO);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            // Red envelope, host leave or come-back, buy-guardian and open-guard payloads are only
            // typed here and are never posted on the bus.
            case RoomConstant.CustomMsgType.MSG_RED_ENVELOPE:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_RED_ENVELOPE);
                break;
            case RoomConstant.CustomMsgType.MSG_CREATER_LEAVE:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_CREATER_LEAVE);
                break;
            case RoomConstant.CustomMsgType.MSG_CREATER_COME_BACK:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_CREATER_COME_BACK);
                break;
            case RoomConstant.CustomMsgType.MSG_GIFT:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_GIFT);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_POP_MSG:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_POP_MSG);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_BUY_GUARDIAN_SUCCESS);
                break;
            case RoomConstant.CustomMsgType.MSG_OPEN_GUARD_SUCCESS:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_OPEN_GUARD_SUCCESS);
                break;
            case RoomConstant.CustomMsgType.MSG_FORBID_SEND_MSG:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_FORBID_SEND_MSG);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_SYSTEM_MSG:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_SYSTEM_MSG);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_MUTE:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_MUTE);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_PRIVATE_TEXT);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_START_PAY_MODE:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_START_PAY_MODE);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_STARTGAME);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_EXIT);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOOKANDPOOL:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_WHEEL_CARD_LOOKANDPOOL);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_CAIPIAO_ONE);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_HOT_TOP:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_HOT_TOP);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_CAIPIAO_BULLETIN);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_GUARD:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_GUARD);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            // The cast needs the payload to be a CustomMsgViewerJoin with a non-null sender. If it
            // is not, the exception is not caught and propagates out of setCustomMsg with no event
            // posted, although customMsg and the raw type have already been stored.
            case RoomConstant.CustomMsgType.MSG_VIEWER_JOIN:
                // a joining viewer with a guard type is reported as type 22
                if (((CustomMsgViewerJoin) getCustomMsgReal()).getSender().getGuardType() != 0)
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_GUARD_VIEWER_JOIN);
                else
                    setCustomMsgType(RoomConstant.CustomMsgType.MSG_VIEWER_JOIN);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_GIFT_BUTTETIN);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case RoomConstant.CustomMsgType.MSG_ROOM_MSG:
                setCustomMsgType(RoomConstant.CustomMsgType.MSG_ROOM_MSG);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
        }
    }

    /**
     * This is public and unchecked, so callers can overwrite the type that setCustomMsg derived.
     */
    public void setCustomMsgType(int customMsgType) {
        this.customMsgType = customMsgType;
    }

    public void setDataBean(CustomMsgCaipiao.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setMyself(boolean myself) {
        isMyself = myself;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setStatus(MsgStatus status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestampFormat(String timestampFormat) {
        this.timestampFormat = timestampFormat;
    }

    public void setUnreadNum(long unreadNum) {
        this.unreadNum = unreadNum;
    }
}
