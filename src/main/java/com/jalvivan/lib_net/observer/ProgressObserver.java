package com.jalvivan.lib_net.observer;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tank.libdatarepository.http.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer of one backend request: hands the result to {@link #_onNext} and a failure to
 * {@link #_onError} as a message and a code: the backend's code and msg for a refusal,
 * {@link #NETWORK_ERROR_CODE} and {@link #NETWORK_ERROR} for anything else (no connection,
 * timeout, unreadable answer). Every caller asks for no progress dialog.
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    public static final int NETWORK_ERROR_CODE = -1;
    public static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    public ProgressObserver(Context context, boolean showProgress) {
    }

    public abstract void _onNext(T t);

    /** Shows the error as a toast; override to do more (call super to keep the toast). */
    public void _onError(String error, int code) {
        if (error != null && !error.isEmpty()) {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            _onError(e.getMessage(), ((ApiException) e).getCode());
        } else {
            _onError(NETWORK_ERROR, NETWORK_ERROR_CODE);
        }
    }

    @Override
    public void onComplete() {
    }
}
