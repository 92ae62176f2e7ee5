// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: between points of the map and pixels of its view.
package com.amap.api.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.amap.api.maps.model.LatLng;

import standin.PlainMapView;

public final class Projection {
    private final PlainMapView view;

    Projection(PlainMapView view) {
        this.view = view;
    }

    public LatLng fromScreenLocation(Point point) {
        double[] p = view.fromScreen(point.x, point.y);
        return new LatLng(p[0], p[1]);
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = view.toScreen(latLng.latitude, latLng.longitude);
        return new Point(Math.round(p.x), Math.round(p.y));
    }
}
