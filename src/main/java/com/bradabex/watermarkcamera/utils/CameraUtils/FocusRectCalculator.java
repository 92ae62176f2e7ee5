/*
 * Turns a touch point on the preview into a square focus area in the camera's -1000 to 1000
 * coordinate space, clamping every edge into that range.
 */
package com.bradabex.watermarkcamera.utils.CameraUtils;

import android.graphics.Rect;

public class FocusRectCalculator {
    //限制一个数在一定范围内
    private static int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        return Math.max(value, min);
    }

    public static Rect calculateFocusRect(float mTouchX, float mTouchY, int textureWidth, int textureHeight, float coefficient){
        //focusAreaSize定焦区域大小
        int focusAreaSize = (int) (200 * coefficient);
        //mTouchXY是屏幕点击位置的坐标
        //对传入的相机坐标系进行缩放
        int centerX = (int)(mTouchX/textureHeight*2000 - 1000);
        int centerY = (int)(mTouchY/textureWidth*2000 - 1000);
        //确定定焦区域的边框坐标
        int left = clamp(centerX - focusAreaSize / 2, -1000, 1000);
        int top = clamp(centerY - focusAreaSize / 2, -1000, 1000);
        // right and bottom come from the already clamped left and top, so near an edge the area
        // shrinks; centerX 950 with size 200 gives left 850 and right 1000.
        int right = clamp(left + focusAreaSize, -1000, 1000);
        int bottom = clamp(top + focusAreaSize, -1000, 1000);
        //生成Rect矩形，返回定焦区域
        return new Rect(left, top, right, bottom);
    }
}
