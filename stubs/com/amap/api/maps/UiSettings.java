/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.UiSettings.
 * A small replacement written for this project: it keeps the settings it is given.
 */
package com.amap.api.maps;

/**
 * Which map controls are shown.
 */
public class UiSettings {

    private boolean mZoomControlsEnabled = true;
    private boolean mMyLocationButtonEnabled;

    UiSettings() {
    }

    /**
     * Shows or hides the zoom buttons.
     *
     * @param enabled true to show them
     */
    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    /**
     * Shows or hides the "my location" button.
     *
     * @param enabled true to show it
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
