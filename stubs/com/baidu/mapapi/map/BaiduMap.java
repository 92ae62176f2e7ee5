// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: the map of a MapView or TextureMapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import standin.PlainMapView;

public final class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final PlainMapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Projection projection;
    private final UiSettings uiSettings;
    private int mapType = MAP_TYPE_NORMAL;

    BaiduMap(PlainMapView view) {
        this.view = view;
        this.projection = new Projection(view);
        this.uiSettings = new UiSettings(view);
        view.setZoomRange(4f, 21f);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        view.setSatellite(type == MAP_TYPE_SATELLITE);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        update.change.accept(view);
    }

    /** Changes at once (the plain map does not animate). */
    public void animateMapStatus(MapStatusUpdate update) {
        update.change.accept(view);
    }

    public Overlay addOverlay(OverlayOptions options) {
        return options.addTo(view);
    }

    public void clear() {
        view.clearOverlays();
    }

    /** Told once the map can be drawn: right after the current work of the main thread. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        main.post(callback::onMapLoaded);
    }

    /** The map drawn to a bitmap, handed over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        main.post(() -> callback.onSnapshotReady(view.snapshot()));
    }
}
