/*
 * Binds the watermark_template_34 layout to final, typed fields so callers need no findViewById
 * calls or casts. The fields include a RecyclerView, an OutLineView and a LineTextView. Both
 * inflate overloads inflate the layout and delegate to bind on its root. bind looks up nine
 * required views in the alphabetical order of their fields and either returns a complete binding
 * or throws a NullPointerException naming the first missing ID. group is the root LinearLayout
 * itself.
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
import com.bradabex.watermarkcamera.weight.LineTextView;

public final class WatermarkTemplate34Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView centerRc;

  /**
   * Refers to the root object held in rootView, not to a child inside it.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear34Width;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Declared as LineTextView, so the layout's phoneTitle view must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LineTextView phoneTitle;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate34Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView centerRc, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear34Width, @NonNull TextView phone,
      @NonNull LinearLayout phoneLayout, @NonNull LineTextView phoneTitle,
      @NonNull TextView symbol, @NonNull TextView title, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.centerRc = centerRc;
    this.group = group;
    this.imageView = imageView;
    this.linear34Width = linear34Width;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.symbol = symbol;
    this.title = title;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate34Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks container layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the template's own root, which bind casts to
    // LinearLayout. The parent, if any, only shapes layout parameters. Manual attachment follows,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.watermark_template_34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate34Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so any break leaves it naming the missing view. Because
    // of the fixed order, only the first missing one is ever reported.
    missingId: {
      id = R.id.centerRc;
      RecyclerView centerRc = rootView.findViewById(R.id.centerRc);
      if (centerRc == null) {
        break missingId;
      }

      // Needs no search, since the root is the group. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_34_width;
      LinearLayout linear34Width = rootView.findViewById(R.id.linear_34_width);
      if (linear34Width == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(R.id.phone_layout);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      // The unchecked generic cast of findViewById means a view of the wrong class under this ID
      // throws ClassCastException here instead of taking the missing-view path.
      LineTextView phoneTitle = rootView.findViewById(R.id.phoneTitle);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = rootView.findViewById(R.id.symbol);
      if (symbol == null) {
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

      // Only reached once all nine lookups returned views. The argument order must match the
      // constructor's parameter order.
      return new WatermarkTemplate34Binding((LinearLayout) rootView, centerRc, group, imageView,
          linear34Width, phone, phoneLayout, phoneTitle, symbol, title, waterImageVip);
    }
    // Builds the message from the package:type/entry resource name so it identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
