/*
 * Keeps the freshest device position in one shared field. The constructor registers a single
 * listener with every provider enabled at that moment, and its updates overwrite the field on the
 * main looper. getLocation swaps in any last-known fix that is newer than the stored one. The
 * listener stays registered until closeLocation is called.
 */
package com.telvefen.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The device's own position from Android's LocationManager: the newest last known fix of the
 * enabled providers, else the first update that arrives after the start.
 */
@SuppressLint("MissingPermission")
public class Gps {
    private final LocationManager locationManager;
    /**
     * Written by the listener on the main thread and read by getLocation from any thread, hence
     * volatile; it is null until some fix exists.
     */
    private volatile Location location;
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location l) {
            location = l;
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

    public Gps(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getProviders(true)) {
                // Asks for an update every second with no minimum distance; a provider enabled
                // after construction is never registered, since onProviderEnabled does nothing.
                locationManager.requestLocationUpdates(provider, 1000, 0, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public Location getLocation() {
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Compares by timestamp: a last-known fix at time 5000 replaces a stored one at
                // 4000, but not one at 6000.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return location;
    }

    public void closeLocation() {
        locationManager.removeUpdates(listener);
    }
}
