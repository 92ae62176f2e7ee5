/*
 * Builds and positions watermark overlays for the camera and photo editor. setViewportOffset picks
 * a GL viewport origin from a position type, the view rotation and two flip flags. rotateBitmap
 * and applyScreenRotation both read PreviewSizes.selectedPhotoIndex and swap 90 with 270 before
 * using it. bindWatermark61 and bindWatermark77 copy a model's fields into an inflated layout,
 * scaling text, icons and padding by data.size times PhotoEditMainActivity.sScale. Both binders
 * finish by clearing MyApplication.needRefreshWatermark and the model's watermark flag.
 */
package com.bradabex.watermarkcamera.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.opengl.GLES30
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bradabex.watermarkcamera.MyApplication
import com.bradabex.watermarkcamera.R
import com.bradabex.watermarkcamera.activity.PhotoEditMainActivity
import com.bradabex.watermarkcamera.activity.WaterMoveActivity
import com.bradabex.watermarkcamera.info.waterModel.Water_61_Model
import com.bradabex.watermarkcamera.info.waterModel.Water_77_Model
import com.bradabex.watermarkcamera.utils.CameraUtils.IntDispatcher

class WatermarkUtils {
    companion object {
        /**
         * One shared helper instance, so callers use WatermarkUtils.helper rather than creating
         * their own.
         */
        val helper = WatermarkHelper()
    }

    class WatermarkHelper {
        /**
         * Sets the GL viewport to the bitmap's own size, so nothing is scaled, and only chooses
         * its lower-left corner. GL's viewport origin is the bottom-left, so a "mirrored" value
         * measures the gap from the opposite edge. A "swapped" value uses the other axis's extra
         * offset, for the 90 and 270 rotations. Rotations other than 0, 90, 180 and 270, and
         * unknown ids, fall back to the raw extra offsets.
         */
        fun setViewportOffset(
            watermarkId: Int,
            extraViewportOffsetX: Float,
            extraViewportOffsetY: Float,
            picBitmap: Bitmap,
            flipFlag: Boolean,
            stampFlag: Boolean,
            viewWidth: Int,
            viewHeight: Int,
            viewRotation: Int,
            reserved: Int
        ) {
            // 根据位置类型(1~6)、旋转角度和翻转状态计算视口的偏移量，6 为居中
            val bitmapWidth = picBitmap.width
            val bitmapHeight = picBitmap.height

            // flipX, flipY and rotateY, plus the case where both flags are false, cover the four
            // flag combinations and never overlap, so the order of the branches below does not
            // change the result.
            val flipX = flipFlag && !stampFlag
            val flipY = flipFlag && stampFlag
            val rotateY = !flipFlag && stampFlag

            // 预计算基础偏移量
            val remainingWidth = viewWidth - bitmapWidth
            // If the bitmap is larger than the view these go negative, and so can the resulting
            // offsets.
            val remainingHeight = viewHeight - bitmapHeight
            // Extra offsets are truncated toward zero, so 30.9 becomes 30.
            val baseX = extraViewportOffsetX.toInt()
            val baseY = extraViewportOffsetY.toInt()
            // Worked example: view 1080x1920, bitmap 200x100 and extra offsets 30 and 40 give
            // remaining 880 and 1820, mirrored 850 and 1780, and swapped 840 and 1790.
            val mirroredX = remainingWidth - baseX
            val mirroredY = remainingHeight - baseY
            val swappedX = remainingWidth - baseY
            val swappedY = remainingHeight - baseX

            val (offsetX, offsetY) = when (watermarkId) {

                1 -> {
                    when (viewRotation) {
                        // With both flags false this gives a gap of baseX from the right and baseY
                        // from the top, because GL's y axis points up.
                        0 -> Pair(
                            if (!flipFlag) mirroredX else baseX,
                            if (!stampFlag) mirroredY else baseY
                        )
                        90 -> when {
                            rotateY -> Pair(swappedX, swappedY)
                            flipY -> Pair(swappedX, baseX)
                            flipX -> Pair(baseY, baseX)
                            else -> Pair(baseY, swappedY)
                        }
                        180 -> when {
                            rotateY -> Pair(baseX, mirroredY)
                            flipY -> Pair(mirroredX, mirroredY)
                            flipX -> Pair(mirroredX, baseY)
                            else -> Pair(baseX, baseY)
                        }
                        270 -> when {
                            rotateY -> Pair(baseY, baseX)
                            flipY -> Pair(baseY, swappedY)
                            flipX -> Pair(swappedX, swappedY)
                            else -> Pair(swappedX, baseX)
                        }
                        else -> Pair(baseX, baseY)
                    }
                }

                // For ids 2 to 5, each rotation without its own branch keeps the raw offsets.
                2 -> {
                    when (viewRotation) {
                        90 -> Pair(swappedX, baseY)
                        180 -> Pair(mirroredX, mirroredY)
                        270 -> Pair(baseX, mirroredY)
                        else -> Pair(baseX, baseY)
                    }
                }

                3 -> {
                    when (viewRotation) {
                        0 -> Pair(mirroredX, baseY)
                        90 -> Pair(mirroredX, mirroredY)
                        180 -> Pair(baseX, mirroredY)
                        else -> Pair(baseX, baseY)
                    }
                }

                4 -> {
                    when (viewRotation) {
                        0 -> Pair(baseX, mirroredY)
                        180 -> Pair(mirroredX, baseY)
                        270 -> Pair(mirroredX, mirroredY)
                        else -> Pair(baseX, baseY)
                    }
                }

                5 -> {
                    when (viewRotation) {
                        0 -> Pair(mirroredX, mirroredY)
                        90 -> Pair(baseX, mirroredY)
                        270 -> Pair(mirroredX, baseY)
                        else -> Pair(baseX, baseY)
                    }
                }

                // Integer division rounds down, so a remaining width of 881 centres at 440.
                6 -> Pair(remainingWidth / 2, remainingHeight / 2)
                else -> Pair(baseX, baseY)
            }

            val viewportWidth = bitmapWidth
            val viewportHeight = bitmapHeight

            // Only the viewport changes here; the caller must draw the watermark after this call
            // for the offset to take effect.
            GLES30.glViewport(offsetX, offsetY, viewportWidth, viewportHeight)
        }

