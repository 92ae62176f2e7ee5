/*
 * Static helpers that decode a Base64 image, flip and rotate a bitmap, convert dp to pixels, check
 * whether a package is installed and cut text to a fixed display width. dpToPx takes its density
 * from the application resources held in MyApplication. dipToPx takes it from the caller's context
 * and returns the raw value if that lookup fails.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;

import com.bradabex.watermarkcamera.MyApplication;

import java.util.List;

public class AppUtils {

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory returns
     * null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String source) {
        byte[] byteArray = Base64.decode(source, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Any orientation other than 0 or 1 skips the flip; the rotation is applied after the flip.
     * The result is a new filtered bitmap whose size follows the rotation, e.g. 100x50 turned 90
     * degrees gives 50x100.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation, int degrees) {
        Matrix matrix = new Matrix();
        if (orientation == 0) {
            matrix.postScale(1, -1);   //镜像垂直翻转
        } else if (orientation == 1) {
            matrix.postScale(-1, 1);   //镜像水平翻转
        }
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);


    }

    /**
     * 转换dp成px
     */
    public static int dpToPx(float dipValue) {
        float scale = MyApplication.appResources.getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 +
        // 0.5 = 8px.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 转换dp成px，取不到屏幕密度时原样返回
     */
    public static int dipToPx(Context context, float dipValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // e.g. 10dp comes back as 10, unscaled.
            return (int) dipValue;
        }

        return (int) (dipValue * scale + 0.5f);

    }

    public static boolean isPackageInstalled(String packageName) {
        //获取PackageManager
        PackageManager pm = MyApplication.appContext.getPackageManager();
        //获取安装的包信息
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            //循环
            for (int i = 0; i < pinfo.size(); i++) {
                //包名与传入的包名相同（忽略大小写）则已安装
                if (pinfo.get(i).packageName.equalsIgnoreCase(packageName))
                    return true;
            }
        }
        //未查到相同包名。
        return false;
    }

    /**
     * 按宽度截断文本：ASCII字符计1，其他字符计2，最多保留宽度24
     */
    public static String truncateByWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String cText = text;
        int x = 0;
        // x is the width used before char i, and text whose width stays within 24 is returned
        // whole. At x 23 an ASCII char still fits and is kept (p = i + 1), but a wide char would
        // reach 25 and is dropped. x can also jump from 22 to 24 over a wide char, and then the
        // cut falls just before i. E.g. 23 ASCII letters followed by a Chinese character return
        // only the letters, and 13 Chinese characters return the first 12.
        for (int i = 0; i < cText.length(); ++i) {

            int p = i;
            char c = cText.charAt(i);
            if (x == 23) {
                if ((int) c < 128) {
                    p = p + 1;
                }
                cText = cText.substring(0, p);
                break;
            } else if (x >= 24) {
                cText = cText.substring(0, i);
                break;
            }

            if ((int) c < 128) {
                x++;
            } else {
                x = x + 2;
            }

        }

        return cText;
    }

}
