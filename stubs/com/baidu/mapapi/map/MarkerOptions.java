// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: a marker: image, point, drawing order and a shift up from the point in pixels.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import standin.PlainMapView;

public final class MarkerOptions extends OverlayOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private int zIndex;
    private int yOffset;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    @Override
    Overlay addTo(PlainMapView view) {
        if (position == null) throw new IllegalStateException("marker has no position");
        PlainMapView.Mark mark = new PlainMapView.Mark();
        mark.lat = position.latitude;
        mark.lng = position.longitude;
        mark.zIndex = zIndex;
        if (icon != null && icon.getBitmap() != null) {
            mark.icon = icon.getBitmap();
            mark.anchorV = 1f + (float) yOffset / Math.max(1, mark.icon.getHeight());
        }
        view.addMark(mark);
        return new Overlay(() -> view.removeMark(mark));
    }
}