        /**
         * 在 View 完成布局后获取尺寸
         */
        fun awaitViewSize(view: View, action: (width: Int, height: Int) -> Unit) {
            // The size is read inside the posted runnable, which runs later on the UI thread and
            // not during this call. A view that was never laid out reports 0 by 0.
            view.post {
                val w = view.width
                val h = view.height
                action(w, h)
            }
        }

        /**
         * Rotates a copy of raw by the given degrees, or by the current photo rotation when the
         * string is empty. A null bitmap returns the placeholder unrotated. A string that does not
         * parse as a number throws from toFloat.
         */
        fun rotateBitmap(raw: Bitmap?, orientationStr: String): Bitmap {
            val targetRotation = if (orientationStr.isEmpty()) {
                when (PreviewSizes.selectedPhotoIndex) {
                    // The stored index is turned the opposite way for quarter turns: 90 becomes
                    // 270 and 270 becomes 90, while 0 and 180 pass through.
                    90 -> "270"
                    270 -> "90"
                    else -> PreviewSizes.selectedPhotoIndex.toString()
                }
            } else {
                orientationStr
            }
            // The placeholder is loaded even when raw is not null, and is then replaced.
            var resetBit = BitmapUtils.helper.loadPlaceholder()
            if (raw != null) {
                //旋转
                val matrix = Matrix()
                matrix.postRotate(targetRotation.toFloat())
                // The final true enables filtering, which smooths the result of the matrix
                // transform.
                resetBit = Bitmap.createBitmap(
                    raw,
                    0,
                    0,
                    raw.width,
                    raw.height,
                    matrix,
                    true
                )
            }
            return resetBit
        }

