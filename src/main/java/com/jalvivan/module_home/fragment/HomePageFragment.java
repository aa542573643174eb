/*
 * Shows today's step count, distance, calories and progress toward a step target, and stores each
 * new count in the database. initData loads the saved target, starts the step service and binds to
 * it; on connection the first reading is shown and startTimer polls the service every ten seconds
 * on the main thread. Each changed count updates the views, saves the shared entity and posts an
 * event. onTarget lets the user set a new target through TargetDialogFragment, and onDestroyView
 * stops the timer and unbinds.
 */
package com.jalvivan.module_home.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.jalvivan.lib_data.entity.db.BushuEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.manager.ReduceWeightDbManager;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.TimeUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentHomePageBinding;
import com.jalvivan.module_home.dialogfragment.TargetDialogFragment;
import com.jalvivan.module_home.model.HomePageModel;
import com.jalvivan.module_home.view.HomePageView;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.SportStepJsonUtils;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(HomePageModel.class)
public class HomePageFragment extends BaseMVVMFragment<HomePageModel, FragmentHomePageBinding> implements HomePageView {

    /**
     * Last count read from the service; the timer compares against it so only changes trigger a
     * save.
     */
    private int mStepSum;
    /**
     * One entity is reused for every save, with its time, date and count overwritten each time.
     */
    private BushuEntity entity;
    /**
     * Null until onServiceConnected; the timer returns early while it is null.
     */
    private ISportStepInterface iSportStepInterface;
    private ServiceConnection connection;

    private Disposable disposable;
    /**
     * Zero or less means no target, and the progress bar is then left alone.
     */
    private int target;
    String name;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        entity = new BushuEntity();
        target = MmkvUtils.get("KEY_BUSHU_TARGET", 0);
        mBinding.tvTarget.setText("目标: "+target);

        // The service is started with the application context through the library and again
        // through an explicit intent; on Android O and later startForegroundService is the call
        // the platform requires for a background start.
        TodayStepManager.startTodayStepService(BaseApplication.getApplication());
        Intent stepService = new Intent(getContext(), TodayStepService.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getContext().startForegroundService(stepService);
        } else {
            getContext().startService(stepService);
        }
        // Binding gives access to the step interface. The first reading is shown right away, and
        // the timer polls after that. onDestroyView unbinds it.
        getContext().bindService(stepService,connection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                        try {
                            mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                            mBinding.tvGl.setText(SportStepJsonUtils.getDistanceByStep(mStepSum));
                            mBinding.tvRl.setText(SportStepJsonUtils.getCalorieByStep(mStepSum));
                            mBinding.tvBs.setText(mStepSum+"");
                            if(target > 0){
                                // Progress is steps divided by steps per percent, e.g. target 8000
                                // gives 80, so 4000 steps sets 50.
                                float value = target/100f;
                                int num = (int) (mStepSum/value);
                                mBinding.progressBar.setProgress(num);
                            }

                            // Polling starts only after the first reading, so the timer never runs
                            // before a connection exists.
                            startTimer();

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                },Context.BIND_AUTO_CREATE);

    }

    @Override
    public void initEvent() {

    }

    /**
     * The listener updates the field, the stored value and the label together, so the timer's
     * later progress updates use the new target.
     */
    public void onTarget(){

        TargetDialogFragment fragment = new TargetDialogFragment();
        fragment.setOnTargetListener(new TargetDialogFragment.OnTargetListener() {
            @Override
            public void onTarget(int value) {
                target = value;
                // initData reads the target back from KEY_BUSHU_TARGET.
                MmkvUtils.save("KEY_BUSHU_TARGET", value);
                mBinding.tvTarget.setText("目标: "+value);
                // A zero or negative value is saved and shown, but the progress bar keeps its old
                // value.
                if(target > 0){
                    float stepsPerPercent = value/100f;
                    int num = (int) (mStepSum/stepsPerPercent);
                    mBinding.progressBar.setProgress(num);
                }
            }
        });
        fragment.show(getChildFragmentManager());
    }



    /**
     * Stopping first keeps a single interval running if this is called again, e.g. on a reconnect;
     * the first tick fires at once, then every ten seconds.
     */
    private void startTimer() {
        stopTimer();
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        Log.e("aaaa","accept: " + aLong);
                        if(iSportStepInterface == null) {
                            return;
                        }
                        // If the remote call fails, this tick is skipped and the last count stays.
                        int stepSum = 0;
                        try {
                            stepSum = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return;
                        }
                        // An unchanged count skips the views, the save and the event.
                        if (mStepSum != stepSum) {
                            mStepSum = stepSum;
                            mBinding.tvGl.setText(SportStepJsonUtils.getDistanceByStep(mStepSum));
                            mBinding.tvRl.setText(SportStepJsonUtils.getCalorieByStep(mStepSum));
                            mBinding.tvBs.setText(mStepSum+"");
                            if(target > 0){
                                float stepsPerPercent = target/100f;
                                int num = (int) (mStepSum/stepsPerPercent);
                                mBinding.progressBar.setProgress(num);
                            }
                            entity.setCreateTime(System.currentTimeMillis());
                            entity.setDate(TimeUtils.dateString(System.currentTimeMillis()));
                            entity.setBushuCount(mStepSum);

                            ReduceWeightDbManager.getInstance().saveBushuEntity(entity);

                            // Posts an event with code 1009 for any subscribers.
                            EventBus.getDefault().post(new EventEntity(1009));

                        }

                    }
                });

    }

    /**
     * Safe to call with no timer running; it always leaves disposable null so startTimer can tell
     * none is active.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops polling and unbinds the step service along with the view, since the callbacks
        // write to mBinding; initData binds again for a new view.
        stopTimer();
        if (connection != null) {
            getContext().unbindService(connection);
            connection = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(MmkvUtils.get("KEY_AD_FLAG", false)){
            UserInfoUtils.getInstance().isVip();
        }

        // Rechecked on every resume, so the banner follows changes in VIP state.
        if(UserInfoUtils.getInstance().isVip()){
            mBinding.bannerAd.setVisibility(View.GONE);
        }else {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
        }
    }
}
