/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdateFactory.
 * A small replacement written for this project: only the members the app calls.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Makes camera moves.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * A move that keeps the centre and sets the zoom level.
     *
     * @param zoom the zoom level
     * @return the move
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    /**
     * A move to a new centre and zoom level.
     *
     * @param latLng the new centre
     * @param zoom   the zoom level
     * @return the move
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
