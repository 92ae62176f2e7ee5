/*
 * Exposes the views of the watermark_template_33 layout as final, typed fields, including two
 * RecyclerViews and an OutLineView. inflate creates the layout root and passes it to bind. bind
 * looks up eight required child views in the alphabetical order of their fields and creates the
 * binding only when every lookup returns a view. The first missing view aborts binding with a
 * NullPointerException carrying its resource name. group is simply the root LinearLayout under
 * another name.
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

public final class WatermarkTemplate33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRc;

  @NonNull
  public final LinearLayout centerLL;

  @NonNull
  public final RecyclerView centerRc;

  /**
   * The same LinearLayout as rootView. Editing group edits the root.
   */
  @NonNull
  public final LinearLayout group;

  /**
   * Typed as OutLineView, so the view with ID image_view in the layout must be of that class or a
   * subclass.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final LinearLayout linear33Width;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate33Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRc, @NonNull LinearLayout centerLL,
      @NonNull RecyclerView centerRc, @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull LinearLayout linear33Width, @NonNull TextView projectName, @NonNull TextView tvTime,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.bottomRc = bottomRc;
    this.centerLL = centerLL;
    this.centerRc = centerRc;
    this.group = group;
    this.imageView = imageView;
    this.linear33Width = linear33Width;
    this.projectName = projectName;
    this.tvTime = tvTime;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate33Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached and has no parent-based layout parameters, so placing it is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the template root and
    // bind can treat it as a LinearLayout. Attaching is done afterwards, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_template_33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate33Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so after a break it names the first view not found, and no
    // further lookups run.
    missingId: {
      id = R.id.bottomRc;
      RecyclerView bottomRc = rootView.findViewById(R.id.bottomRc);
      if (bottomRc == null) {
        break missingId;
      }

      id = R.id.centerLL;
      LinearLayout centerLL = rootView.findViewById(R.id.centerLL);
      if (centerLL == null) {
        break missingId;
      }

      id = R.id.centerRc;
      RecyclerView centerRc = rootView.findViewById(R.id.centerRc);
      if (centerRc == null) {
        break missingId;
      }

      // group is not searched for. The root is cast directly and throws ClassCastException if it
      // is not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      // findViewById's generic result is cast without a check, so a view of another class with ID
      // image_view fails here with ClassCastException rather than through the null branch.
      OutLineView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_33_width;
      LinearLayout linear33Width = rootView.findViewById(R.id.linear_33_width);
      if (linear33Width == null) {
        break missingId;
      }

      id = R.id.projectName;
      TextView projectName = rootView.findViewById(R.id.projectName);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(R.id.water_image_vip);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field is ever null.
      return new WatermarkTemplate33Binding((LinearLayout) rootView, bottomRc, centerLL, centerRc,
          group, imageView, linear33Width, projectName, tvTime, waterImageVip);
    }
    // The exception text uses the package:type/entry name of the missing ID rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
