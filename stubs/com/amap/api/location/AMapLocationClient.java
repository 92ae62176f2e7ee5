// Stand-in for the AMap location SDK (com.amap.api.location), whose served jar is obfuscated past use and
// needs the maker's servers: the fix is the one given in standin.StandIn (the launcher's or a test's), with
// its address from the nearest place of the stand-ins' POI list.
// This class: locates on request and tells the listener on the main thread, once or at the option's interval
// until stopped. Without the location permission it reports error 12, without a fix error 13.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import standin.PoiStore;
import standin.StandIn;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastKnown;
    private boolean started;
    private final Runnable locate = this::locate;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(locate);
        main.post(locate);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    private void locate() {
        if (!started) return;
        AMapLocation result;
        double[] fix = StandIn.location();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result = AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        } else if (fix == null) {
            result = AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，没有可用的定位结果");
        } else {
            result = AMapLocation.fix(fix[0], fix[1], option.isNeedAddress() ? PoiStore.nearest(fix[0], fix[1]) : null);
            lastKnown = result;
        }
        if (option.isOnceLocation()) started = false;
        else main.postDelayed(locate, option.getInterval());
        if (listener != null) listener.onLocationChanged(result);
    }
}
