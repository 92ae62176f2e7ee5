/*
 * Binds the views of R.layout.watermark_template_96, holding ten children found by id plus the
 * root, which it exposes both as group and through getRoot. inflate inflates the layout,
 * optionally adds it to a parent, and then calls bind. bind checks each id in a fixed order and
 * stops at the first one that is missing, throwing an exception that carries its resource name.
 * Only when all of them are found does the private constructor store the references.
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

public final class WatermarkTemplate96Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item96Address;

    @NonNull
    public final ImageView item96Img;

    @NonNull
    public final ImageView item96Mark;

    @NonNull
    public final TextView item96Number;

    @NonNull
    public final TextView item96Steel;

    @NonNull
    public final TextView item96Time;

    @NonNull
    public final LinearLayout linear96;

    @NonNull
    public final LinearLayout linear96Top;

    /**
     * Declared as View, so bind accepts any view type that has this id.
     */
    @NonNull
    public final View view96;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * The constructor is private and does no checks of its own. bind has already checked every
     * argument.
     */
    private WatermarkTemplate96Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
                                       @NonNull TextView item96Address, @NonNull ImageView item96Img,
                                       @NonNull ImageView item96Mark, @NonNull TextView item96Number,
                                       @NonNull TextView item96Steel, @NonNull TextView item96Time,
                                       @NonNull LinearLayout linear96, @NonNull LinearLayout linear96Top,
                                       @NonNull View view96, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item96Address = item96Address;
        this.item96Img = item96Img;
        this.item96Mark = item96Mark;
        this.item96Number = item96Number;
        this.item96Steel = item96Steel;
        this.item96Time = item96Time;
        this.linear96 = linear96;
        this.linear96Top = linear96Top;
        this.view96 = view96;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate96Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate96Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the add happens below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.watermark_template_96, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing view throws after the root has already joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate96Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before the lookups, so a root of the wrong type throws
            // ClassCastException first.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.item_96_address;
            // The search covers the root and all of its descendants. A view whose type does not
            // match the declared type fails with ClassCastException at this assignment.
            TextView item96Address = rootView.findViewById(id);
            if (item96Address == null) {
                break missingId;
            }

            id = R.id.item_96_img;
            ImageView item96Img = rootView.findViewById(id);
            if (item96Img == null) {
                break missingId;
            }

            id = R.id.item_96_mark;
            ImageView item96Mark = rootView.findViewById(id);
            if (item96Mark == null) {
                break missingId;
            }

            id = R.id.item_96_number;
            TextView item96Number = rootView.findViewById(id);
            if (item96Number == null) {
                break missingId;
            }

            id = R.id.item_96_steel;
            TextView item96Steel = rootView.findViewById(id);
            if (item96Steel == null) {
                break missingId;
            }

            id = R.id.item_96_time;
            TextView item96Time = rootView.findViewById(id);
            if (item96Time == null) {
                break missingId;
            }

            id = R.id.linear_96;
            LinearLayout linear96 = rootView.findViewById(id);
            if (linear96 == null) {
                break missingId;
            }

            id = R.id.linear_96_top;
            LinearLayout linear96Top = rootView.findViewById(id);
            if (linear96Top == null) {
                break missingId;
            }

            id = R.id.view_96;
            View view96 = rootView.findViewById(id);
            if (view96 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null.
            return new WatermarkTemplate96Binding((LinearLayout) rootView, group, item96Address,
                    item96Img, item96Mark, item96Number, item96Steel, item96Time, linear96,
                    linear96Top, view96, waterImageVip);
        }
        // An example of the reported name is "com.bradabex.watermarkcamera:id/item_96_steel".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it reaches callers of inflate and bind unless they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
