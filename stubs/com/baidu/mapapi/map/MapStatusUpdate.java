// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: a change of the map's status (center, zoom).
package com.baidu.mapapi.map;

import java.util.function.Consumer;

import standin.PlainMapView;

public final class MapStatusUpdate {
    final Consumer<PlainMapView> change;

    MapStatusUpdate(Consumer<PlainMapView> change) {
        this.change = change;
    }
}
