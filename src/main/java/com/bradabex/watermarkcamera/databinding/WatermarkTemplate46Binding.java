/*
 * Binds the views of the watermark_template_46 layout, which holds two RecyclerViews, two nested
 * LinearLayouts, the title and projectName texts, and a VIP image. inflate builds the tree from
 * the layout and passes it to bind. bind checks seven IDs in order and casts the root to
 * LinearLayout before it constructs the binding through the private constructor. The first ID that
 * cannot be found stops bind with a NullPointerException that names it.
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

public final class WatermarkTemplate46Binding implements ViewBinding {
    /**
     * This is the same root object that group holds; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bottomRc and recyclerView46 are two separate RecyclerViews, each found under its own ID.
     */
    @NonNull
    public final RecyclerView bottomRc;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final LinearLayout linear46;

    @NonNull
    public final LinearLayout linear46Width;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final RecyclerView recyclerView46;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * bind is the only caller, and only after all seven lookups have succeeded.
     */
    private WatermarkTemplate46Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView bottomRc, @NonNull LinearLayout group,
            @NonNull LinearLayout linear46, @NonNull LinearLayout linear46Width,
            @NonNull TextView projectName, @NonNull RecyclerView recyclerView46,
            @NonNull TextView title, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.bottomRc = bottomRc;
        this.group = group;
        this.linear46 = linear46;
        this.linear46Width = linear46Width;
        this.projectName = projectName;
        this.recyclerView46 = recyclerView46;
        this.title = title;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate46Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the tree is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate46Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false for attaching, so bind gets the inflated root itself rather
        // than the parent; attaching happens by addView below.
        View root = inflater.inflate(R.layout.watermark_template_46, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate46Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // id is updated before each lookup, so a break always leaves it holding the ID of the view
        // that failed.
        missingId: {
            id = R.id.bottomRc;
            RecyclerView bottomRc = rootView.findViewById(id);
            if (bottomRc == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a LinearLayout throws a
            // ClassCastException. A missing bottomRc is still reported first, because that check
            // comes earlier.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.linear_46;
            LinearLayout linear46 = rootView.findViewById(id);
            if (linear46 == null) {
                break missingId;
            }

            id = R.id.linear_46_width;
            LinearLayout linear46Width = rootView.findViewById(id);
            if (linear46Width == null) {
                break missingId;
            }

            id = R.id.projectName;
            TextView projectName = rootView.findViewById(id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.recyclerView_46;
            RecyclerView recyclerView46 = rootView.findViewById(id);
            if (recyclerView46 == null) {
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

            // The root fills both rootView and group.
            return new WatermarkTemplate46Binding((LinearLayout) rootView, bottomRc, group, linear46,
                    linear46Width, projectName, recyclerView46, title, waterImageVip);
        }
        // This runs only after a break and turns id into its package:id/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
