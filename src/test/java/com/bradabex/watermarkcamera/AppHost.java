package com.bradabex.watermarkcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays the host's part for the app on Robolectric, as Android would: starts activities the app asks for,
 * stops and resumes them, hands results back, finds the top window (activity, dialog or popup), and
 * acts on views as a user would (click, type, back). Used by the launcher and the tests.
 */
public class AppHost {
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /** Results of screens that closed while this one was under another: Android hands them over when it comes back. */
        final List<Runnable> heldResults = new ArrayList<>();
        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    public final List<String> external = new ArrayList<>();
    /** The intents for other apps (share sheets, pickers, settings), in order. */
    public final List<Intent> externalIntents = new ArrayList<>();
    /** Screens that stopped with an exception while starting. */
    public final List<String> crashes = new ArrayList<>();
    /** Every screen the app asked to start, by class name, in order. */
    public final List<String> started = new ArrayList<>();
    /** Intents for other apps started for a result, with the activity waiting for it; answerPick answers them. */
    private final List<Intent> waiting = new ArrayList<>();
    private final List<Activity> waitingFor = new ArrayList<>();
    /**
     * Robolectric logs each start in two lists (started, and started for a result): the one taken leaves its twin
     * in the other (by identity, as a screen may start the same Intent object again).
     */
    private static void dropTwin(String list, Intent intent) {
        try {
            Object shadow = org.robolectric.shadow.api.Shadow.extract(
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
            java.lang.reflect.Field f = shadow.getClass().getDeclaredField(list);
            f.setAccessible(true);
            List<?> started = (List<?>) f.get(shadow);
            for (int i = started.size() - 1; i >= 0; i--) {
                Object e = started.get(i);
                if (e == intent || e instanceof ShadowActivity.IntentForResult && ((ShadowActivity.IntentForResult) e).intent == intent) {
                    started.remove(i);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A fresh process: Robolectric restarts the clock for each test but keeps statics, so the app's
     * double-click guards would take a test's first taps for repeats of the last test's.
     */
    public AppHost() {
        try {
            for (String[] guard : new String[][] {
                    {"com.luck.picture.oldlib.permission.DoubleUtils", "lastClickTime"},
                    {"com.utils.toolbox.DeviceUtils", "lastClickTime"},
                    {"com.bradabex.watermarkcamera.utils.ClickThrottle", "lastClickTime"}}) {
                java.lang.reflect.Field f = Class.forName(guard[0]).getDeclaredField(guard[1]);
                f.setAccessible(true);
                f.setLong(null, Long.MIN_VALUE / 2);
            }
            // FileProvider keeps each authority's roots, which lie in the last test's own folders.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // The watermark editor's one-at-a-time flag starts cleared.
            MyApplication.isDialogShowing = false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The last test's screens end with its process (their refresh loops would reach this test's views).
        if (last != null) {
            for (Entry e : last.stack) {
                for (Runnable step : new Runnable[] {e.controller::pause, e.controller::stop, e.controller::destroy}) {
                    try {
                        step.run();
                    } catch (RuntimeException done) {
                        // already past this step
                    }
                }
            }
            last.stack.clear();
        }
        last = this;
    }

    private static AppHost last;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants every permission the manifest asks for, as a user answering yes. */
    public void grantAll() throws Exception {
        String[] perms = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions;
        if (perms != null) shadowOf(app()).grantPermissions(perms);
        // "Install unknown apps" (REQUEST_INSTALL_PACKAGES) is granted in Settings rather than by a prompt.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // The device's primary storage volume, which Environment.isExternalStorageManager() looks up
        // (all-files access then follows the app-op, allowed unless a test sets it otherwise).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
    }

    /** Starts the manifest's MAIN/LAUNCHER activity. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent, -1);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent, int requestCode) {
        started.add(intent.getComponent().getClassName());
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Entry below = stack.peek();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(new Entry(c, intent, requestCode));
            try {
                c.setup();
            } catch (RuntimeException crash) {
                // As Android does with a screen that stops while starting: it is reported and closed.
                crashes.add(cls.getName() + ": " + crash);
                crash.printStackTrace();
                stack.pop();
                return null;
            }
            if (below != null && !below.controller.get().isFinishing()) below.controller.pause().stop();
            return c.get();
        } catch (ClassNotFoundException e) {
            // A screen that is not in the build yet (see README): the request is kept, nothing opens.
            external.add("not built: " + intent.getComponent().getClassName());
            return null;
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Runs the main looper and background work for about the given time, then follows starts and finishes. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            follow();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity top = top();
            if (top != null) {
                ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
                if (next != null) {
                    changed = true;
                    dropTwin("startedActivities", next.intent);
                    if (next.intent.getComponent() != null
                            && next.intent.getComponent().getPackageName().equals(app().getPackageName())) {
                        start(next.intent, next.requestCode);
                    } else {
                        external.add(next.intent.toString());
                        externalIntents.add(next.intent);
                        waiting.add(next.intent);
                        waitingFor.add(top);
                    }
                    changed = true;
                    continue;
                }
            }
            Intent fromApp = shadowOf(app()).getNextStartedActivity();
            if (fromApp != null) {
                changed = true;
                dropTwin("startedActivitiesForResults", fromApp);
                if (fromApp.getComponent() != null) start(fromApp, -1);
                else external.add(fromApp.toString());
                changed = true;
                continue;
            }
            // Services the app starts run as Android runs them: created, then handed the start.
            Intent service = shadowOf(app()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.Service> cls =
                            (Class<? extends android.app.Service>) Class.forName(service.getComponent().getClassName());
                    Robolectric.buildService(cls, service).create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    external.add("not built: " + service.getComponent().getClassName());
                }
                changed = true;
                continue;
            }
            // Finished activities leave the stack, top first or from below; results go back to the caller.
            for (Entry e : new ArrayList<>(stack)) {
                Activity a = e.controller.get();
                if (!a.isFinishing()) continue;
                boolean wasTop = e == stack.peek();
                List<Entry> order = new ArrayList<>(stack);
                Entry below = order.indexOf(e) + 1 < order.size() ? order.get(order.indexOf(e) + 1) : null;
                stack.remove(e);
                int resultCode = shadowOf(a).getResultCode();
                Intent data = shadowOf(a).getResultIntent();
                if (wasTop) e.controller.pause();
                e.controller.stop().destroy();
                Entry caller = stack.peek();
                if (!wasTop && below != null && e.requestCode >= 0) {
                    below.heldResults.add(() -> shadowOf(below.controller.get()).receiveResult(e.intent, resultCode, data));
                }
                if (caller != null && wasTop) {
                    for (Runnable held : caller.heldResults) held.run();
                    caller.heldResults.clear();
                    if (e.requestCode >= 0) shadowOf(caller.controller.get()).receiveResult(e.intent, resultCode, data);
                    caller.controller.restart().resume();
                }
                changed = true;
                break;
            }
        }
    }

    /** Finishes every activity, as when the user leaves the app; the process and its stored data stay. */
    public void closeAll() {
        for (Entry e : stack) e.controller.get().finish();
        settle(50);
        stack.clear();
    }

    /** Root views of the windows now shown, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : (List<View>) f.get(global)) if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) out.add(v);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The top window: the newest dialog or popup of the foreground activity, else the activity itself. */
    public View topWindow() {
        List<View> w = windows();
        Activity top = top();
        if (top == null) return w.isEmpty() ? null : w.get(w.size() - 1);
        for (int i = w.size() - 1; i >= 0; i--) {
            View v = w.get(i);
            if (v != top.getWindow().getDecorView() && ownedBy(v.getContext(), top)) return v;
        }
        return top.getWindow().getDecorView();
    }

    private static boolean ownedBy(android.content.Context c, Activity activity) {
        while (c != null) {
            if (c == activity) return true;
            if (!(c instanceof android.content.ContextWrapper)) return false;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    /** A view of the top window by id name, or by its text (exact first, then contained). */
    public View find(String idOrText) {
        View root = topWindow();
        int id = app().getResources().getIdentifier(idOrText, "id", app().getPackageName());
        if (id != 0) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        View v = findText(root, idOrText, true);
        return v != null ? v : findText(root, idOrText, false);
    }

    private static View findText(View v, String text, boolean exact) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText());
            if (t.isEmpty() && ((TextView) v).getHint() != null) t = ((TextView) v).getHint().toString();   // an empty field shows its hint
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findText(g.getChildAt(i), text, exact);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Clicks the view as a finger would: the lists holding it scrolled to show it (a list's rows not yet bound
     * are searched by scrolling it step by step), then the view itself or the nearest clickable parent.
     */
    public void click(String idOrText) {
        View v = find(idOrText);
        if (v == null) v = scrollToFind(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' in the top window");
        if (v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true)) settle(50);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (target.isClickable()) target.performClick();
        else {
            // A word nothing in its own tree answers (a picture's label): a finger's tap where it shows reaches what lies under it.
            View root = topWindow();
            int[] at = new int[2], rootAt = new int[2];
            v.getLocationInWindow(at);
            root.getLocationInWindow(rootAt);
            float x = at[0] - rootAt[0] + v.getWidth() / 2f, y = at[1] - rootAt[1] + v.getHeight() / 2f;
            stroke(root, new float[][] {{x, y}, {x, y}});
        }
        settle(300);
    }

    /** Picks a template in a photo editor's library (ll_paster): its group tab, its card, 切换水印, then closes the library. */
    public void pickEditorTemplate(String group, String title) {
        click("ll_paster");
        settle(1000);
        click(group);
        settle(500);
        click(title);
        click("sure");
        settle(1000);
        click("tv_close");
    }

    /** Scrolls the lists shown in the top window a page at a time, forward then back, until the view is bound. */
    private View scrollToFind(String idOrText) {
        List<View> lists = new ArrayList<>();
        lists(topWindow(), lists);
        for (View list : lists) {
            boolean vertical = list.canScrollVertically(1) || list.canScrollVertically(-1);
            for (int dir : new int[] {1, -1}) {
                for (int n = 0; n < 100 && (vertical ? list.canScrollVertically(dir) : list.canScrollHorizontally(dir)); n++) {
                    int step = dir * (vertical ? list.getHeight() : list.getWidth()) * 2 / 3;
                    if (list instanceof android.widget.AbsListView) ((android.widget.AbsListView) list).scrollListBy(step);
                    else list.scrollBy(vertical ? 0 : step, vertical ? step : 0);
                    settle(50);
                    View v = find(idOrText);
                    if (v != null) return v;
                }
            }
        }
        return null;
    }

    /** RecyclerViews and ListViews on screen that can scroll, but pagers (lists that snap to a page). */
    private static void lists(View v, List<View> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if ((v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getOnFlingListener() == null
                || v instanceof android.widget.AbsListView)
                && (v.canScrollVertically(1) || v.canScrollVertically(-1) || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * A finger's swipe across the view (a pager: ViewPager, ViewPager2, a snapping list), moving left, right, up
     * or down: left brings the next page.
     */
    public void swipe(String idOrText, String direction) {
        View v = find(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' in the top window");
        float w = v.getWidth(), h = v.getHeight();
        float dx = direction.equals("left") ? -0.6f * w : direction.equals("right") ? 0.6f * w : 0;
        float dy = direction.equals("up") ? -0.6f * h : direction.equals("down") ? 0.6f * h : 0;
        if (dx == 0 && dy == 0) throw new IllegalArgumentException("swipe left, right, up or down: " + direction);
        float[][] points = new float[11][];
        for (int i = 0; i <= 10; i++) points[i] = new float[] {w / 2 - dx / 2 + dx * i / 10, h / 2 - dy / 2 + dy * i / 10};
        stroke(v, points);
        settle(800);
    }

    /** Draws a stroke across the view as a finger would (a wave from left to right), as on the signature board. */
    public void draw(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new IllegalStateException("no view '" + idOrText + "' in the top window");
        float[][] points = new float[21][];
        for (int i = 0; i <= 20; i++) {
            points[i] = new float[] {v.getWidth() * (0.2f + 0.6f * i / 20), v.getHeight() * (0.5f + 0.25f * (float) Math.sin(i * Math.PI / 5))};
        }
        stroke(v, points);
        settle(300);
    }

    /** The finger's touch on the view: down at the first point, moves through the rest 16 ms apart, up at the last. */
    private void stroke(View v, float[][] points) {
        long t = android.os.SystemClock.uptimeMillis();
        int last = points.length - 1;
        for (int i = 0; i <= last; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == last ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 16L, action, points[i][0], points[i][1], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException("no text field '" + id + "'");
        ((EditText) v).setText(text);
        settle(100);
    }

    public void back() {
        View topWindow = topWindow();
        if (topWindow != null && top() != null && topWindow != top().getWindow().getDecorView()) {
            topWindow.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (top() != null) {
            // The back key as the device sends it: onKeyDown/onKeyUp first, onBackPressed by default.
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        settle(300);
    }

    /** The foreground activity, the visible views of the top window, and the latest toast. */
    public String describe() {
        StringBuilder b = new StringBuilder();
        b.append("activity: ").append(top() == null ? "none" : top().getClass().getName()).append('\n');
        View root = topWindow();
        if (root != null) {
            b.append("window: ").append(root == (top() == null ? null : top().getWindow().getDecorView())
                    ? "activity" : root.getClass().getSimpleName()).append('\n');
            describe(root, 0, b);
        }
        b.append("toast: ").append(latestToast()).append('\n');
        return b.toString();
    }

    /** The latest toast's text, whether shown as text or as a view (blankj ToastUtils, layout toasts). */
    private static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null || toast == null || toast.getView() == null) return text;
        List<String> texts = new ArrayList<>();
        texts(toast.getView(), texts);
        return texts.isEmpty() ? "(a view with no text)" : String.join(" ", texts);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void describe(View v, int depth, StringBuilder b) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + v.getId();
            }
        }
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
        if (!id.isEmpty() || !text.isEmpty() || v.isClickable()) {
            b.append("  ".repeat(Math.min(depth, 12))).append(v.getClass().getSimpleName());
            if (!id.isEmpty()) b.append(" id=").append(id);
            if (!text.isEmpty()) b.append(" text=\"").append(text.replace('\n', ' ')).append('"');
            else if (v instanceof TextView && ((TextView) v).getHint() != null) b.append(" hint=\"").append(((TextView) v).getHint()).append('"');
            b.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), depth + 1, b);
        }
    }

    /** Writes a PNG of the top window (needs GraphicsMode NATIVE to show more than backgrounds). */
    public void screenshot(File file) throws Exception {
        View root = topWindow();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Photos and videos the app wrote, with their sizes. */
    public List<String> writtenMedia() {
        List<String> out = new ArrayList<>();
        File[] roots = {app().getDataDir(), app().getExternalFilesDir(null), Environment.getExternalStorageDirectory()};
        for (File r : roots) if (r != null) collect(r, out);
        return out;
    }

    private static void collect(File f, List<String> out) {
        if (f.isDirectory()) {
            File[] children = f.listFiles();
            if (children != null) for (File c : children) collect(c, out);
        } else if (f.getName().matches("(?i).*\\.(jpe?g|png|mp4|webp)$")) {
            out.add(f.getAbsolutePath() + " (" + f.length() + " bytes)");
        }
    }

    /** The device's cameras for Robolectric's camera shadow: one back, one front. */
    public static void installCameras() {
        ShadowCamera.clearCameraInfo();
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = 90;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    /**
     * GL does not draw here, so the host plays the one GL frame a capture asks for: when the camera
     * view's FrameRenderer has a capture pending, it takes the request as the draw would and hands a
     * plain frame of the given colour, with the main watermark layer blended in as the chain pass
     * draws it, to the readback's saver (WatermarkImageSaver, as FrameRenderer.drawPass does).
     * Returns false when no capture was asked for.
     */
    public boolean supplyCameraFrame(int color) throws Exception {
        View view = findByClass(topWindow(), "com.bradabex.watermarkcamera.utils.CameraGLSurfaceView");
        if (view == null) return false;
        Object frames = field(field(view, "renderer"), "frameRenderer");
        Field pending = frames.getClass().getDeclaredField("pendingCapture");
        pending.setAccessible(true);
        if (!pending.getBoolean(frames)) return false;
        pending.setBoolean(frames, false);
        Class<?> sizes = Class.forName("com.bradabex.watermarkcamera.utils.PreviewSizes");
        Size best = (Size) sizes.getField("bestSize").get(null);
        // The readback is the preview turned upright: width and height of the camera size swapped.
        int w = best != null ? best.getHeight() : 480;
        int h = best != null ? best.getWidth() : 640;
        // The frame in the device's own pixel layout, as the GL readback gives it.
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        // The chain pass (ChainedFilter) then blends the main watermark layer (DateFilter) at the corner
        // the overlay gave it in the preview, scaled from the preview view to the frame.
        Object date = field(field(frames, "chainedFilter"), "dateFilter");
        Bitmap mark = (Bitmap) field(date, "bitmap");
        Class<?> app = Class.forName("com.bradabex.watermarkcamera.MyApplication");
        if (mark != null && !mark.isRecycled() && view.getWidth() > 0
                && !app.getField("hideDateLayer").getBoolean(null) && !app.getField("hideTimeLayer").getBoolean(null)) {
            Canvas canvas = new Canvas(frame);
            canvas.scale((float) w / view.getWidth(), (float) w / view.getWidth());
            canvas.drawBitmap(mark, (int) field(date, "left"), (int) field(date, "top"), null);
        }
        ByteBuffer rgba = ByteBuffer.allocate(w * h * 4);
        frame.copyPixelsToBuffer(rgba);
        rgba.rewind();
        Object saver = Class.forName("com.bradabex.watermarkcamera.utils.media.WatermarkImageSaver").getConstructor().newInstance();
        saver.getClass().getMethod("saveImageAsync", LinkedList.class, ByteBuffer.class, String.class, Size.class, int.class, boolean.class)
                .invoke(saver, field(frames, "textLines"), rgba, "S", new Size(h, w),
                        sizes.getField("selectedPhotoIndex").getInt(null), field(frames, "textMode"));
        return true;
    }

    /**
     * Answers the latest outside request for a picture (ACTION_GET_CONTENT / ACTION_PICK) as the
     * system picker would after the user chose the file(s).
     */
    public void answerPick(File... files) {
        for (int i = waiting.size() - 1; i >= 0; i--) {
            Intent asked = waiting.get(i);
            if (!Intent.ACTION_GET_CONTENT.equals(asked.getAction()) && !Intent.ACTION_PICK.equals(asked.getAction())) continue;
            Activity activity = waitingFor.get(i);
            waiting.remove(i);
            waitingFor.remove(i);
            Intent picked = new Intent().setData(Uri.fromFile(files[0]));
            if (files.length > 1) {   // several files come as a ClipData, as with EXTRA_ALLOW_MULTIPLE
                android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.fromFile(files[0]));
                for (int f = 1; f < files.length; f++) clip.addItem(new android.content.ClipData.Item(Uri.fromFile(files[f])));
                picked.setClipData(clip);
            }
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, picked);
            settle(300);
            return;
        }
        throw new IllegalStateException("the app asked for no picture");
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static View findByClass(View v, String className) {
        if (v == null) return null;
        for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(className)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = findByClass(g.getChildAt(i), className);
                if (r != null) return r;
            }
        }
        return null;
    }
}