        /**
         * 应用屏幕旋转
         */
        fun applyScreenRotation() {
            // Uses the same 90/270 swap as rotateBitmap, so both see one rotation for the same
            // selectedPhotoIndex.
            val rotationValue = when (PreviewSizes.selectedPhotoIndex) {
                90 -> 270
                270 -> 90
                else -> PreviewSizes.selectedPhotoIndex
            }
            IntDispatcher.dispatchValue(rotationValue)
        }

        /**
         * 根据水印ID和缩放比例设置水印的内边距
         */
        fun applyWatermarkPadding(
            waterId: String,
            root: View,
            size: Float,
            left: Int = 0,
            top: Int = 0,
            right: Int = 0,
            bottom: Int = 0
        ) {
            // The scale combines the watermark's own size with the editor-wide sScale. Callers
            // therefore pass the unscaled data.size.
            val realSize = size * PhotoEditMainActivity.sScale
            // 类型为 "61" 时左右及底部内边距为 20dp，顶部为 15dp 的 2.3 倍；其余类型均为 15dp
            val padding = (SizeUtils.dp2px(15f) * realSize).toInt()
            // Every value below is truncated with toInt after scaling, so fractional pixels are
            // dropped.
            val padding2 = padding
            val padding3: Int
            val padding4: Int
            if (waterId == "61") {
                padding3 = (SizeUtils.dp2px(20f) * realSize).toInt()
                // The top is derived from the already scaled 15 value. For example, with SizeUtils.dp2px(15f)
                // = 40 and realSize = 1.5, padding is 60, the sides and bottom are SizeUtils.dp2px(20f) ×
                // 1.5, and the top is (60 × 2.3).toInt() = 138.
                padding4 = (padding2 * 2.3).toInt()
            } else {
                padding3 = padding2
                padding4 = padding2
            }
            // Caller offsets are added on top of the scaled padding. The bottom reuses the side
            // value, so for "61" the bottom is 20dp-based rather than 15dp-based.
            root.setPadding(
                left + padding3,
                top + padding4,
                right + padding3,
                bottom + padding3
            )
        }

        /**
         * Fills the type-61 layout from its model. Visibility comes from the model's switches,
         * sizes are multiplied by realSize, and the padding is taken from WaterMoveActivity's
         * offsets.
         */
        fun bindWatermark61(data: Water_61_Model, root: View) {
            // 查找视图控件
            val northTv = root.findViewById<TextView>(R.id.item_61_north)
            val eastTv = root.findViewById<TextView>(R.id.item_61_east)
            val northLatitudeT = root.findViewById<TextView>(R.id.item_61_north_latitude)
            val eastLongitudeT = root.findViewById<TextView>(R.id.item_61_east_longitude)
            val date = root.findViewById<TextView>(R.id.item_61_date)
            val address = root.findViewById<TextView>(R.id.item_61_address)
            val linear61 = root.findViewById<LinearLayout>(R.id.linear_61)
            // 设置经纬度信息
            eastLongitudeT.text = DataUtils.getLoLaPart(data.loLa, true)
            northLatitudeT.text = DataUtils.getLoLaPart(data.loLa, false)
            // 控制经纬度信息的显示
            northLatitudeT.visibility = if (data.isCLoLa) View.VISIBLE else View.GONE
            eastLongitudeT.visibility = if (data.isCLoLa) View.VISIBLE else View.GONE
            date.text = data.date
            address.text = data.address
            // 控制日期和地址的显示
            date.visibility = if (data.iscDate()) View.VISIBLE else View.GONE
            address.visibility = if (data.iscAddress()) View.VISIBLE else View.GONE

            // These two labels, and the two coordinate values above, all follow isCLoLa, so the
            // coordinate block shows or hides as one.
            northTv.visibility = if (data.isCLoLa) View.VISIBLE else View.GONE
            eastTv.visibility = if (data.isCLoLa) View.VISIBLE else View.GONE
            WatermarkUtils2.applyFont(13, northTv, eastTv)
            // 计算水印的缩放比例并设置内边距
            val realSize = data.size * PhotoEditMainActivity.sScale
            // data.size is passed here, not realSize, because applyWatermarkPadding multiplies by
            // sScale itself.
            applyWatermarkPadding(
                data.id,
                linear61,
                data.size,
                WaterMoveActivity.offsetX,
                WaterMoveActivity.offsetY,
                WaterMoveActivity.secondOffsetX,
                WaterMoveActivity.secondOffsetY
            )
            // 设置不同文本的字体颜色和大小
            val textColor = data.textColor
            // 设置 northTv、eastTv 的字体颜色和大小
            WatermarkUtils2.setTextColorAndSize(
                25f * realSize, textColor,
                northTv, eastTv
            )
            // 设置 northLatitudeT、eastLongitudeT 的字体颜色和大小
            WatermarkUtils2.setTextColorAndSize(
                30f * realSize, textColor,
                northLatitudeT, eastLongitudeT
            )
            // 设置 date 的字体颜色和大小
            WatermarkUtils2.setTextColorAndSize(
                22f * realSize, textColor,
                date
            )
            // 设置 address 的字体颜色和大小
            WatermarkUtils2.setTextColorAndSize(
                23f * realSize, textColor,
                address
            )

            // 设置文本阴影
            WatermarkUtils2.applyShadowColor(
                4f, 2f, 4f,
                "#55666666",
                northTv, eastTv
            )
            // 设置经纬度文本的阴影
            WatermarkUtils2.applyShadowRes(
                1f, 0f, 1f,
                R.color.black_gray,
                northLatitudeT, eastLongitudeT
            )
            // 设置日期和地址文本的阴影
            WatermarkUtils2.applyShadowLarge(
                date, address
            )

            // Clearing both flags after binding marks this watermark as up to date. A new bind is
            // needed before it counts as changed again.
            MyApplication.needRefreshWatermark = false
            data.watermark = false
        }

