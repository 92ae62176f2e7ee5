package com.bradabex.watermarkcamera.utils;

import static org.junit.Assert.assertEquals;

import com.bradabex.watermarkcamera.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** DataUtils' display formats of coordinates, altitude and weather. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {
    private final String sign = MyApplication.init().SIGN;

    @Test
    public void coordinatesComeInTheSevenFormsLongitudeFirst() {
        List<String> forms = DataUtils.Companion.getLaloList(39.9042, 116.4074);
        assertEquals(7, forms.size());
        assertEquals("116.407400,39.904200", forms.get(0));
        assertEquals("116.407400°E,39.904200°N", forms.get(1));
        assertEquals("116°24.444000′,39°54.252000′", forms.get(2));
        assertEquals("116°24′27″,39°54′15″", forms.get(3));
        assertEquals("116°24′27″E,39°54′15″N", forms.get(4));
        assertEquals("东经116°24′,北纬39°54′", forms.get(5));
        assertEquals("东经116°24.44′,北纬39°54.25′", forms.get(6));
        // A southern or western fix is shown by its size.
        assertEquals("74.006000,33.868800", DataUtils.Companion.getLaloList(-33.8688, -74.006).get(0));
        // A typed coordinate carries the edit marker, which display drops.
        assertEquals("116.4 39.9", DataUtils.Companion.formatLoLa(sign + "116.4," + sign + "39.9"));
        assertEquals("39.9", DataUtils.Companion.getLoLaPart(sign + "116.4," + sign + "39.9", false, true));
    }

    @Test
    public void altitudeIsShownAsItsNumberWithoutUnitOrMarker() {
        assertEquals("48.5", DataUtils.Companion.formatAltitude(sign + "48.5米 "));
        assertEquals("", DataUtils.Companion.formatAltitude(null));
    }

    @Test
    public void weatherKeepsOnlyTheTemperatureWhenTheStylePictureShowsThePhenomenon() {
        assertEquals("晴 25℃", DataUtils.Companion.formatWeather(sign + "晴 25℃", false));
        assertEquals("25℃", DataUtils.Companion.formatWeather("晴 25℃", true));
        assertEquals("多云", DataUtils.Companion.formatWeather("多云", true));
    }
}
