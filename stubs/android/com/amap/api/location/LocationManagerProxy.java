// Stand-in for AMap location 1.x's LocationManagerProxy (the served 4.x API does not fit): reports the fixes of Android's LocationManager as AMapLocation, with place names from the Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationManagerProxy {

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Map<AMapLocationListener, LocationListener> mListeners = new HashMap<>();

    private LocationManagerProxy(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    /**
     * "lbs" (network positioning) asks the network provider, falling back to GPS where there is no
     * network provider; the last known fix is reported at once, then each update.
     */
    public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        if (mLocationManager == null || listener == null) {
            return;
        }
        String androidProvider = provider;
        List<String> providers = mLocationManager.getAllProviders();
        // AMap positions through its own service when given "lbs", while this stub only ever maps
        // the name onto an Android provider, so fixes come only from the device's network or GPS
        // provider.
        if (!providers.contains(androidProvider)) {
            androidProvider = providers.contains(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        }
        if (!providers.contains(androidProvider)) {
            return;
        }
        removeUpdates(listener);
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(toAMapLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };
        try {
            mLocationManager.requestLocationUpdates(androidProvider, minTime, minDistance, forward, Looper.getMainLooper());
            mListeners.put(listener, forward);
            final Location last = mLocationManager.getLastKnownLocation(androidProvider);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(toAMapLocation(last));
                    }
                });
            }
        } catch (SecurityException e) {
            // no location permission granted: no fixes
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener forward = mListeners.remove(listener);
        if (forward != null) {
            mLocationManager.removeUpdates(forward);
        }
    }

    public void destory() {
        for (LocationListener forward : mListeners.values()) {
            mLocationManager.removeUpdates(forward);
        }
        mListeners.clear();
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    aMapLocation.province = orEmpty(address.getAdminArea());
                    aMapLocation.city = orEmpty(address.getLocality());
                    aMapLocation.district = orEmpty(address.getSubLocality());
                }
            } catch (IOException e) {
                // no geocoder answer: the place names stay empty
            }
        }
        return aMapLocation;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
