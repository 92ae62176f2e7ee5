/*
 * Binds R.layout.watermark_template_97 and exposes its root together with three children found by
 * id: a title TextView, a RecyclerView and an ImageView. inflate inflates the layout and then
 * hands it to bind. bind throws with the resource name of the first id it cannot find, and
 * otherwise builds the binding through the private constructor.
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

public final class WatermarkTemplate97Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the root cast to LinearLayout, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item97Title;

    @NonNull
    public final RecyclerView recycler97;

    @NonNull
    public final ImageView waterImageVip;

    private WatermarkTemplate97Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
                                       @NonNull TextView item97Title, @NonNull RecyclerView recycler97,
                                       @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item97Title = item97Title;
        this.recycler97 = recycler97;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate97Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate97Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because the attaching is done by addView
        // below. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.watermark_template_97, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws only after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate97Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException before any lookup runs.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.item_97_title;
            TextView item97Title = rootView.findViewById(id);
            if (item97Title == null) {
                break missingId;
            }

            id = R.id.recycler_97;
            // bind stores the view and configures nothing on it, so any adapter must be set by the
            // caller.
            RecyclerView recycler97 = rootView.findViewById(id);
            if (recycler97 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new WatermarkTemplate97Binding((LinearLayout) rootView, group, item97Title,
                    recycler97, waterImageVip);
        }
        // An example of the reported name is "com.bradabex.watermarkcamera:id/recycler_97".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception that reaches callers of inflate and bind unless they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
