package com.quanelin.myframe.dragger;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * @描述：API上下文Context的生命周期
 *
 * @Qualifier 自定义依赖注入，根据类型
 * @Documented 生成Doc文件
 * @Retention(RetentionPolicy.RUNTIME) 可以支持运行时通过反射来进行分析处理。
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    /**
     * Application生命周期
     */
    String value() default "Application";
}
