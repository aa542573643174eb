/*
 * Implements ActivityComponent by wiring each screen to a presenter. It is built through Builder,
 * which requires both an ActivityModule and an AppComponent; the constructor then wraps the
 * module's activity factory in a DoubleCheck provider, so getActivity returns one cached Activity
 * per component. Each public inject forwards to a private helper that creates a fresh presenter
 * with new and passes it to BaseMvpActivity_MembersInjector.injectMPresenter, so presenters are
 * never shared between screens or between calls. Several screens reuse the same presenter class,
 * each getting its own instance.
 */
package com.jalvivan.reduceweight.dragger.component;

import android.app.Activity;

import com.jalvivan.reduceweight.base.BaseMvpActivity_MembersInjector;
import com.jalvivan.reduceweight.dragger.module.ActivityModule;
import com.jalvivan.reduceweight.dragger.module.ActivityModule_ProvideActivityFactory;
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
import com.jalvivan.reduceweight.ui.activity.presenter.FindAccountPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.HelpFeedbackPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPhonePresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.LoginPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.PhoneBindPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.RegisterPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.SettingPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.VideoDetailsPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.VipPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.WebUrlPresenter;
import com.jalvivan.reduceweight.ui.activity.presenter.YogaPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through Builder, because the constructor is private.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoised provider, assigned once in initialize and read by getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so Builder.build is the only caller, and it runs only after both arguments have been
   * checked as present.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {

    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Returns a new, empty Builder on each call; set activityModule and appComponent on it before
   * calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck runs the module's factory on the first get and caches the result, so later
    // calls, even from other threads, receive that same object.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity getActivity() {
    // Example: two calls on one component return the identical Activity, while a second component
    // built by another build call starts its own cache.
    return provideActivityProvider.get();
  }

  /**
   * Each inject override only forwards to its private helper, and the helper's returned instance
   * is dropped.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(WebUrlActivity webUrlActivity) {
    injectWebUrlActivity(webUrlActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(HelpFeedbackActivity helpFeedbackActivity) {
    injectHelpFeedbackActivity(helpFeedbackActivity);
  }

  @Override
  public void inject(VipActivity vipActivity) {
    injectVipActivity(vipActivity);
  }

  @Override
  public void inject(AddFriendsActivity addFriendsActivity) {
    injectAddFriendsActivity(addFriendsActivity);
  }

  @Override
  public void inject(LoginPhoneActivity loginPhoneActivity) {
    injectLoginPhoneActivity(loginPhoneActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(AddSignContentActivity addSignContentActivity) {
    injectAddSignContentActivity(addSignContentActivity);
  }

  @Override
  public void inject(WebProtocolActivity webProtocolActivity) {
    injectWebProtocolActivity(webProtocolActivity);
  }

  @Override
  public void inject(RunYogaVideoPlayActivity runYogaVideoPlayActivity) {
    injectRunYogaVideoPlayActivity(runYogaVideoPlayActivity);
  }

  @Override
  public void inject(BodyPartDetailActivity bodyPartDetailActivity) {
    injectBodyPartDetailActivity(bodyPartDetailActivity);
  }

  @Override
  public void inject(YogaActivity yogaActivity) {
    injectYogaActivity(yogaActivity);
  }

  @Override
  public void inject(ReduceWeightFoodActivity reduceWeightFoodActivity) {
    injectReduceWeightFoodActivity(reduceWeightFoodActivity);
  }

  @Override
  public void inject(RunActivity runActivity) {
    injectRunActivity(runActivity);
  }

  @Override
  public void inject(BirthChildVideoPlayActivity birthChildVideoPlayActivity) {
    injectBirthChildVideoPlayActivity(birthChildVideoPlayActivity);
  }

  @Override
  public void inject(WebPrivacyPolicyActivity webPrivacyPolicyActivity) {
    injectWebPrivacyPolicyActivity(webPrivacyPolicyActivity);
  }

  @Override
  public void inject(FindAccountActivity findAccountActivity) {
    injectFindAccountActivity(findAccountActivity);
  }

  @Override
  public void inject(PhoneBindActivity phoneBindActivity) {
    injectPhoneBindActivity(phoneBindActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Every call builds a new LoginPresenter, so injecting the same activity twice hands it two
    // distinct presenter objects.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private WebUrlActivity injectWebUrlActivity(WebUrlActivity instance) {
    // The presenter class chosen in each helper must fit the type that the screen's base class
    // expects, or the line stops compiling; WebUrlActivity takes a LoginPresenter here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // SettingActivity is the only screen wired to SettingPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new SettingPresenter());
    return instance;
  }

  private HelpFeedbackActivity injectHelpFeedbackActivity(HelpFeedbackActivity instance) {
    // HelpFeedbackActivity is the only screen wired to HelpFeedbackPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new HelpFeedbackPresenter());
    return instance;
  }

  private VipActivity injectVipActivity(VipActivity instance) {
    // VipPresenter is also handed to AddSignContentActivity, each screen receiving its own
    // instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VipPresenter());
    return instance;
  }

  private AddFriendsActivity injectAddFriendsActivity(AddFriendsActivity instance) {
    // Same presenter class as LoginActivity, but a separate object, so no state passes between the
    // two screens through it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPhonePresenter());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new RegisterPresenter());
    return instance;
  }

  private AddSignContentActivity injectAddSignContentActivity(AddSignContentActivity instance) {
    // Shares the VipPresenter class with VipActivity, with its own instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VipPresenter());
    return instance;
  }

  private WebProtocolActivity injectWebProtocolActivity(WebProtocolActivity instance) {
    // WebProtocolActivity is wired to WebUrlPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new WebUrlPresenter());
    return instance;
  }

  private RunYogaVideoPlayActivity injectRunYogaVideoPlayActivity(RunYogaVideoPlayActivity instance) {
    // VideoDetailsPresenter serves four screens: this one, BodyPartDetailActivity,
    // ReduceWeightFoodActivity and BirthChildVideoPlayActivity, each receiving a new instance.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private BodyPartDetailActivity injectBodyPartDetailActivity(BodyPartDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private YogaActivity injectYogaActivity(YogaActivity instance) {
    // YogaPresenter is shared by class with RunActivity, one instance per inject call.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new YogaPresenter());
    return instance;
  }

  private ReduceWeightFoodActivity injectReduceWeightFoodActivity(ReduceWeightFoodActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private RunActivity injectRunActivity(RunActivity instance) {
    // RunActivity reuses the YogaPresenter class.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new YogaPresenter());
    return instance;
  }

  private BirthChildVideoPlayActivity injectBirthChildVideoPlayActivity(BirthChildVideoPlayActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new VideoDetailsPresenter());
    return instance;
  }

  private WebPrivacyPolicyActivity injectWebPrivacyPolicyActivity(WebPrivacyPolicyActivity instance) {
    // WebPrivacyPolicyActivity is wired to LoginPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private FindAccountActivity injectFindAccountActivity(FindAccountActivity instance) {
    // FindAccountActivity is the only screen wired to FindAccountPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new FindAccountPresenter());
    return instance;
  }

  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    // PhoneBindActivity is the only screen wired to PhoneBindPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new PhoneBindPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity also receives a new LoginPresenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  /**
   * Collects the two dependencies; each setter rejects null at once and returns this for chaining,
   * and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws right here at the setter, so a null never reaches build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws an exception naming the missing class when a
     * setter was never called; for example, builder().activityModule(m).build() fails on
     * AppComponent.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call returns a new component, and with it a separate Activity cache.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
