/*
 * Stands in for the AMap 3D map SDK's com.amap.api.maps.MapView.
 * A small replacement written for this project: the real view renders with Android native
 * libraries, so this one draws the added lines and the device position on a plain background.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * A view that holds an {@link AMap}. The host forwards its lifecycle to onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LAT = "com.amap.api.maps.MapView.lat";
    private static final String KEY_LNG = "com.amap.api.maps.MapView.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.MapView.zoom";
    private static final double TILE_SIZE = 256.0;

    private AMap mMap;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Creates the view from XML.
     *
     * @param context the context
     * @param attrs   the XML attributes
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xf2, 0xef, 0xe9));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mDotPaint.setColor(Color.rgb(0x1e, 0x90, 0xff));
    }

    /**
     * Creates the map, restoring the camera saved by {@link #onSaveInstanceState(Bundle)}.
     *
     * @param savedInstanceState the saved state, or null
     */
    public void onCreate(Bundle savedInstanceState) {
        AMap map = getMap();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreCamera(new CameraPosition(
                    new LatLng(savedInstanceState.getDouble(KEY_LAT),
                            savedInstanceState.getDouble(KEY_LNG)),
                    savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    /** Returns the map shown by this view. */
    public AMap getMap() {
        if (mMap == null) {
            mMap = new AMap(this);
        }
        return mMap;
    }

    /** Resumes the map: an enabled location layer becomes active again. */
    public void onResume() {
        getMap().onResume();
    }

    /** Pauses the map: the location source is deactivated. */
    public void onPause() {
        getMap().onPause();
    }

    /**
     * Saves the camera position.
     *
     * @param outState where to save it
     */
    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = getMap().getCameraPosition();
        outState.putDouble(KEY_LAT, position.target.latitude);
        outState.putDouble(KEY_LNG, position.target.longitude);
        outState.putFloat(KEY_ZOOM, position.zoom);
    }

    /** Destroys the map: the location source is deactivated and released. */
    public void onDestroy() {
        getMap().onDestroy();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        AMap map = getMap();
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        double centerX = worldX(camera.target, scale);
        double centerY = worldY(camera.target, scale);
        for (Polyline line : map.polylines()) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = (float) (worldX(points.get(i), scale) - centerX + getWidth() / 2.0);
                float y = (float) (worldY(points.get(i), scale) - centerY + getHeight() / 2.0);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mLinePaint.setColor(line.getColor());
            mLinePaint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, mLinePaint);
        }
        Location location = map.getMyLocation();
        if (location != null && map.isMyLocationEnabled()) {
            LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
            float x = (float) (worldX(here, scale) - centerX + getWidth() / 2.0);
            float y = (float) (worldY(here, scale) - centerY + getHeight() / 2.0);
            canvas.drawCircle(x, y, 12f * getResources().getDisplayMetrics().density / 2f, mDotPaint);
        }
    }

    /** Web Mercator x of a position, in pixels at the given world size. */
    private static double worldX(LatLng point, double scale) {
        return (point.longitude + 180.0) / 360.0 * scale;
    }

    /** Web Mercator y of a position, in pixels at the given world size. */
    private static double worldY(LatLng point, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, point.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }
}
