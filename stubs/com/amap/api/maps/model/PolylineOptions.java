/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.model.PolylineOptions.
 * A small replacement written for this project: the real map needs Android native renderers.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a line to draw on the map: its points, width and colour.
 */
public class PolylineOptions {

    private final List<LatLng> mPoints = new ArrayList<>();
    private float mWidth = 10f;
    private int mColor = 0xff000000;

    /**
     * Appends points to the line.
     *
     * @param points the points, in order
     * @return these options
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            mPoints.add(point);
        }
        return this;
    }

    /**
     * Sets the line width in pixels.
     *
     * @param width the width
     * @return these options
     */
    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    /**
     * Sets the line colour.
     *
     * @param color an ARGB colour
     * @return these options
     */
    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    /** Returns a copy of the points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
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
