/*
 * Read-only record pairing a title and description with a url.
 */
package com.http.model

data class Info(val desc: String,
                val title: String,
                val url: String)
