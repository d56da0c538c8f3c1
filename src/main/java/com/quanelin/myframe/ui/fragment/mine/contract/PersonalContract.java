/*
 * getPersonalReport sends a PersonReportParme. The view receives the report as a PersonReportBean
 * through httpCallback, or the failure text through httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.PersonReportBean;
import com.quanelin.myframe.bean.parme.PersonReportParme;

public interface PersonalContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        void getPersonalReport(PersonReportParme parme);
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(PersonReportBean data);
        //请求失败
        void httpError(String error);
    }

}
