/*
 * Stands in for UpdateAppUtils 2.x's (teprinciple) model.UiConfig.
 * A small replacement written for this project: only the members the app calls.
 */
package model;

/**
 * How the update dialog looks: the built-in plain dialog, or a custom layout.
 */
public class UiConfig {

    /** The UI type that uses {@link #setCustomLayoutId}'s layout. */
    public static final String CUSTOM = "CUSTOM";

    private String mUiType = "PLENTIFUL";
    private Integer mCustomLayoutId;

    /**
     * Sets the UI type; "CUSTOM" uses the custom layout, any other value the plain dialog.
     *
     * @param uiType the UI type
     */
    public void setUiType(String uiType) {
        mUiType = uiType;
    }

    /** Returns the UI type. */
    public String getUiType() {
        return mUiType;
    }

    /**
     * Sets the layout of a custom dialog. It must hold views with the ids btn_update_sure and
     * btn_update_cancel, and may hold TextViews tv_update_title and tv_update_content.
     *
     * @param customLayoutId the layout resource, or null
     */
    public void setCustomLayoutId(Integer customLayoutId) {
        mCustomLayoutId = customLayoutId;
    }

    /** Returns the custom layout resource, or null. */
    public Integer getCustomLayoutId() {
        return mCustomLayoutId;
    }
}
