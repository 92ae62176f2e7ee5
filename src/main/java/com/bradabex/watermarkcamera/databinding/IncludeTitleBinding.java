/*
 * Wraps the include_title layout in a typed holder. inflate builds the view tree from the layout
 * resource, and bind walks an already-built tree: it looks up the back image and the title text by
 * id and casts the root to RelativeLayout. The root doubles as includeTitleGroup, so that field
 * and getRoot() return the same object. Both inflate overloads end in bind, so every instance
 * holds views that were found when it was made. A missing view stops construction with a
 * NullPointerException naming the id.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;
import com.utils.toolbox.weight.BoldTextView;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView includeTitleBack;

  @NonNull
  public final RelativeLayout includeTitleGroup;

  @NonNull
  public final BoldTextView includeTitleText;

  private IncludeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView includeTitleBack, @NonNull RelativeLayout includeTitleGroup,
      @NonNull BoldTextView includeTitleText) {
    this.rootView = rootView;
    this.includeTitleBack = includeTitleBack;
    this.includeTitleGroup = includeTitleGroup;
    this.includeTitleText = includeTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    missingId: {
      AppCompatImageView includeTitleBack = rootView.findViewById(R.id.include_title_back);
      if (includeTitleBack == null) {
        id = R.id.include_title_back;
        break missingId;
      }

      // The root itself is this group, cast without a lookup; a root of another type throws
      // ClassCastException here.
      RelativeLayout includeTitleGroup = (RelativeLayout) rootView;

      BoldTextView includeTitleText = rootView.findViewById(R.id.include_title_text);
      if (includeTitleText == null) {
        id = R.id.include_title_text;
        break missingId;
      }

      return new IncludeTitleBinding((RelativeLayout) rootView, includeTitleBack, includeTitleGroup,
          includeTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
