// Stand-in for the AMap search SDK's POI search: places around the bound's centre from Android's Geocoder.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** By name within the bound when the query has a keyword, else by reverse geocoding the centre. */
public class PoiSearch {
    private static final int CODE_SUCCESS = 0;
    private static final int CODE_NETWORK_ERROR = 27;
    private static final double METRES_PER_DEGREE = 111320;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int errorCode);
    }

    public static class Query {
        private final String keyword;
        private int pageNum;
        private int pageSize = 20;

        /** The category is not searched: the geocoder knows none. */
        public Query(String keyword, String category) {
            this.keyword = keyword;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches on a worker thread and reports the page on the main thread. */
    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PoiItem> page = new ArrayList<>();
                int code = CODE_SUCCESS;
                try {
                    List<Address> found = find((query.pageNum + 1) * query.pageSize);
                    for (int i = query.pageNum * query.pageSize; i < found.size(); i++) {
                        Address address = found.get(i);
                        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
                        page.add(new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()),
                                address.getFeatureName() != null ? address.getFeatureName() : line, line));
                    }
                } catch (IOException e) {
                    code = CODE_NETWORK_ERROR;
                }
                final int errorCode = code;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(new PoiResult(page), errorCode);
                        }
                    }
                });
            }
        }).start();
    }

    private List<Address> find(int max) throws IOException {
        // With no bound, or on a device where Android has no geocoder, the page comes back empty
        // with code 0. AMap's keyword search needs no bound and does not depend on a geocoder on
        // the device.
        if (bound == null || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        Geocoder geocoder = new Geocoder(context);
        double lat = bound.center.getLatitude();
        double lng = bound.center.getLongitude();
        List<Address> found;
        if (TextUtils.isEmpty(query.keyword)) {
            found = geocoder.getFromLocation(lat, lng, max);
        } else {
            // AMap searches the circle of the bound; here it becomes a box of ±radius around the
            // centre. One degree of latitude is taken as 111320 m, and degrees of longitude are
            // widened by 1/cos(latitude). At latitude 30° with 1000 m: dLat = 1000/111320 ≈
            // 0.00898 and dLng ≈ 0.00898/0.866 ≈ 0.01037.
            double dLat = bound.radiusInMeters / METRES_PER_DEGREE;
            double dLng = dLat / Math.cos(Math.toRadians(lat));
            found = geocoder.getFromLocationName(query.keyword, max, lat - dLat, lng - dLng, lat + dLat, lng + dLng);
        }
        return found != null ? found : Collections.<Address>emptyList();
    }
}
