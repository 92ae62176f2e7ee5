// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: a marker on the map.
package com.amap.api.maps.model;

import android.graphics.PointF;

import standin.PlainMapView;

public final class Marker {
    private final PlainMapView view;
    private final PlainMapView.Mark mark;

    public Marker(PlainMapView view, PlainMapView.Mark mark) {
        this.view = view;
        this.mark = mark;
    }

    public LatLng getPosition() {
        return new LatLng(mark.lat, mark.lng);
    }

    public void setPosition(LatLng position) {
        mark.lat = position.latitude;
        mark.lng = position.longitude;
        mark.screenPosition = null;
        view.invalidateMap();
    }

    /** Fixes the marker at these pixels of the map view, whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        mark.screenPosition = new PointF(x, y);
        view.invalidateMap();
    }

    /** Draws the marker above all others. */
    public void setToTop() {
        float top = 0;
        for (PlainMapView.Mark m : view.getMarks()) top = Math.max(top, m.zIndex);
        mark.zIndex = top + 1;
        view.invalidateMap();
    }

    public void setIcon(BitmapDescriptor icon) {
        mark.icon = icon.getBitmap();
        view.invalidateMap();
    }

    public void setVisible(boolean visible) {
        mark.visible = visible;
        view.invalidateMap();
    }

    public String getTitle() {
        return mark.title;
    }

    public void remove() {
        view.removeMark(mark);
    }
}
