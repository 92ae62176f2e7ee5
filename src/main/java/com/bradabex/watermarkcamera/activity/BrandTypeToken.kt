/*
 * Declares a Gson type token so JSON can be parsed into a list of OtherBrand.
 */
package com.bradabex.watermarkcamera.activity

import com.google.gson.reflect.TypeToken
import com.http.model.OtherBrand

class BrandTypeToken : TypeToken<List<OtherBrand>>() {
}
