/*
 * Turns UI callbacks from the watermark editing screens into calls on a shared six-argument
 * listener (watermark index, type string, data string, visibility flag, weather info, sign bitmap
 * path), and pushes edits back into a WaterSettingAdapter. Each nested class implements a Kotlin
 * function type, so an instance can be passed wherever a lambda of that shape is expected. The
 * text listeners fix the watermark index (2 through 8) and fill the unused slots with false, empty
 * strings or null. The Water_Level listeners write to the adapter row they were built with and may
 * then notify a string listener.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.adapter.WaterSettingAdapter
import com.bradabex.watermarkcamera.info.waterModel.Water_Level_Model
import com.http.model.WeatherInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class WaterEditUtils {
    companion object {
        /**
         * Suspend function object, meant to run in a coroutine, that snapshots a layout and hands
         * the bitmap to a callback. The capture runs first, while the layout still has whatever
         * visibility it had on entry.
         */
        class LinearSnapshotCoroutine(
            private val linear: LinearLayout,
            private val isMore: Boolean,
            private val listener: (bitmap: Bitmap) -> Unit
        ) : suspend (CoroutineScope) -> Unit {
            override suspend fun invoke(scope: CoroutineScope) {
                val bitmap = BitmapUtils.helper.captureView(linear)
                // Example: isMore false waits 1000 ms, delivers the bitmap, then hides the layout
                // with GONE. isMore true delivers at once and leaves it VISIBLE.
                delay(if (isMore) 0L else 1000L)
                listener.invoke(bitmap)
                linear.visibility = if (isMore) View.VISIBLE else View.GONE
            }
        }

        /**
         * Reports free text as watermark index 7. The type string is read from the shared IntRef
         * on each invoke, so later writes to waterType.element are seen.
         */
        class WaterTypeTextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit,
            private val waterType: Ref.IntRef
        ) : (String) -> Unit {
            override fun invoke(text: String) {
                listener.invoke(
                    7,
                    waterType.element.toString(),
                    text,
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Index 2 puts info in the type slot and key in the data slot, so the order of the two
         * arguments matters to the receiver.
         */
        class TwoTextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (String, String) -> Unit {
            override fun invoke(info: String, key: String) {
                listener.invoke(
                    2,
                    info,
                    key,
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Index 8 carries the time string in the type slot and leaves data empty.
         */
        class Type8TextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (String) -> Unit {
            override fun invoke(time: String) {
                listener.invoke(
                    8,
                    time,
                    "",
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Reorders a five-argument callback into the shared shape; weather info is always null.
         */
        class FiveArgListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (
            Int, String,
            Boolean, Int, String
        ) -> Unit {
            override fun invoke(
                waterType: Int,
                text: String,
                isCalendar: Boolean,
                isTimeInPicture: Int,
                bitmapPath: String
            ) {
                // Example: (9, "x", true, 1, "/p") becomes listener(9, "x", "1", true, null,
                // "/p"). isTimeInPicture is passed as its decimal text and isCalendar takes the
                // visibility slot.
                listener.invoke(
                    waterType,
                    text,
                    isTimeInPicture.toString(),
                    isCalendar,
                    null,
                    bitmapPath
                )
            }
        }

        /**
         * Index 3 carries an address in the type slot.
         */
        class Type3TextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (String) -> Unit {
            override fun invoke(address: String) {
                listener.invoke(
                    3,
                    address,
                    "",
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Index 4 carries a location in the type slot.
         */
        class Type4TextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (String) -> Unit {
            override fun invoke(location: String) {
                listener.invoke(
                    4,
                    location,
                    "",
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Index 5 carries remarks in the type slot.
         */
        class Type5TextListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (String) -> Unit {
            override fun invoke(remarks: String) {
                listener.invoke(
                    5,
                    remarks,
                    "",
                    false,
                    null,
                    null
                )
            }
        }

        /**
         * Index 6 is the only text listener that fills the weather slot; both strings are empty.
         */
        class WeatherInfoListener(
            private val listener: (
                waterIndex: Int,
                waterTypeIndex: String,
                data1: String,
                isVisible: Boolean,
                weatherInfo: WeatherInfo?,
                signBitmapPath: String?
            ) -> Unit
        ) : (WeatherInfo) -> Unit {
            override fun invoke(weatherInfo: WeatherInfo) {
                listener.invoke(
                    6,
                    "",
                    "",
                    false,
                    weatherInfo,
                    null
                )
            }
        }

        /**
         * Applies a selected level to the bound adapter row, keeping the item's title and passing
         * true as the fourth argument.
         */
        class WaterLevelSelectListener(
            private val adapter: WaterSettingAdapter,
            private val position: Int,
            private val item: Water_Level_Model,
            private val weatherIndex: String
        ) : (String, Int, Boolean) -> Unit {
            override fun invoke(text: String, dataPosition: Int, visible: Boolean) {
                // Only for this exact literal is the row's position overwritten from the
                // application-wide dataPosition. The cast throws if that row is not a
                // Water_Level_Model.
                if (weatherIndex == "0X123") {
                    (adapter.data[position] as Water_Level_Model).position =
                        MyApplication.getInstance().dataPosition
                }
                adapter.updateItem(
                    position,
                    item.title,
                    text,
                    true,
                    visible
                )
            }
        }

        /**
         * Like the select listener, but it always copies dataPosition into the row and then
         * notifies the caller with weatherIndex.
         */
        class WaterLevelApplyListener(
            private val adapter: WaterSettingAdapter,
            private val position: Int,
            private val item: Water_Level_Model,
            private val listener: (waterIndex: String) -> Unit,
            private val weatherIndex: String
        ) : (String?, Int, Boolean, Int) -> Unit {
            override fun invoke(text: String?, dataPosition: Int, visible: Boolean, isUpdate: Int) {
                (adapter.data[position] as Water_Level_Model).position =
                    MyApplication.getInstance().dataPosition
                adapter.updateItem(
                    position,
                    item.title,
                    text,
                    true,
                    visible
                )
                // Runs after the adapter row is updated, so the callback sees the new text and
                // position.
                listener.invoke(weatherIndex)
            }
        }

        /**
         * Encodes the entered text once and sends the same encoded value both to the string
         * listener and to the adapter.
         */
        class WaterLevelTextListener(
            private val listener: (value: String) -> Unit,
            private val adapter: WaterSettingAdapter,
            private val position: Int,
            private val item: Water_Level_Model
        ) : (
            String?, Boolean,
            Int, Boolean
        ) -> Unit {
            override fun invoke(
                text: String?, visible: Boolean,
                makePrentTextPosition: Int, makePrentTextShow: Boolean
            ) {
                // The !! throws a NullPointerException if the caller passes null text.
                val temp = Tools.encodeLocation(text!!)
                // Example: show true, position 2, encoded "abc" gives "true,2,abc". Receivers that
                // split on commas must treat everything after the second comma as the encoded
                // text.
                listener.invoke(
                    "$makePrentTextShow,$makePrentTextPosition,$temp"
                )
                adapter.updateItemWithLocation(
                    position,
                    item.title,
                    temp,
                    true,
                    visible,
                    makePrentTextPosition,
                    makePrentTextShow
                )
            }
        }

        /**
         * Unlike the other adapter listeners, it passes the caller's text as the title argument
         * and lets the caller choose the fourth argument.
         */
        class WaterLevelPositionListener(
            private val adapter: WaterSettingAdapter,
            private val position: Int
        ) : (String?, String?, Boolean, Boolean) -> Unit {
            override fun invoke(
                text: String?,
                posNeg: String?,
                visible: Boolean,
                isUpdata: Boolean
            ) {
                // posNeg goes in the slot where the other listeners put the body text, and
                // isUpdata replaces the constant true.
                adapter.updateItem(
                    position,
                    text,
                    posNeg,
                    isUpdata,
                    visible
                )
            }
        }
    }
}
