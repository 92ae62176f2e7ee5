/*
 * Binds the smallest of these layouts, watermark_template_47: a root LinearLayout with a
 * RecyclerView, a title text and a VIP image. bind casts the root to LinearLayout first, then
 * checks three IDs in order, and either builds the binding or throws a NullPointerException that
 * names the missing ID.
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

public final class WatermarkTemplate47Binding implements ViewBinding {
    /**
     * Always the same object as group, since bind passes the one cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * Only bind calls this constructor, after its three lookups have returned views.
     */
    private WatermarkTemplate47Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
            @NonNull RecyclerView recyclerView, @NonNull TextView title,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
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
    public static WatermarkTemplate47Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent or attachment, so the caller gets a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate47Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here; the addView below attaches only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.watermark_template_47, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate47Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Unlike the other templates, the root cast comes before any lookup, so a non-LinearLayout
        // root throws a ClassCastException before any ID is checked.
        missingId: {
            LinearLayout group = (LinearLayout) rootView;

            // This is the first assignment to id. Each break comes after one, so id is always set
            // when the error code reads it.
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

            return new WatermarkTemplate47Binding((LinearLayout) rootView, group, recyclerView,
                    title, waterImageVip);
        }
        // This runs only after a break; for example, a missing title puts its package:id/title
        // resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
