package com.http.httputils

/**
 * @param sharedValue 当前选择的ghc
 */
class SharedStore {
    companion object{
        /**
         * JvmStatic also exposes this to Java as a static getter and setter.
         */
        @JvmStatic
        var sharedValue = "1"
    }
}
