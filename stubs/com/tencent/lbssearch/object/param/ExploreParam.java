// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This class: a search of the places around a point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class ExploreParam {
    public enum Policy { SHARE_LOCATION, ARRIVE_AT, GO_TO }

    public static class Nearby {
        final LatLng center;
        final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    final Nearby nearby;
    Policy policy = Policy.SHARE_LOCATION;
    boolean addressFormat;
    boolean orderby;
    int pageIndex = 1;
    int pageSize = 10;

    public ExploreParam(Nearby nearby) {
        this.nearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public ExploreParam addressFormat(boolean addressFormat) {
        this.addressFormat = addressFormat;
        return this;
    }

    /** Nearest first. */
    public ExploreParam orderby(boolean orderby) {
        this.orderby = orderby;
        return this;
    }

    public ExploreParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public ExploreParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public LatLng getCenter() {
        return nearby.center;
    }

    public int getRadius() {
        return nearby.radius;
    }

    public boolean isOrderby() {
        return orderby;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
