/*
 * Gives typed access to the views of the watermark_template_45 layout: a date and time, address,
 * coordinate, note and mk rows each built from a LinearLayout and a TextView, several icons, a
 * line view and a VIP image. The inflate overloads inflate that layout and always hand the result
 * to bind, which is the only caller of the private constructor. bind checks sixteen child IDs in a
 * fixed order and casts the root to LinearLayout, then either returns a fully filled binding or
 * throws a NullPointerException that names the first ID it could not find. Fields are final, so a
 * binding keeps referring to the same views for its whole life.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * Implements ViewBinding, and its getRoot returns the LinearLayout root of the
 * watermark_template_45 tree.
 */
public final class WatermarkTemplate45Binding implements ViewBinding {
    /**
     * Shared with group: bind passes the same cast root object for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout group;

    /**
     * Typed as AppCompatImageView, which is narrower than the ImageView used for the other icons,
     * so a plain ImageView carrying icon_2 would make bind fail with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView icon2;

    /**
     * Declared as a plain View, so any widget type with item_45_line is accepted without a cast
     * failure.
     */
    @NonNull
    public final View item45Line;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivCoordinate;

    @NonNull
    public final ImageView ivNote;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutCoordinate;

    @NonNull
    public final LinearLayout layoutMk;

    @NonNull
    public final LinearLayout layoutNote;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCoordinate;

    @NonNull
    public final TextView tvMk;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * Reached only from bind, after each view argument has been checked for null; the constructor
     * just stores the references and does no further lookup.
     */
    private WatermarkTemplate45Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
            @NonNull LinearLayout group, @NonNull AppCompatImageView icon2,
            @NonNull View item45Line, @NonNull ImageView iv1, @NonNull ImageView ivCoordinate,
            @NonNull ImageView ivNote, @NonNull LinearLayout layoutAddress,
            @NonNull LinearLayout layoutCoordinate, @NonNull LinearLayout layoutMk,
            @NonNull LinearLayout layoutNote, @NonNull TextView time, @NonNull TextView tvAddress,
            @NonNull TextView tvCoordinate, @NonNull TextView tvMk, @NonNull TextView tvNote,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.date = date;
        this.group = group;
        this.icon2 = icon2;
        this.item45Line = item45Line;
        this.iv1 = iv1;
        this.ivCoordinate = ivCoordinate;
        this.ivNote = ivNote;
        this.layoutAddress = layoutAddress;
        this.layoutCoordinate = layoutCoordinate;
        this.layoutMk = layoutMk;
        this.layoutNote = layoutNote;
        this.time = time;
        this.tvAddress = tvAddress;
        this.tvCoordinate = tvCoordinate;
        this.tvMk = tvMk;
        this.tvNote = tvNote;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate45Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's own layout_ attributes in the XML are
        // dropped and the caller gets a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate45Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to build layout params and never attaches here; attaching
        // is done by hand below so that bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.watermark_template_45, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null; a null parent throws a
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate45Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // A break from any check jumps past the return to the error code below, carrying id as it
        // was set just before the failed lookup.
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            // Not a lookup: the root is cast directly. A root that is not a LinearLayout throws a
            // ClassCastException here, but only once date has been found.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.icon_2;
            // findViewById searches the root and its descendants, so duplicate IDs resolve to
            // whichever match the search finds first.
            AppCompatImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.item_45_line;
            View item45Line = rootView.findViewById(id);
            if (item45Line == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_coordinate;
            ImageView ivCoordinate = rootView.findViewById(id);
            if (ivCoordinate == null) {
                break missingId;
            }

            id = R.id.iv_note;
            ImageView ivNote = rootView.findViewById(id);
            if (ivNote == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_coordinate;
            LinearLayout layoutCoordinate = rootView.findViewById(id);
            if (layoutCoordinate == null) {
                break missingId;
            }

            id = R.id.layout_mk;
            LinearLayout layoutMk = rootView.findViewById(id);
            if (layoutMk == null) {
                break missingId;
            }

            id = R.id.layout_note;
            LinearLayout layoutNote = rootView.findViewById(id);
            if (layoutNote == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_coordinate;
            TextView tvCoordinate = rootView.findViewById(id);
            if (tvCoordinate == null) {
                break missingId;
            }

            id = R.id.tv_mk;
            TextView tvMk = rootView.findViewById(id);
            if (tvMk == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = rootView.findViewById(id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root appears twice because it
            // fills both rootView and group.
            return new WatermarkTemplate45Binding((LinearLayout) rootView, date, group, icon2,
                    item45Line, iv1, ivCoordinate, ivNote, layoutAddress, layoutCoordinate,
                    layoutMk, layoutNote, time, tvAddress, tvCoordinate, tvMk, tvNote,
                    waterImageVip);
        }
        // For example, a missing tv_note gives a message ending in the package:id/tv_note resource
        // name, because id was set to R.id.tv_note just before that failed check.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked NullPointerException is how the caller learns that the layout and this
        // binding disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
