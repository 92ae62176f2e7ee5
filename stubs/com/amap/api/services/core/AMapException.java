// Stand-in for the AMap search SDK (com.amap.api.services), whose served jar is obfuscated past use and needs
// the maker's servers: searches look in the stand-ins' POI list (standin.PoiStore) by keyword, category, city
// and distance, and answer on the main thread with code 1000 (success).
// This class: the result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
