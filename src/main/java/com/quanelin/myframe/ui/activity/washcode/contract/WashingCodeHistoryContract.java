/*
 * Defines the history screen's single request and its callbacks: getWashCodeLogHsitory takes a
 * PageSizeParme, and its result comes back through httpCallback or, on failure, httpError.
 */
package com.quanelin.myframe.ui.activity.washcode.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WashCodeLogHsitoryBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

public interface WashingCodeHistoryContract {
    interface View extends BaseMvpCallback {
        void httpCallback(WashCodeLogHsitoryBean washCodeLogHsitoryBean);

        void httpError(String error);
    }

    interface Presenter {
        void getWashCodeLogHsitory(PageSizeParme pageSizeParme);
    }
}
