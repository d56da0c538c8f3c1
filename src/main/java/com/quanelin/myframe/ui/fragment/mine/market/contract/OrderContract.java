/*
 * Pairs each Presenter request with its own View callbacks. getMarketList reports through
 * httpCallback and httpError, goldReceipt through httpReceiptCallback and httpReceiptError, and
 * receiptDetail through httpDetailCallback and httpDetailError. Because of this, a caller can have
 * all three pending at once and still tell the answers apart.
 */
package com.quanelin.myframe.ui.fragment.mine.market.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.MarketBuyBean;
import com.quanelin.myframe.bean.OrderWithdrawBean;
import com.quanelin.myframe.bean.ReceiptDetailPayBean;
import com.quanelin.myframe.bean.parme.MarketBuyParme;
import com.quanelin.myframe.bean.parme.OrderIdParme;

public interface OrderContract {
    interface View extends BaseMvpCallback{
        void httpCallback(MarketBuyBean bean);

        void httpError(String msg);

        void httpDetailCallback(ReceiptDetailPayBean bean);

        void httpDetailError(String msg);

        void httpReceiptCallback(OrderWithdrawBean bean);

        void httpReceiptError(String msg);
    }

    interface Presenter {
        void getMarketList(MarketBuyParme parme);

        void goldReceipt(OrderIdParme parme);

        void receiptDetail(OrderIdParme parme);
    }
}
