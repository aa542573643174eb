/*
 * Holds the running Application in a static field set in onCreate, so the static getters return
 * null before then. It keeps a list of open activities that BaseActivity adds to and removes from,
 * stores an ad flag and a policy string, and builds the Dagger component around the stored
 * instance. init is not run from onCreate and must be called on its own.
 */
package com.jalvivan.reduceweight;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jalvivan.reduceweight.dragger.component.AppComponent;
import com.jalvivan.reduceweight.dragger.component.DaggerAppComponent;
import com.jalvivan.reduceweight.dragger.module.AppModule;
import com.jalvivan.reduceweight.utils.Constants;
import com.jalvivan.reduceweight.utils.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    private static MyApplication app;
    /**
     * Created in onCreate; holds each activity once, in the order it was added.
     */
    private List<Activity> activityList;
    public boolean mIsAd = false;
    private static String mPolicy;

    public static Context getContextObject() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        activityList = new ArrayList<Activity>();
    }



    /**
     * Builds a new component on every call around the static instance, so onCreate must have run
     * first or AppModule receives null.
     */
    public static AppComponent getAppComponent() {
        return DaggerAppComponent.builder()
                .appModule(new AppModule(app))
                .build();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        try {
            System.exit(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    private static MyApplication instance;
    public static MyApplication getApp() {
        Log.d("test1", "app==null");
        return app;
    }


    /**
     * 添加Activity
     */
    public void addActivity_(Activity activity) {

        // An activity that is already tracked is not added a second time, so calling this twice
        // for one activity keeps a single entry.
        if (!activityList.contains(activity)) {

            activityList.add(activity);

        }
    }

    /**
     * 移除Activity
     */
    public void removeActivity_(Activity activity) {
        // Only a tracked activity is finished here; for an untracked one the call does nothing.
        if (activityList.contains(activity)) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    /**
     * 移除所有Activity
     */
    public void removeALLActivity_() {

        // Finishes each tracked activity but leaves the list unchanged; entries leave it only
        // through removeActivity_.
        for (Activity activity : activityList) {
            activity.finish();
        }

    }

    public  String getPolicy(){
        return mPolicy;
    }

    public void setPolicy(String policy){
        mPolicy =policy;
    }
    public boolean getIsAd(){
        return mIsAd;
    }

    public void setIsAd(boolean isAd){
        mIsAd =isAd;
    }

    public void init(){

        Constants.getCachePath(this);

        //统计启动APP的次数
        MySharedPreferences preference = new MySharedPreferences(this,"Shared");
        int startNumber = (int) preference.getValue("startNumber",0);
        // The count stops at 3: starting from the default 0, it reads 1, 2 and 3 after the first
        // three calls and stays at 3 after that.
        if(startNumber<3){
            startNumber++;
            preference.putValue("startNumber",startNumber);
        }
        if(app==null){
            Log.d("test","app==null");
        }
    }
}
