// Stand-in for the AMap search SDK (com.amap.api.services), which this build does not use: POI
// search stands in for a map server. It answers from places.json beside this class (invented
// places around a few city centres): places whose title or snippet contains the keyword (an empty
// keyword matches all), within the bound's radius of its centre (haversine), nearest first when
// the bound asks for it, one page of the query's size. The result reaches the listener later on
// the main thread with AMapException.CODE_AMAP_SUCCESS.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> places;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String keyword;
        private int pageNum;
        private int pageSize = 20;

        /** type and city are not used: the places are filtered by keyword and bound only. */
        public Query(String keyword, String type, String city) {
            this.queryString = keyword;
            this.keyword = keyword == null ? "" : keyword.trim().toLowerCase();
        }

        public String getQueryString() {
            return queryString;
        }

        /** Pages are counted from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = Math.max(0, pageNum);
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    /**
     * The context is ignored here, while the SDK's search uses it to reach its server.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // Unlike the SDK, which queries a server away from the calling thread and passes failures
        // to the listener as error codes, this stub filters at once on the caller's thread, posts
        // only the delivery, and reports success every time; an unreadable places.json throws here
        // to the caller instead.
        final PoiResult result = new PoiResult(search(), query);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            if (matches(place) && (bound == null || distance(bound.center, place.getLatLonPoint()) <= bound.radiusInMeters)) {
                found.add(place);
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(distance(bound.center, a.getLatLonPoint()), distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new ArrayList<>(found.subList(from, to));
    }

    private boolean matches(PoiItem place) {
        return query.keyword.isEmpty()
                || place.getTitle().toLowerCase().contains(query.keyword)
                || place.getSnippet().toLowerCase().contains(query.keyword);
    }

    /** Great-circle distance in metres. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(readPlacesFile());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new PoiItem(o.getString("id"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                            o.getString("title"), o.getString("snippet")));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json can't be read", e);
            }
            places = list;
        }
        return places;
    }

    private static String readPlacesFile() throws IOException {
        InputStream in = PoiSearch.class.getResourceAsStream("places.json");
        if (in == null) {
            throw new IOException("places.json is not on the class path");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
