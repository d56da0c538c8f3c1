/*
 * Contract for loading the activity types. getActivityType takes no argument, and its result
 * reaches the view as an ActivityTypeBean or an error text.
 */
package com.quanelin.myframe.ui.fragment.action.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ActivityTypeBean;

public interface ChildActionContract {
    interface View extends BaseMvpCallback {
        void httpCallback(ActivityTypeBean bean);

        void httpError(String msg);

    }

    interface Presenter{
       public void getActivityType();
    }
}
