/*
 * Binds layout watermark_template_10, a root LinearLayout holding text fields, three inner
 * LinearLayouts, a plain View and an image. inflate builds the tree and passes it to bind. bind
 * looks up fourteen children by id in a fixed order and stops at the first one missing with a
 * NullPointerException naming it. Unlike sibling bindings, bind casts the root to LinearLayout
 * only after the address and content1 to content5 lookups, and hands that same cast object to the
 * constructor as both rootView and group.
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

public final class WatermarkTemplate10Binding implements ViewBinding {
    
    /**
     * This holds the same reference as group, because bind passes one cast object for both
     * parameters.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView address;
    
    @NonNull
    public final TextView content1;
    
    @NonNull
    public final TextView content2;
    
    @NonNull
    public final TextView content3;
    
    @NonNull
    public final TextView content4;
    
    @NonNull
    public final TextView content5;
    
    /**
     * group is not found by id; it is the root itself, so layout changes made through it apply to
     * the whole template.
     */
    @NonNull
    public final LinearLayout group;
    
    @NonNull
    public final TextView item10Title;
    
    @NonNull
    public final LinearLayout linear10Bottom;
    
    @NonNull
    public final LinearLayout linear10Top;
    
    @NonNull
    public final LinearLayout linear10Width;
    
    @NonNull
    public final TextView remark;
    
    @NonNull
    public final TextView time;
    
    @NonNull
    public final View view10;
    
    @NonNull
    public final ImageView waterImageVip;
    
    /**
     * The constructor is private; bind is the only caller, and it has already checked every
     * argument for null. The constructor stores references without copying anything.
     */
    private WatermarkTemplate10Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
            @NonNull TextView content4, @NonNull TextView content5,
            @NonNull LinearLayout group, @NonNull TextView item10Title,
            @NonNull LinearLayout linear10Bottom, @NonNull LinearLayout linear10Top,
            @NonNull LinearLayout linear10Width, @NonNull TextView remark, @NonNull TextView time,
            @NonNull View view10, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.address = address;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.group = group;
        this.item10Title = item10Title;
        this.linear10Bottom = linear10Bottom;
        this.linear10Top = linear10Top;
        this.linear10Width = linear10Width;
        this.remark = remark;
        this.time = time;
        this.view10 = view10;
        this.waterImageVip = waterImageVip;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static WatermarkTemplate10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static WatermarkTemplate10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false so that inflate returns the new view rather
        // than the parent. A non-null parent still gives it layout params.
        View root = inflater.inflate(R.layout.watermark_template_10, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; otherwise this addView call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static WatermarkTemplate10Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // Ids such as address, time and remark carry no template prefix. R.id gives one
            // constant per name across the app, but findViewById searches only this tree, so other
            // layouts using the same name do not interfere.
            id = R.id.address;
            // findViewById returns the first matching view in this tree, including the root
            // itself, or null when none has the id.
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            
            id = R.id.content1;
            TextView content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }
            
            id = R.id.content2;
            TextView content2 = rootView.findViewById(id);
            if (content2 == null) {
                break missingId;
            }
            
            id = R.id.content3;
            TextView content3 = rootView.findViewById(id);
            if (content3 == null) {
                break missingId;
            }
            
            id = R.id.content4;
            TextView content4 = rootView.findViewById(id);
            if (content4 == null) {
                break missingId;
            }
            
            id = R.id.content5;
            TextView content5 = rootView.findViewById(id);
            if (content5 == null) {
                break missingId;
            }
            
            // The cast happens after six lookups, so the failure order depends on the root. For
            // example, a FrameLayout root missing content3 reports content3 by name, while a
            // FrameLayout root with all six present fails here with ClassCastException.
            LinearLayout group = (LinearLayout) rootView;
            
            id = R.id.item_10_title;
            TextView item10Title = rootView.findViewById(id);
            if (item10Title == null) {
                break missingId;
            }
            
            id = R.id.linear_10_bottom;
            LinearLayout linear10Bottom = rootView.findViewById(id);
            if (linear10Bottom == null) {
                break missingId;
            }
            
            id = R.id.linear_10_top;
            LinearLayout linear10Top = rootView.findViewById(id);
            if (linear10Top == null) {
                break missingId;
            }
            
            id = R.id.linear_10_width;
            LinearLayout linear10Width = rootView.findViewById(id);
            if (linear10Width == null) {
                break missingId;
            }
            
            id = R.id.remark;
            TextView remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }
            
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            
            id = R.id.view_10;
            View view10 = rootView.findViewById(id);
            if (view10 == null) {
                break missingId;
            }
            
            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }
            
            // group is passed as rootView, so no second cast of rootView is needed.
            return new WatermarkTemplate10Binding(group, address, content1,
                    content2, content3, content4, content5, group, item10Title,
                    linear10Bottom, linear10Top, linear10Width, remark, time, view10,
                    waterImageVip);
        }
        // This line is reached only through a break, with id set to the first missing id in lookup
        // order. getResourceName turns it into a readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
