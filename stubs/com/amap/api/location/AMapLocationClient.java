/* Stand-in for the AMap (Gaode) SDK, whose native location/navigation engine cannot load on this JVM and which no registry serves: only the members GpsService calls. */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

/**
 * Finds the device's position with Android's LocationManager instead of AMap's engine. Each
 * {@link #startLocation()} reports one position to the listener, on the main thread: the newest
 * last known position of the enabled providers, or else the first fresh one they report within
 * the option's HTTP time-out. With no position (or no location permission) nothing is reported.
 */
public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    /** The request waiting for a fresh position, while one is out. */
    private LocationListener pending;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Takes a copy of the option: later changes to it need another call. */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option.copy();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        if (locationManager == null) {
            return;
        }
        List<String> providers;
        Location best = null;
        try {
            providers = locationManager.getProviders(true);
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
            return;
        }
        if (best != null) {
            report(best);
            return;
        }
        if (providers.isEmpty()) {
            return;
        }
        requestOneUpdate(providers);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
        if (pending != null && locationManager != null) {
            try {
                locationManager.removeUpdates(pending);
            } catch (SecurityException e) {
                Log.w(TAG, "no location permission", e);
            }
        }
        pending = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void requestOneUpdate(List<String> providers) {
        final LocationListener request = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (pending != this) {
                    return;
                }
                stopLocation();
                report(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        pending = request;
        try {
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, request, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
            stopLocation();
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pending == request) {
                    stopLocation();
                }
            }
        }, option.getHttpTimeOut());
    }

    /** Tells the listener on the main thread, unless the client is stopped first. */
    private void report(final Location location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener target = listener;
                if (target != null) {
                    target.onLocationChanged(new AMapLocation(location));
                }
            }
        });
    }
}
