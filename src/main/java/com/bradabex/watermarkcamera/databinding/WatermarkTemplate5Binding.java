/*
 * Binds the views of the watermark_template_5 layout to typed fields: text views, their container
 * rows, three icons and a divider-like view. inflate creates the layout and hands the root to
 * bind, and bind can also wrap a root inflated elsewhere. bind looks up fifteen ids in order and
 * returns a holder only when all fifteen are present. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The root is reused as group, so it must be a
 * LinearLayout.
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
 * 水印模板-5
 */
public final class WatermarkTemplate5Binding implements ViewBinding {
    /**
     * Root view; getRoot returns it and group holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView data;

    @NonNull
    public final LinearLayout gAddress;

    @NonNull
    public final LinearLayout gData;

    @NonNull
    public final LinearLayout gNote;

    /**
     * Set to the root in bind rather than looked up, so it cannot be missing but depends on the
     * root's type.
     */
    @NonNull
    public final LinearLayout group;

    /**
     * img51 to img53 are typed AppCompatImageView; each layout element with those ids must be that
     * class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView img51;

    @NonNull
    public final AppCompatImageView img52;

    @NonNull
    public final AppCompatImageView img53;

    @NonNull
    public final LinearLayout linear5;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView remark;

    @NonNull
    public final TextView title;

    /**
     * Typed as plain View, so the view_5 element may be any view class.
     */
    @NonNull
    public final View view5;

    @NonNull
    public final ImageView waterImageVip;

    private WatermarkTemplate5Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView contact, @NonNull TextView data, @NonNull LinearLayout gAddress,
            @NonNull LinearLayout gData, @NonNull LinearLayout gNote, @NonNull LinearLayout group,
            @NonNull AppCompatImageView img51, @NonNull AppCompatImageView img52,
            @NonNull AppCompatImageView img53, @NonNull LinearLayout linear5, @NonNull TextView note,
            @NonNull TextView remark, @NonNull TextView title, @NonNull View view5,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.address = address;
        this.contact = contact;
        this.data = data;
        this.gAddress = gAddress;
        this.gData = gData;
        this.gNote = gNote;
        this.group = group;
        this.img51 = img51;
        this.img52 = img52;
        this.img53 = img53;
        this.linear5 = linear5;
        this.note = note;
        this.remark = remark;
        this.title = title;
        this.view5 = view5;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate5Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so the root itself is returned; it is attached afterwards
        // only when attachToParent is set.
        View root = inflater.inflate(R.layout.watermark_template_5, parent, false);
        // parent must not be null on this path, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate5Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Every failed lookup breaks out of this block with id left at the failing id; a
        // successful pass returns from inside it and never reaches the throw.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = rootView.findViewById(id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.data;
            TextView data = rootView.findViewById(id);
            if (data == null) {
                break missingId;
            }

            id = R.id.g_address;
            LinearLayout gAddress = rootView.findViewById(id);
            if (gAddress == null) {
                break missingId;
            }

            id = R.id.g_data;
            LinearLayout gData = rootView.findViewById(id);
            if (gData == null) {
                break missingId;
            }

            id = R.id.g_note;
            LinearLayout gNote = rootView.findViewById(id);
            if (gNote == null) {
                break missingId;
            }

            // Unlike in some other templates, this cast comes after six lookups. A
            // non-LinearLayout root therefore fails with ClassCastException only once address
            // through g_note are found, and a missing one of those is reported first.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.img_5_1;
            AppCompatImageView img51 = rootView.findViewById(id);
            if (img51 == null) {
                break missingId;
            }

            id = R.id.img_5_2;
            AppCompatImageView img52 = rootView.findViewById(id);
            if (img52 == null) {
                break missingId;
            }

            id = R.id.img_5_3;
            AppCompatImageView img53 = rootView.findViewById(id);
            if (img53 == null) {
                break missingId;
            }

            id = R.id.linear_5;
            LinearLayout linear5 = rootView.findViewById(id);
            if (linear5 == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = rootView.findViewById(id);
            if (note == null) {
                break missingId;
            }

            id = R.id.remark;
            TextView remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view_5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Only reached after all fifteen lookups succeed; the root is cast once more for
            // rootView.
            return new WatermarkTemplate5Binding((LinearLayout) rootView, address, contact, data,
                    gAddress, gData, gNote, group, img51, img52, img53, linear5, note, remark,
                    title, view5, waterImageVip);
        }
        // id holds the first id that was not found. For example, if note and remark are both
        // absent, only note is named, because the break happens at the first one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
