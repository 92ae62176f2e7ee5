// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d), whose served jar is obfuscated past use: the map is a
// standin.PlainMapView that keeps the camera and markers and draws them plainly.
// This class: a change of the camera.
package com.amap.api.maps2d;

import java.util.function.Consumer;

import standin.PlainMapView;

public final class CameraUpdate {
    final Consumer<PlainMapView> change;

    CameraUpdate(Consumer<PlainMapView> change) {
        this.change = change;
    }
}
