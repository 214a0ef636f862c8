/*
 * Robolectric tests of MainActivity. They check that the launcher intent opens it and that a
 * simulated GPS fix, run through LocateExample.locate, reaches Unity and the getters. They also
 * check that an error result after a success keeps the earlier coordinates and address, and that a
 * null result changes nothing. Messages to Unity are read back from the log under the tag "Unity".
 */
package com.hu.cawar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Joins every message logged under "Unity", each followed by a newline, so a test compares the
     * whole sequence sent; it is empty when nothing was sent.
     */
    private static String toUnity() {
        StringBuilder sent = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) sent.append(item.msg).append('\n');
        return sent.toString();
    }

    /**
     * Coordinates are derived from errorCode so that stored values show which result was kept:
     * code 0 gives 30.5, 120.5, while code 12 would give 42.5, 132.5. Every address field gets the
     * same name.
     */
    private static AMapLocation result(int errorCode, String name) {
        AMapLocation location = new AMapLocation("gps");
        location.setErrorCode(errorCode);
        location.setLatitude(errorCode + 30.5);
        location.setLongitude(errorCode + 120.5);
        location.setCountry(name);
        location.setProvince(name);
        location.setCity(name);
        location.setDistrict(name);
        location.setStreet(name);
        location.setNumber(name);
        location.setCityCode(name);
        location.setAdCode(name);
        location.setAoiName(name);
        return location;
    }

    @Test
    public void launcherStartsMainActivity() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hu.cawar");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(MainActivity.class, launch).setup().get().isFinishing());
    }

    @Test
    public void locatesAndTellsUnity() throws InterruptedException {
        // One start with 100 ms steps; locate stops stepping once Unity has been told.
        MainActivity activity = LocateExample.locate("31.23,121.47", 1, 100);
        assertEquals("Canvas messgae 00\n", toUnity());
        assertEquals(0, activity.GetErrorCode());
        assertEquals("00", activity.GetInfo());
        assertEquals(31.23, activity.GetLatitude(), 0.01);
        assertEquals(121.47, activity.GetLongitude(), 0.01);
    }

    @Test
    public void failureKeepsTheLastSuccess() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.StartLocaionInit();
        // The listener is called directly, without any fix being simulated.
        activity.mLocationListener.onLocationChanged(result(0, "a"));
        activity.mLocationListener.onLocationChanged(result(12, "b"));
        assertEquals("Canvas messgae 00\nCanvas messgae 不是0\n", toUnity());
        assertEquals("不是0", activity.GetInfo());
        assertEquals(12, activity.GetErrorCode());
        // 30.5 comes from the code-0 result, not the 42.5 that the code-12 result carries.
        assertEquals(30.5, activity.GetLatitude(), 0);
        assertEquals(120.5, activity.GetLongitude(), 0);
        // Nine getters each yield "a", all from the first result.
        assertEquals("aaaaaaaaa", activity.GetCountry() + activity.GetProvince() + activity.GetCity()
                + activity.GetDistrict() + activity.GetStreet() + activity.GetStreetNum()
                + activity.GetCityCode() + activity.GetAdCode() + activity.GetAoiName());
    }

    @Test
    public void nullResultChangesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.StartLocaionInit();
        activity.mLocationListener.onLocationChanged(null);
        // The info keeps its initial text, since the null result is ignored.
        assertEquals("未找到地址,请开启定位!", activity.GetInfo());
        assertTrue(toUnity().isEmpty());
    }
}
