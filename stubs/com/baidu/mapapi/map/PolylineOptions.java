// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import standin.PlainMapView;

public final class PolylineOptions extends OverlayOptions {
    private final List<LatLng> points = new ArrayList<>();
    private int width = 5;
    private int color = 0xFF000000;
    private boolean dotted;
    private int zIndex;

    public PolylineOptions points(List<LatLng> points) {
        if (points.size() < 2) throw new IllegalArgumentException("a line needs at least two points");
        this.points.clear();
        this.points.addAll(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dotted = dotted;
        return this;
    }

    /** The dash shape; the line is drawn dotted. */
    public PolylineOptions dottedLineType(PolylineDottedLineType type) {
        this.dotted = true;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay addTo(PlainMapView view) {
        PlainMapView.Line line = new PlainMapView.Line();
        for (LatLng p : points) line.points.add(new double[]{p.latitude, p.longitude});
        line.width = width;
        line.color = color;
        line.dotted = dotted;
        line.zIndex = zIndex;
        view.addLine(line);
        return new Overlay(() -> view.removeLine(line));
    }
}
