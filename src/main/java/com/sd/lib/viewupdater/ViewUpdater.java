package com.sd.lib.viewupdater;

import android.view.View;

/**
 * A view plus an Updatable callback; start and stop gate the mechanism and notifyUpdatable signals
 * that update may run.
 */
public interface ViewUpdater
{
    /**
     * 设置需要刷新的视图
     *
     * @param view
     */
    void setView(View view);

    /**
     * 获取设置的视图
     *
     * @return
     */
    View getView();

    /**
     * 设置可以刷新的对象
     *
     * @param updatable
     */
    void setUpdatable(Updatable updatable);

    /**
     * 通知可以刷新了
     */
    void notifyUpdatable();

    /**
     * 启动机制
     *
     * @return
     */
    boolean start();

    /**
     * 停止机制
     */
    void stop();

    /**
     * 是否已经启动
     *
     * @return
     */
    boolean isStarted();

    interface Updatable
    {
        void update();
    }
}
