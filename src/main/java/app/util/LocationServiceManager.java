package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.LocationBean;

import app.main.Constants;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The device position, from Android's LocationManager (network and GPS providers). Each fix is
 * stored where the request headers read it (latitude/longitude) and as the app's saved location,
 * and is posted on the RxBus as a LocationBean. A last known position is delivered at once.
 */
public class LocationServiceManager {

    private static final long MIN_TIME_MS = 10 * 1000L;
    private static final float MIN_DISTANCE_M = 50f;

    private static volatile LocationServiceManager instance;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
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

    private boolean started;

    private LocationServiceManager() {
    }

    public static LocationServiceManager getInstance() {
        if (instance == null) {
            synchronized (LocationServiceManager.class) {
                if (instance == null) {
                    instance = new LocationServiceManager();
                }
            }
        }
        return instance;
    }

    /** Starts listening for fixes; does nothing without a location permission or when already started. */
    @SuppressLint("MissingPermission")
    public void startLocalService() {
        Context context = App.getInstance();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || started || !hasPermission(context)) {
            return;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper());
                    started = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // this provider can't be used; try the others
            }
        }
        if (best != null) {
            deliver(best);
        }
    }

    /** Stops listening for fixes. */
    public void stopLocalService() {
        if (!started) {
            return;
        }
        started = false;
        LocationManager manager = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static void deliver(Location location) {
        LocationBean bean = new LocationBean();
        bean.setLat(location.getLatitude());
        bean.setLng(location.getLongitude());
        bean.setLatitude(String.valueOf(location.getLatitude()));
        bean.setLongitude(String.valueOf(location.getLongitude()));
        SPUtils sp = SPUtils.getInstance();
        sp.put(Constants.EXTRA_LATITUDE, bean.getLatitude());
        sp.put(Constants.EXTRA_LONGITUDE, bean.getLongitude());
        sp.put(Constants.LOCATION_INFO, new Gson().toJson(bean));
        RxBus.getDefault().post(bean);
    }
}
