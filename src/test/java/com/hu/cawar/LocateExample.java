package com.hu.cawar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: plays the Unity script's part with Robolectric as the Android host, and the phone's
 * GPS with the fix given as -Dfix=LAT,LON (none without it). Run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateExample {

    /** Launches MainActivity, grants location, calls StartLocaionInit() starts times and hands the fix over every 100 ms until Unity is told, and 20 steps on per extra start; the main looper's clock moves stepMillis a step. */
    static MainActivity locate(String fix, int starts, int stepMillis) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        for (int start = 0; start < starts; start++) activity.StartLocaionInit();
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        int after = (starts - 1) * 20;
        for (int step = 0; step < 100 && (ShadowLog.getLogsForTag("Unity").isEmpty() || after-- > 0); step++) {
            if (fix != null) {
                String[] latLon = fix.split(",");
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(latLon[0]));
                location.setLongitude(Double.parseDouble(latLon[1]));
                location.setTime(System.currentTimeMillis());
                shadowOf(locationManager).simulateLocation(location);
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    @Test
    public void run() throws InterruptedException {
        MainActivity a = locate(System.getProperty("fix"), 1, 100);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity got: " + item.msg);
        }
        System.out.println("GetInfo " + a.GetInfo() + "\nGetErrorCode " + a.GetErrorCode()
                + "\nGetLatitude " + a.GetLatitude() + "\nGetLongitude " + a.GetLongitude()
                + "\nGetCountry " + a.GetCountry() + "\nGetProvince " + a.GetProvince()
                + "\nGetCity " + a.GetCity() + "\nGetDistrict " + a.GetDistrict()
                + "\nGetStreet " + a.GetStreet() + "\nGetStreetNum " + a.GetStreetNum()
                + "\nGetCityCode " + a.GetCityCode() + "\nGetAdCode " + a.GetAdCode()
                + "\nGetAoiName " + a.GetAoiName());
    }
}
