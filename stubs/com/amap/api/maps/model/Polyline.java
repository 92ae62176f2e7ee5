// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

import standin.PlainMapView;

public final class Polyline {
    private final PlainMapView view;
    private final PlainMapView.Line line;

    public Polyline(PlainMapView view, PlainMapView.Line line) {
        this.view = view;
        this.line = line;
    }

    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        for (double[] p : line.points) points.add(new LatLng(p[0], p[1]));
        return points;
    }

    public void setPoints(List<LatLng> points) {
        line.points.clear();
        for (LatLng p : points) line.points.add(new double[]{p.latitude, p.longitude});
        view.invalidateMap();
    }

    public void remove() {
        view.removeLine(line);
    }
}
