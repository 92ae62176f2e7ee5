/*
 * Binds the activity_photo_no_route layout to typed final fields, so callers reach its views
 * without repeated id lookups. Either inflate overload inflates the layout and ends in bind, or a
 * caller hands an already inflated root straight to bind. bind searches the root for 25 ids in a
 * fixed order, wraps the include_map view in a LayoutNewMapBinding, and calls the private
 * constructor only after every lookup has succeeded. Instances hold no state beyond these
 * references, which never change once set.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

/**
 * Implementing ViewBinding lets code that only knows that interface call getRoot, which here
 * returns the LinearLayout that bind has cast the root to.
 */
public final class ActivityPhotoNoRouteBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot; it is the very view passed to bind, not something
     * found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the LayoutNewMapBinding built from the include_map view rather than the view itself,
     * so the included layout's parts are reached through that binding.
     */
    @NonNull
    public final LayoutNewMapBinding includeMap;

    @NonNull
    public final LinearLayout linearRouteAgain;

    @NonNull
    public final LinearLayout linearRouteBg;

    @NonNull
    public final RecyclerView recyclerAdd;

    @NonNull
    public final RecyclerView recyclerRoute;

    @NonNull
    public final RecyclerView recyclerSelect;

    @NonNull
    public final RelativeLayout rlRouteBg;

    @NonNull
    public final TextView routeAdd;

    @NonNull
    public final TextView routeAllReset;

    @NonNull
    public final TextView routeAllSelect;

    @NonNull
    public final ImageView routeBack;

    @NonNull
    public final CheckBox routeCbBox;

    @NonNull
    public final TextView routeClickPhoto;

    @NonNull
    public final TextView routeCombinedMap;

    @NonNull
    public final TextView routeDelete;

    @NonNull
    public final ImageView routeDistanceReset;

    @NonNull
    public final TextView routeEdit;

    @NonNull
    public final TextView routeKm;

    @NonNull
    public final TextView routeLocationNumber;

    @NonNull
    public final TextView routePhotoTime;

    @NonNull
    public final TextView routePhotosSelected;

    @NonNull
    public final RelativeLayout routeRl;

    @NonNull
    public final TextView routeSave;

    @NonNull
    public final TextView routeSheets;

    @NonNull
    public final NestedScrollView scrollViewRoute;

    /**
     * Private so that instances come only from bind, which has already rejected every null; it
     * stores each reference as given and checks nothing itself.
     */
    private ActivityPhotoNoRouteBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutNewMapBinding includeMap, @NonNull LinearLayout linearRouteAgain,
            @NonNull LinearLayout linearRouteBg, @NonNull RecyclerView recyclerAdd,
            @NonNull RecyclerView recyclerRoute, @NonNull RecyclerView recyclerSelect,
            @NonNull RelativeLayout rlRouteBg, @NonNull TextView routeAdd,
            @NonNull TextView routeAllReset, @NonNull TextView routeAllSelect,
            @NonNull ImageView routeBack, @NonNull CheckBox routeCbBox,
            @NonNull TextView routeClickPhoto, @NonNull TextView routeCombinedMap,
            @NonNull TextView routeDelete, @NonNull ImageView routeDistanceReset,
            @NonNull TextView routeEdit, @NonNull TextView routeKm,
            @NonNull TextView routeLocationNumber, @NonNull TextView routePhotoTime,
            @NonNull TextView routePhotosSelected, @NonNull RelativeLayout routeRl,
            @NonNull TextView routeSave, @NonNull TextView routeSheets,
            @NonNull NestedScrollView scrollViewRoute) {
        this.rootView = rootView;
        this.includeMap = includeMap;
        this.linearRouteAgain = linearRouteAgain;
        this.linearRouteBg = linearRouteBg;
        this.recyclerAdd = recyclerAdd;
        this.recyclerRoute = recyclerRoute;
        this.recyclerSelect = recyclerSelect;
        this.rlRouteBg = rlRouteBg;
        this.routeAdd = routeAdd;
        this.routeAllReset = routeAllReset;
        this.routeAllSelect = routeAllSelect;
        this.routeBack = routeBack;
        this.routeCbBox = routeCbBox;
        this.routeClickPhoto = routeClickPhoto;
        this.routeCombinedMap = routeCombinedMap;
        this.routeDelete = routeDelete;
        this.routeDistanceReset = routeDistanceReset;
        this.routeEdit = routeEdit;
        this.routeKm = routeKm;
        this.routeLocationNumber = routeLocationNumber;
        this.routePhotoTime = routePhotoTime;
        this.routePhotosSelected = routePhotosSelected;
        this.routeRl = routeRl;
        this.routeSave = routeSave;
        this.routeSheets = routeSheets;
        this.scrollViewRoute = scrollViewRoute;
    }

    /**
     * After inflate(inflater) this view has no parent until the caller attaches it; after the
     * three-argument form it has one only if attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoNoRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves LayoutInflater no parent to build layout params from, so the root's
        // own layout_width and layout_height are dropped; prefer the three-argument form when the
        // eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoNoRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when attachToParent is true: with true, LayoutInflater
        // would return the parent instead of the inflated view, and bind would search and cast the
        // wrong object. The parent, when given, still supplies matching layout params.
        View root = inflater.inflate(R.layout.activity_photo_no_route, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a failed lookup throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any tree that holds all 25 ids beneath or at rootView, since findViewById also
     * tests the view it is called on; a root of a type other than LinearLayout fails only at the
     * final cast, after every lookup has passed.
     */
    @NonNull
    public static ActivityPhotoNoRouteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups stop at the first null, so only that id reaches the exception: if route_back and
        // route_km were both absent, route_back would be named and route_km never searched.
        missingId: {
            id = R.id.include_map;
            // Kept as a plain View because it is only passed on to LayoutNewMapBinding.bind.
            View includeMap = rootView.findViewById(id);
            if (includeMap == null) {
                break missingId;
            }
            // Built right after its view is found, so any exception from LayoutNewMapBinding.bind
            // surfaces before the remaining ids are checked.
            LayoutNewMapBinding binding_includeMap = LayoutNewMapBinding.bind(includeMap);

            id = R.id.linear_route_again;
            // findViewById is generic, so the declared type sets a cast: a view with this id but
            // another class throws ClassCastException here instead of breaking out.
            LinearLayout linearRouteAgain = rootView.findViewById(id);
            if (linearRouteAgain == null) {
                break missingId;
            }

            id = R.id.linear_route_bg;
            LinearLayout linearRouteBg = rootView.findViewById(id);
            if (linearRouteBg == null) {
                break missingId;
            }

            id = R.id.recycler_add;
            RecyclerView recyclerAdd = rootView.findViewById(id);
            if (recyclerAdd == null) {
                break missingId;
            }

            id = R.id.recycler_route;
            RecyclerView recyclerRoute = rootView.findViewById(id);
            if (recyclerRoute == null) {
                break missingId;
            }

            id = R.id.recycler_select;
            RecyclerView recyclerSelect = rootView.findViewById(id);
            if (recyclerSelect == null) {
                break missingId;
            }

            id = R.id.rl_route_bg;
            RelativeLayout rlRouteBg = rootView.findViewById(id);
            if (rlRouteBg == null) {
                break missingId;
            }

            id = R.id.route_add;
            TextView routeAdd = rootView.findViewById(id);
            if (routeAdd == null) {
                break missingId;
            }

            id = R.id.route_all_reset;
            TextView routeAllReset = rootView.findViewById(id);
            if (routeAllReset == null) {
                break missingId;
            }

            id = R.id.route_all_select;
            TextView routeAllSelect = rootView.findViewById(id);
            if (routeAllSelect == null) {
                break missingId;
            }

            id = R.id.route_back;
            ImageView routeBack = rootView.findViewById(id);
            if (routeBack == null) {
                break missingId;
            }

            id = R.id.route_cb_box;
            CheckBox routeCbBox = rootView.findViewById(id);
            if (routeCbBox == null) {
                break missingId;
            }

            id = R.id.route_click_photo;
            TextView routeClickPhoto = rootView.findViewById(id);
            if (routeClickPhoto == null) {
                break missingId;
            }

            id = R.id.route_combined_map;
            TextView routeCombinedMap = rootView.findViewById(id);
            if (routeCombinedMap == null) {
                break missingId;
            }

            id = R.id.route_delete;
            TextView routeDelete = rootView.findViewById(id);
            if (routeDelete == null) {
                break missingId;
            }

            id = R.id.route_distance_reset;
            ImageView routeDistanceReset = rootView.findViewById(id);
            if (routeDistanceReset == null) {
                break missingId;
            }

            id = R.id.route_edit;
            TextView routeEdit = rootView.findViewById(id);
            if (routeEdit == null) {
                break missingId;
            }

            id = R.id.route_km;
            TextView routeKm = rootView.findViewById(id);
            if (routeKm == null) {
                break missingId;
            }

            id = R.id.route_location_number;
            TextView routeLocationNumber = rootView.findViewById(id);
            if (routeLocationNumber == null) {
                break missingId;
            }

            id = R.id.route_photo_time;
            TextView routePhotoTime = rootView.findViewById(id);
            if (routePhotoTime == null) {
                break missingId;
            }

            id = R.id.route_photos_selected;
            TextView routePhotosSelected = rootView.findViewById(id);
            if (routePhotosSelected == null) {
                break missingId;
            }

            id = R.id.route_rl;
            RelativeLayout routeRl = rootView.findViewById(id);
            if (routeRl == null) {
                break missingId;
            }

            id = R.id.route_save;
            TextView routeSave = rootView.findViewById(id);
            if (routeSave == null) {
                break missingId;
            }

            id = R.id.route_sheets;
            TextView routeSheets = rootView.findViewById(id);
            if (routeSheets == null) {
                break missingId;
            }

            id = R.id.scrollView_route;
            // scrollView_route is the last check; passing it is the only way to reach the
            // constructor call below.
            NestedScrollView scrollViewRoute = rootView.findViewById(id);
            if (scrollViewRoute == null) {
                break missingId;
            }

            // Arguments pass by position in the constructor's order; many share the TextView type,
            // so two swapped ones would still compile and leave fields pointing at the wrong
            // views.
            return new ActivityPhotoNoRouteBinding((LinearLayout) rootView, binding_includeMap,
                    linearRouteAgain, linearRouteBg, recyclerAdd, recyclerRoute, recyclerSelect,
                    rlRouteBg, routeAdd, routeAllReset, routeAllSelect, routeBack, routeCbBox,
                    routeClickPhoto, routeCombinedMap, routeDelete, routeDistanceReset, routeEdit,
                    routeKm, routeLocationNumber, routePhotoTime, routePhotosSelected, routeRl,
                    routeSave, routeSheets, scrollViewRoute);
        }
        // Gives the full "package:type/entry" form, e.g. com.bradabex.watermarkcamera:id/route_km
        // when the route_km lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a partly bound object or null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
