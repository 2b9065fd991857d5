package com.jalnomex.qtrunningbang.module.find;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A geocoder that knows one place near every point, so the POI search stand-in has a row to pick. */
@Implements(Geocoder.class)
public class PlaceGeocoder {

    static final String PLACE = "望江楼公园";

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address place = new Address(Locale.CHINA);
        place.setFeatureName(PLACE);
        place.setAddressLine(0, "成都市武侯区望江路");
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        return Collections.singletonList(place);
    }
}
