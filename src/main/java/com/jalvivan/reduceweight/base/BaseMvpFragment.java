package com.jalvivan.reduceweight.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvivan.reduceweight.MyApplication;
import com.jalvivan.reduceweight.dragger.component.DaggerFragmentComponent;
import com.jalvivan.reduceweight.dragger.component.FragmentComponent;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the MVP fragments. onCreateView inflates getLayout() (subclasses bind their views on the
 * returned view); onViewCreated injects the presenter, attaches this fragment to it and calls
 * initViewAndData, so the bound views and the presenter are ready before the fragment is shown.
 * EventBus is left to the subclasses that subscribe.
 */
public abstract class BaseMvpFragment<P extends BaseMvpPresenter> extends SupportFragment implements BaseMvpCallback {

    @Inject
    protected P mPresenter;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViewAndData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .build();
    }

    /**
     * The hosting screen; every host of these fragments is a BaseActivity.
     */
    protected BaseActivity getBindingActivity() {
        return (BaseActivity) getActivity();
    }

    protected abstract int getLayout();

    protected abstract void initInject();

    protected abstract void initViewAndData();
}
