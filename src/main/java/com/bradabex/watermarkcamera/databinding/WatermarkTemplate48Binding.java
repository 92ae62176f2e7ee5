/*
 * Binds the views of the watermark_template_48 layout: two RecyclerViews, an image, an item time
 * text, two LinearLayouts, a title and a VIP image. Both inflate overloads inflate the layout and
 * hand the root to bind. bind checks eight child IDs in a fixed order and casts the root to
 * LinearLayout. Only if every step succeeds does it construct the binding; otherwise it throws a
 * NullPointerException that names the first ID it could not find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate48Binding implements ViewBinding {
    /**
     * The same root object is also exposed as group.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is separate from recyclerView; each is found by its own ID, and both must be present.
     */
    @NonNull
    public final RecyclerView bottomRc;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final ImageView img48;

    @NonNull
    public final TextView item48Time;

    @NonNull
    public final LinearLayout linear48Bg;

    @NonNull
    public final LinearLayout linear48Line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * bind is the only caller, and it passes the root twice, once as rootView and once as group.
     */
    private WatermarkTemplate48Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView bottomRc, @NonNull LinearLayout group, @NonNull ImageView img48,
            @NonNull TextView item48Time, @NonNull LinearLayout linear48Bg,
            @NonNull LinearLayout linear48Line, @NonNull RecyclerView recyclerView,
            @NonNull TextView title, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.bottomRc = bottomRc;
        this.group = group;
        this.img48 = img48;
        this.item48Time = item48Time;
        this.linear48Bg = linear48Bg;
        this.linear48Line = linear48Line;
        this.recyclerView = recyclerView;
        this.title = title;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate48Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout_ attributes are not resolved and the returned
        // view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate48Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; this call never attaches, so bind always
        // receives the inflated root.
        View root = inflater.inflate(R.layout.watermark_template_48, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since a null parent
            // throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate48Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // id is set just before each lookup, so a break carries the ID of the view that failed.
        missingId: {
            id = R.id.bottomRc;
            RecyclerView bottomRc = rootView.findViewById(id);
            if (bottomRc == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and a root that is not a LinearLayout throws
            // a ClassCastException here. A missing bottomRc is detected first, because its check
            // comes earlier.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.img_48;
            ImageView img48 = rootView.findViewById(id);
            if (img48 == null) {
                break missingId;
            }

            id = R.id.item_48_time;
            TextView item48Time = rootView.findViewById(id);
            if (item48Time == null) {
                break missingId;
            }

            id = R.id.linear_48_bg;
            LinearLayout linear48Bg = rootView.findViewById(id);
            if (linear48Bg == null) {
                break missingId;
            }

            id = R.id.linear_48_line;
            LinearLayout linear48Line = rootView.findViewById(id);
            if (linear48Line == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups returned views.
            return new WatermarkTemplate48Binding((LinearLayout) rootView, bottomRc, group, img48,
                    item48Time, linear48Bg, linear48Line, recyclerView, title, waterImageVip);
        }
        // The numeric id is turned into its package:id/entry name. For example, a missing img_48
        // yields a message that ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
