// Stand-in for Tencent LBS search (com.tencent.lbssearch, in the served vector map SDK that needs native code
// and lacks explore): searches, reverse geocoding and explore look in the stand-ins' POI list
// (standin.PoiStore) and answer on the main thread.
// This interface: told a request's result or its failure.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String responseString, Throwable throwable);
}
