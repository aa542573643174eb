/*
 * Stands in for UpdateAppUtils 2.x's (teprinciple) model.UiConfig.
 * A small replacement written for this project: only the members the app calls.
 */
package model;

/**
 * How the update dialog looks. The app always asks for the custom layout, which is the only
 * dialog this stand-in makes.
 */
public class UiConfig {

    private Integer mCustomLayoutId;

    /**
     * Sets the UI type. The app always passes "CUSTOM", so it is not kept.
     *
     * @param uiType the UI type
     */
    public void setUiType(String uiType) {
    }

    /**
     * Sets the layout of the dialog. It must hold TextViews with the ids tv_update_title and
     * tv_update_content and views with the ids btn_update_sure and btn_update_cancel.
     *
     * @param customLayoutId the layout resource
     */
    public void setCustomLayoutId(Integer customLayoutId) {
        mCustomLayoutId = customLayoutId;
    }

    /** Returns the custom layout resource. */
    public Integer getCustomLayoutId() {
        return mCustomLayoutId;
    }
}
