/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.model.Marker.
 * A small replacement written for this project: the app only declares a field of this type.
 */
package com.amap.api.maps.model;

/**
 * A marker on the map. This replacement never creates one.
 */
public final class Marker {

    private Marker() {
    }
}
