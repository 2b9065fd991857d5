// Stand-in for the AMap location SDK's fix: an android.location.Location whose city comes from Android's Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class AMapLocation extends Location {
    private final Context context;
    private String city;

    AMapLocation(Location fix, Context context) {
        super(fix);
        this.context = context;
    }

    /** Looked up on first call (off the main thread, as its callers do); null when the geocoder knows none. */
    public synchronized String getCity() {
        if (city == null && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    city = found.get(0).getLocality();
                }
            } catch (IOException e) {
                Log.w("AMapLocation", "no geocoder service", e);
            }
        }
        return city;
    }
}
