/*
 * Reads device state on demand through the Application context. No method caches a result, and
 * missing data or a failed lookup gives a fallback value instead of an exception.
 */
package com.dalmerio.mc.client.android.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Device state: connectivity, battery, traffic, versions and orientation. */
@Singleton
public class DeviceUtils {
    private static final long BYTES_IN_MEGABYTE = 1024L * 1024L;

    private final Application application;

    @Inject
    public DeviceUtils(Application application) {
        this.application = application;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as offline rather than throwing.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public double getBatteryLevel() {
        // A null receiver registers nothing and returns the last sticky battery broadcast.
        Intent battery = application.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 0.0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to -1, and a non-positive scale would give an infinite or NaN
        // result. Both cases report 0.0, which looks the same as an empty battery.
        if (level < 0 || scale <= 0) {
            return 0.0;
        }
        // Gives the level as a percent of the scale: level 3 with scale 5 gives 60.0, and level 45
        // with scale 100 gives 45.0.
        return level * 100.0 / scale;
    }

    public long getTrafficSpentAsMegabytes() {
        int uid = Process.myUid();
        long received = TrafficStats.getUidRxBytes(uid);
        long transmitted = TrafficStats.getUidTxBytes(uid);
        // If either counter is unsupported on the device, the total is reported as 0.
        if (received == TrafficStats.UNSUPPORTED || transmitted == TrafficStats.UNSUPPORTED) {
            return 0L;
        }
        // Integer division by 1,048,576 truncates: 1,572,864 bytes gives 1, and anything under
        // 1,048,576 bytes gives 0.
        return (received + transmitted) / BYTES_IN_MEGABYTE;
    }

    public String getAppVersion() {
        // Any exception while reading the version yields null, so callers must accept a null
        // result.
        try {
            return ApplicationUtilsKt.getApplicationVersion(application);
        } catch (Exception e) {
            return null;
        }
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public boolean orientationIsPortrait() {
        return application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
