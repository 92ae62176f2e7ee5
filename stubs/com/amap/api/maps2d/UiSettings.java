// Stand-in for the AMap 2D map SDK (com.amap.api.maps2d), whose served jar is obfuscated past use: the map is a
// standin.PlainMapView that keeps the camera and markers and draws them plainly.
// This class: the map's controls and gestures (scroll gestures pan the plain map; the rest are kept as set).
package com.amap.api.maps2d;

import standin.PlainMapView;

public final class UiSettings {
    private final PlainMapView view;
    private boolean zoomControlsEnabled = true;
    private int zoomPosition;
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private int logoBottomMargin;

    UiSettings(PlainMapView view) {
        this.view = view;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public int getZoomPosition() {
        return zoomPosition;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
        view.setScrollEnabled(enabled);
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        setZoomGesturesEnabled(enabled);
        setScrollGesturesEnabled(enabled);
        setRotateGesturesEnabled(enabled);
        setTiltGesturesEnabled(enabled);
    }

    /** A negative margin moves the logo out of sight. */
    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
        view.setLogoVisible(margin >= 0);
    }
}
