/*
 * Binds the watermark_template_31 layout to typed fields. The fields cover text views, several
 * LinearLayout containers, an image and a RecyclerView. inflate produces the layout root and
 * passes it to bind. bind resolves eleven required child views by ID in the alphabetical order of
 * their fields and builds the binding only if every one exists. If any is absent, bind reports the
 * first missing ID through a NullPointerException instead of returning a partial binding. group
 * and the private rootView refer to the same LinearLayout.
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

public final class WatermarkTemplate31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final LinearLayout companyLL;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView default31Address;

  /**
   * The same object as rootView, exposed publicly under the group name. It is not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView item31Img;

  @NonNull
  public final LinearLayout linear31;

  @NonNull
  public final LinearLayout linear31Top;

  /**
   * bind only locates this list. No adapter or layout manager is set anywhere in this class, so
   * callers must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate31Binding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull LinearLayout companyLL, @NonNull TextView date,
      @NonNull TextView default31Address, @NonNull LinearLayout group,
      @NonNull ImageView item31Img, @NonNull LinearLayout linear31,
      @NonNull LinearLayout linear31Top, @NonNull RecyclerView recyclerView, @NonNull TextView time,
      @NonNull TextView title, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.company = company;
    this.companyLL = companyLL;
    this.date = date;
    this.default31Address = default31Address;
    this.group = group;
    this.item31Img = item31Img;
    this.linear31 = linear31;
    this.linear31Top = linear31Top;
    this.recyclerView = recyclerView;
    this.time = time;
    this.title = title;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate31Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout parameters, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Attaching is done separately
    // so that bind always receives the layout root. That keeps the LinearLayout casts in bind
    // valid, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.watermark_template_31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate31Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById call, so after any break it holds the ID of the
    // view that was not found. Views later in the sequence are never searched once one is missing.
    missingId: {
      id = R.id.company;
      TextView company = rootView.findViewById(R.id.company);
      if (company == null) {
        break missingId;
      }

      id = R.id.companyLL;
      LinearLayout companyLL = rootView.findViewById(R.id.companyLL);
      if (companyLL == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.default_31_address;
      TextView default31Address = rootView.findViewById(R.id.default_31_address);
      if (default31Address == null) {
        break missingId;
      }

      // Taken directly from the argument, not searched for. A root of any other type makes this
      // cast throw ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_31_img;
      ImageView item31Img = rootView.findViewById(R.id.item_31_img);
      if (item31Img == null) {
        break missingId;
      }

      id = R.id.linear_31;
      LinearLayout linear31 = rootView.findViewById(R.id.linear_31);
      if (linear31 == null) {
        break missingId;
      }

      id = R.id.linear_31_top;
      LinearLayout linear31Top = rootView.findViewById(R.id.linear_31_top);
      if (linear31Top == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById returns its generic type unchecked. A view of another class under this ID
      // would throw ClassCastException at this assignment rather than hitting the null check.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups returned null. Constructor arguments follow
      // the same order as the fields.
      return new WatermarkTemplate31Binding((LinearLayout) rootView, company, companyLL, date,
          default31Address, group, item31Img, linear31, linear31Top, recyclerView, time, title,
          waterImageVip);
    }
    // Turns the numeric ID into its package:type/entry name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
