/*
 * Declares loading member info and updating user info; loading reports through the httpMember
 * callbacks, while an update reports a BaseModel through httpCallback and failures through
 * httpError.
 */
package com.quanelin.myframe.ui.activity.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.MerberInfo1Bean;
import com.quanelin.myframe.bean.parme.UpdateUserParme;

public interface PersonalDataContract {
    interface Presenter {
        void getMemberInfo();

        void updateUserInfo(UpdateUserParme updateUserParme);
    }

    interface View extends BaseMvpCallback {
        void httpCallback(BaseModel baseModel);

        void httpError(String str);

        void httpMemberCallback(MerberInfo1Bean merberInfo1Bean);

        void httpMemberError(String str);
    }
}
