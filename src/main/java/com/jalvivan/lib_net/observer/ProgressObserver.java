package com.jalvivan.lib_net.observer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tank.libdatarepository.http.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer of one backend request: shows a progress dialog while it runs (when asked to),
 * hands the result to {@link #_onNext} and a failure to {@link #_onError} as a message and a code:
 * the backend's code and msg for a refusal, {@link #NETWORK_ERROR_CODE} and
 * {@link #NETWORK_ERROR} for anything else (no connection, timeout, unreadable answer).
 */
public abstract class ProgressObserver<T> implements Observer<T> {
    public static final int NETWORK_ERROR_CODE = -1;
    public static final String NETWORK_ERROR = "网络连接失败，请稍后重试";

    private final Context context;
    private final boolean showProgress;
    private ProgressDialog dialog;

    public ProgressObserver(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    public abstract void _onNext(T t);

    /** Shows the error as a toast; override to do more (call super to keep the toast). */
    public void _onError(String error, int code) {
        if (error != null && !error.isEmpty()) {
            ToastUtils.showShort(error);
        }
    }

    @Override
    public void onSubscribe(final Disposable d) {
        if (!showProgress || context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        // backing out of the dialog gives up the request
        dialog.setOnCancelListener(di -> d.dispose());
        dialog.show();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        if (e instanceof ApiException) {
            _onError(e.getMessage(), ((ApiException) e).getCode());
        } else {
            _onError(NETWORK_ERROR, NETWORK_ERROR_CODE);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
