// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: the map's view; the activity hands on its lifecycle calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import standin.PlainMapView;

public class MapView extends PlainMapView {
    private static final String STATE = "amap.camera";
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /** Takes back the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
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
