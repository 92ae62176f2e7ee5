// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This interface: told each location result, and changes of the location sources.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
