package com.http.httputils;

import java.util.LinkedHashMap;

/**
 * Request parameters or headers, kept in the order they were put.
 */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
}
