// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d), whose served jar is obfuscated past use: the map is a
// standin.PlainMapView that keeps the camera and markers and draws them plainly.
// This class: the map of a MapView.
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

import standin.PlainMapView;

public final class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final PlainMapView view;
    private final UiSettings uiSettings;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();

    AMap(PlainMapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
        view.setZoomRange(3f, 19f);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        view.setMyLocationEnabled(enabled);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.setShowMyLocation(style.isMyLocationShowing());
    }

    /** Kept as set; the plain map has no traffic layer. */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        view.setClickListener(listener == null ? null : (lat, lng) -> listener.onMapClick(new LatLng(lat, lng)));
    }

    public void moveCamera(CameraUpdate update) {
        update.change.accept(view);
    }

    public Marker addMarker(MarkerOptions options) {
        PlainMapView.Mark mark = new PlainMapView.Mark();
        LatLng position = options.getPosition();
        mark.lat = position != null ? position.latitude : view.getCenterLat();
        mark.lng = position != null ? position.longitude : view.getCenterLng();
        if (options.getIcon() != null) mark.icon = options.getIcon().getBitmap();
        mark.title = options.getTitle();
        mark.snippet = options.getSnippet();
        mark.anchorU = options.getAnchorU();
        mark.anchorV = options.getAnchorV();
        mark.zIndex = options.getZIndex();
        mark.visible = options.isVisible();
        return new Marker(view, view.addMark(mark));
    }

    /** Removes every marker. */
    public void clear() {
        view.clearOverlays();
    }
}
