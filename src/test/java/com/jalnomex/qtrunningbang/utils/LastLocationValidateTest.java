/*
 * Checks LastLocationValidate.isBetterLocation against a current GPS fix at time T with 20 m
 * accuracy. A fix three minutes newer wins even at 2000 m, and one three minutes older loses even
 * at 1 m. Within two minutes, a more accurate fix wins even if older, and a newer one wins if as
 * accurate, or if less accurate by at most 200 m from the same provider.
 */
package com.jalnomex.qtrunningbang.utils;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rule MyLocationManager uses to keep or drop each new fix.
 */
@RunWith(RobolectricTestRunner.class)
public class LastLocationValidateTest {

    /**
     * A fixed base time keeps the checks independent of the clock.
     */
    private static final long T = 1_500_000_000_000L;
    private static final long MINUTE = 60 * 1000;

    private final LastLocationValidate validate = new LastLocationValidate();
    private final Location current = fix("gps", T, 20);

    private static Location fix(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void timeDecidesBeyondTwoMinutes() {
        assertTrue(validate.isBetterLocation(fix("network", T + 3 * MINUTE, 2000), current));
        assertFalse(validate.isBetterLocation(fix("gps", T - 3 * MINUTE, 1), current));
    }

    @Test
    public void withinTwoMinutesAccuracyDecides() {
        // Ten metres against the current 20 m wins although a minute older and from another
        // provider.
        assertTrue("more accurate, even if older", validate.isBetterLocation(fix("network", T - MINUTE, 10), current));
        assertTrue("newer, as accurate", validate.isBetterLocation(fix("network", T + 1100, 20), current));
        // 220 m is 200 m worse than 20 m and is kept; 221 m, 201 m worse, is not.
        assertTrue("newer, a little less accurate, same provider", validate.isBetterLocation(fix("gps", T + 1100, 220), current));
        assertFalse("newer, a little less accurate, other provider", validate.isBetterLocation(fix("network", T + 1100, 30), current));
        assertFalse("newer, far less accurate", validate.isBetterLocation(fix("gps", T + 1100, 221), current));
        assertFalse("older, less accurate", validate.isBetterLocation(fix("gps", T - 1100, 30), current));
        // Neither newer nor more accurate, so not better.
        assertFalse("the same fix again", validate.isBetterLocation(fix("gps", T, 20), current));
    }
}
