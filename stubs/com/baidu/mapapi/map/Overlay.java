// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: the map is a
// standin.PlainMapView that keeps the camera, markers and polylines and draws them plainly; snapshots are that
// drawing.
// This class: an overlay on the map.
package com.baidu.mapapi.map;

public class Overlay {
    private final Runnable removal;

    Overlay(Runnable removal) {
        this.removal = removal;
    }

    public void remove() {
        removal.run();
    }
}
