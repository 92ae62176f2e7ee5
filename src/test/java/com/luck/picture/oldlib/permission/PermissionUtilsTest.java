/*
 * Each test builds an AppCompatActivity and sets the permission state through Robolectric's
 * shadows before calling PermissionUtils, then collects each boolean answer through add. The first
 * test marks the first location permission as finally refused in PermissionPreferences, finds the
 * accredit dialog as the newest window AppHost tracks, clicks it, and checks the started intent.
 * The second grants the permissions and flips the GPS provider between two requests.
 */
package com.luck.picture.oldlib.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bradabex.watermarkcamera.AppHost;
import com.luck.picture.oldlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * PermissionUtils' decisions: a refusal the user made final sends later requests to the accredit dialog (which opens
 * the app's settings page); a location answer also needs GPS on.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] location = PermissionUtils.Companion.getLocationPermissions();

    @Test
    public void afterAFinalRefusalTheAccreditDialogDecides() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).denyPermissions(location);
        // A true value for the first location permission is how the test marks the refusal as
        // final.
        PermissionPreferences.getInstance(activity).put(location[0], true);
        List<Boolean> answers = new ArrayList<>();

        PermissionUtils.Companion.requestPermissions(activity, location, ok -> add(answers, ok));
        // The dialog is shown through the main looper, so it appears only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = AppHost.windows().get(AppHost.windows().size() - 1);
        assertEquals("开启定位权限", ((android.widget.TextView) dialog.findViewById(R.id.accredit_title)).getText().toString());
        dialog.findViewById(R.id.accredit_sure).performClick();
        // Confirming opens the settings page but still answers false, because the permission stays
        // denied.
        assertEquals(List.of(false), answers);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The preference is still set, so a second request shows the dialog again.
        PermissionUtils.Companion.requestPermissions(activity, location, ok -> add(answers, ok));
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.windows().get(AppHost.windows().size() - 1).findViewById(R.id.accredit_cancel).performClick();
        assertEquals(List.of(false, false), answers);
        // Cancelling answers false and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLocationAnswerNeedsGpsOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).grantPermissions(location);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        List<Boolean> answers = new ArrayList<>();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With the permission granted the answer comes during the call itself, since the test
        // checks answers without idling.
        PermissionUtils.Companion.requestLocationPermission(activity, false, ok -> add(answers, ok));
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PermissionUtils.Companion.requestLocationPermission(activity, false, ok -> add(answers, ok));
        // Granted both times, so only the GPS provider's state turns the first answer false and
        // the second true.
        assertEquals(List.of(false, true), answers);
    }

    private static Unit add(List<Boolean> answers, boolean ok) {
        answers.add(ok);
        return Unit.INSTANCE;
    }
}
