// Stand-in for the AMap location SDK (com.amap.api.location), whose served jar is obfuscated past use and
// needs the maker's servers: the fix is the one given in standin.StandIn (the launcher's or a test's), with
// its address from the nearest place of the stand-ins' POI list.
// This interface: told each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
