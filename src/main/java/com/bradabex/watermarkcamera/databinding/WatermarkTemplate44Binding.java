/*
 * Holds typed references to the views of the watermark_template_44 layout, so callers can reach
 * them without searching the view tree again. The inflate methods build the tree from that layout
 * and pass its root to bind. bind looks up every required child by ID, casts the root to
 * LinearLayout, and only then calls the private constructor. If a lookup fails, bind ends with a
 * NullPointerException that names the resource, so every binding it returns has all fields filled.
 * getRoot and group both return the same root LinearLayout.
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
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing the concrete binding type.
 */
public final class WatermarkTemplate44Binding implements ViewBinding {
    /**
     * This is the same object as group, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout group;

    /**
     * Typed as the project's own OutLineView, so bind throws a ClassCastException if the view with
     * image_view is of any other class.
     */
    @NonNull
    public final OutLineView imageView;

    @NonNull
    public final ImageView img44;

    @NonNull
    public final LinearLayout linear44;

    @NonNull
    public final LinearLayout linear44Bg;

    @NonNull
    public final LinearLayout linear44Width;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewDivision;

    @NonNull
    public final ImageView waterImageVip;

    @NonNull
    public final TextView week;

    private WatermarkTemplate44Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout group, @NonNull OutLineView imageView,
            @NonNull ImageView img44, @NonNull LinearLayout linear44,
            @NonNull LinearLayout linear44Bg, @NonNull LinearLayout linear44Width,
            @NonNull RecyclerView recyclerView, @NonNull TextView time, @NonNull TextView title,
            @NonNull View viewDivision, @NonNull ImageView waterImageVip, @NonNull TextView week) {
        // Only bind calls this private constructor, and it does so after every argument has passed
        // its null check, so the @NonNull annotations on the fields hold.
        this.rootView = rootView;
        this.date = date;
        this.group = group;
        this.imageView = imageView;
        this.img44 = img44;
        this.linear44 = linear44;
        this.linear44Bg = linear44Bg;
        this.linear44Width = linear44Width;
        this.recyclerView = recyclerView;
        this.time = time;
        this.title = title;
        this.viewDivision = viewDivision;
        this.waterImageVip = waterImageVip;
        this.week = week;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate44Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and the returned tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate44Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params for that container, but attaching is
        // always false here; addView below does the attaching instead.
        View root = inflater.inflate(R.layout.watermark_template_44, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate44Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // id always holds the ID of the most recent lookup, so after a break it names the missing
        // view. For example, if both title and week are absent, title is checked first and its ID
        // is the one reported.
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            // group is the root itself, not a child. The cast throws a ClassCastException if the
            // layout root is not a LinearLayout, and because it runs after the date check, a
            // missing date is reported first.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.image_view;
            OutLineView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_44;
            ImageView img44 = rootView.findViewById(id);
            if (img44 == null) {
                break missingId;
            }

            id = R.id.linear_44;
            LinearLayout linear44 = rootView.findViewById(id);
            if (linear44 == null) {
                break missingId;
            }

            id = R.id.linear_44_bg;
            LinearLayout linear44Bg = rootView.findViewById(id);
            if (linear44Bg == null) {
                break missingId;
            }

            id = R.id.linear_44_width;
            LinearLayout linear44Width = rootView.findViewById(id);
            if (linear44Width == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_division;
            View viewDivision = rootView.findViewById(id);
            if (viewDivision == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            id = R.id.week;
            TextView week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups returned a view.
            return new WatermarkTemplate44Binding((LinearLayout) rootView, date, group, imageView,
                    img44, linear44, linear44Bg, linear44Width, recyclerView, time, title,
                    viewDivision, waterImageVip, week);
        }
        // Turns the numeric ID into its full package:type/entry resource name for the message;
        // this code runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
