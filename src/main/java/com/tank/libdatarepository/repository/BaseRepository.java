package com.tank.libdatarepository.repository;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libdatarepository.bean.BaseBean;
import com.tank.libdatarepository.http.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What every repository does with a backend call: unwrap the envelope, run the request on the io
 * thread, deliver on the main thread, and stop delivering when the owner is destroyed.
 */
public abstract class BaseRepository {
    /**
     * What {@link #requestDone} emits for a success whose result is null (the backend answers
     * null for calls that only do something, and an Observable cannot emit null).
     */
    public static final Object NO_RESULT = "ok";

    /**
     * The result of the envelope, or an {@link ApiException} with its code and msg when the backend
     * refused (success=false) or answered without a result. The request runs on
     * Schedulers.io() and its answer arrives on the main thread; when the owner reaches ON_DESTROY
     * the Observable completes and the request is disposed.
     */
    protected <T> Observable<T> request(LifecycleOwner owner, Observable<BaseBean<T>> call) {
        return unwrap(owner, call, null);
    }

    /**
     * For calls that have no result to give: like {@link #request}, but a success with a null
     * result emits {@link #NO_RESULT}.
     */
    protected Observable<Object> requestDone(LifecycleOwner owner, Observable<BaseBean<Object>> call) {
        return unwrap(owner, call, NO_RESULT);
    }

    /** Unwraps the envelope; a null result becomes ifNull, or an error when ifNull is null. */
    private static <T> Observable<T> unwrap(LifecycleOwner owner, Observable<BaseBean<T>> call, final T ifNull) {
        return call
                .flatMap(bean -> {
                    if (!bean.success) {
                        return Observable.<T>error(new ApiException(bean.code, bean.msg));
                    }
                    if (bean.result != null) {
                        return Observable.just(bean.result);
                    }
                    if (ifNull != null) {
                        return Observable.just(ifNull);
                    }
                    return Observable.<T>error(new ApiException(bean.code, "the answer has no result"));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyOf(owner));
    }

    /** Emits once when the owner is (or already was) destroyed. Lifecycle calls run on the main thread. */
    private static Observable<Lifecycle.Event> destroyOf(final LifecycleOwner owner) {
        return Observable.<Lifecycle.Event>create(emitter -> {
            final Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
