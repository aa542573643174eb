package com.jalvivan.reduceweight.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParseException;
import com.jalvivan.reduceweight.utils.Constants;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * Observer of one request. Every answer that arrives goes to onSuccess (the screens check
 * isSuccess themselves); a failed request goes to onFailure with a readable message. With
 * showLoading a progress dialog covers the screen until the request ends.
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    private final Context mContext;
    private final boolean mShowLoading;
    private ProgressDialog mDialog;

    public DefaultObserver(Context context, boolean showLoading) {
        mContext = context;
        mShowLoading = showLoading;
    }

    public DefaultObserver(Fragment fragment) {
        this(fragment.getActivity(), false);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("加载中...");
            mDialog.setCancelable(false);
            mDialog.show();
        }
    }

    @Override
    public void onNext(T response) {
        dismissLoading();
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        onFailure(e, messageOf(e));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable e, String errorMsg);

    private void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    private static String messageOf(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return Constants.NET_ERROR;
        }
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }
}
