/*
 * Binds layout watermark_template_109. inflate builds the tree, bind casts the root to
 * LinearLayout and finds three children by id, and the private constructor stores them as final
 * fields. A missing child stops binding with a NullPointerException carrying that child's resource
 * name. group and getRoot return the same root object.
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

public final class WatermarkTemplate109Binding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout group;
    
    @NonNull
    public final TextView water109Time;
    
    @NonNull
    public final TextView water109Title;
    
    @NonNull
    public final ImageView waterImageVip;
    
    private WatermarkTemplate109Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout group, @NonNull TextView water109Time,
            @NonNull TextView water109Title, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.water109Time = water109Time;
        this.water109Title = water109Title;
        this.waterImageVip = waterImageVip;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static WatermarkTemplate109Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static WatermarkTemplate109Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching so that the new view, not the parent, is
        // returned; it is added by hand afterwards. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.watermark_template_109, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static WatermarkTemplate109Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // This cast comes first, so a root of another class fails with ClassCastException
            // before any lookup.
            LinearLayout group = (LinearLayout) rootView;
            
            id = R.id.water_109_time;
            TextView water109Time = rootView.findViewById(id);
            if (water109Time == null) {
                break missingId;
            }
            
            id = R.id.water_109_title;
            TextView water109Title = rootView.findViewById(id);
            if (water109Title == null) {
                break missingId;
            }
            
            // water_image_vip is the same R.id constant used by the other watermark bindings. The
            // lookup still searches only this tree.
            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }
            
            return new WatermarkTemplate109Binding((LinearLayout) rootView, group, water109Time,
                    water109Title, waterImageVip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This line is reached only through a break, so id is the first of the three ids in lookup
        // order that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
