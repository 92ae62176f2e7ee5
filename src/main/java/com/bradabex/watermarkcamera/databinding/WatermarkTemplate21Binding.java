/*
 * Wraps the watermark_template_21 layout. inflate builds the view tree and passes its root to
 * bind. bind finds eleven descendant views by id, takes the root itself as group, and keeps all of
 * them in final public fields. Callers can also bind a tree they inflated themselves. Either way,
 * bind returns only a binding in which every field is set, or it throws, so callers never see a
 * partial binding.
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
import com.bradabex.watermarkcamera.weight.StrokeTextView;

public final class WatermarkTemplate21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeTextView company;

  @NonNull
  public final LinearLayout companyLL;

  @NonNull
  public final TextView default21Address;

  @NonNull
  public final TextView default21Time;

  /**
   * Not looked up by id: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout iconLL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view21;

  @NonNull
  public final View view21Red;

  @NonNull
  public final ImageView water21Img;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * lookup has returned a view.
   */
  private WatermarkTemplate21Binding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextView company, @NonNull LinearLayout companyLL,
      @NonNull TextView default21Address, @NonNull TextView default21Time,
      @NonNull LinearLayout group, @NonNull LinearLayout iconLL, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull View view21, @NonNull View view21Red,
      @NonNull ImageView water21Img, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.company = company;
    this.companyLL = companyLL;
    this.default21Address = default21Address;
    this.default21Time = default21Time;
    this.group = group;
    this.iconLL = iconLL;
    this.recyclerView = recyclerView;
    this.title = title;
    this.view21 = view21;
    this.view21Red = view21Red;
    this.water21Img = water21Img;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so no parent is available to
   * build layout params for the root.
   */
  @NonNull
  public static WatermarkTemplate21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. With attach true the
    // inflater would return the parent, and bind would receive it instead of the template root.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.watermark_template_21, parent, false);
    // When this flag is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in a fixed order, and the search stops at the first one not found, so only
   * that id is reported and later ids are never tried.
   */
  @NonNull
  public static WatermarkTemplate21Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.company;
      // The local is typed StrokeTextView, so a view with this id of another type fails the
      // assignment with ClassCastException rather than the missing-view error.
      StrokeTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyLL;
      LinearLayout companyLL = rootView.findViewById(id);
      if (companyLL == null) {
        break missingId;
      }

      id = R.id.default_21_address;
      TextView default21Address = rootView.findViewById(id);
      if (default21Address == null) {
        break missingId;
      }

      id = R.id.default_21_time;
      TextView default21Time = rootView.findViewById(id);
      if (default21Time == null) {
        break missingId;
      }

      // The root doubles as group with no lookup. Because this cast comes after four lookups, a
      // root that is not a LinearLayout throws ClassCastException here only once company through
      // default21Time have been found.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.iconLL;
      LinearLayout iconLL = rootView.findViewById(id);
      if (iconLL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view_21_red;
      View view21Red = rootView.findViewById(id);
      if (view21Red == null) {
        break missingId;
      }

      id = R.id.water_21_img;
      ImageView water21Img = rootView.findViewById(id);
      if (water21Img == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The second cast of the root fills the rootView field, which is the same object already
      // held in group.
      return new WatermarkTemplate21Binding((LinearLayout) rootView, company, companyLL,
          default21Address, default21Time, group, iconLL, recyclerView, title, view21, view21Red,
          water21Img, waterImageVip);
    }
    // id still holds the lookup that returned null. For example, if title is absent, id equals
    // R.id.title, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