        /**
         * Fills the type-77 layout. Color.parseColor on data.textColor throws
         * IllegalArgumentException if the string is not a valid colour, and that happens before
         * any text is set.
         */
        fun bindWatermark77(data: Water_77_Model, root: View) {
            // 查找视图控件
            val date = root.findViewById<TextView>(R.id.item_77_date)
            val time = root.findViewById<TextView>(R.id.item_77_time)
            val img = root.findViewById<ImageView>(R.id.item_77_img)
            val linear77Mark = root.findViewById<LinearLayout>(R.id.linear_77_mark)
            val markLogo = root.findViewById<ImageView>(R.id.item_77_mark_logo)
            val markTv = root.findViewById<TextView>(R.id.item_77_mark_title)
            val linear77People = root.findViewById<LinearLayout>(R.id.linear_77_people)
            val peopleImg = root.findViewById<ImageView>(R.id.item_77_people_img)
            val people = root.findViewById<TextView>(R.id.item_77_people)
            val linear77Address = root.findViewById<LinearLayout>(R.id.linear_77_address)
            val addressImg = root.findViewById<ImageView>(R.id.item_77_address_img)
            val address = root.findViewById<TextView>(R.id.item_77_address)
            val line = root.findViewById<View>(R.id.item_77_line)
            val linear77 = root.findViewById<LinearLayout>(R.id.linear_77)

            // 设置线条颜色
            line.setBackgroundColor(Color.parseColor(data.textColor))
            // 计算缩放比例
            val realSize = data.size * PhotoEditMainActivity.sScale
            // 设置水印的内边距
            applyWatermarkPadding(
                data.id,
                linear77,
                data.size,
                WaterMoveActivity.offsetX,
                WaterMoveActivity.offsetY,
                WaterMoveActivity.secondOffsetX,
                WaterMoveActivity.secondOffsetY
            )

            // 设置地址栏和分隔线的尺寸
            Tools.setMarginsByType(linear77Address, data.size, left = 10f)
            // Margins and the line's size take data.size, not realSize, so these helpers apply
            // their own scaling.
            Tools.setMarginsByType(line, data.size, left = 5f, bottom = 11f)
            Tools.setViewSizeScaled(line, data.size, 2)

            // 设置日期信息
            date.text = data.time
            date.visibility = if (data.iscDate()) View.VISIBLE else View.GONE
            // This size is data.size times realSize, so data.size enters the product twice.
            WatermarkUtils2.setTextColorAndSize(data.size * 25f * realSize, data.textColor, date)

            // 设置时间信息（可能显示周几）
            val myWeek = if (data.isMyWeek) data.myWeek else data.week
            // When isMyWeek is set, the user's custom weekday text replaces the computed one. It
            // is joined to data.date with a single space.
            val time1 = data.date + " " + myWeek
            time.text = time1
            // The date and time views share the iscDate switch.
            time.visibility = if (data.iscDate()) View.VISIBLE else View.GONE

            // 控制备注的显示
            img.visibility =
                if (data.remark == "\u9489\u9489" && data.iscRemark) View.VISIBLE else View.GONE
            // When iscRemark is true, exactly one of img and linear77Mark shows, depending on
            // whether the remark equals the fixed string. When it is false, both are hidden.
            linear77Mark.visibility =
                if (data.remark != "\u9489\u9489" && data.iscRemark) View.VISIBLE else View.GONE

            // 设置备注图标样式
            var layoutWidth = 45f
            var res = R.mipmap.water_77_logo_zhen
            var marginStart = 0
            var marginTop = 0
            var layoutHeight = 18f
            // logoStyle swaps in a smaller icon, 32x14 instead of 45x18, and gives it a 4dp start
            // and 2dp top margin.
            if (data.logoStyle) {
                layoutWidth = 32f
                marginStart = SizeUtils.dp2px(4f)
                marginTop = SizeUtils.dp2px(2f)
                res = R.mipmap.water_77_logo_zhen_new
                layoutHeight = 14f
            }
            img.setImageResource(res)
            RightWaterUtils.setMargins(img, false, marginStart, marginTop, 0, 0)
            // The icon size is its base size times realSize times sceneWaterSize. For example,
            // realSize 1.2 and sceneWaterSize 1 turn 45x18 into 54x21.6.
            Tools.setColorFilterAndSize(
                data.textColor,
                data.size,
                layoutWidth * realSize * data.sceneWaterSize,
                layoutHeight * realSize * data.sceneWaterSize,
                img
            )
            markTv.text = data.remark
            // Pure white remark text is drawn with alpha 0x99 so it appears dimmer; every other
            // colour is used as given.
            WatermarkUtils2.setTextColorAndSize(
                data.size * 12f * realSize,
                if (data.textColor == "#FFFFFF") "#99FFFFFF" else data.textColor,
                markTv
            )

            // 控制操作者信息的显示
            linear77People.visibility = if (data.iscOperator) View.VISIBLE else View.GONE
            // The operator is shown through Tools.getSignOrNick rather than raw, and its row
            // follows iscOperator.
            people.text = Tools.getSignOrNick(data.operator)

            // 控制地址信息的显示
            linear77Address.visibility = if (data.iscAddress()) View.VISIBLE else View.GONE
            address.text = data.address

            // 设置图标尺寸和颜色
            Tools.setColorFilterAndSize(
                data.textColor, data.size, 18f * realSize,
                18f * realSize, markLogo
            )
            Tools.setColorFilterAndSize(
                data.textColor, data.size, 16f * realSize,
                16f * realSize, peopleImg
            )
            // The address icon is not square: 12 wide by 16 high before scaling.
            Tools.setColorFilterAndSize(
                data.textColor, data.size, 12f * realSize,
                16f * realSize, addressImg
            )

            // 设置文本样式
            WatermarkUtils2.setTextColorAndSize(
                data.size * 12f * realSize, data.textColor,
                time, people, address
            )

            // As in bindWatermark61, both refresh flags are cleared only after every view has been
            // updated.
            MyApplication.needRefreshWatermark = false
            data.watermark = false
        }


    }
}
