/*
 * Declares a text label on the map at a LatLng, with its text, font size and color, background
 * color, stroke, typeface, alignment, rotation, z-index, visibility and an attached object. draw
 * takes an android.graphics.Canvas, so an implementation paints the label onto a canvas it is
 * given. No method declares RemoteException.
 */
package overlay.delegate;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

public interface TextDelegate{

        void remove();

        void setText(String text);

        String getText();

        void setBackgroundColor(int color);

        void setFontColor(int color);

        void setFontSize(int size);

        void setZIndex(float zIndex);

        void setVisible(boolean visible);

        /**
         * Alignment takes separate horizontal and vertical values, which getAlignX and getAlignY
         * return.
         */
        void setAlign(int alignX, int alignY);

        void setRotateAngle(float angle);

        void setObject(Object object);

        Object getObject();

        LatLng getPosition();

        float getZIndex();

        boolean isVisible();

        int getFontSize();

        int getBackgroundColor();

        int getAlignX();

        int getAlignY();

        float getRotateAngle();

        void setPosition(LatLng position);

        void draw(Canvas canvas);

        void setStrokeWidth(int width);

        int getStrokeWidth();

        int getStrokeColor();

        void setTypeface(Typeface typeface);

        Typeface getTypeface();
    }
