/*
 * Declares a presenter that logs out or checks the version with a VersionUpdataBean. The view
 * takes a BaseResponse, a VersionUpdataResponse or an error string.
 */
package com.jalvivan.reduceweight.ui.activity.contract;

import com.jalvivan.reduceweight.base.BaseMvpCallback;
import com.jalvivan.reduceweight.base.BaseResponse;
import com.jalvivan.reduceweight.bean.VersionUpdataBean;
import com.jalvivan.reduceweight.response.VersionUpdataResponse;

public interface SettingContract {
    interface View extends BaseMvpCallback {
        void httpCallback(BaseResponse baseResponse);
        void httpCallback(VersionUpdataResponse versionUpdataResponse);

        void httpError(String err);

    }
    interface Presenter {
        /**
         * Takes no arguments, so what to log out comes from the implementation's own state.
         */
        void logOut();
        void settingVersion(VersionUpdataBean versionUpdataBean);

    }
}
