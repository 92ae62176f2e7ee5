package com.http.model

/**
 * status is a plain Int, so nothing limits it to the listed codes.
 */
data class ActivityBean(val exp_time: String, val status: Int)//	none_exp 永久有效 0 过期 1 未过期 2
