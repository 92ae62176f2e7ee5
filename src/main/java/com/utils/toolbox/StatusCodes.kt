/*
 * Exposes the fixed result codes, 1 for success and -1 for error, through companion getters.
 */
package com.utils.toolbox

class StatusCodes {
    companion object {
        private const val SUCCESS = 1
        private const val ERROR = -1

        fun getSuccess(): Int {
            return SUCCESS
        }

        fun getError(): Int {
            return ERROR
        }
    }
}
