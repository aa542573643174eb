/*
 * Declares the activity-level Dagger component: it depends on AppComponent, takes an
 * ActivityModule, exposes the scoped Activity, and has one inject method per screen.
 * DaggerActivityComponent implements it, and each inject call gives the screen its presenter, so a
 * screen has to call its own inject overload before it touches that presenter. Adding a screen
 * means adding an overload here and a matching method in the implementing class, or the class no
 * longer compiles.
 */
package com.jalvivan.reduceweight.dragger.component;

import android.app.Activity;

import com.jalvivan.reduceweight.dragger.ActivityScope;
import com.jalvivan.reduceweight.dragger.module.ActivityModule;
import com.jalvivan.reduceweight.ui.MainActivity;
import com.jalvivan.reduceweight.ui.activity.AddFriendsActivity;
import com.jalvivan.reduceweight.ui.activity.AddSignContentActivity;
import com.jalvivan.reduceweight.ui.activity.BirthChildVideoPlayActivity;
import com.jalvivan.reduceweight.ui.activity.BodyPartDetailActivity;
import com.jalvivan.reduceweight.ui.activity.FindAccountActivity;
import com.jalvivan.reduceweight.ui.activity.HelpFeedbackActivity;
import com.jalvivan.reduceweight.ui.activity.LoginActivity;
import com.jalvivan.reduceweight.ui.activity.LoginPhoneActivity;
import com.jalvivan.reduceweight.ui.activity.PhoneBindActivity;
import com.jalvivan.reduceweight.ui.activity.ReduceWeightFoodActivity;
import com.jalvivan.reduceweight.ui.activity.RegisterActivity;
import com.jalvivan.reduceweight.ui.activity.RunActivity;
import com.jalvivan.reduceweight.ui.activity.RunYogaVideoPlayActivity;
import com.jalvivan.reduceweight.ui.activity.SettingActivity;
import com.jalvivan.reduceweight.ui.activity.VipActivity;
import com.jalvivan.reduceweight.ui.activity.WebPrivacyPolicyActivity;
import com.jalvivan.reduceweight.ui.activity.WebProtocolActivity;
import com.jalvivan.reduceweight.ui.activity.WebUrlActivity;
import com.jalvivan.reduceweight.ui.activity.YogaActivity;

import dagger.Component;

/**
 * ActivityScope ties getActivity to this component, so one component instance hands out the same
 * Activity on every call.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();

    /**
     * Java picks the overload from the argument's static type, so passing a screen typed only as
     * Activity matches none of them and fails to compile.
     */
    void inject(LoginActivity loginActivity);

    void inject(WebUrlActivity webUrlActivity);

    void inject(SettingActivity settingActivity);

    void inject(HelpFeedbackActivity helpFeedbackActivity);

    void inject(VipActivity vipActivity);

    void inject(AddFriendsActivity addFriendsActivity);

    void inject(LoginPhoneActivity loginPhoneActivity);

    void inject(RegisterActivity registerActivity);

    void inject(AddSignContentActivity addSignContentActivity);

    void inject(WebProtocolActivity webProtocolActivity);

    void inject(RunYogaVideoPlayActivity runYogaVideoPlayActivity);

    void inject(BodyPartDetailActivity bodyPartDetailActivity);

    void inject(YogaActivity yogaActivity);

    void inject(ReduceWeightFoodActivity reduceWeightFoodActivity);

    void inject(RunActivity runActivity);

    void inject(BirthChildVideoPlayActivity birthChildVideoPlayActivity);

    void inject(WebPrivacyPolicyActivity webPrivacyPolicyActivity);

    void inject(FindAccountActivity findAccountActivity);

    void inject(PhoneBindActivity phoneBindActivity);

    void inject(MainActivity mainActivity);
}
