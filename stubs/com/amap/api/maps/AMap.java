// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: the map of a MapView or TextureMapView.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import standin.PlainMapView;

/**
 * Wraps one PlainMapView: camera updates, markers and lines go straight to the view, the
 * UiSettings and Projection share it, and the map-loaded and screenshot listeners run from a
 * main-thread post. Unlike the AMap SDK, where the screenshot status says whether the map was
 * fully drawn, this stub always passes 1, after calling the one-argument form with the same
 * bitmap. Each setOnCameraChangeListener call adds another listener and gives it onCameraChange
 * and onCameraChangeFinish together, where the SDK keeps a single listener.
 */
public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        /** status: 0 if the map was not fully drawn, else drawn. */
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final PlainMapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings;
    private final Projection projection;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();

    AMap(PlainMapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
        this.projection = new Projection(view);
        view.setZoomRange(3f, 20f);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setMapType(int type) {
        mapType = type;
        view.setSatellite(type == MAP_TYPE_SATELLITE);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        view.setMyLocationEnabled(enabled);
    }

    public boolean isMyLocationEnabled() {
        return view.isMyLocationEnabled();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.setShowMyLocation(style.isMyLocationShowing());
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** Kept as set; the plain map has no traffic layer. */
    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        view.setMapTouchListener(listener == null ? null : (v, event) -> {
            listener.onTouch(event);
            return false;
        });
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        view.setClickListener(listener == null ? null : (lat, lng) -> listener.onMapClick(new LatLng(lat, lng)));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        view.addCameraListener(() -> {
            CameraPosition position = getCameraPosition();
            listener.onCameraChange(position);
            listener.onCameraChangeFinish(position);
        });
    }

    /** Told once the map can be drawn: right after the current work of the main thread. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        main.post(listener::onMapLoaded);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(new LatLng(view.getCenterLat(), view.getCenterLng()), view.getZoom(), 0, 0);
    }

    public float getMaxZoomLevel() {
        return view.getMaxZoom();
    }

    public float getMinZoomLevel() {
        return view.getMinZoom();
    }

    public void moveCamera(CameraUpdate update) {
        update.change.accept(view);
    }

    /** Moves at once (the plain map does not animate). */
    public void animateCamera(CameraUpdate update) {
        update.change.accept(view);
    }

    public Marker addMarker(MarkerOptions options) {
        PlainMapView.Mark mark = new PlainMapView.Mark();
        LatLng position = options.getPosition();
        if (position != null) {
            mark.lat = position.latitude;
            mark.lng = position.longitude;
        } else {
            mark.lat = view.getCenterLat();
            mark.lng = view.getCenterLng();
        }
        if (options.getIcon() != null) mark.icon = options.getIcon().getBitmap();
        mark.title = options.getTitle();
        mark.snippet = options.getSnippet();
        mark.anchorU = options.getAnchorU();
        mark.anchorV = options.getAnchorV();
        mark.zIndex = options.getZIndex();
        mark.visible = options.isVisible();
        return new Marker(view, view.addMark(mark));
    }

    public Polyline addPolyline(PolylineOptions options) {
        PlainMapView.Line line = new PlainMapView.Line();
        for (LatLng p : options.getPoints()) line.points.add(new double[]{p.latitude, p.longitude});
        line.width = options.getWidth();
        line.color = options.getColor();
        line.dotted = options.isDottedLine();
        line.zIndex = options.getZIndex();
        return new Polyline(view, view.addLine(line));
    }

    /** Removes every marker and line. */
    public void clear() {
        view.clearOverlays();
    }

    /** The map drawn to a bitmap, handed over on the main thread. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        main.post(() -> {
            Bitmap bitmap = view.snapshot();
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }
}
