/*
 * Dagger module that holds the MyApplication passed to its constructor. It hands out that same
 * object, qualified as the Application context and bound as a singleton.
 */
package com.quanelin.myframe.dragger.module;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.ContextLife;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * @description ApplicationModule: 一般统一管理应用程序中的变量
 */
@dagger.Module
public class AppModule {

    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }


    /**
     * 使用@ContextLife注解，注明这是哪个Context对应的实例
     */
    @ContextLife("Application")
    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }


}
