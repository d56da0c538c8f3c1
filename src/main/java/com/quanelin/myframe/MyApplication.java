/*
 * Process-wide setup and shared state. onCreate builds the DI component and a database session,
 * copies the saved line address, stores default chips on first run and starts tracking Activities.
 * The static fields can be read or written by any screen and live as long as the process. oList
 * grows in onActivityCreated and shrinks in onActivityDestroyed, which lets removeALLActivity_
 * finish every open screen. getInstances returns null until onCreate has run.
 */
package com.quanelin.myframe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.greendao.gen.DaoMaster;
import com.greendao.gen.DaoSession;
import com.quanelin.contants.Contants;
import com.quanelin.im.constant.RoomConstant;
import com.quanelin.myframe.bean.HomeNoticeBean;
import com.quanelin.myframe.bean.InitActModel;
import com.quanelin.myframe.dragger.component.AppComponent;
import com.quanelin.myframe.dragger.component.DaggerAppComponent;
import com.quanelin.myframe.dragger.module.AppModule;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    private static final String AGENT = "7700";
    private static MyApplication instances;
    /**
     * Holds the application context, so keeping it static does not hold on to any Activity.
     */
    public static Context mContext;
    /** 打开中的 Activity，下标 0 最早，最后一个在最上面 */
    public static List<Activity> oList = new ArrayList<>();
    public static InitActModel initActModel;
    public static boolean isInit = false;
    public static V2TIMSDKListener v2TIMSDKListener;
    public static String mobileIp = "";
    /**
     * Copied once from the stored domain in onCreate; onCreate does not read the stored domain
     * again.
     */
    public static String url = "";
    /** 解密直播流地址的 AES key */
    public static String urlKey = "qz7700live2021ky";
    /** 下注条上默认的六个筹码（CommonGameBettingView 读取，选择筹码面板保存新的一组），第一个选中 */
    private static final String DEFAULT_CHIPS = "[{\"chipAmount\":1,\"flag\":true},{\"chipAmount\":5,\"flag\":false},"
            + "{\"chipAmount\":10,\"flag\":false},{\"chipAmount\":20,\"flag\":false},{\"chipAmount\":50,\"flag\":false},"
            + "{\"chipAmount\":100,\"flag\":false}]";

    private AppComponent appComponent;
    private DaoSession daoSession;
    private HomeNoticeBean homeNoticeBean;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        mContext = getApplicationContext();
        // The component is built before any screen starts, because getActivityComponent and
        // getFragmentComponent read it through getInstances.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "person.db");
        // Opens the writable database on the main thread during startup.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        url = SPUtils.getInstance().getString(Contants.DOMAIN, "");
        // The defaults are written only when nothing is stored, so a chip set the user saved
        // survives restarts; an empty stored string counts as nothing.
        if (SPUtils.getInstance().getString(RoomConstant.CHOOSECHIP, "").isEmpty()) {
            SPUtils.getInstance().put(RoomConstant.CHOOSECHIP, DEFAULT_CHIPS);
        }
        // These callbacks see every Activity of the process, so oList also holds screens that do
        // not extend the MVP base class.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                oList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                oList.remove(activity);
            }
        });
    }

    public static MyApplication getInstances() {
        return instances;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static String getAGENT() {
        return AGENT;
    }

    /** 没有 init 配置时的客服地址：当前线路 */
    public static String getCustomerUrl() {
        // Reads the stored domain on every call, unlike url; returns "" when no domain is stored.
        return SPUtils.getInstance().getString(Contants.DOMAIN, "");
    }

    public HomeNoticeBean getHomeNoticeBean() {
        return homeNoticeBean;
    }

    public void setHomeNoticeBean(HomeNoticeBean homeNoticeBean) {
        this.homeNoticeBean = homeNoticeBean;
    }

    /** 关闭所有 Activity */
    public void removeALLActivity_() {
        // Looping over a copy keeps the loop independent of removals from oList while the screens
        // finish.
        for (Activity activity : new ArrayList<>(oList)) {
            activity.finish();
        }
    }
}
