/*
 * Holds typed references to the views of the watermark_template_59 layout, so callers can fill the
 * template without repeated lookups. Both inflate methods end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order
 * and builds the holder only if every one is found. The first absent id ends the lookups with a
 * NullPointerException that names it. The root must be a LinearLayout, because it is cast to one
 * for both rootView and group.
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
import com.bradabex.watermarkcamera.view.OutLineView;

/**
 * 水印模板-59
 */
public final class WatermarkTemplate59Binding implements ViewBinding {
    /**
     * Layout root that getRoot returns; bind stores this same object in group as well.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView default59Address;

    @NonNull
    public final TextView default59Lola;

    /**
     * Not found by id: bind assigns the root itself here, so group and getRoot() are one view.
     */
    @NonNull
    public final LinearLayout group;

    /**
     * Declared as OutLineView, so the image_view element must be that class or a subclass, or the
     * implicit cast from findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final OutLineView imageView;

    @NonNull
    public final LinearLayout item59Bg;

    @NonNull
    public final TextView item59Date;

    @NonNull
    public final View item59Line;

    @NonNull
    public final LinearLayout item59Linear;

    @NonNull
    public final TextView item59Time;

    @NonNull
    public final TextView item59Title;

    @NonNull
    public final TextView item59Week;

    @NonNull
    public final LinearLayout linear59;

    /**
     * Only the reference is bound here; setting an adapter and layout manager is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView recyclerView59;

    @NonNull
    public final ImageView waterImageVip;

    private WatermarkTemplate59Binding(@NonNull LinearLayout rootView,
            @NonNull TextView default59Address, @NonNull TextView default59Lola,
            @NonNull LinearLayout group, @NonNull OutLineView imageView,
            @NonNull LinearLayout item59Bg, @NonNull TextView item59Date, @NonNull View item59Line,
            @NonNull LinearLayout item59Linear, @NonNull TextView item59Time,
            @NonNull TextView item59Title, @NonNull TextView item59Week,
            @NonNull LinearLayout linear59, @NonNull RecyclerView recyclerView59,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.default59Address = default59Address;
        this.default59Lola = default59Lola;
        this.group = group;
        this.imageView = imageView;
        this.item59Bg = item59Bg;
        this.item59Date = item59Date;
        this.item59Line = item59Line;
        this.item59Linear = item59Linear;
        this.item59Time = item59Time;
        this.item59Title = item59Title;
        this.item59Week = item59Week;
        this.linear59 = linear59;
        this.recyclerView59 = recyclerView59;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate59Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes get no layout params from a
        // container, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate59Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false, so the returned view is the layout root and not
        // parent; parent only supplies matching layout params.
        View root = inflater.inflate(R.layout.watermark_template_59, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate59Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Labeled block: a failed lookup breaks to the error path below with id still holding the
        // id that failed. For example, if item_59_date is absent, the four lookups before it
        // succeeded and the message names item_59_date.
        missingId: {
            id = R.id.default_59_address;
            TextView default59Address = rootView.findViewById(id);
            if (default59Address == null) {
                break missingId;
            }

            id = R.id.default_59_lola;
            TextView default59Lola = rootView.findViewById(id);
            if (default59Lola == null) {
                break missingId;
            }

            // The root is taken as group without a lookup. A root that is not a LinearLayout
            // throws ClassCastException here, after the two address lookups but before image_view
            // is checked.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.image_view;
            OutLineView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.item_59_bg;
            LinearLayout item59Bg = rootView.findViewById(id);
            if (item59Bg == null) {
                break missingId;
            }

            id = R.id.item_59_date;
            TextView item59Date = rootView.findViewById(id);
            if (item59Date == null) {
                break missingId;
            }

            id = R.id.item_59_line;
            View item59Line = rootView.findViewById(id);
            if (item59Line == null) {
                break missingId;
            }

            id = R.id.item_59_linear;
            LinearLayout item59Linear = rootView.findViewById(id);
            if (item59Linear == null) {
                break missingId;
            }

            id = R.id.item_59_time;
            TextView item59Time = rootView.findViewById(id);
            if (item59Time == null) {
                break missingId;
            }

            id = R.id.item_59_title;
            TextView item59Title = rootView.findViewById(id);
            if (item59Title == null) {
                break missingId;
            }

            id = R.id.item_59_week;
            TextView item59Week = rootView.findViewById(id);
            if (item59Week == null) {
                break missingId;
            }

            id = R.id.linear_59;
            LinearLayout linear59 = rootView.findViewById(id);
            if (linear59 == null) {
                break missingId;
            }

            id = R.id.recyclerView59;
            RecyclerView recyclerView59 = rootView.findViewById(id);
            if (recyclerView59 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; the root is cast again for
            // the rootView field.
            return new WatermarkTemplate59Binding((LinearLayout) rootView, default59Address,
                    default59Lola, group, imageView, item59Bg, item59Date, item59Line, item59Linear,
                    item59Time, item59Title, item59Week, linear59, recyclerView59, waterImageVip);
        }
        // Reached only through a break, so id is always set. getResourceName turns it into the
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
