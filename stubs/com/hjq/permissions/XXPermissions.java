// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which no registry here serves: checks
// permissions against Android's own state, asks for the missing ones with the platform's permission request
// (through a headless fragment of the calling activity) and answers from the state after the user's answer.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            for (String p : group) if (!permissions.contains(p)) permissions.add(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        List<String> missing = getDenied(context, asked);
        if (missing.isEmpty()) {
            callback.onGranted(asked, true);
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String p : missing) if (!isSpecial(p)) runtime.add(p);
        // Special permissions (overlay, install packages) are never requested here and are only
        // reported as they stand, and a context that is not a FragmentActivity gets no request at
        // all; the library opens the settings page for special permissions itself and can ask from
        // any activity.
        if (runtime.isEmpty() || !(context instanceof FragmentActivity)) {
            answer(context, asked, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.asked = asked;
        fragment.runtime = runtime;
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String[]... groups) {
        return getDenied(context, flatten(groups)).isEmpty();
    }

    public static boolean isPermanentDenied(Activity activity, String[]... groups) {
        for (String p : flatten(groups)) {
            if (!isGranted(activity, p) && !isSpecial(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) return true;
        }
        return false;
    }

    /** Opens this app's page of the system settings, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Context context, String[]... groups) {
        Intent intent;
        List<String> perms = flatten(groups);
        if (perms.size() == 1 && Manifest.permission.SYSTEM_ALERT_WINDOW.equals(perms.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        } else if (perms.size() == 1 && Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(perms.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        }
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> flatten(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) all.addAll(Arrays.asList(group));
        return all;
    }

    private static boolean isSpecial(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission) || Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) return Settings.canDrawOverlays(context);
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) return context.getPackageManager().canRequestPackageInstalls();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!isGranted(context, p)) denied.add(p);
        return denied;
    }

    /** Reports the asked permissions as Android holds them now. */
    static void answer(Context context, List<String> asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) (isGranted(context, p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        boolean never = context instanceof Activity && isPermanentDenied((Activity) context, denied.toArray(new String[0]));
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }

    /** Headless fragment that puts the platform permission request and takes its answer. */
    public static final class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;
        List<String> asked;
        List<String> runtime;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            OnPermissionCallback cb = callback;
            callback = null;
            FragmentActivity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity != null) answer(activity, asked, cb);
        }
    }
}
