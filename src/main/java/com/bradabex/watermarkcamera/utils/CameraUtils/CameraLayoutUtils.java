/*
 * Static helpers for the camera screen. They merge a watermark bitmap into a photo, read a JPEG's
 * EXIF orientation as degrees, pick a capture size whose ratio fits the screen, and size preview
 * views for the "1:1", "3:4" and "9:16" ratios from the screen width. The EXIF reader scans JPEG
 * segment markers until it finds the APP1 Exif block, then walks the 12-byte entries of the first
 * IFD through readExifInt. The layout helpers change the views' current LayoutParams and write
 * them back; heights use integer division, so width 1080 gives 1440 for "3:4" and 1920 for "9:16".
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bradabex.watermarkcamera.MyApplication;
import com.bradabex.watermarkcamera.R;

import java.util.ArrayList;
import java.util.List;

public class CameraLayoutUtils {
    /**
     * Keys 0 to 3 map to 90, 0, 270 and 180 degrees; the map is filled once by the static block
     * below.
     */
    public static final SparseIntArray orientationMap = new SparseIntArray();

    static {
        orientationMap.append(0, 90);
        orientationMap.append(1, 0);
        orientationMap.append(2, 270);
        orientationMap.append(3, 180);
    }

    /**
     * 把水印按比例合成到图片中
     *
     * @param rect 水印在预览窗口中的位置
     */
    public static Bitmap mergeWatermark(float windW, Bitmap bp, Bitmap wbp, Rect rect) {
        // Preview coordinates are mapped to photo pixels by the width ratio alone. For example,
        // preview width 1080 and photo width 3240 give a factor of 3, so a watermark at left 100,
        // top 200 lands at (300, 600). wbp is drawn at its own pixel size; only its position is
        // scaled.
        float scaleRate = bp.getWidth() / windW;
        float x = rect.left * scaleRate;
        float y = rect.top * scaleRate;
        Bitmap bitmap = Bitmap.createBitmap(bp.getWidth(), bp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bp, 0, 0, null);
        // Both inputs are recycled once drawn, so neither bp nor wbp may be used after this call;
        // only the returned new bitmap stays valid.
        bp.recycle();
        canvas.drawBitmap(wbp, x, y, null);
        wbp.recycle();
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    public static void copySize(View o, View n) {
        ViewGroup.LayoutParams oldP = o.getLayoutParams();
        ViewGroup.LayoutParams newP = n.getLayoutParams();
        // Copies only width and height; every other field of n's params keeps its value.
        newP.width = oldP.width;
        newP.height = oldP.height;
        n.setLayoutParams(newP);
    }

    /**
     * 读取 jpeg 图片数据中 EXIF 记录的方向
     *
     * @param imageData jpeg格式图片数据
     * @return 旋转角度
     */
    public static int readExifOrientation(byte[] imageData) {
        // A null array gives 0 degrees, the same result as data with no orientation or malformed
        // data.
        if (imageData == null) {
            return 0;
        }
        // The image will almost certainly contain an Exif section containing the rotation information, but this part of the
        // image is not raw. The non-raw information relies on the 0xff 'marker' bytes to signal its beginning, but these
        // bytes may appear by chance in the raw data, so now we step through the possible Exif segments checking for the
        // presence of a header. If we find the header, we break and read the orientation information.
        int offset = 0;
        int length = 0;


        // ISO/IEC 10918-1:1993(E)
        while (offset + 3 < imageData.length
                && (imageData[offset++] & 0xFF) == 0xFF) {
            // The loop test has already consumed the 0xFF, so offset points at the marker byte. A
            // byte other than 0xFF where a marker is expected ends the loop with length 0, giving
            // 0.
            int marker = imageData[offset] & 0xFF;

            // Check if the marker is a padding.
            if (marker == 0xFF) {
                // offset stays on this 0xFF, so the next loop test consumes it as the prefix of
                // the real marker.
                continue;
            }
            // Moves to the 2-byte big-endian segment length, which counts itself but not the
            // marker.
            offset++;

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                // These markers stand alone and carry no length field, so there is nothing to
                // skip.
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                // length is 0 here, so scanning stops and the method returns 0.
                break;
            }

            // Get the length and check if it is reasonable.
            length = readExifInt(imageData, offset, 2, false);
            // A segment must be at least as long as its own length field and must fit inside the
            // array.
            if (length < 2 || offset + length > imageData.length) {
                return 0;
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8
                    && readExifInt(imageData, offset + 2, 4, false) == 0x45786966
                    && readExifInt(imageData, offset + 6, 2, false) == 0) {
                // Steps over the 2-byte length and the 6-byte identifier, leaving offset at the
                // TIFF header and length as the bytes left in the segment; for example, length 100
                // becomes 92.
                offset += 8;
                length -= 8;
                break;
            }
            // Skip other markers.
            offset += length;
            length = 0;

        }

        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            int tag = readExifInt(imageData, offset, 4, false);
            // The first four TIFF bytes fix the byte order for every later read; any other value
            // returns 0.
            boolean littleEndian;
            if (tag == 0x49492A00) {
                littleEndian = true;
            } else if (tag == 0x4D4D002A) {
                littleEndian = false;
            } else {
                return 0;
            }

            // Get the offset and check if it is reasonable.
            int count = readExifInt(imageData, offset + 4, 4, littleEndian) + 2;
            // count is the IFD0 offset from the TIFF header plus 2 for the entry-count field. An
            // offset below 8 would point inside the 8-byte header; offset 8 gives count 10, which
            // puts offset on the first entry just past the count.
            if (count < 10 || count > length) {
                return 0;
            }
            offset += count;
            length -= count;

            // Get the count and go through all the elements.
            count = readExifInt(imageData, offset - 2, 2, littleEndian);
            // Each IFD entry is 12 bytes (tag, type, count, value). The loop stops after the
            // declared number of entries or when fewer than 12 bytes are left in the segment.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = readExifInt(imageData, offset, 2, littleEndian);
                //If tag has been found
                if (tag == 0x0112) {
                    // The orientation is a 2-byte value at the start of the entry's value field, 8
                    // bytes into the entry.
                    int orientation = readExifInt(imageData, offset + 8, 2, littleEndian);
                    // Only values 1, 3, 6 and 8 map to a rotation; any other value returns 0.
                    switch (orientation) {
                        case 1:
                            return 0;
                        case 3:
                            return 180;
                        case 6:
                            return 90;
                        case 8:
                            return 270;
                    }
                    return 0;

                }
                offset += 12;
                length -= 12;
            }
        }
        return 0;
    }

    /**
     * @param sizeMap 获取到的所有尺寸
     * @param W       自定义尺寸,不是所选尺寸,是实际屏幕尺寸
     * @param H       自定义尺寸,不是所选尺寸,是实际屏幕尺寸
     */
    public static Size chooseOptimalSize(Size[] sizeMap, int W, int H) {
        // Accepts sizes whose ratio exactly equals W/H in either orientation. For example, W 1080
        // and H 1440 give 0.75, which matches 4000x3000 through its height/width ratio.
        List<Size> matching = new ArrayList<>();
        for (Size size : sizeMap) {
            float targetR = W * 1.0f / H;
            float sizeR = size.getWidth() * 1.0f / size.getHeight();
            float sizeRForRH = size.getHeight() * 1.0f / size.getWidth();
            if (targetR == sizeR || targetR == sizeRForRH) {
                matching.add(size);
            }
        }
        if (matching.size() > 0) {
            // The 0x0 start loses to any real size, so the widest match wins; on equal widths the
            // first one is kept.
            Size max = new Size(0, 0);
            for (Size size : matching) {
                if (size.getWidth() > max.getWidth()) {
                    max = size;
                }
            }
            return max;
        } else {
            Log.e("我的宽高", "W:" + W + "  H:" + H);
            // With no exact ratio match, the closest ratio among the large sizes is used instead.
            Size ss = findClosestSize(sizeMap, W * 1.0f / H);
            Log.e("获取到的分辨率", "W:" + ss.getWidth() + "  H:" + ss.getHeight());
            return ss;
        }
    }

    // 找出成像最好的尺寸[这里只是选择和要保存是尺寸比例最象的尺寸]
    private static Size findClosestSize(Size[] sizes, float mPreviewScale) {
        // Compares each size's height/width with the target ratio and considers only sizes with
        // both sides at least 1000. minus starts far above any real difference. If no size
        // qualifies, index stays 0 and sizes[0] is returned; an empty array throws
        // ArrayIndexOutOfBoundsException.
        int index = 0;
        float minus = 127;
        for (int i = 0; i < sizes.length; i++) {
            Size size = sizes[i];
            float sizeMapScale = size.getHeight() * 1.0f / size.getWidth();
            float dValue = Math.abs(sizeMapScale - mPreviewScale);
            if (dValue < minus && size.getHeight() >= 1000 && size.getWidth() >= 1000) {
                index = i;
                minus = dValue;
            }
        }
        return sizes[index];
    }

    // 计算将预览适应到手机屏幕上的尺寸
    public static int[] applyProportionWidth(View view, String proportion) {
        // Returns {screenWidth, height}; a ratio other than the three listed leaves the height 0.
        // lp.width is written into the view's current params object, while the height is only
        // returned.
        int[] size = new int[2];
        Resources res = MyApplication.getInstance().getResources();
        int screenWidth = res.getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = screenWidth;
        size[0] = screenWidth;
        switch (proportion) {
            case "1:1":
                size[1] = screenWidth;
                break;
            case "3:4":
                size[1] = (screenWidth / 3) * 4;
                break;
            case "9:16":
                size[1] = (screenWidth / 9) * 16;
                break;
            default:
                break;
        }
        return size;
    }

    /**
     * Reads length bytes as an unsigned value, most significant byte first. For little-endian it
     * starts at the last byte and walks backward, so bytes 0x12 0x34 give 0x1234 big-endian and
     * 0x3412 little-endian.
     */
    private static int readExifInt(byte[] imageData, int offset, int length, boolean littleEndian) {
        int result = 0;
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        while (length-- > 0) {
            result = (result << 8) | (imageData[offset] & 0xFF);
            offset += step;
        }
        return result;
    }

    // 对构造成像时进行布局适应
    public static void layoutPreviewAndBar(View autor, View centerView, String proportion) {
        // screenHeight is a float, so the ratio is float division. The 0.5625 test holds only for
        // an exact 9:16 screen, such as 1080x1920.
        int screenWidth = ScreenUtils.getScreenWidth();
        float screenHeight = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) centerView.getLayoutParams();
        RelativeLayout.LayoutParams rlA = (RelativeLayout.LayoutParams) autor.getLayoutParams();

        // Clears every rule this method can add, so calling it again with another ratio does not
        // pile up rules; centerView is always centered.
        rlA.width = screenWidth;
        rlA.removeRule(RelativeLayout.ABOVE);
        rlA.removeRule(RelativeLayout.CENTER_IN_PARENT);
        rlA.removeRule(RelativeLayout.ALIGN_TOP);
        rl.removeRule(RelativeLayout.ABOVE);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        // "3:4" always sits above R.id.cl_bottom. "1:1" does the same only on an exact 9:16 screen
        // and is centered otherwise. "9:16" is centered on an exact 9:16 screen and otherwise
        // aligned to the top of R.id.t_layout. Any other string adds no placement rule and keeps
        // the old height.
        switch (proportion) {
            case "1:1":
                // 屏幕宽高比正好为 9:16
                if (screenWidth * 1.0f / screenHeight == 0.5625f) {
                    rl.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                    rlA.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                } else {
                    rlA.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                rlA.height = screenWidth;
                break;
            case "3:4":
                rl.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                rlA.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                rlA.height = (screenWidth / 3) * 4;
                break;
            case "9:16":
                // 屏幕宽高比正好为 9:16
                if (screenWidth * 1.0f / screenHeight == 0.5625f) {
                    rlA.addRule(RelativeLayout.CENTER_IN_PARENT);
                } else {
                    // 把预览与状态栏顶部对齐
                    rlA.addRule(RelativeLayout.ALIGN_TOP, R.id.t_layout);
                }
                rlA.height = (screenWidth / 9) * 16;
                break;
            default:
                break;
        }
        // Writing the params back is what makes the changed rules and sizes take effect.
        centerView.setLayoutParams(rl);
        autor.setLayoutParams(rlA);
    }

    // 设置宽高
    public static void setViewProportion(View view, String proportion) {
        // Sets the height the same way as applyProportionWidth but writes it to the params; any
        // other ratio string keeps the current height.
        Resources resources = MyApplication.getInstance().getResources();
        int screenWidth = resources.getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams rlA = view.getLayoutParams();
        rlA.width = screenWidth;
        switch (proportion) {
            case "1:1":
                rlA.height = screenWidth;
                break;
            case "3:4":
                rlA.height = (screenWidth / 3) * 4;
                break;
            case "9:16":
                rlA.height = (screenWidth / 9) * 16;
                break;
            default:
                break;
        }
        view.setLayoutParams(rlA);
    }

    // 对构造成像时进行布局适应
    public static void layoutPreviewAndBarAlt(View autor, View centerView, String proportion) {
        // Applies the same rule removals, placement rules and heights as layoutPreviewAndBar for
        // each ratio.
        int screenWidth = ScreenUtils.getScreenWidth();
        float screenHeight = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) centerView.getLayoutParams();
        RelativeLayout.LayoutParams rlA = (RelativeLayout.LayoutParams) autor.getLayoutParams();

        rlA.width = screenWidth;
        rlA.removeRule(RelativeLayout.ABOVE);
        rlA.removeRule(RelativeLayout.CENTER_IN_PARENT);
        rlA.removeRule(RelativeLayout.ALIGN_TOP);
        rl.removeRule(RelativeLayout.ABOVE);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        switch (proportion) {
            case "1:1":
                // 屏幕宽高比正好为 9:16
                if (screenWidth * 1.0f / screenHeight == 0.5625f) {
                    rl.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                    rlA.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                } else {
                    rlA.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                rlA.height = screenWidth;
                break;
            case "3:4":
                rl.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                rlA.addRule(RelativeLayout.ABOVE, R.id.cl_bottom);
                rlA.height = (screenWidth / 3) * 4;
                break;
            case "9:16":
                // 屏幕宽高比正好为 9:16
                if (screenWidth * 1.0f / screenHeight == 0.5625f) {
                    rlA.addRule(RelativeLayout.CENTER_IN_PARENT);
                } else {
                    // 把预览与状态栏顶部对齐
                    rlA.addRule(RelativeLayout.ALIGN_TOP, R.id.t_layout);
                }
                rlA.height = (screenWidth / 9) * 16;
                break;
            default:
                break;
        }
        centerView.setLayoutParams(rl);
        autor.setLayoutParams(rlA);
    }
}
