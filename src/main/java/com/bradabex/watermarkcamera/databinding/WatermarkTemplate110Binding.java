/*
 * Binds layout watermark_template_110, whose root LinearLayout holds an OutLineView, a
 * RecyclerView, a title, a plain View and an image. inflate creates the tree and passes it to
 * bind. bind casts the root, then finds six children by id in a fixed order. A miss ends binding
 * with a NullPointerException naming the missing id; otherwise the private constructor stores each
 * view in a final field, with the root held as both rootView and group.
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

public final class WatermarkTemplate110Binding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout group;
    
    @NonNull
    public final OutLineView imageView;
    
    @NonNull
    public final LinearLayout linear110Width;
    
    @NonNull
    public final RecyclerView recycler110;
    
    @NonNull
    public final TextView water110Title;
    
    @NonNull
    public final View water110View;
    
    @NonNull
    public final ImageView waterImageVip;
    
    private WatermarkTemplate110Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout group, @NonNull OutLineView imageView,
            @NonNull LinearLayout linear110Width, @NonNull RecyclerView recycler110,
            @NonNull TextView water110Title, @NonNull View water110View,
            @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.imageView = imageView;
        this.linear110Width = linear110Width;
        this.recycler110 = recycler110;
        this.water110Title = water110Title;
        this.water110View = water110View;
        this.waterImageVip = waterImageVip;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static WatermarkTemplate110Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static WatermarkTemplate110Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the inflated view, not the parent, is returned.
        // When attachToParent is true, the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.watermark_template_110, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static WatermarkTemplate110Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the named-id error.
            LinearLayout group = (LinearLayout) rootView;
            
            id = R.id.image_view;
            // The result is cast to OutLineView on assignment, so an element of another class
            // under image_view throws ClassCastException during bind.
            OutLineView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            
            id = R.id.linear_110_width;
            LinearLayout linear110Width = rootView.findViewById(id);
            if (linear110Width == null) {
                break missingId;
            }
            
            id = R.id.recycler_110;
            // Binding only finds the RecyclerView. No adapter or layout manager is set here, so
            // callers must set them before items can show.
            RecyclerView recycler110 = rootView.findViewById(id);
            if (recycler110 == null) {
                break missingId;
            }
            
            id = R.id.water_110_title;
            TextView water110Title = rootView.findViewById(id);
            if (water110Title == null) {
                break missingId;
            }
            
            id = R.id.water_110_view;
            View water110View = rootView.findViewById(id);
            if (water110View == null) {
                break missingId;
            }
            
            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }
            
            // The root goes in twice, as rootView and as group.
            return new WatermarkTemplate110Binding((LinearLayout) rootView, group, imageView,
                    linear110Width, recycler110, water110Title, water110View, waterImageVip);
        }
        // This line runs only after a break; id is the first of the six ids that was not found,
        // and the message reports its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
