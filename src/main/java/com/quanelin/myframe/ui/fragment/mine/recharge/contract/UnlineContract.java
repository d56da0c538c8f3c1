/*
 * Declares the contract for the Unline recharge flow, which loads bank data and posts an
 * UnlineParme. Each of the two requests has its own success and error callback on the view, so
 * their errors can be told apart.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge.contract;

import android.content.Context;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.UnlineBanksBean;
import com.quanelin.myframe.bean.UnlineBean;
import com.quanelin.myframe.bean.parme.UnlineParme;

public interface UnlineContract {

    interface View extends BaseMvpCallback {
        void httpCallback(UnlineBanksBean bean);

        void httpError(String msg);

        void httpUnlineCallback(UnlineBean bean);

        void httpUnlineError(String msg);
    }

    interface Presenter {
        void getUnlineBanks();

        void postUnline(UnlineParme parme, Context context);

    }
}
