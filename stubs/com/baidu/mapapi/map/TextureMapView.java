// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: the map's view; the activity hands on its lifecycle calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import standin.PlainMapView;

public class TextureMapView extends PlainMapView {
    private static final String STATE = "baidu.camera";
    private BaiduMap map;
    private boolean zoomControls = true;
    private boolean scaleControl = true;

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        if (map == null) map = new BaiduMap(this);
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    public void showScaleControl(boolean show) {
        scaleControl = show;
    }

    /** Takes back the status saved by onSaveInstanceState. */
    public void onCreate(Context context, Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
        if (camera != null) {
            setCenter(camera[0], camera[1]);
            setZoom((float) camera[2]);
        }
    }

    public void onResume() {
        invalidateMap();
    }

    public void onPause() {
        // Nothing runs in the background while the plain map is paused.
    }

    public void onDestroy() {
        getMap().clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(STATE, new double[]{getCenterLat(), getCenterLng(), getZoom()});
    }
}
