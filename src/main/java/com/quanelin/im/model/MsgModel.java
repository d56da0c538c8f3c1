package com.quanelin.im.model;

import com.quanelin.im.event.EventCustomMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for one received IM message: stores conversation, timing and status fields plus an optional
 * custom payload, and routes certain payload types onto the default EventBus when the payload is
 * set.
 */
public abstract class MsgModel {

    private String conversationtPeer, timestampFormat;

    private long timestamp,unreadNum;

    private int customMsgType = -1;

    private boolean isSelf = false,isMyself=false;

    private ConversationType conversationType  = ConversationType.Invalid;

    private MsgStatus status = MsgStatus.Invalid;

    private CustomMsg customMsg ;

    private CustomMsgCaipiao.DataBean dataBean;

    /**
     * Like the other typed getters, this only casts the stored CustomMsg, so the caller must
     * already know the payload type from getCustomMsgType().
     */
    public CaipiaoBulletin getCaipiaoBulletin(){
        return getCustomMsgReal();
    }

    /**
     * Unlike getConversationtPeer(), this never returns null: a missing peer is replaced with ""
     * and stored, so later calls to either getter see "".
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
     * The cast is unchecked and is erased at compile time, so a wrong type never fails here and
     * the catch does not see it. The ClassCastException is thrown at the caller's assignment,
     * after this method has returned.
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
     * The field is assigned before the null check, so passing null clears the payload but leaves
     * customMsgType at its previous value and posts nothing. Any other type is stored into
     * customMsgType before the switch. Types 8, 10, 11, 80 and 81 are only stored. Types not
     * listed in the switch are stored without a post.
     */
    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;
        // One event object is built per call and is posted at most once, carrying this exact
        // CustomMsg instance.
        EventCustomMsg dataIM = new EventCustomMsg();
        if (customMsg == null) return;
        int type = customMsg.getType();
        setCustomMsgType(type);
        switch (type) {
            case 0:
                setCustomMsgType(0);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 7:
                setCustomMsgType(7);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 8:
                setCustomMsgType(8);
                break;
            case 10:
                setCustomMsgType(10);
                break;
            case 11:
                setCustomMsgType(11);
                break;
            case 1:
                setCustomMsgType(1);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 2:
                setCustomMsgType(2);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 80:
                setCustomMsgType(80);
                break;
            case 81:
                setCustomMsgType(81);
                break;
            case 4:
                setCustomMsgType(4);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 14:
                setCustomMsgType(14);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 105:
                setCustomMsgType(105);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 20:
                setCustomMsgType(20);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 40:
                setCustomMsgType(40);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 200:
                setCustomMsgType(200);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 201:
                setCustomMsgType(201);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 202:
                setCustomMsgType(202);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 205:
                setCustomMsgType(205);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 203:
                setCustomMsgType(203);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 101:
                setCustomMsgType(101);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 102:
                setCustomMsgType(102);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 103:
                setCustomMsgType(103);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 106:
                setCustomMsgType(106);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            // The cast needs the payload to be a CustomMsgViewerJoin with a non-null sender, or
            // this throws. Subscribers receive the same event either way and must read
            // getCustomMsgType() to tell 22 from 107.
            case 107:
                // a joining viewer with a guard type is reported as type 22
                if (((CustomMsgViewerJoin) getCustomMsgReal()).getSender().getGuardType() != 0)
                    setCustomMsgType(22);
                else
                    setCustomMsgType(107);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 104:
                setCustomMsgType(104);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
            case 108:
                setCustomMsgType(108);
                dataIM.msg = customMsg;
                EventBus.getDefault().post(dataIM);
                break;
        }
    }

    /**
     * Any int is accepted, including 22, which no payload type maps to directly. The initial -1
     * means no payload has been set.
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
