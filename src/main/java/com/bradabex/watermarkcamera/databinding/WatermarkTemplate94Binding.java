/*
 * Wraps the view tree inflated from R.layout.watermark_template_94 and holds each required child
 * as a final field, so callers reach the views without doing their own lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind casts the root to LinearLayout,
 * looks up fourteen child views by id in a fixed order, and calls the private constructor only
 * when every lookup succeeds. A failed lookup ends bind with a NullPointerException that names the
 * first missing id, so a binding that is returned always has all of its fields set. An instance
 * holds nothing but these view references.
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

public final class WatermarkTemplate94Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item94Address;

    @NonNull
    public final ImageView item94AddressImg;

    @NonNull
    public final ImageView item94Img;

    @NonNull
    public final TextView item94Name;

    @NonNull
    public final ImageView item94NameImg;

    @NonNull
    public final TextView item94Time;

    @NonNull
    public final ImageView item94TimeImg;

    @NonNull
    public final TextView item94Title;

    @NonNull
    public final ImageView item94TitleImg;

    @NonNull
    public final LinearLayout linear94;

    @NonNull
    public final LinearLayout linear941;

    @NonNull
    public final LinearLayout linear942;

    @NonNull
    public final LinearLayout linear943;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null. The constructor only stores the references.
     */
    private WatermarkTemplate94Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
                                       @NonNull TextView item94Address, @NonNull ImageView item94AddressImg,
                                       @NonNull ImageView item94Img, @NonNull TextView item94Name,
                                       @NonNull ImageView item94NameImg, @NonNull TextView item94Time,
                                       @NonNull ImageView item94TimeImg, @NonNull TextView item94Title,
                                       @NonNull ImageView item94TitleImg, @NonNull LinearLayout linear94,
                                       @NonNull LinearLayout linear941, @NonNull LinearLayout linear942,
                                       @NonNull LinearLayout linear943, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item94Address = item94Address;
        this.item94AddressImg = item94AddressImg;
        this.item94Img = item94Img;
        this.item94Name = item94Name;
        this.item94NameImg = item94NameImg;
        this.item94Time = item94Time;
        this.item94TimeImg = item94TimeImg;
        this.item94Title = item94Title;
        this.item94TitleImg = item94TitleImg;
        this.linear94 = linear94;
        this.linear941 = linear941;
        this.linear942 = linear942;
        this.linear943 = linear943;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding. When inflate ran without attaching, the caller must add this view
        // to a hierarchy itself.
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate94Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate94Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent's type, while the step below does the actual attaching. A true attachToParent
        // needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.watermark_template_94, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate94Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A break out of this labelled block skips the return at its end, so control reaches the
        // code after the block only when a lookup fails.
        missingId: {
            // The cast runs before any lookup. A root that is not a LinearLayout therefore fails
            // with ClassCastException, not with the missing-view message.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.item_94_address;
            // findViewById searches the root and all of its descendants, so the view may sit at
            // any depth, and if an id repeats, the first match found is used.
            TextView item94Address = rootView.findViewById(id);
            if (item94Address == null) {
                break missingId;
            }

            id = R.id.item_94_address_img;
            ImageView item94AddressImg = rootView.findViewById(id);
            if (item94AddressImg == null) {
                break missingId;
            }

            id = R.id.item_94_img;
            ImageView item94Img = rootView.findViewById(id);
            if (item94Img == null) {
                break missingId;
            }

            id = R.id.item_94_name;
            TextView item94Name = rootView.findViewById(id);
            if (item94Name == null) {
                break missingId;
            }

            id = R.id.item_94_name_img;
            ImageView item94NameImg = rootView.findViewById(id);
            if (item94NameImg == null) {
                break missingId;
            }

            id = R.id.item_94_time;
            TextView item94Time = rootView.findViewById(id);
            if (item94Time == null) {
                break missingId;
            }

            id = R.id.item_94_time_img;
            ImageView item94TimeImg = rootView.findViewById(id);
            if (item94TimeImg == null) {
                break missingId;
            }

            id = R.id.item_94_title;
            TextView item94Title = rootView.findViewById(id);
            if (item94Title == null) {
                break missingId;
            }

            id = R.id.item_94_title_img;
            ImageView item94TitleImg = rootView.findViewById(id);
            if (item94TitleImg == null) {
                break missingId;
            }

            id = R.id.linear_94;
            LinearLayout linear94 = rootView.findViewById(id);
            if (linear94 == null) {
                break missingId;
            }

            id = R.id.linear_94_1;
            LinearLayout linear941 = rootView.findViewById(id);
            if (linear941 == null) {
                break missingId;
            }

            id = R.id.linear_94_2;
            LinearLayout linear942 = rootView.findViewById(id);
            if (linear942 == null) {
                break missingId;
            }

            id = R.id.linear_94_3;
            LinearLayout linear943 = rootView.findViewById(id);
            if (linear943 == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root is cast again
            // here, but it is the same object as group.
            return new WatermarkTemplate94Binding((LinearLayout) rootView, group, item94Address,
                    item94AddressImg, item94Img, item94Name, item94NameImg, item94Time, item94TimeImg,
                    item94Title, item94TitleImg, linear94, linear941, linear942, linear943, waterImageVip);
        }
        // The name has the form package:type/entry. For example,
        // "com.bradabex.watermarkcamera:id/item_94_name" when that lookup was the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is an unchecked NullPointerException, so it reaches the caller of inflate or
        // bind unless that caller catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
