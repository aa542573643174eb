/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.model.CameraPosition.
 * A small replacement written for this project: the real map needs Android native renderers.
 */
package com.amap.api.maps.model;

/**
 * Where the map camera looks: the centre and the zoom level.
 */
public final class CameraPosition {

    /** The position at the centre of the map. */
    public final LatLng target;
    /** The zoom level, from 3 (whole country) to 20 (streets). */
    public final float zoom;

    /**
     * Creates a camera position.
     *
     * @param target the centre
     * @param zoom   the zoom level
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * Parcelable-style description flags; this object holds no file descriptors.
     *
     * @return 0
     */
    public int describeContents() {
        return 0;
    }
}
