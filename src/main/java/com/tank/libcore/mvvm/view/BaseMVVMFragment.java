/*
 * Ties the binding, the view model and the EventBus registration to the fragment's view. They are
 * set up in onCreateView before the three init hooks run, and they are undone in onDestroyView.
 * mViewModel is null when the subclass has no CreateViewModel annotation, because
 * BaseViewModel.create returns null in that case.
 */
package com.tank.libcore.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment with a data-binding layout and the view model that its CreateViewModel annotation
 * names: it inflates the layout, creates the model, then calls initView, initData and initEvent.
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, B extends ViewDataBinding>
        extends Fragment implements BaseMVVMView {
    protected B mBinding;
    protected VM mViewModel;
    protected FragmentActivity mActivity;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored at attach so that getFragmentActivity can answer before any view exists.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached to the container, because the fragment returns its
        // root for the fragment manager to place.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding.setLifecycleOwner(this);
        // Created after the binding so the init hooks can use both. It throws
        // IllegalStateException if the annotated class cannot be instantiated.
        mViewModel = BaseViewModel.create(this);
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initEvent();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // isRegisterEvent is asked again here, so it must give the same answer as in onCreateView
        // for registration and unregistration to pair up.
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }
}
