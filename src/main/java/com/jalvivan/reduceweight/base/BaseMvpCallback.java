package com.jalvivan.reduceweight.base;

/**
 * mvp回调基类
 */
public interface BaseMvpCallback {
}
