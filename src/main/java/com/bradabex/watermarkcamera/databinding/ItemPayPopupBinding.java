/*
 * Binds the item_pay_popup layout, whose root is a LinearLayout, to three typed fields: an
 * AppCompatImageView, a plain View and a TextView. inflate creates the view tree and passes it to
 * bind, which checks icon_image, line and text in that order and throws naming the first missing
 * one.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemPayPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Typed as View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private ItemPayPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull View line, @NonNull TextView text) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below instead of by the inflater, so root stays the
    // inflated LinearLayout; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_pay_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast happens only after all three lookups; a root of another class throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemPayPopupBinding((LinearLayout) rootView, iconImage, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
