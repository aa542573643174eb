package com.tank.libcore.mvvm.view;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tank.libcore.base.BaseCommonActivity;
import com.tank.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * An activity with the view model that its CreateViewModel annotation names. Route extras are
 * injected into its fields before initView runs.
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, B extends ViewDataBinding>
        extends BaseCommonActivity<B> implements BaseMVVMView {
    protected VM mViewModel;

    @Override
    protected void beforeInit() {
        ARouter.getInstance().inject(this);
        mViewModel = BaseViewModel.create(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.detachView();
        }
    }
}
