/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.UiSettings.
 * A small replacement written for this project: the map draws no controls, so the settings are
 * not kept.
 */
package com.amap.api.maps;

/**
 * Which map controls are shown.
 */
public class UiSettings {

    UiSettings() {
    }

    /**
     * Shows or hides the zoom buttons.
     *
     * @param enabled true to show them
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    /**
     * Shows or hides the "my location" button.
     *
     * @param enabled true to show it
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
