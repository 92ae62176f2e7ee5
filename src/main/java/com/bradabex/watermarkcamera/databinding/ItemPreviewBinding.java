/*
 * Wraps the item_preview layout in a typed holder whose root is a RelativeLayout. The holder
 * exposes that root a second time as group, along with three required children. Both inflate
 * overloads end in bind, which casts the root, finds image, play and video_view by ID, and only
 * then calls the private constructor. If any of the three is missing, bind throws naming that ID.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class ItemPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final VideoView videoView;

  private ItemPreviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout group,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView play,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.group = group;
    this.image = image;
    this.play = play;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML layout_ attributes until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for the parent's
    // type while the root itself is returned.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    // Attaching requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // group is the root itself, not a child lookup, so group and getRoot() return the same view;
      // the cast runs before any ID is searched, so a non-RelativeLayout root fails with
      // ClassCastException first.
      RelativeLayout group = (RelativeLayout) rootView;

      // id tracks the view being searched, so a break leaves it holding the first of image, play
      // and video_view that was not found.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The same root object fills both the root and group fields.
      return new ItemPreviewBinding((RelativeLayout) rootView, group, image, play, videoView);
    }
    // The missing ID is turned into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
