/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.AMap.
 * A small replacement written for this project: the real map renders with Android native
 * libraries, so this one keeps the camera, the location layer and the lines it is given, and
 * its MapView draws the lines on a plain background.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map shown by a {@link MapView}. While the "my location" layer is on and a
 * {@link LocationSource} is set, the source is active and its positions become the map's
 * location.
 */
public class AMap {

    /** Location layer mode: locate once and show the position. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private CameraPosition mCameraPosition =
            new CameraPosition(new LatLng(39.90923, 116.397428), 10f);

    private LocationSource mLocationSource;
    private boolean mMyLocationEnabled;
    private boolean mSourceActive;
    private boolean mPaused;
    private Location mMyLocation;

    private OnCameraChangeListener mCameraChangeListener;
    private OnMyLocationChangeListener mMyLocationChangeListener;

    private final LocationSource.OnLocationChangedListener mLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (!mSourceActive) {
                        return;
                    }
                    mMyLocation = location;
                    if (mMyLocationChangeListener != null) {
                        mMyLocationChangeListener.onMyLocationChange(location);
                    }
                    mMapView.invalidate();
                }
            };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    /** Returns the control settings. */
    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Sets where device positions come from. The old source, if active, is deactivated.
     *
     * @param source the source, or null
     */
    public void setLocationSource(LocationSource source) {
        if (source == mLocationSource) {
            return;
        }
        deactivateSource();
        mLocationSource = source;
        updateSource();
    }

    /**
     * Turns the "my location" layer on or off; on activates the location source.
     *
     * @param enabled true to show the device position
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        updateSource();
    }

    /** Whether the "my location" layer is on. */
    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    /**
     * Sets how the location layer behaves, such as {@link #LOCATION_TYPE_LOCATE}. Only drawing
     * would differ, so it is not kept.
     *
     * @param type the mode
     */
    public void setMyLocationType(int type) {
    }

    /** Returns the last device position given by the location source, or null. */
    public Location getMyLocation() {
        return mMyLocation;
    }

    /**
     * Moves the camera at once and reports the move to the camera listener.
     *
     * @param update the move
     */
    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.applyTo(mCameraPosition);
        mMapView.invalidate();
        if (mCameraChangeListener != null) {
            mCameraChangeListener.onCameraChange(mCameraPosition);
            mCameraChangeListener.onCameraChangeFinish(mCameraPosition);
        }
    }

    /** Returns where the camera looks. */
    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    /**
     * Adds a line to the map.
     *
     * @param options the line
     * @return the added line
     */
    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        mPolylines.add(polyline);
        mMapView.invalidate();
        return polyline;
    }

    /**
     * Sets the listener told about camera moves.
     *
     * @param listener the listener, or null
     */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    /**
     * Sets the listener the real map tells when its tiles have loaded. Nothing loads here, and the
     * app's listener does nothing, so it is not kept.
     *
     * @param listener the listener
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
    }

    /**
     * Sets the listener told about each new device position.
     *
     * @param listener the listener, or null
     */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
    }

    List<Polyline> polylines() {
        return Collections.unmodifiableList(mPolylines);
    }

    void onResume() {
        mPaused = false;
        updateSource();
    }

    void onPause() {
        mPaused = true;
        deactivateSource();
    }

    void onDestroy() {
        mPaused = true;
        deactivateSource();
        mLocationSource = null;
    }

    void restoreCamera(CameraPosition position) {
        mCameraPosition = position;
    }

    /** Activates the source when the layer is on and the map is not paused. */
    private void updateSource() {
        if (mMyLocationEnabled && !mPaused && mLocationSource != null) {
            if (!mSourceActive) {
                // Marked first: the source may turn the layer on again from activate().
                mSourceActive = true;
                mLocationSource.activate(mLocationListener);
            }
        } else {
            deactivateSource();
        }
    }

    private void deactivateSource() {
        if (mSourceActive) {
            mSourceActive = false;
            if (mLocationSource != null) {
                mLocationSource.deactivate();
            }
        }
    }

    /** Told about camera moves. */
    public interface OnCameraChangeListener {

        /**
         * The camera is moving.
         *
         * @param position the current camera position
         */
        void onCameraChange(CameraPosition position);

        /**
         * The camera stopped moving.
         *
         * @param position the final camera position
         */
        void onCameraChangeFinish(CameraPosition position);
    }

    /** Told when the map has loaded. */
    public interface OnMapLoadedListener {

        /** The map is ready. */
        void onMapLoaded();
    }

    /** Told about each new device position. */
    public interface OnMyLocationChangeListener {

        /**
         * The device position changed.
         *
         * @param location the new position
         */
        void onMyLocationChange(Location location);
    }
}
