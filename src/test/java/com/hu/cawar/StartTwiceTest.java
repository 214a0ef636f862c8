package com.hu.cawar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** In a JVM of its own: the SDK locates only in the first test's context. */
@RunWith(RobolectricTestRunner.class)
public class StartTwiceTest {

    @Test
    public void startingTwiceTellsUnityOnce() throws InterruptedException {
        LocateExample.locate("31.23,121.47", 2, 1000);
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }
}
