package com.quanelin.myframe.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @描述：Activity作用域
 *
 * @scope 自定义依赖注入 作用范围
 * @Retention 生命周期
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {


}
