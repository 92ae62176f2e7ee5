// Settings of the stand-ins in stubs/ for hosts and services that are not rebuilt (the device's location, the
// local folder that stands for Tencent COS storage). The launcher or a test sets them with the setters, or
// with system properties:
//   standin.location   "latitude,longitude" of the device's fix (unset: no fix; location SDKs report an error)
//   standin.cos.dir    folder that receives uploads to COS (default: <java.io.tmpdir>/standin-cos)
//   standin.cos.url    base URL under which that folder is served (default: the folder's file: URL)
package standin;

import java.io.File;

public final class StandIn {
    private static volatile double[] location;
    private static volatile File cosDir;
    private static volatile String cosBaseUrl;

    private StandIn() {
    }

    /** The device's location fix. */
    public static void setLocation(double latitude, double longitude) {
        location = new double[]{latitude, longitude};
    }

    /** No location fix (as when location is off). */
    public static void clearLocation() {
        location = null;
        System.clearProperty("standin.location");
    }

    /** {latitude, longitude}, or null when there is no fix. */
    public static double[] location() {
        double[] fix = location;
        if (fix != null) return fix.clone();
        String property = System.getProperty("standin.location");
        if (property == null || property.trim().isEmpty()) return null;
        String[] parts = property.split(",");
        if (parts.length != 2) throw new IllegalArgumentException("standin.location must be \"latitude,longitude\": " + property);
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Where uploads to COS are stored, and the URL under which that folder is served. */
    public static void setCosStorage(File dir, String baseUrl) {
        cosDir = dir;
        cosBaseUrl = baseUrl;
    }

    public static File cosDir() {
        File dir = cosDir;
        if (dir != null) return dir;
        String property = System.getProperty("standin.cos.dir");
        return property != null ? new File(property) : new File(System.getProperty("java.io.tmpdir"), "standin-cos");
    }

    /** The base URL, without a trailing slash. */
    public static String cosBaseUrl() {
        String url = cosBaseUrl != null ? cosBaseUrl : System.getProperty("standin.cos.url");
        if (url == null) url = cosDir().toURI().toString();
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
