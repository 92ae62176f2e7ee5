/*
 * Maps the ten required child views of the fragment_saved_successfully layout to typed final
 * fields, including a VideoView and an AppCompatImageView alongside several TextView actions.
 * inflate creates the tree and delegates to bind. bind finds each id under the root in a fixed
 * order and stops with a NullPointerException at the first one missing. Only a complete set of
 * views reaches the private constructor, so every field of a returned instance is non-null and
 * belongs to the same tree as getRoot.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class FragmentSavedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWater;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * llBack is a TextView in this layout, unlike the LinearLayout or ImageView of the same name in
   * the other bindings here.
   */
  @NonNull
  public final TextView llBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvContactKf;

  /**
   * tvSave and tvSaveBottom are separate TextViews; the binding keeps both and does not link them.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveBottom;

  @NonNull
  public final TextView tvShare;

  /**
   * The binding only holds the VideoView; it sets no video source and starts no playback.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewFill;

  private FragmentSavedSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addWater, @NonNull AppCompatImageView imageView, @NonNull TextView llBack,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvContactKf, @NonNull TextView tvSave,
      @NonNull TextView tvSaveBottom, @NonNull TextView tvShare, @NonNull VideoView videoView,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.addWater = addWater;
    this.imageView = imageView;
    this.llBack = llBack;
    this.rlTop = rlTop;
    this.tvContactKf = tvContactKf;
    this.tvSave = tvSave;
    this.tvSaveBottom = tvSaveBottom;
    this.tvShare = tvShare;
    this.videoView = videoView;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root itself is returned; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_saved_successfully, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_water;
      TextView addWater = rootView.findViewById(id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.image_view;
      // Assignment casts the result to AppCompatImageView, so a view of another class under
      // image_view throws ClassCastException here rather than breaking out.
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_back;
      TextView llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_contact_kf;
      TextView tvContactKf = rootView.findViewById(id);
      if (tvContactKf == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_bottom;
      TextView tvSaveBottom = rootView.findViewById(id);
      if (tvSaveBottom == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The same cast rule applies to VideoView under video_view.
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentSavedSuccessfullyBinding((LinearLayout) rootView, addWater, imageView,
          llBack, rlTop, tvContactKf, tvSave, tvSaveBottom, tvShare, videoView, viewFill);
    }
    // For example, if tv_share were absent, the seven earlier lookups would pass, id would equal
    // R.id.tv_share, and video_view and view_fill would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
