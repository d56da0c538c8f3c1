/*
 * Contract for loading activity tasks without any id. The view receives the result as an
 * ActivityTaskBean or an error message.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTaskBean;

public interface TaskActionContract {
    interface View extends BaseMvpCallback {
        void httpCallback(ActivityTaskBean bean);

        void httpError(String msg);

    }

    interface Presenter{
       public void getActivityTask();
    }
}
