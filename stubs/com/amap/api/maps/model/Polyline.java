/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.model.Polyline.
 * A small replacement written for this project: the real map needs Android native renderers.
 */
package com.amap.api.maps.model;

import java.util.List;

/**
 * A line that was added to the map.
 */
public final class Polyline {

    private final List<LatLng> mPoints;
    private final float mWidth;
    private final int mColor;

    /**
     * Creates a line from its options; the options' points are copied.
     *
     * @param options the line's description
     */
    public Polyline(PolylineOptions options) {
        mPoints = options.getPoints();
        mWidth = options.getWidth();
        mColor = options.getColor();
    }

    /** Returns the points of the line. */
    public List<LatLng> getPoints() {
        return mPoints;
    }

    /** Returns the line width in pixels. */
    public float getWidth() {
        return mWidth;
    }

    /** Returns the line colour. */
    public int getColor() {
        return mColor;
    }
}
