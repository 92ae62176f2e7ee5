// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This class: a fix as a TencentLocation.
package com.tencent.map.geolocation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.Poi;

final class StandInLocation implements TencentLocation {
    private final double latitude;
    private final double longitude;
    private final long time = System.currentTimeMillis();
    private final Poi near;

    StandInLocation(double latitude, double longitude, Poi near) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.near = near;
    }

    @Override public double getLatitude() { return latitude; }
    @Override public double getLongitude() { return longitude; }
    @Override public double getAltitude() { return 0; }
    @Override public float getAccuracy() { return 30f; }
    @Override public String getProvider() { return "network"; }
    @Override public long getTime() { return time; }
    @Override public String getName() { return near == null ? "" : near.name; }
    @Override public String getAddress() { return near == null ? "" : near.address; }
    @Override public String getNation() { return near == null ? "" : "中国"; }
    @Override public String getProvince() { return near == null ? "" : near.province; }
    @Override public String getCity() { return near == null ? "" : near.city; }
    @Override public String getDistrict() { return near == null ? "" : near.district; }
    @Override public String getCityCode() { return near == null ? "" : near.citycode; }
    // The POI list holds no town or village, and street and number only inside the address
    // (北京市东城区景山前街4号 gives 景山前街 and 4号).
    @Override public String getStreet() { return streetPart(1); }
    @Override public String getStreetNo() { return streetPart(2); }
    @Override public String getTown() { return ""; }
    @Override public String getVillage() { return ""; }

    private static final Pattern STREET = Pattern.compile("^(.*?(?:大街|大道|胡同|街|路|道|巷|弄))(\\d+号)?");

    private String streetPart(int group) {
        if (near == null) return "";
        String rest = near.address;
        for (String prefix : new String[] {near.province, near.city, near.district}) {
            if (!prefix.isEmpty() && rest.startsWith(prefix)) rest = rest.substring(prefix.length());
        }
        Matcher m = STREET.matcher(rest);
        return m.find() && m.group(group) != null ? m.group(group) : "";
    }

    @Override
    public String toString() {
        return "TencentLocation{latitude=" + latitude + ", longitude=" + longitude + ", address=" + getAddress() + "}";
    }
}
