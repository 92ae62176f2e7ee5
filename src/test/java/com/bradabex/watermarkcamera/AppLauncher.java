package com.bradabex.watermarkcamera;

import android.content.Intent;

import com.bradabex.standin.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.StandIn;

/**
 * Starts the program the way Android does and takes steps as a user would. Not a test (mvn test skips it):
 * mvn test -Dtest=AppLauncher -Dsteps="click:agreement_cancel;click:仅使用基础版;restart"
 * Options: -Dactivity=ClassName (in the activity package, or a full name) -Dextras="key=value,key2=value2"
 * -Dstandin.location=LAT,LNG (the device's location fix for the location stand-ins)
 * -Dstandin.authorize=refuse|expired (the backend refuses the device's activation, or gives one already expired)
 * Steps, split by ';': click:ID-or-text (scrolling the list that holds it into view), type:ID=text (text
 * {sms:PHONE} types the code the backend stand-in last sent that phone, as it printed it),
 * swipe:ID[=left|right|up|down] (a finger's swipe on a pager or list; left brings the next page), draw:ID (a stroke
 * across the view), move:LAT,LNG (the device moves: a new location fix), back, wait:SECONDS, restart (leave and
 * start again), frame or frame:RRGGBB (the camera frame a pending capture waits for, as GL does not draw here;
 * plain blue, or the colour given, e.g. a dark scene), pick:PATH[,PATH..]
 * (answers the system picture picker with those files).
 * After each step it prints the foreground activity, the visible views of the top window, the latest toast,
 * the photos and videos the app wrote, and writes target/launcher/step-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        // The app's backend: the stand-in on a free loopback port, and the app's setting pointed at it.
        BackendServer backend = BackendServer.start();
        System.setProperty("watermark.api.base", backend.baseUrl());
        AppHost host = new AppHost();
        host.grantAll();
        AppHost.installCameras();
        startApp(host);
        report(host, 0, "start");
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            n++;
            try {
                if (step.startsWith("click:")) host.click(step.substring(6));
                else if (step.startsWith("type:")) {
                    String[] kv = step.substring(5).split("=", 2);
                    // {sms:PHONE}: the code that phone last received (the backend stand-in prints each SMS it sends).
                    if (kv[1].matches("\\{sms:.*}")) kv[1] = backend.smsCode(kv[1].substring(5, kv[1].length() - 1));
                    host.type(kv[0], kv[1]);
                } else if (step.startsWith("swipe:")) {
                    String[] kv = step.substring(6).split("=", 2);
                    host.swipe(kv[0], kv.length > 1 ? kv[1] : "left");
                } else if (step.startsWith("draw:")) host.draw(step.substring(5));
                else if (step.startsWith("move:")) {
                    String[] ll = step.substring(5).split(",");
                    StandIn.setLocation(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
                    host.settle(500);
                } else if (step.equals("back")) host.back();
                else if (step.startsWith("wait:")) host.settle((long) (Double.parseDouble(step.substring(5)) * 1000));
                else if (step.equals("frame") || step.startsWith("frame:")) {
                    int color = step.startsWith("frame:") ? 0xFF000000 | Integer.parseInt(step.substring(6), 16) : 0xFF3366CC;
                    if (!host.supplyCameraFrame(color)) System.out.println("no capture waits for a frame");
                    host.settle(1000);
                } else if (step.startsWith("pick:")) host.answerPick(java.util.Arrays.stream(step.substring(5).split(",")).map(File::new).toArray(File[]::new));
                else if (step.equals("restart")) {
                    host.closeAll();
                    startApp(host);
                } else System.out.println("unknown step: " + step);
            } catch (Exception e) {
                System.out.println("step failed: " + e);
            }
            report(host, n, step);
        }
        backend.stop();
    }

    private static void startApp(AppHost host) {
        String activity = System.getProperty("activity", "");
        if (activity.isEmpty()) {
            host.launch();
        } else {
            String cls = activity.contains(".") ? activity : "com.bradabex.watermarkcamera.activity." + activity;
            Intent intent = new Intent().setClassName(host.app(), cls);
            for (String kv : System.getProperty("extras", "").split(",")) {
                if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
            host.start(intent, -1);
        }
        host.settle(500);
    }

    private static void report(AppHost host, int n, String step) throws Exception {
        System.out.println("==== step " + n + ": " + step);
        System.out.print(host.describe());
        for (String f : host.writtenMedia()) System.out.println("file: " + f);
        for (String e : host.external) System.out.println("outside the app: " + e);
        for (String e : host.crashes) System.out.println("stopped: " + e);
        host.crashes.clear();
        host.external.clear();
        File png = new File("target/launcher/step-" + n + ".png");
        host.screenshot(png);
        System.out.println("screen: " + png.getPath());
    }
}
