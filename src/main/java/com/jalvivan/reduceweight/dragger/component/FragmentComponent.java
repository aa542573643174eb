package com.jalvivan.reduceweight.dragger.component;

import com.jalvivan.reduceweight.dragger.FragmentScope;
import com.jalvivan.reduceweight.ui.fragment.HomeFragment;
import com.jalvivan.reduceweight.ui.fragment.MineFragment;
import com.jalvivan.reduceweight.ui.fragment.ProtectFragment;
import com.jalvivan.reduceweight.ui.fragment.SettingFragment;
import com.jalvivan.reduceweight.ui.fragment.SignInFragment;

import dagger.Component;

/**
 * Fragment-lived component, the fragment counterpart of ActivityComponent. Each inject overload
 * fills the presenter of one fragment type.
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(HomeFragment homeFragment);

    void inject(SignInFragment signInFragment);

    void inject(SettingFragment settingFragment);

    void inject(MineFragment mineFragment);

    void inject(ProtectFragment protectFragment);
}
