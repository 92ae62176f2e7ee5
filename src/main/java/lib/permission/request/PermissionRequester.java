package lib.permission.request;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打开系统设置，让用户手动授予被拒绝的权限。
 */
public class PermissionRequester {

    private PermissionRequester() {
    }

    /**
     * Opens the settings page for the given permission groups: the overlay page when only
     * SYSTEM_ALERT_WINDOW is asked, the unknown-sources page when only REQUEST_INSTALL_PACKAGES is
     * asked, and the app's details page otherwise (or when that page is missing).
     */
    public static void openSettings(Context context, String[][] groups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent;
        if (onlyAsks(permissions, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        } else if (onlyAsks(permissions, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            if (!(context instanceof Activity)) details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    private static boolean onlyAsks(List<String> permissions, String permission) {
        return !permissions.isEmpty() && permissions.stream().allMatch(permission::equals);
    }
}
