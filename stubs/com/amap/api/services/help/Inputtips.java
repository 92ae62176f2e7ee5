// Stand-in for the AMap search SDK (com.amap.api.services), whose served jar is obfuscated past use and needs
// the maker's servers: searches look in the stand-ins' POI list (standin.PoiStore) by keyword, category, city
// and distance, and answer on the main thread with code 1000 (success).
// This class: input tips: the places whose name, address or category holds the typed text.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import standin.Poi;
import standin.PoiStore;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final int MAX_TIPS = 10;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = requestInputtips();
        InputtipsListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS));
    }

    public List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword();
        if (keyword == null || keyword.trim().isEmpty()) return tips;
        LatLonPoint near = query.getLocation();
        double[] center = near == null ? null : new double[]{near.getLatitude(), near.getLongitude()};
        String city = query.getCityLimit() ? query.getCity() : null;
        for (Poi poi : PoiStore.search(keyword.trim(), null, city, center, 0, center != null)) {
            if (tips.size() == MAX_TIPS) break;
            tips.add(new Tip(poi));
        }
        return tips;
    }
}
