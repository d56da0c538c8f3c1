/*
 * Pairs the IM presenter with its view: sign() reports to httpCallback, msgTest() reports to
 * httpMsgTestCallback, and both report failures through httpError.
 */
package com.quanelin.im;

import com.quanelin.im.model.SignModel;
import com.quanelin.im.model.prame.MsgTest;
import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;

/**
 * IM side requests: the sign-in and the test message.
 */
public interface IMContract {

    interface View extends BaseMvpCallback {

        void httpCallback(SignModel info);

        /**
         * Receives the error text of a failed request.
         */
        void httpError(String code);

        void httpMsgTestCallback(BaseModel info);
    }

    interface Presenter {

        void sign();

        void msgTest(MsgTest msgTest);
    }
}
