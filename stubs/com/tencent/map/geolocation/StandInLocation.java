// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This class: a fix as a TencentLocation.
package com.tencent.map.geolocation;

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
    // The POI list has no town or village; street and number come from the place's address.
    @Override public String getTown() { return ""; }
    @Override public String getVillage() { return ""; }
    @Override public String getStreet() { return streetPart(1); }
    @Override public String getStreetNo() { return streetPart(2); }

    /** The address less province, city and district, split after the street's name (街, 路, 道, 巷, 胡同). */
    private String streetPart(int group) {
        if (near == null) return "";
        String rest = near.address;
        for (String prefix : new String[]{near.province, near.city, near.district}) {
            if (prefix != null && rest.startsWith(prefix)) rest = rest.substring(prefix.length());
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?(?:街|路|道|巷|胡同))(.*)$").matcher(rest);
        return m.matches() ? m.group(group) : group == 1 ? rest : "";
    }

    @Override
    public String toString() {
        return "TencentLocation{latitude=" + latitude + ", longitude=" + longitude + ", address=" + getAddress() + "}";
    }
}
