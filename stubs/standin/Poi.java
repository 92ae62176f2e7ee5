// A place of the stand-ins' POI list (poi.json beside this class), which the map, location and search
// stand-ins in stubs/ look in.
package standin;

public final class Poi {
    public final String id;
    public final String name;
    /** Categories, from broad to narrow, joined with ';' (for example 餐饮服务;中餐厅;...). */
    public final String type;
    public final String address;
    public final String tel;
    public final String province;
    public final String city;
    public final String district;
    public final String adcode;
    public final String citycode;
    public final double lat;
    public final double lng;

    Poi(String id, String name, String type, String address, String tel, String province, String city,
        String district, String adcode, String citycode, double lat, double lng) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.address = address;
        this.tel = tel;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adcode = adcode;
        this.citycode = citycode;
        this.lat = lat;
        this.lng = lng;
    }

    /** The city's adcode (the district's with its last two digits zeroed). */
    public String cityAdcode() {
        return adcode.length() == 6 ? adcode.substring(0, 4) + "00" : adcode;
    }
}
