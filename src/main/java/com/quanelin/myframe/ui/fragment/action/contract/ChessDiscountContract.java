/*
 * Contract for a screen that loads an activity list for a given id. The presenter runs
 * getActivityList, and the view receives either the bean or an error message.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityListBean;
import com.quanelin.myframe.bean.parme.GameIdParme;

public interface ChessDiscountContract {
    interface View extends BaseMvpCallback {
        void httpCallback(ActivityListBean bean);

        void httpError(String msg);

    }

    /**
     * A single request that takes the id wrapped in GameIdParme.
     */
    interface Presenter{
       public void getActivityList(GameIdParme gameIdParme);
    }
}
