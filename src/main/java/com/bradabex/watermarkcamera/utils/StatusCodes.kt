/*
 * Exposes fixed integer codes through getters on the companion object, while the constants
 * themselves stay private. CODE_NONE, CODE_UNKNOWN and CODE_IDLE are all 0, so callers cannot tell
 * those three apart by value. The remaining getters return 1 through 5.
 */
package com.bradabex.watermarkcamera.utils

class StatusCodes {

    companion object {

        private const val CODE_NONE = 0

        private const val CODE_UNKNOWN = 0

        private const val CODE_IDLE = 0

        private const val CODE_ONE = 1

        private const val CODE_TWO = 2

        private const val CODE_THREE = 3

        private const val CODE_FOUR = 4

        private const val CODE_FIVE = 5

        fun getCodeOne(): Int {
            return CODE_ONE
        }

        fun getCodeTwo(): Int {
            return CODE_TWO
        }

        fun getCodeUnknown(): Int {
            return CODE_UNKNOWN
        }

        fun getCodeIdle(): Int {
            return CODE_IDLE
        }

        fun getCodeNone(): Int {
            return CODE_NONE
        }

        fun getCodeThree(): Int {
            return CODE_THREE
        }

        fun getCodeFive(): Int {
            return CODE_FIVE
        }

        fun getCodeFour(): Int {
            return CODE_FOUR
        }

    }

}
