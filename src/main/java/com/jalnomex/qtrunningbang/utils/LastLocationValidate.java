/*
 * Decides whether a newly reported location should replace the current best one, weighing how old
 * each fix is, its accuracy radius and its provider.
 */
package com.jalnomex.qtrunningbang.utils;

import android.location.Location;

/**
 * 比较新旧两个定位，判断新定位是否更好
 */
public class LastLocationValidate {

    private static final long TWO_MINUTES = 2 * 60 * 1000;

    /**
     * 新定位更好：旧的为空；新的晚两分钟以上；新的更精确；新的更新且精度不差；
     * 或新的更新、同一来源且精度差不超过 200 米。早两分钟以上的定位一律不要。
     */
    public boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }
        // Positive when the new fix is later; a gap beyond two minutes settles the answer on time
        // alone.
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        if (timeDelta > TWO_MINUTES) {
            return true;
        } else if (timeDelta < -TWO_MINUTES) {
            return false;
        }
        boolean isNewer = timeDelta > 0;
        // A smaller accuracy value means a tighter radius, so a negative delta favours the new
        // fix. The cast truncates, so 30.4 against 30.0 counts as equal.
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        if (accuracyDelta < 0) {
            return true;
        } else if (isNewer && accuracyDelta == 0) {
            return true;
        }
        // Compares providers so that two null providers also count as the same.
        boolean sameProvider = location.getProvider() == null
                ? currentBestLocation.getProvider() == null
                : location.getProvider().equals(currentBestLocation.getProvider());
        return isNewer && accuracyDelta <= 200 && sameProvider;
    }
}
