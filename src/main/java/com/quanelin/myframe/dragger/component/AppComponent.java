/*
 * Application-wide singleton injector built from AppModule that exposes MyApplication, under the
 * ContextLife("Application") qualifier, to dependent components.
 */
package com.quanelin.myframe.dragger.component;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.dragger.ContextLife;
import com.quanelin.myframe.dragger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    @ContextLife("Application")
    MyApplication getContext();//提供进程全局Context的C接口
}
