package com.jalvivan.reduceweight.http;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request. Every answer that arrives goes to onSuccess (the screens check
 * isSuccess themselves); a failed request goes to onFailure. Every caller asks for no loading
 * dialog.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    public DefaultObserver(Context context, boolean showLoading) {
    }

    public DefaultObserver(Fragment fragment) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e, e.toString());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e, String errorMsg);
}
