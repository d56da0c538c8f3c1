/*
 * Pairs the wash-code view callbacks with its presenter: getWashCode reports through httpCallback
 * or httpError, and menberWashCode reports through httpMenberCallback or httpMenberError.
 */
package com.quanelin.myframe.ui.activity.washcode.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.WashCodeBean;

public interface WashingCodeContract {
    interface View extends BaseMvpCallback {
        void httpCallback(WashCodeBean washCodeBean);

        void httpError(String error);

        void httpMenberCallback(WashCodeBean washCodeBean);

        void httpMenberError(String error);
    }

    interface Presenter {
        void getWashCode();
        void menberWashCode();
    }
}
