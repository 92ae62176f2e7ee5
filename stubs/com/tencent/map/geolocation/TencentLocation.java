// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This interface: a location result.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_BAD_JSON = 2;
    int ERROR_WGS84 = 4;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getProvider();

    long getTime();

    String getName();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getCityCode();

    String getStreet();

    String getStreetNo();

    String getTown();

    String getVillage();
}
