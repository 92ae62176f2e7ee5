/*
 * Binds the water_17_title layout: two TextViews found by id, plus the root LinearLayout. The root
 * is exposed twice, as getRoot() and as linearHasSunscreen. bind checks item_17_sunscreen1 first,
 * then item_17_sunscreen2, and throws naming the first one absent.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class Water17TitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item17Sunscreen1;

  @NonNull
  public final TextView item17Sunscreen2;

  @NonNull
  public final LinearLayout linearHasSunscreen;

  private Water17TitleBinding(@NonNull LinearLayout rootView, @NonNull TextView item17Sunscreen1,
      @NonNull TextView item17Sunscreen2, @NonNull LinearLayout linearHasSunscreen) {
    this.rootView = rootView;
    this.item17Sunscreen1 = item17Sunscreen1;
    this.item17Sunscreen2 = item17Sunscreen2;
    this.linearHasSunscreen = linearHasSunscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Water17TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Water17TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is requested; the explicit add below needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.water_17_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Water17TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_17_sunscreen1;
      TextView item17Sunscreen1 = rootView.findViewById(id);
      if (item17Sunscreen1 == null) {
        break missingId;
      }

      id = R.id.item_17_sunscreen2;
      TextView item17Sunscreen2 = rootView.findViewById(id);
      if (item17Sunscreen2 == null) {
        break missingId;
      }

      // linearHasSunscreen is the root itself rather than a looked-up child, so it needs no null
      // check. This field and the root field refer to one object.
      LinearLayout linearHasSunscreen = (LinearLayout) rootView;

      return new Water17TitleBinding((LinearLayout) rootView, item17Sunscreen1, item17Sunscreen2,
          linearHasSunscreen);
    }
    // Here id is whichever of the two ids failed. For example, if the first lookup succeeds and
    // the second returns null, the message names item_17_sunscreen2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
