// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: between points of the map and pixels of its view.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import standin.PlainMapView;

public final class Projection {
    private final PlainMapView view;

    Projection(PlainMapView view) {
        this.view = view;
    }

    public Point toScreenLocation(LatLng latLng) {
        PointF p = view.toScreen(latLng.latitude, latLng.longitude);
        return new Point(Math.round(p.x), Math.round(p.y));
    }

    public LatLng fromScreenLocation(Point point) {
        if (point == null) return null;
        double[] p = view.fromScreen(point.x, point.y);
        return new LatLng(p[0], p[1]);
    }
}
