/*
 * Wraps the view tree of layout watermark_template_108 so callers reach its child views through
 * typed final fields instead of repeated lookups. Both inflate methods build the tree and hand it
 * to bind. bind casts the root to LinearLayout, then finds sixteen children by id in a fixed
 * order, and only then calls the private constructor. The first id that is not found ends binding
 * with a NullPointerException naming that id. The root is held twice, as the private rootView
 * returned by getRoot and as the public group field, so both refer to the same LinearLayout.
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
import com.bradabex.watermarkcamera.weight.StrokeTextView;

public final class WatermarkTemplate108Binding implements ViewBinding {
    
    /**
     * This is the same object as group. It stays private and is exposed only through getRoot,
     * which satisfies the ViewBinding contract with a typed root.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * This field is not looked up by id: bind fills it with the root view itself, so anything done
     * through group also affects what getRoot returns.
     */
    @NonNull
    public final LinearLayout group;
    
    @NonNull
    public final ImageView img1081;
    
    @NonNull
    public final ImageView img1082;
    
    @NonNull
    public final LinearLayout linearCode;
    
    @NonNull
    public final View view108;
    
    @NonNull
    public final TextView water108Address;
    
    @NonNull
    public final StrokeTextView water108Date;
    
    @NonNull
    public final ImageView water108Default;
    
    @NonNull
    public final TextView water108Lola;
    
    @NonNull
    public final ImageView water108Qrcode;
    
    @NonNull
    public final StrokeTextView water108Time1;
    
    @NonNull
    public final StrokeTextView water108Time2;
    
    @NonNull
    public final StrokeTextView water108Time3;
    
    @NonNull
    public final StrokeTextView water108Time4;
    
    @NonNull
    public final TextView water108Weather;
    
    @NonNull
    public final TextView water108Week;
    
    @NonNull
    public final ImageView waterImageVip;
    
    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null. It only stores references, and every field is final, so a
     * binding keeps the same views for its whole life.
     */
    private WatermarkTemplate108Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout group, @NonNull ImageView img1081,
            @NonNull ImageView img1082, @NonNull LinearLayout linearCode, @NonNull View view108,
            @NonNull TextView water108Address, @NonNull StrokeTextView water108Date,
            @NonNull ImageView water108Default, @NonNull TextView water108Lola,
            @NonNull ImageView water108Qrcode, @NonNull StrokeTextView water108Time1,
            @NonNull StrokeTextView water108Time2, @NonNull StrokeTextView water108Time3,
            @NonNull StrokeTextView water108Time4, @NonNull TextView water108Weather,
            @NonNull TextView water108Week, @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.img1081 = img1081;
        this.img1082 = img1082;
        this.linearCode = linearCode;
        this.view108 = view108;
        this.water108Address = water108Address;
        this.water108Date = water108Date;
        this.water108Default = water108Default;
        this.water108Lola = water108Lola;
        this.water108Qrcode = water108Qrcode;
        this.water108Time1 = water108Time1;
        this.water108Time2 = water108Time2;
        this.water108Time3 = water108Time3;
        this.water108Time4 = water108Time4;
        this.water108Weather = water108Weather;
        this.water108Week = water108Week;
        this.waterImageVip = waterImageVip;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * The parent is null here, so the layout's root element has no parent to build its layout
     * params from. A caller that adds the returned root somewhere must supply params itself.
     */
    @NonNull
    public static WatermarkTemplate108Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static WatermarkTemplate108Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false and added afterwards.
        // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
        // bind needs the new view. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.watermark_template_108, parent, false);
        // Passing attachToParent as true requires a non-null parent; with a null parent, addView
        // is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static WatermarkTemplate108Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A successful bind returns from inside this labeled block. The statements after the block
        // run only after a break, and at that point id holds the id that was not found.
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails here
            // with ClassCastException rather than with the named-id error at the end.
            LinearLayout group = (LinearLayout) rootView;
            
            id = R.id.img_108_1;
            // findViewById checks the root and its descendants and returns the first match. If an
            // id appears twice in the layout, only one of those views is bound.
            ImageView img1081 = rootView.findViewById(id);
            if (img1081 == null) {
                break missingId;
            }
            
            id = R.id.img_108_2;
            ImageView img1082 = rootView.findViewById(id);
            if (img1082 == null) {
                break missingId;
            }
            
            id = R.id.linear_code;
            LinearLayout linearCode = rootView.findViewById(id);
            if (linearCode == null) {
                break missingId;
            }
            
            id = R.id.view_108;
            View view108 = rootView.findViewById(id);
            if (view108 == null) {
                break missingId;
            }
            
            id = R.id.water_108_address;
            TextView water108Address = rootView.findViewById(id);
            if (water108Address == null) {
                break missingId;
            }
            
            id = R.id.water_108_date;
            // The generic findViewById result is cast on assignment. A layout element of another
            // class under this id fails with ClassCastException during bind, not later when the
            // field is used.
            StrokeTextView water108Date = rootView.findViewById(id);
            if (water108Date == null) {
                break missingId;
            }
            
            id = R.id.water_108_default;
            ImageView water108Default = rootView.findViewById(id);
            if (water108Default == null) {
                break missingId;
            }
            
            id = R.id.water_108_lola;
            TextView water108Lola = rootView.findViewById(id);
            if (water108Lola == null) {
                break missingId;
            }
            
            // Lookups run in this order and stop at the first miss. For example, with both
            // water_108_qrcode and water_108_week absent, the error names only water_108_qrcode.
            id = R.id.water_108_qrcode;
            ImageView water108Qrcode = rootView.findViewById(id);
            if (water108Qrcode == null) {
                break missingId;
            }
            
            id = R.id.water_108_time1;
            StrokeTextView water108Time1 = rootView.findViewById(id);
            if (water108Time1 == null) {
                break missingId;
            }
            
            id = R.id.water_108_time2;
            StrokeTextView water108Time2 = rootView.findViewById(id);
            if (water108Time2 == null) {
                break missingId;
            }
            
            id = R.id.water_108_time3;
            StrokeTextView water108Time3 = rootView.findViewById(id);
            if (water108Time3 == null) {
                break missingId;
            }
            
            id = R.id.water_108_time4;
            StrokeTextView water108Time4 = rootView.findViewById(id);
            if (water108Time4 == null) {
                break missingId;
            }
            
            id = R.id.water_108_weather;
            TextView water108Weather = rootView.findViewById(id);
            if (water108Weather == null) {
                break missingId;
            }
            
            id = R.id.water_108_week;
            TextView water108Week = rootView.findViewById(id);
            if (water108Week == null) {
                break missingId;
            }
            
            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }
            
            // The root is passed twice, once as rootView and once as group, which is why the two
            // fields are the same object.
            return new WatermarkTemplate108Binding((LinearLayout) rootView, group, img1081, img1082,
                    linearCode, view108, water108Address, water108Date, water108Default,
                    water108Lola, water108Qrcode, water108Time1, water108Time2, water108Time3,
                    water108Time4, water108Weather, water108Week, waterImageVip);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // The local String can share the label's name because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
