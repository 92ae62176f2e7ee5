/*
 * Binds the activity_photo_verify layout to five typed fields under a LinearLayout root. Both
 * inflate overloads inflate the layout and end in bind, which looks up save_back, save_btn,
 * save_img, save_share and save_vip in that order and builds the binding only when all five are
 * found, naming the first missing one in a NullPointerException otherwise.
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

public final class ActivityPhotoVerifyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView saveBack;

    @NonNull
    public final ImageView saveBtn;

    @NonNull
    public final AppCompatImageView saveImg;

    @NonNull
    public final TextView saveShare;

    @NonNull
    public final TextView saveVip;

    private ActivityPhotoVerifyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView saveBack, @NonNull ImageView saveBtn,
            @NonNull AppCompatImageView saveImg, @NonNull TextView saveShare,
            @NonNull TextView saveVip) {
        this.rootView = rootView;
        this.saveBack = saveBack;
        this.saveBtn = saveBtn;
        this.saveImg = saveImg;
        this.saveShare = saveShare;
        this.saveVip = saveVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes are not applied as layout params and the view
        // comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and given to
        // bind; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoVerifyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.save_back;
            // Declared as AppCompatImageView, so a plain ImageView under save_back would throw
            // ClassCastException here rather than take the break.
            AppCompatImageView saveBack = rootView.findViewById(id);
            if (saveBack == null) {
                break missingId;
            }

            id = R.id.save_btn;
            ImageView saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.save_img;
            AppCompatImageView saveImg = rootView.findViewById(id);
            if (saveImg == null) {
                break missingId;
            }

            id = R.id.save_share;
            TextView saveShare = rootView.findViewById(id);
            if (saveShare == null) {
                break missingId;
            }

            id = R.id.save_vip;
            TextView saveVip = rootView.findViewById(id);
            if (saveVip == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast then requires the root itself
            // to be a LinearLayout.
            return new ActivityPhotoVerifyBinding((LinearLayout) rootView, saveBack, saveBtn,
                    saveImg, saveShare, saveVip);
        }
        // getResourceName yields the package:type/entry form of the failing id, e.g.
        // com.bradabex.watermarkcamera:id/save_vip when save_vip is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
