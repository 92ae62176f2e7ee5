// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), whose served 7.2.8 lacks members the code
// calls and needs native code and the maker's servers: the fix is the one given in standin.StandIn (the
// launcher's or a test's), with its address from the nearest place of the stand-ins' POI list.
// This class: hands location results to listeners on the main thread, at the request's interval until they are
// removed. Without the location permission or without a fix, the result is an error with a null location.
package com.tencent.map.geolocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import standin.PoiStore;
import standin.StandIn;

public final class TencentLocationManager {
    private static TencentLocationManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private TencentLocation lastKnown;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new TencentLocationManager(app != null ? app : context);
        }
        return instance;
    }

    /** Starts updates for the listener (replacing its earlier ones); 0 means started. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (updates.get(listener) != this) return;
                if (request.getInterval() > 0) main.postDelayed(this, request.getInterval());
                else updates.remove(listener);
                deliver(request, listener);
            }
        };
        updates.put(listener, tick);
        main.post(tick);
        return 0;
    }

    /** One result for the listener; 0 means asked. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener) {
        TencentLocationRequest once = request != null ? request : TencentLocationRequest.create();
        main.post(() -> deliver(once, listener));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable tick = updates.remove(listener);
        if (tick != null) main.removeCallbacks(tick);
    }

    public TencentLocation getLastKnownLocation() {
        return lastKnown;
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "no location permission");
            return;
        }
        double[] fix = StandIn.location();
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location fix");
            return;
        }
        boolean withAddress = request.getRequestLevel() != TencentLocationRequest.REQUEST_LEVEL_GEO;
        lastKnown = new StandInLocation(fix[0], fix[1], withAddress ? PoiStore.nearest(fix[0], fix[1]) : null);
        listener.onLocationChanged(lastKnown, TencentLocation.ERROR_OK, "OK");
    }
}
