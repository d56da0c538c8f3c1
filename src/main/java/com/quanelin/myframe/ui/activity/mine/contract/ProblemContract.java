/*
 * Declares a paged problem list request taking PageSizeParme, with view callbacks for the
 * ProblemBean result and for an error message.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.ProblemBean;
import com.quanelin.myframe.bean.parme.PageSizeParme;

public interface ProblemContract {
    interface Presenter {
        void getProblem(PageSizeParme pageSizeParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(ProblemBean problemBean);

        void httpError(String str);
    }
}
