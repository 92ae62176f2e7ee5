// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: what a new overlay (marker or line) looks like.
package com.baidu.mapapi.map;

import standin.PlainMapView;

public abstract class OverlayOptions {
    abstract Overlay addTo(PlainMapView view);
}
