/*
 * Response shape with a status code, request_id, message and a nullable result that holds an
 * address and nested place details.
 */
package com.bradabex.watermarkcamera.info

class ReverseGeographyDto {

    var result: ResultsDTO? = null
    var status: Int = 0

    var request_id: String = ""

    var message: String = ""

    class ResultsDTO {
        var address: String = ""


        /**
         * Typed as LocationDTO, but it holds names and codes for nation, province, city and
         * district; it is null until set.
         */
        var ad_info: LocationDTO? = null

        class LocationDTO {

            var name: String = ""

            var city_code: String = ""

            var nation_code: String = ""

            /**
             * location is kept as a String, not as numbers.
             */
            var location: String = ""

            var phone_area_code: String = ""

            var province: String = ""

            var adcode: String = ""

            var city: String = ""

            var nation: String = ""

            var district: String = ""
        }
    }
}
