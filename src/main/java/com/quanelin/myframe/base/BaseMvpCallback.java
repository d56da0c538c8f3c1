package com.quanelin.myframe.base;

/**
 * 所有 Contract.View 的父接口
 */
public interface BaseMvpCallback {
}
