/*
 * Covers the account screen with five presenter requests: user info, whether the safe box is set,
 * the safe-box balance check, setting the safe-box password, and the version update. Four of them
 * report through their own success and failure pair on the view. checkBoxAccount and setBoxPwd
 * both take a PwdParme, so only their distinct callbacks separate a balance reply from a password
 * reply. Version-update results arrive only through httpUpdateCallback, and no error method for
 * that request is declared here.
 */
package com.quanelin.myframe.ui.fragment.mine.contract;

import com.quanelin.myframe.base.BaseMvpCallback;
import com.quanelin.myframe.bean.BaseModel;
import com.quanelin.myframe.bean.BoxAccountBean;
import com.quanelin.myframe.bean.CheckUpdateBean;
import com.quanelin.myframe.bean.IsBoxBean;
import com.quanelin.myframe.bean.MerberInfoBean;
import com.quanelin.myframe.bean.parme.PwdParme;

public interface MineContract {
    //用户可以做的操作(传递的参数)
    interface Presenter{
        //获取个人信息
        void getUserInfo();
        //检测保险箱是否设置
        void getBoxIsOpen();
        //检测保险箱的额度
        void checkBoxAccount(PwdParme parme);
        //设置/修改保险箱密码
        void setBoxPwd(PwdParme parme);
        // 版本更新
        void  checkUpdate();
    }

    //请求回调
    interface View extends BaseMvpCallback {
        //请求成功
        void httpCallback(MerberInfoBean data);
        //请求失败
        void httpError(String error);
      //请求成功
        void httpBoxIsOpenCallback(IsBoxBean data);
        //请求失败
        void httpBoxIsOpenError(String error);
        //请求成功
        void httpBoxAccountCallback(BoxAccountBean data);
        //请求失败
        void httpBoxAccountError(String error);
        //请求设置密码成功
        void httpBoxPwdCallback(BaseModel data);
        //请求失败
        void httpBoxPwdError(String error);
        // 版本更新接口 成功返回
        void httpUpdateCallback(CheckUpdateBean data);
    }
}
