/*
 * Reports analytics events through Umeng's MobclickAgent. Each event goes out either under an id
 * the caller gives or under a fixed name chosen from an index or from MyApplication.vipSource.
 * Every path ends in MobclickAgent.onEvent with the caller's context. Only the index path checks
 * stored boolean 13 and sends nothing when it is true; the direct and VIP paths ignore it. The VIP
 * loggers read the shared vipSource at call time, so it must be set before they run.
 */
package com.bradabex.watermarkcamera.utils

import android.content.Context
import com.bradabex.watermarkcamera.MyApplication
import com.umeng.analytics.MobclickAgent

class AnalyticsEvents {

    companion object Logger {
        /**
         * Passes the id to onEvent unchanged with no preference check, so it logs even when
         * boolean 13 is true.
         */
        fun logEvent(context: Context, id: String) {
            MobclickAgent.onEvent(context, id)
        }

        /**
         * Maps an index from 0 to 30 to one fixed name, e.g. 4 gives "Photo_scale_4_3" and 16
         * gives "Camera_success". Names are sent exactly as written: 12 sends "photograph_vip" and
         * 21 sends "photograph_VIP", which are different strings.
         */
        fun logEventByIndex(context: Context, index: Int) {
            // Returns before any lookup when AppPrefs boolean 13 is true, so this method then
            // sends nothing.
            if (AppPrefs.getInstance(context).getBooleanValue(13))
                return
            var e = ""
            // The when has no else branch, so an index outside 0 to 30 leaves e as initialised and
            // still reaches onEvent.
            when (index) {
                0 -> {
                    e = "home_modify_try"
                }
                1 -> {
                    e = "home_modify"
                }
                2 -> {
                    e = "first"
                }
                3 -> {
                    e = "Photo_scale_1_1"
                }
                4 -> {
                    e = "Photo_scale_4_3"
                }
                5 -> {
                    e = "Photo_scale_16_9"
                }
                6 -> {
                    e = "first_watermark"
                }
                7 -> {
                    e = "album"
                }
                8 -> {
                    e = "Photo_scale"
                }
                9 -> {
                    e = "course"
                }
                10 -> {
                    e = "Switch_camera"
                }
                11 -> {
                    e = "first_right"
                }
                12 -> {
                    e = "photograph_vip"
                }
                13 -> {
                    e = "flash_lamp"
                }
                14 -> {
                    e = "first_photograph"
                }
                15 -> {
                    e = "photograph_success"
                }
                16 -> {
                    e = "Camera_success"
                }
                17 -> {
                    e = "first_Camera"
                }
                18 -> {
                    e = "first_watermark_Switch"
                }
                19 -> {
                    e = "free_photograph"
                }
                20 -> {
                    e = "order_free"
                }
                21 -> {
                    e = "photograph_VIP"
                }
                22 -> {
                    e = "time_photograph"
                }
                23 -> {
                    e = "time_free"
                }
                24 -> {
                    e = "time_VIP"
                }
                25 -> {
                    e = "photograph_VIP_click"
                }
                26 -> {
                    e = "time_VIP_click"
                }
                27 -> {
                    e = "photograph_VIP_success"
                }
                28 -> {
                    e = "time_VIP_success"
                }
                29 -> {
                    e = "album_right_preservation"
                }
                30 -> {
                    e = "first_right_preservation_success"
                }
            }
            // The single send point for every index, reached only after the preference check
            // passed.
            MobclickAgent.onEvent(context, e)
        }

        /**
         * Sends through logEvent, so boolean 13 does not suppress it; e.g. a vipSource equal to
         * getCodeThree() logs "photograph_vip_return".
         */
        fun logVipReturnEvent(context: Context) {
            // All three VIP functions branch on MyApplication.vipSource in the same order. Any value other
            // than the five codes logs nothing.
            when (MyApplication.vipSource) {
                // Branches are tested top to bottom against the getters' current return values, so
                // if two codes were equal only the first matching name would be logged.
                StatusCodes.getCodeNone() -> {
                    logEvent(context, "first_right_vip_return")
                }
                StatusCodes.getCodeOne() -> {
                    logEvent(context, "album_right_vip_return")
                }
                StatusCodes.getCodeTwo() -> {
                    logEvent(context, "album_vip_return")
                }
                StatusCodes.getCodeThree() -> {
                    logEvent(context, "photograph_vip_return")
                }
                StatusCodes.getCodeFour() -> {
                    logEvent(context, "Camera_vip_return")
                }
            }
        }

        /**
         * Uses the same source-to-prefix mapping as logVipReturnEvent with the suffix
         * "_vip_submit_payment"; e.g. getCodeOne() logs "album_right_vip_submit_payment".
         */
        fun logVipSubmitPaymentEvent(context: Context) {
            when (MyApplication.vipSource) {
                StatusCodes.getCodeNone() -> {
                    logEvent(context, "first_right_vip_submit_payment")
                }
                StatusCodes.getCodeOne() -> {
                    logEvent(context, "album_right_vip_submit_payment")
                }
                StatusCodes.getCodeTwo() -> {
                    logEvent(context, "album_vip_submit_payment")
                }
                StatusCodes.getCodeThree() -> {
                    logEvent(context, "photograph_vip_submit_payment")
                }
                StatusCodes.getCodeFour() -> {
                    logEvent(context, "Camera_vip_submit_payment")
                }
            }
        }

        /**
         * The finish-payment step, e.g. getCodeFour() logs "Camera_vip_finish_payment"; a new
         * source needs a branch in all three VIP methods.
         */
        fun logVipFinishPaymentEvent(context: Context) {
            when (MyApplication.vipSource) {
                StatusCodes.getCodeNone() -> {
                    logEvent(context, "first_right_vip_finish_payment")
                }
                StatusCodes.getCodeOne() -> {
                    logEvent(context, "album_right_vip_finish_payment")
                }
                StatusCodes.getCodeTwo() -> {
                    logEvent(context, "album_vip_finish_payment")
                }
                StatusCodes.getCodeThree() -> {
                    logEvent(context, "photograph_vip_finish_payment")
                }
                StatusCodes.getCodeFour() -> {
                    logEvent(context, "Camera_vip_finish_payment")
                }
            }
        }
    }
}
