package com.amap.api.maps;

import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * For tests: the lines drawn on a map view.
 */
public final class MapLines {
    private MapLines() {
    }

    public static List<Polyline> of(MapView view) {
        return view.getMap().polylines();
    }
}
