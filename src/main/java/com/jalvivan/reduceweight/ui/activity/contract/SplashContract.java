/*
 * Declares a presenter whose one request takes a VersionUpdataBean, and a view that takes a
 * VersionUpdataResponse or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;

public interface SplashContract {
    interface View extends BaseMvpCallback {
        void httpCallback(VersionUpdataResponse versionUpdataResponse);

        void httpError(String err);

    }
    interface Presenter {
        void selectSplash(VersionUpdataBean versionUpdataBean);
    }
}
