/*
 * Binds a layout rooted in a LinearLayout and exposes its fifteen ImageViews as public final
 * fields. inflate builds the view tree against an optional parent and hands the root to bind. bind
 * looks up each image by ID, in the same order as the constructor parameters. It builds the
 * binding only when all fifteen are found, so any missing ID ends the call with an exception
 * instead of returning a partly filled binding.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class LayoutShadingResultBinding implements ViewBinding {
  /**
   * This field is kept private and reached through getRoot, which narrows ViewBinding's View
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shadingTest1;

  @NonNull
  public final ImageView shadingTest10;

  @NonNull
  public final ImageView shadingTest11;

  @NonNull
  public final ImageView shadingTest12;

  @NonNull
  public final ImageView shadingTest13;

  @NonNull
  public final ImageView shadingTest14;

  @NonNull
  public final ImageView shadingTest15;

  @NonNull
  public final ImageView shadingTest2;

  @NonNull
  public final ImageView shadingTest3;

  @NonNull
  public final ImageView shadingTest4;

  @NonNull
  public final ImageView shadingTest5;

  @NonNull
  public final ImageView shadingTest6;

  @NonNull
  public final ImageView shadingTest7;

  @NonNull
  public final ImageView shadingTest8;

  @NonNull
  public final ImageView shadingTest9;

  private LayoutShadingResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shadingTest1, @NonNull ImageView shadingTest10,
      @NonNull ImageView shadingTest11, @NonNull ImageView shadingTest12,
      @NonNull ImageView shadingTest13, @NonNull ImageView shadingTest14,
      @NonNull ImageView shadingTest15, @NonNull ImageView shadingTest2,
      @NonNull ImageView shadingTest3, @NonNull ImageView shadingTest4,
      @NonNull ImageView shadingTest5, @NonNull ImageView shadingTest6,
      @NonNull ImageView shadingTest7, @NonNull ImageView shadingTest8,
      @NonNull ImageView shadingTest9) {
    this.rootView = rootView;
    this.shadingTest1 = shadingTest1;
    this.shadingTest10 = shadingTest10;
    this.shadingTest11 = shadingTest11;
    this.shadingTest12 = shadingTest12;
    this.shadingTest13 = shadingTest13;
    this.shadingTest14 = shadingTest14;
    this.shadingTest15 = shadingTest15;
    this.shadingTest2 = shadingTest2;
    this.shadingTest3 = shadingTest3;
    this.shadingTest4 = shadingTest4;
    this.shadingTest5 = shadingTest5;
    this.shadingTest6 = shadingTest6;
    this.shadingTest7 = shadingTest7;
    this.shadingTest8 = shadingTest8;
    this.shadingTest9 = shadingTest9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, which for the inflate paths is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static LayoutShadingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it can supply layout params to the new root.
    // The root is then added by hand only when attachToParent is true, and a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.layout_shading_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadingResultBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found. It is declared outside the labeled block so the code after the block can read it.
    int id;
    missingId: {
      // Lookups run in lexical ID order, so shading_test10 through shading_test15 are checked
      // before shading_test2. For example, if only shading_test3 is absent, the eight lookups
      // before it succeed, id holds R.id.shading_test3, and bind throws naming that ID.
      id = R.id.shading_test1;
      ImageView shadingTest1 = rootView.findViewById(id);
      if (shadingTest1 == null) {
        break missingId;
      }

      id = R.id.shading_test10;
      ImageView shadingTest10 = rootView.findViewById(id);
      if (shadingTest10 == null) {
        break missingId;
      }

      id = R.id.shading_test11;
      ImageView shadingTest11 = rootView.findViewById(id);
      if (shadingTest11 == null) {
        break missingId;
      }

      id = R.id.shading_test12;
      ImageView shadingTest12 = rootView.findViewById(id);
      if (shadingTest12 == null) {
        break missingId;
      }

      id = R.id.shading_test13;
      ImageView shadingTest13 = rootView.findViewById(id);
      if (shadingTest13 == null) {
        break missingId;
      }

      id = R.id.shading_test14;
      ImageView shadingTest14 = rootView.findViewById(id);
      if (shadingTest14 == null) {
        break missingId;
      }

      id = R.id.shading_test15;
      ImageView shadingTest15 = rootView.findViewById(id);
      if (shadingTest15 == null) {
        break missingId;
      }

      id = R.id.shading_test2;
      ImageView shadingTest2 = rootView.findViewById(id);
      if (shadingTest2 == null) {
        break missingId;
      }

      id = R.id.shading_test3;
      ImageView shadingTest3 = rootView.findViewById(id);
      if (shadingTest3 == null) {
        break missingId;
      }

      id = R.id.shading_test4;
      ImageView shadingTest4 = rootView.findViewById(id);
      if (shadingTest4 == null) {
        break missingId;
      }

      id = R.id.shading_test5;
      ImageView shadingTest5 = rootView.findViewById(id);
      if (shadingTest5 == null) {
        break missingId;
      }

      id = R.id.shading_test6;
      ImageView shadingTest6 = rootView.findViewById(id);
      if (shadingTest6 == null) {
        break missingId;
      }

      id = R.id.shading_test7;
      ImageView shadingTest7 = rootView.findViewById(id);
      if (shadingTest7 == null) {
        break missingId;
      }

      id = R.id.shading_test8;
      ImageView shadingTest8 = rootView.findViewById(id);
      if (shadingTest8 == null) {
        break missingId;
      }

      id = R.id.shading_test9;
      ImageView shadingTest9 = rootView.findViewById(id);
      if (shadingTest9 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all lookups have passed, and not the missing-view error.
      return new LayoutShadingResultBinding((LinearLayout) rootView, shadingTest1, shadingTest10,
          shadingTest11, shadingTest12, shadingTest13, shadingTest14, shadingTest15, shadingTest2,
          shadingTest3, shadingTest4, shadingTest5, shadingTest6, shadingTest7, shadingTest8,
          shadingTest9);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message shows
    // a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
