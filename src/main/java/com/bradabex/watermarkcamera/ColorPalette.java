/*
 * Holds the app's fixed set of preset colors as packed ARGB integers. Each call to getPresetColors
 * builds and returns a new list of 52 values in a fixed order, and nothing else in the class keeps
 * state.
 */
package com.bradabex.watermarkcamera;

import java.util.ArrayList;

public class ColorPalette {
    /**
     * A new list is built on every call, so a caller can change its copy without touching what
     * later calls return. The fixed order means a given index always yields the same color.
     */
    public static ArrayList<Integer> getPresetColors(){
        ArrayList<Integer> palette = new ArrayList<>();
        palette.add(0xffffffff);
        palette.add(0xffcccccc);
        palette.add(0xff999999);
        palette.add(0xff666666);
        palette.add(0xff000000);
        palette.add(0xfff7ced2);
        palette.add(0xffee9084);
        palette.add(0xffea5f59);
        palette.add(0xffe93323);
        palette.add(0xffa82e26);
        palette.add(0xfff3b492);
        palette.add(0xffea8c59);
        palette.add(0xffed792f);
        palette.add(0xfff8f3c9);
        palette.add(0xfffdf597);
        palette.add(0xfff9df4b);
        palette.add(0xfff5c147);
        palette.add(0xffe9c29b);
        palette.add(0xffd29a7a);
        palette.add(0xffb27f5b);
        palette.add(0xffbfc286);
        palette.add(0xff8b9a77);
        palette.add(0xff566e5b);
        palette.add(0xff7a9f9b);
        palette.add(0xff409087);
        palette.add(0xff417c73);
        palette.add(0xff3b7c9a);
        palette.add(0xff718ebc);
        palette.add(0xff495670);
        palette.add(0xffc9b7c7);
        palette.add(0xffa593a7);
        palette.add(0xff77546b);
        palette.add(0xff5cc9e1);
        palette.add(0xff2f6d84);
        palette.add(0xffd9f0e9);
        palette.add(0xffc5f3cd);
        palette.add(0xff8eedb3);
        palette.add(0xff69e281);
        palette.add(0xff408746);
        palette.add(0xffc5ce5e);
        palette.add(0xff8d9e3c);
        palette.add(0xff5a783c);
        palette.add(0xff435b3b);
        palette.add(0xffb0a6a1);
        palette.add(0xff84776e);
        palette.add(0xff675a50);
        palette.add(0xff494239);
        palette.add(0xffc77d74);
        palette.add(0xff9c545a);
        palette.add(0xffa3763f);
        palette.add(0xfff2adc0);
        palette.add(0xffec6b9c);

        return palette;
    }

}
