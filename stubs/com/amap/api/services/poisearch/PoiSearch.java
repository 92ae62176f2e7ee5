// Stand-in for the AMap search SDK (com.amap.api.services), whose served jar is obfuscated past use and needs
// the maker's servers: searches look in the stand-ins' POI list (standin.PoiStore) by keyword, category, city
// and distance, and answer on the main thread with code 1000 (success).
// This class: a place search by keyword, category and city, within a circle when a bound is set.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import standin.Poi;
import standin.PoiStore;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private boolean cityLimit;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Pages count from 1 (0 is taken as 1). */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        /** Nearest first, when searching around a point. */
        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        /**
         * In this stub the flag is stored but not read by searchPOI, which limits results to the
         * city whenever no bound is set and ignores the city inside a bound; in AMap, setting this
         * to true is what keeps results strictly within the city.
         */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(queryString, q.queryString) && Objects.equals(category, q.category) && Objects.equals(city, q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum && distanceSort == q.distanceSort && cityLimit == q.cityLimit;
        }

        @Override
        public int hashCode() {
            return Objects.hash(queryString, category, city, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    /**
     * Runs on the calling thread, reads only the local POI list and never throws, whereas AMap's
     * searchPOI queries the maker's servers and declares AMapException for failed requests.
     */
    public PoiResult searchPOI() {
        double[] center = bound == null ? null : new double[]{bound.getCenter().getLatitude(), bound.getCenter().getLongitude()};
        double radius = bound == null ? 0 : bound.getRange();
        boolean byDistance = center != null && bound.isDistanceSort() && query.isDistanceSort();
        // Around a point the city does not limit the search; else the city limits it.
        String city = center == null ? query.getCity() : null;
        List<Poi> found = PoiStore.search(query.getQueryString(), query.getCategory(), city, center, radius, byDistance);
        List<SuggestionCity> suggestions = new ArrayList<>();
        if (found.isEmpty() && center == null && city != null && !city.isEmpty()) {
            Map<String, List<Poi>> byCity = new LinkedHashMap<>();
            for (Poi poi : PoiStore.search(query.getQueryString(), query.getCategory(), null, null, 0, false)) {
                byCity.computeIfAbsent(poi.city, c -> new ArrayList<>()).add(poi);
            }
            for (List<Poi> pois : byCity.values()) {
                Poi first = pois.get(0);
                suggestions.add(new SuggestionCity(first.city, first.citycode, first.cityAdcode(), pois.size()));
            }
        }
        int pageSize = Math.max(1, query.getPageSize());
        ArrayList<PoiItem> items = new ArrayList<>();
        for (Poi poi : PoiStore.page(found, Math.max(1, query.getPageNum()), pageSize, 1)) {
            int distance = center == null ? -1 : (int) Math.round(PoiStore.distance(center[0], center[1], poi.lat, poi.lng));
            items.add(PoiItem.of(poi, distance));
        }
        return new PoiResult(query, items, (found.size() + pageSize - 1) / pageSize, suggestions);
    }

    /**
     * Searches at once on the calling thread, unlike AMap, which runs the search on a worker
     * thread; here only the listener call is posted to the main thread.
     */
    public void searchPOIAsyn() {
        PoiResult result = searchPOI();
        OnPoiSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
