/*
 * Binds the watermark_copy_layout view tree: a root RelativeLayout with a title TextView, an
 * EditText for content, and cancel and sure TextViews. inflate builds the tree from the layout
 * resource and delegates to bind. bind finds the four children in the order cancel, content, sure,
 * title and builds the binding only if all are present. The fields are public and final, so
 * callers read the widgets directly but cannot replace them.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkCopyLayoutBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type; getRoot returns it with
   * that type, which narrows the View return type declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private WatermarkCopyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull EditText content, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here; attaching is done by addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.watermark_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkCopyLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new WatermarkCopyLayoutBinding((RelativeLayout) rootView, cancel, content, sure,
          title);
    }
    // For example, a missing sure view gives "Missing required view with ID:
    // com.bradabex.watermarkcamera:id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
