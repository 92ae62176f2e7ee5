/*
 * Gives typed access to the views of the watermark_template_60 layout. inflate creates the layout
 * and passes the root to bind. bind checks five child ids in order and builds the holder only if
 * all are found, otherwise it throws a NullPointerException naming the first one absent. The root
 * must be a LinearLayout, since it serves as both rootView and group.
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
 * 水印模板-60
 */
public final class WatermarkTemplate60Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout root itself, not a looked-up child; it is the same view getRoot returns.
     */
    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item60Address;

    @NonNull
    public final TextView item60Date;

    @NonNull
    public final ImageView item60Img;

    @NonNull
    public final LinearLayout linear60;

    @NonNull
    public final ImageView waterImageVip;

    private WatermarkTemplate60Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
            @NonNull TextView item60Address, @NonNull TextView item60Date,
            @NonNull ImageView item60Img, @NonNull LinearLayout linear60,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item60Address = item60Address;
        this.item60Date = item60Date;
        this.item60Img = item60Img;
        this.linear60 = linear60;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate60Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate60Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned; attaching is done below and only
        // on request.
        View root = inflater.inflate(R.layout.watermark_template_60, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate60Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The root cast comes first, so a root of the wrong type throws ClassCastException
            // before any id is checked.
            LinearLayout group = (LinearLayout) rootView;

            // Each lookup sets id before searching, so a break leaves id at the view that was
            // missing.
            id = R.id.item_60_address;
            TextView item60Address = rootView.findViewById(id);
            if (item60Address == null) {
                break missingId;
            }

            id = R.id.item_60_date;
            TextView item60Date = rootView.findViewById(id);
            if (item60Date == null) {
                break missingId;
            }

            id = R.id.item_60_img;
            ImageView item60Img = rootView.findViewById(id);
            if (item60Img == null) {
                break missingId;
            }

            id = R.id.linear_60;
            LinearLayout linear60 = rootView.findViewById(id);
            if (linear60 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when all five lookups found their views.
            return new WatermarkTemplate60Binding((LinearLayout) rootView, group, item60Address,
                    item60Date, item60Img, linear60, waterImageVip);
        }
        // Only a break gets here, so id is always set; getResourceName gives the full name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
