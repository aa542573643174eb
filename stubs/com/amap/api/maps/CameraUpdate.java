/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdate.
 * A small replacement written for this project: the real map needs Android native renderers.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A camera move, made by {@link CameraUpdateFactory}: a new centre, a new zoom, or both.
 */
public final class CameraUpdate {

    private final LatLng mTarget;
    private final Float mZoom;

    CameraUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    /** Returns the camera position after this move is applied to the given one. */
    CameraPosition applyTo(CameraPosition from) {
        LatLng target = mTarget != null ? mTarget : from.target;
        float zoom = mZoom != null ? mZoom : from.zoom;
        return new CameraPosition(target, Math.max(AMap.MIN_ZOOM, Math.min(AMap.MAX_ZOOM, zoom)));
    }
}
