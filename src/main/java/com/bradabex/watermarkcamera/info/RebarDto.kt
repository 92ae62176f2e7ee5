/*
 * Result shape with a log id, width and height, and a nullable list of named, scored boxes.
 */
package com.bradabex.watermarkcamera.info

class RebarDto {
    var log_id: Long = 0


    var results: MutableList<ResultsDTO>? = null

    var width: Int = 0
    var height: Int = 0

    class ResultsDTO {
        var name: String? = null
        var score: Double = 0.0


        var location: LocationDTO? = null

        class LocationDTO {
            /**
             * Each box is given by its left and top edge plus its width and height, all Int.
             */
            var left: Int = 0
            var top: Int = 0
            var width: Int = 0
            var height: Int = 0
        }


    }

}
