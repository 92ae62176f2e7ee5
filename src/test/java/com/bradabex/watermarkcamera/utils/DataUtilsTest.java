package com.bradabex.watermarkcamera.utils;

import static org.junit.Assert.assertEquals;

import com.bradabex.watermarkcamera.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * How the templates show coordinates, altitude and weather: the edit marker and the unit dropped, the weather cut to
 * its temperature where the template's picture shows the weather.
 */
@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {
    private final String sign = MyApplication.init().SIGN;

    @Test
    public void coordinatesTakeLatitudeFirstAndShowLongitudeFirst() {
        // The editor's coordinate row picks a form by index; the first is the watermark's default.
        List<String> forms = DataUtils.Companion.getLaloList(39.9042, 116.4074);
        assertEquals(7, forms.size());
        assertEquals("116.407400,39.904200", forms.get(0));
        // A typed coordinate carries the edit marker, which display drops.
        assertEquals("116.4 39.9", DataUtils.Companion.formatLoLa(sign + "116.4," + sign + "39.9"));
        assertEquals("39.9", DataUtils.Companion.getLoLaPart(sign + "116.4," + sign + "39.9", false, true));
    }

    @Test
    public void minutesThatRoundUpToAWholeMinuteAreCarried() {
        // 116.21666° is 12.9996′ past the degree, which rounds to 13.00′ in the two-digit form.
        List<String> forms = DataUtils.Companion.getLaloList(39.9042, 116.21666);
        assertEquals("东经116°13.00′,北纬39°54.25′", forms.get(6));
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
