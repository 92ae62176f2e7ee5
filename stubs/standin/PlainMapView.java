// The map view under the map stand-ins in stubs/ (AMap 2D and 3D, Baidu): no tiles, no native renderer. It
// keeps the camera (center and zoom), markers, polylines and the "my location" dot, and draws them plainly
// (Web Mercator projection over a light background with a grid); a snapshot is that drawing in a bitmap.
// Child 0 is the drawing surface, child 1 the logo (the maker's logo on the real maps).
package standin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PlainMapView extends FrameLayout {
    /** A marker. */
    public static final class Mark {
        public double lat;
        public double lng;
        public Bitmap icon;
        public float anchorU = 0.5f;
        public float anchorV = 1f;
        public String title;
        public String snippet;
        public boolean visible = true;
        public float zIndex;
        /** Fixed on the screen at these pixels instead of at lat/lng, when set. */
        public PointF screenPosition;
        public Object tag;
    }

    /** A polyline. */
    public static final class Line {
        public final List<double[]> points = new ArrayList<>();
        public int color = 0xFF3F7EF7;
        public float width = 10f;
        public boolean dotted;
        public boolean visible = true;
        public float zIndex;
    }

    private static volatile Context appContext;

    public static final int SNAPSHOT_WIDTH = 720;
    public static final int SNAPSHOT_HEIGHT = 480;

    /**
     * The camera is only a center and a zoom here, with no bearing or tilt, while the real AMap 3D
     * and Baidu maps can also turn and tilt it.
     */
    private double centerLat = 39.908823;
    private double centerLng = 116.397470;
    private float zoom = 12f;
    private float minZoom = 3f;
    private float maxZoom = 20f;
    private boolean satellite;
    private boolean myLocationEnabled;
    private boolean showMyLocation = true;
    private final List<Mark> marks = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();
    private final List<Runnable> cameraListeners = new ArrayList<>();
    private boolean scrollEnabled = true;
    private View.OnTouchListener touchListener;
    private ClickListener clickListener;
    private float downX, downY, lastX, lastY;
    private boolean dragged;
    private final float tileSize;
    private final View surface;
    private final TextView logo;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlainMapView(Context context) {
        this(context, null);
    }

    public PlainMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        tileSize = 256 * Math.max(1f, getResources().getDisplayMetrics().density);
        surface = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                drawMap(canvas, getWidth(), getHeight());
            }
        };
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        logo = new TextView(context);
        logo.setText("map");
        logo.setTextSize(10);
        logo.setTextColor(0x99000000);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /** The application's context, known once a map view has been made (the SDKs read resources through it). */
    public static Context appContext() {
        if (appContext == null) throw new IllegalStateException("no map view has been made yet");
        return appContext;
    }

    // ---- camera

    public void setZoomRange(float min, float max) {
        minZoom = min;
        maxZoom = max;
        setZoom(zoom);
    }

    public void setCenter(double lat, double lng) {
        centerLat = Math.max(-85, Math.min(85, lat));
        centerLng = lng;
        cameraChanged();
    }

    public void setZoom(float z) {
        zoom = Math.max(minZoom, Math.min(maxZoom, z));
        cameraChanged();
    }

    public double getCenterLat() {
        return centerLat;
    }

    public double getCenterLng() {
        return centerLng;
    }

    public float getZoom() {
        return zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    /** Centers on the box and takes the largest zoom at which it fits inside the padding. */
    public void fitBounds(double south, double west, double north, double east, int padLeft, int padTop, int padRight, int padBottom) {
        int w = Math.max(1, viewWidth() - padLeft - padRight);
        int h = Math.max(1, viewHeight() - padTop - padBottom);
        double x1 = worldX(west, 0), x2 = worldX(east, 0), y1 = worldY(north, 0), y2 = worldY(south, 0);
        double spanX = Math.max(1e-9, Math.abs(x2 - x1)), spanY = Math.max(1e-9, Math.abs(y2 - y1));
        float z = (float) Math.min(Math.log(w / spanX) / Math.log(2), Math.log(h / spanY) / Math.log(2));
        zoom = Math.max(minZoom, Math.min(maxZoom, z));
        double scale = Math.pow(2, zoom);
        double cx = (x1 + x2) / 2 * scale - (padLeft - padRight) / 2.0;
        double cy = (y1 + y2) / 2 * scale - (padTop - padBottom) / 2.0;
        centerLng = lngOf(cx, zoom);
        centerLat = latOf(cy, zoom);
        cameraChanged();
    }

    public void addCameraListener(Runnable listener) {
        cameraListeners.add(listener);
    }

    private void cameraChanged() {
        invalidateMap();
        for (Runnable listener : new ArrayList<>(cameraListeners)) listener.run();
    }

    // ---- projection (pixels of this view)

    private double worldX(double lng, float z) {
        return (lng + 180) / 360 * tileSize * Math.pow(2, z);
    }

    private double worldY(double lat, float z) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * tileSize * Math.pow(2, z);
    }

    private double lngOf(double worldX, float z) {
        return worldX / (tileSize * Math.pow(2, z)) * 360 - 180;
    }

    private double latOf(double worldY, float z) {
        double n = Math.PI - 2 * Math.PI * worldY / (tileSize * Math.pow(2, z));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private int viewWidth() {
        return getWidth() > 0 ? getWidth() : SNAPSHOT_WIDTH;
    }

    private int viewHeight() {
        return getHeight() > 0 ? getHeight() : SNAPSHOT_HEIGHT;
    }

    public PointF toScreen(double lat, double lng) {
        return toScreen(lat, lng, viewWidth(), viewHeight());
    }

    private PointF toScreen(double lat, double lng, int w, int h) {
        return new PointF((float) (worldX(lng, zoom) - worldX(centerLng, zoom) + w / 2.0),
                (float) (worldY(lat, zoom) - worldY(centerLat, zoom) + h / 2.0));
    }

    /** {latitude, longitude} at a point of the view. */
    public double[] fromScreen(float x, float y) {
        double wx = worldX(centerLng, zoom) + x - viewWidth() / 2.0;
        double wy = worldY(centerLat, zoom) + y - viewHeight() / 2.0;
        return new double[]{latOf(wy, zoom), lngOf(wx, zoom)};
    }

    /** {south, west, north, east} of what the view shows. */
    public double[] visibleBounds() {
        double[] nw = fromScreen(0, 0);
        double[] se = fromScreen(viewWidth(), viewHeight());
        return new double[]{se[0], nw[1], nw[0], se[1]};
    }

    // ---- overlays

    public Mark addMark(Mark mark) {
        marks.add(mark);
        invalidateMap();
        return mark;
    }

    public void removeMark(Mark mark) {
        marks.remove(mark);
        invalidateMap();
    }

    public Line addLine(Line line) {
        lines.add(line);
        invalidateMap();
        return line;
    }

    public void removeLine(Line line) {
        lines.remove(line);
        invalidateMap();
    }

    public List<Mark> getMarks() {
        return new ArrayList<>(marks);
    }

    public List<Line> getLines() {
        return new ArrayList<>(lines);
    }

    public void clearOverlays() {
        marks.clear();
        lines.clear();
        invalidateMap();
    }

    /**
     * Satellite mode here only changes the background and grid colours and shows no imagery,
     * unlike the real maps' satellite layer.
     */
    public void setSatellite(boolean satellite) {
        this.satellite = satellite;
        invalidateMap();
    }

    public boolean isSatellite() {
        return satellite;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidateMap();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setShowMyLocation(boolean show) {
        showMyLocation = show;
        invalidateMap();
    }

    public void setLogoVisible(boolean visible) {
        logo.setVisibility(visible ? VISIBLE : GONE);
    }

    public void invalidateMap() {
        surface.invalidate();
    }

    // ---- input

    /** Told the point of the map a tap landed on. */
    public interface ClickListener {
        void onClick(double lat, double lng);
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    /** Told every touch on the map first. */
    public void setMapTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /** Dragging moves the map (when scrolling is on); a tap is reported to the click listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(this, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > 10 || Math.abs(event.getY() - downY) > 10) dragged = true;
                if (dragged && scrollEnabled) {
                    double[] c = fromScreen(viewWidth() / 2f - (event.getX() - lastX), viewHeight() / 2f - (event.getY() - lastY));
                    centerLat = c[0];
                    centerLng = c[1];
                    cameraChanged();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && clickListener != null) {
                    double[] p = fromScreen(event.getX(), event.getY());
                    clickListener.onClick(p[0], p[1]);
                }
                return true;
            default:
                return true;
        }
    }

    // ---- drawing

    /** The map as it is now, drawn at the view's size (or a default size before layout). */
    public Bitmap snapshot() {
        int w = viewWidth(), h = viewHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawMap(new Canvas(bitmap), w, h);
        return bitmap;
    }

    public void drawMap(Canvas canvas, int w, int h) {
        if (w <= 0 || h <= 0) return;
        canvas.drawColor(satellite ? 0xFF4B5B3C : 0xFFF2EFE9);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(satellite ? 0x40FFFFFF : 0x20000000);
        double ox = (worldX(centerLng, zoom) - w / 2.0) % tileSize;
        double oy = (worldY(centerLat, zoom) - h / 2.0) % tileSize;
        for (double x = -ox; x < w; x += tileSize) canvas.drawLine((float) x, 0, (float) x, h, paint);
        for (double y = -oy; y < h; y += tileSize) canvas.drawLine(0, (float) y, w, (float) y, paint);

        for (Line line : sortedLines()) {
            if (!line.visible || line.points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < line.points.size(); i++) {
                PointF p = toScreen(line.points.get(i)[0], line.points.get(i)[1], w, h);
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            paint.setColor(line.color);
            paint.setStrokeWidth(line.width);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setPathEffect(line.dotted ? new DashPathEffect(new float[]{line.width, line.width * 2}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);

        if (myLocationEnabled && showMyLocation) {
            double[] fix = StandIn.location();
            if (fix != null) {
                PointF p = toScreen(fix[0], fix[1], w, h);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x333F7EF7);
                canvas.drawCircle(p.x, p.y, 30, paint);
                paint.setColor(0xFF3F7EF7);
                canvas.drawCircle(p.x, p.y, 10, paint);
            }
        }

        paint.setStyle(Paint.Style.FILL);
        for (Mark mark : sortedMarks()) {
            if (!mark.visible) continue;
            PointF p = mark.screenPosition != null ? mark.screenPosition : toScreen(mark.lat, mark.lng, w, h);
            if (mark.icon != null && !mark.icon.isRecycled()) {
                canvas.drawBitmap(mark.icon, p.x - mark.icon.getWidth() * mark.anchorU, p.y - mark.icon.getHeight() * mark.anchorV, null);
            } else {
                // A marker with no usable icon is a plain red dot here, where the real maps draw
                // their own default marker image.
                paint.setColor(Color.RED);
                canvas.drawCircle(p.x, p.y - 12, 12, paint);
            }
        }
    }

    private List<Line> sortedLines() {
        List<Line> sorted = new ArrayList<>(lines);
        sorted.sort((a, b) -> Float.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    private List<Mark> sortedMarks() {
        List<Mark> sorted = new ArrayList<>(marks);
        sorted.sort((a, b) -> Float.compare(a.zIndex, b.zIndex));
        return sorted;
    }
}
