// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose served jar needs native code: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; screenshots are
// that drawing.
// This class: a change of the camera.
package com.amap.api.maps;

import java.util.function.Consumer;

import standin.PlainMapView;

public final class CameraUpdate {
    final Consumer<PlainMapView> change;

    CameraUpdate(Consumer<PlainMapView> change) {
        this.change = change;
    }
}
