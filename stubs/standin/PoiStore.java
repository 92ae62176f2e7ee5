// The POI list the map, location and search stand-ins in stubs/ look in (poi.json beside this class, on the
// class path): search by keyword, category, city and distance, and the nearest place to a point (for
// reverse geocoding).
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PoiStore {
    /** Beyond this distance from every known place a point has no address. */
    public static final double ADDRESS_RANGE_METERS = 50_000;

    private static volatile List<Poi> all;

    private PoiStore() {
    }

    public static List<Poi> all() {
        List<Poi> list = all;
        if (list == null) {
            synchronized (PoiStore.class) {
                if (all == null) all = Collections.unmodifiableList(load());
                list = all;
            }
        }
        return list;
    }

    private static List<Poi> load() {
        try (InputStream in = PoiStore.class.getResourceAsStream("poi.json")) {
            if (in == null) throw new IllegalStateException("standin/poi.json is not on the class path");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<Poi> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new Poi(o.getString("id"), o.getString("name"), o.getString("type"), o.getString("address"),
                        o.optString("tel"), o.getString("province"), o.getString("city"), o.getString("district"),
                        o.getString("adcode"), o.getString("citycode"), o.getDouble("lat"), o.getDouble("lng")));
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read standin/poi.json", e);
        }
    }

    /**
     * Places matching all given conditions; a null or empty condition is not applied.
     *
     * @param keyword   found in the name, address or categories
     * @param types     categories separated by '|'; one of them found in the place's categories
     * @param city      the city's name (with or without 市), citycode or adcode; "全国" and "中国" mean any
     * @param center    {latitude, longitude}; with radiusMeters &gt; 0 only places within that distance
     * @param byDistance nearest first (needs center); else in the list's order
     */
    public static List<Poi> search(String keyword, String types, String city, double[] center, double radiusMeters, boolean byDistance) {
        List<Poi> found = new ArrayList<>();
        for (Poi poi : all()) {
            if (!isEmpty(keyword) && !(poi.name.contains(keyword) || poi.address.contains(keyword) || poi.type.contains(keyword))) continue;
            if (!isEmpty(types) && !matchesType(poi, types)) continue;
            if (!isEmpty(city) && !inCity(poi, city)) continue;
            if (center != null && radiusMeters > 0 && distance(center[0], center[1], poi.lat, poi.lng) > radiusMeters) continue;
            found.add(poi);
        }
        if (byDistance && center != null) {
            found.sort(Comparator.comparingDouble(p -> distance(center[0], center[1], p.lat, p.lng)));
        }
        return found;
    }

    /** The nearest place within ADDRESS_RANGE_METERS, or null. */
    public static Poi nearest(double lat, double lng) {
        Poi best = null;
        double bestDistance = ADDRESS_RANGE_METERS;
        for (Poi poi : all()) {
            double d = distance(lat, lng, poi.lat, poi.lng);
            if (d <= bestDistance) {
                best = poi;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Great-circle distance in meters. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371008.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** One page of a list (pages counted from pageFrom). */
    public static <T> List<T> page(List<T> list, int pageNum, int pageSize, int pageFrom) {
        if (pageSize <= 0) return list;
        int from = Math.max(0, (pageNum - pageFrom) * pageSize);
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    private static boolean matchesType(Poi poi, String types) {
        for (String type : types.split("\\|")) {
            if (!type.isEmpty() && poi.type.contains(type)) return true;
        }
        return false;
    }

    private static boolean inCity(Poi poi, String city) {
        if (city.equals("全国") || city.equals("中国")) return true;
        String bare = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return poi.city.startsWith(bare) || poi.province.startsWith(bare) || poi.district.startsWith(bare)
                || city.equals(poi.citycode) || city.equals(poi.adcode) || city.equals(poi.cityAdcode());
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
