/*
 * Wraps the views of the recycler_typeface layout so callers reach its image and text views as
 * fields. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the instance only when all are found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class RecyclerTypefaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView tvTypeface;

  private RecyclerTypefaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgUrl,
      @NonNull TextView tvTypeface) {
    this.rootView = rootView;
    this.imgUrl = imgUrl;
    this.tvTypeface = tvTypeface;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTypefaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTypefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; the attaching is
    // done by hand below, and attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.recycler_typeface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTypefaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    // Lookups run in the order img_url, then tv_typeface; if both are missing, the first break
    // leaves id at img_url, so the error names that one.
    missingId: {
      id = R.id.img_url;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.tv_typeface;
      TextView tvTypeface = rootView.findViewById(id);
      if (tvTypeface == null) {
        break missingId;
      }

      return new RecyclerTypefaceBinding((RelativeLayout) rootView, imgUrl, tvTypeface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
