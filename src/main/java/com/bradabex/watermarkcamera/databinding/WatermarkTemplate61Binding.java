/*
 * Wraps the views of the watermark_template_61 layout in typed fields for an address, a date, two
 * label and value pairs, a container and an image. The inflate methods create the layout and
 * always finish in bind, which can also take a root inflated elsewhere. bind checks eight ids in
 * order and returns a holder only when every one is found. The first absent id ends the lookups
 * with a NullPointerException that names it. The root doubles as group and must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * 水印模板-61
 */
public final class WatermarkTemplate61Binding implements ViewBinding {
    /**
     * Root returned by getRoot; group refers to this same view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from the root in bind, with no id lookup.
     */
    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item61Address;

    @NonNull
    public final TextView item61Date;

    @NonNull
    public final TextView item61East;

    /**
     * item61East and item61EastLongitude are separate TextViews, as are the two north fields; bind
     * requires all four, and any one missing stops the binding.
     */
    @NonNull
    public final TextView item61EastLongitude;

    @NonNull
    public final TextView item61North;

    @NonNull
    public final TextView item61NorthLatitude;

    @NonNull
    public final LinearLayout linear61;

    @NonNull
    public final ImageView waterImageVip;

    private WatermarkTemplate61Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
            @NonNull TextView item61Address, @NonNull TextView item61Date,
            @NonNull TextView item61East, @NonNull TextView item61EastLongitude,
            @NonNull TextView item61North, @NonNull TextView item61NorthLatitude,
            @NonNull LinearLayout linear61, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item61Address = item61Address;
        this.item61Date = item61Date;
        this.item61East = item61East;
        this.item61EastLongitude = item61EastLongitude;
        this.item61North = item61North;
        this.item61NorthLatitude = item61NorthLatitude;
        this.linear61 = linear61;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate61Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate61Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root and not parent.
        View root = inflater.inflate(R.layout.watermark_template_61, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate61Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Labeled block: each failed lookup breaks out with id at the failing view, while success
        // returns from inside and skips the throw.
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before missing ids are reported.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.item_61_address;
            TextView item61Address = rootView.findViewById(id);
            if (item61Address == null) {
                break missingId;
            }

            id = R.id.item_61_date;
            TextView item61Date = rootView.findViewById(id);
            if (item61Date == null) {
                break missingId;
            }

            id = R.id.item_61_east;
            TextView item61East = rootView.findViewById(id);
            if (item61East == null) {
                break missingId;
            }

            id = R.id.item_61_east_longitude;
            TextView item61EastLongitude = rootView.findViewById(id);
            if (item61EastLongitude == null) {
                break missingId;
            }

            id = R.id.item_61_north;
            TextView item61North = rootView.findViewById(id);
            if (item61North == null) {
                break missingId;
            }

            // For example, if item_61_north_latitude is absent, the five lookups before it
            // succeeded, and the error names item_61_north_latitude even if linear_61 is also
            // missing.
            id = R.id.item_61_north_latitude;
            TextView item61NorthLatitude = rootView.findViewById(id);
            if (item61NorthLatitude == null) {
                break missingId;
            }

            id = R.id.linear_61;
            LinearLayout linear61 = rootView.findViewById(id);
            if (linear61 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; the root is cast again for
            // rootView.
            return new WatermarkTemplate61Binding((LinearLayout) rootView, group, item61Address,
                    item61Date, item61East, item61EastLongitude, item61North, item61NorthLatitude,
                    linear61, waterImageVip);
        }
        // id is always set here, because only a break reaches this line; getResourceName expands
        // it to the full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
