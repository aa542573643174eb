/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.LocationSource.
 * A small replacement written for this project: the real map needs Android native renderers.
 */
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies device positions to the map. The map calls {@link #activate} when it wants positions
 * and {@link #deactivate} when it no longer does.
 */
public interface LocationSource {

    /**
     * Starts supplying positions.
     *
     * @param listener where to send them
     */
    void activate(OnLocationChangedListener listener);

    /** Stops supplying positions. */
    void deactivate();

    /** Receives device positions. */
    interface OnLocationChangedListener {

        /**
         * A new position is known.
         *
         * @param location the position
         */
        void onLocationChanged(Location location);
    }
}
