/*
 * Hand-wired FragmentComponent: each inject overload routes to a private helper that puts a newly
 * constructed presenter into the fragment through BaseMvpFragment_MembersInjector. No presenter is
 * shared or cached, so injecting one fragment twice gives it two different presenters. The
 * AppComponent dependency is checked by the Builder but not kept, since no presenter here takes
 * anything from it. Callers get an instance through builder().appComponent(...).build() and then
 * call inject for their fragment.
 */
package com.jalvivan.reduceweight.dragger.component;

import com.jalvivan.reduceweight.base.BaseMvpFragment_MembersInjector;
import com.jalvivan.reduceweight.ui.activity.presenter.CenterPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.HomePresenterTrue;
import com.jalvivan.reduceweight.ui.activity.presenter.MinePresenter;
import com.jalvivan.reduceweight.ui.fragment.HomeFragment;
import com.jalvivan.reduceweight.ui.fragment.MineFragment;
import com.jalvivan.reduceweight.ui.fragment.ProtectFragment;
import com.jalvivan.reduceweight.ui.fragment.SettingFragment;
import com.jalvivan.reduceweight.ui.fragment.SignInFragment;

import dagger.internal.Preconditions;

/**
 * Implementation of FragmentComponent. Presenters are created fresh on every inject call.
 */
@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {

  /**
   * The argument satisfies the builder's contract but is not stored.
   */
  private DaggerFragmentComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    injectSignInFragment(signInFragment);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    injectSettingFragment(settingFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(ProtectFragment protectFragment) {
    injectProtectFragment(protectFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // HomeFragment is the only fragment here given a HomePresenterTrue.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new HomePresenterTrue());
    return instance;
  }

  private SignInFragment injectSignInFragment(SignInFragment instance) {
    // SignInFragment and ProtectFragment both get a CenterPresenter, but each call constructs its
    // own instance.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    // SettingFragment and MineFragment share the presenter type MinePresenter, not an instance.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private ProtectFragment injectProtectFragment(ProtectFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, new CenterPresenter());
    return instance;
  }

  /**
   * Builder for this component; appComponent must be set before build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on null, so a missing dependency fails here rather than later
      // at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException if appComponent was never set, so build cannot produce a
      // component without its dependency.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(appComponent);
    }
  }
}
