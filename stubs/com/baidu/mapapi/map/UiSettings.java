// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: the map's gestures (scroll gestures pan the plain map).
package com.baidu.mapapi.map;

import standin.PlainMapView;

public final class UiSettings {
    private final PlainMapView view;

    UiSettings(PlainMapView view) {
        this.view = view;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        view.setScrollEnabled(enabled);
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        view.setScrollEnabled(enabled);
    }
}
