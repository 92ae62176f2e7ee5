/*
 * Binds the views of R.layout.watermark_template_95, giving typed access to text, image and list
 * views as well as two views typed only as View. inflate inflates the layout, attaches it if
 * asked, and then calls bind. bind casts the root to LinearLayout and finds thirteen views by id,
 * one after another. The first lookup that returns null stops the search, and bind throws with
 * that id's resource name. Otherwise the private constructor stores every reference, so a finished
 * binding has no null fields.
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

public final class WatermarkTemplate95Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout group;

    @NonNull
    public final TextView item95Hint;

    @NonNull
    public final ImageView item95Img;

    @NonNull
    public final TextView item95Number;

    @NonNull
    public final TextView item95The;

    @NonNull
    public final ImageView itemImgAi;

    @NonNull
    public final LinearLayout linear95;

    @NonNull
    public final LinearLayout linearAi;

    /**
     * bind only finds this view and stores it. It sets no adapter, so any adapter or data must
     * come from calling code.
     */
    @NonNull
    public final RecyclerView recycler95;

    @NonNull
    public final RecyclerView recycler95Bottom;

    /**
     * Typed as plain View, so any view type that carries this id satisfies bind. Methods beyond
     * the base View class need a cast.
     */
    @NonNull
    public final View view951;

    @NonNull
    public final View view952;

    @NonNull
    public final ImageView water95Mark;

    @NonNull
    public final ImageView waterImageVip;

    /**
     * The constructor is reachable only through bind, which guarantees that each argument is
     * non-null before this call.
     */
    private WatermarkTemplate95Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
                                       @NonNull TextView item95Hint, @NonNull ImageView item95Img,
                                       @NonNull TextView item95Number, @NonNull TextView item95The,
                                       @NonNull ImageView itemImgAi, @NonNull LinearLayout linear95,
                                       @NonNull LinearLayout linearAi, @NonNull RecyclerView recycler95,
                                       @NonNull RecyclerView recycler95Bottom, @NonNull View view951,
                                       @NonNull View view952, @NonNull ImageView water95Mark,
                                       @NonNull ImageView waterImageVip) {
        this.rootView = rootView;
        this.group = group;
        this.item95Hint = item95Hint;
        this.item95Img = item95Img;
        this.item95Number = item95Number;
        this.item95The = item95The;
        this.itemImgAi = itemImgAi;
        this.linear95 = linear95;
        this.linearAi = linearAi;
        this.recycler95 = recycler95;
        this.recycler95Bottom = recycler95Bottom;
        this.view951 = view951;
        this.view952 = view952;
        this.water95Mark = water95Mark;
        this.waterImageVip = waterImageVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkTemplate95Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and no attaching, so the
        // root returned is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkTemplate95Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so that parent only
        // shapes the layout params. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.watermark_template_95, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static WatermarkTemplate95Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before any id is
            // checked.
            LinearLayout group = (LinearLayout) rootView;

            id = R.id.item_95_hint;
            TextView item95Hint = rootView.findViewById(id);
            if (item95Hint == null) {
                break missingId;
            }

            id = R.id.item_95_img;
            ImageView item95Img = rootView.findViewById(id);
            if (item95Img == null) {
                break missingId;
            }

            id = R.id.item_95_number;
            TextView item95Number = rootView.findViewById(id);
            if (item95Number == null) {
                break missingId;
            }

            id = R.id.item_95_the;
            TextView item95The = rootView.findViewById(id);
            if (item95The == null) {
                break missingId;
            }

            id = R.id.item_img_ai;
            ImageView itemImgAi = rootView.findViewById(id);
            if (itemImgAi == null) {
                break missingId;
            }

            id = R.id.linear_95;
            LinearLayout linear95 = rootView.findViewById(id);
            if (linear95 == null) {
                break missingId;
            }

            id = R.id.linear_ai;
            LinearLayout linearAi = rootView.findViewById(id);
            if (linearAi == null) {
                break missingId;
            }

            id = R.id.recycler_95;
            // findViewById is generic, so the cast to RecyclerView happens at this assignment. A
            // view with this id of some other type throws ClassCastException, not the missing-view
            // error.
            RecyclerView recycler95 = rootView.findViewById(id);
            if (recycler95 == null) {
                break missingId;
            }

            id = R.id.recycler_95_bottom;
            RecyclerView recycler95Bottom = rootView.findViewById(id);
            if (recycler95Bottom == null) {
                break missingId;
            }

            id = R.id.view_95_1;
            View view951 = rootView.findViewById(id);
            if (view951 == null) {
                break missingId;
            }

            id = R.id.view_95_2;
            View view952 = rootView.findViewById(id);
            if (view952 == null) {
                break missingId;
            }

            id = R.id.water_95_mark;
            ImageView water95Mark = rootView.findViewById(id);
            if (water95Mark == null) {
                break missingId;
            }

            id = R.id.water_image_vip;
            ImageView waterImageVip = rootView.findViewById(id);
            if (waterImageVip == null) {
                break missingId;
            }

            // Reached only when every one of the thirteen lookups found a view.
            return new WatermarkTemplate95Binding((LinearLayout) rootView, group, item95Hint,
                    item95Img, item95Number, item95The, itemImgAi, linear95, linearAi, recycler95,
                    recycler95Bottom, view951, view952, water95Mark, waterImageVip);
        }
        // The resource name looks like "com.bradabex.watermarkcamera:id/recycler_95" when that lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of both inflate overloads and of bind receive it unless they catch
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
