/*
 * Gives typed access to the views of the watermark_template_91 layout, one of which is the app's
 * own OutLineView. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each required child by id and either returns an instance with every field set or
 * throws, naming the first id it could not find. The private root field and the public group field
 * hold the same root LinearLayout.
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

public final class WatermarkTemplate91Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View default91View;

  @NonNull
  public final LinearLayout group;

  /**
   * Assigned from a generic findViewById, so the view with id image_view must be an OutLineView or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OutLineView imageView;

  @NonNull
  public final TextView item91HasSunscreen;

  @NonNull
  public final LinearLayout item91NotSunscreen;

  @NonNull
  public final RecyclerView item91Recycler;

  @NonNull
  public final TextView item91Title;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate91Binding(@NonNull LinearLayout rootView, @NonNull View default91View,
      @NonNull LinearLayout group, @NonNull OutLineView imageView,
      @NonNull TextView item91HasSunscreen, @NonNull LinearLayout item91NotSunscreen,
      @NonNull RecyclerView item91Recycler, @NonNull TextView item91Title,
      @NonNull LinearLayout titleBg, @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default91View = default91View;
    this.group = group;
    this.imageView = imageView;
    this.item91HasSunscreen = item91HasSunscreen;
    this.item91NotSunscreen = item91NotSunscreen;
    this.item91Recycler = item91Recycler;
    this.item91Title = item91Title;
    this.titleBg = titleBg;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate91Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate91Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.watermark_template_91, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate91Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, carrying the failing id in id; the
    // return runs only when every view is found.
    missingId: {
      id = R.id.default_91_view;
      View default91View = rootView.findViewById(id);
      if (default91View == null) {
        break missingId;
      }

      // The root cast comes after the default_91_view lookup, so a missing default_91_view is
      // reported before a root of the wrong type is detected.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.image_view;
      OutLineView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_91_has_sunscreen;
      TextView item91HasSunscreen = rootView.findViewById(id);
      if (item91HasSunscreen == null) {
        break missingId;
      }

      id = R.id.item_91_not_sunscreen;
      LinearLayout item91NotSunscreen = rootView.findViewById(id);
      if (item91NotSunscreen == null) {
        break missingId;
      }

      id = R.id.item_91_recycler;
      RecyclerView item91Recycler = rootView.findViewById(id);
      if (item91Recycler == null) {
        break missingId;
      }

      id = R.id.item_91_title;
      TextView item91Title = rootView.findViewById(id);
      if (item91Title == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // The root is cast a second time here, so getRoot and group return the same object.
      return new WatermarkTemplate91Binding((LinearLayout) rootView, default91View, group, imageView,
          item91HasSunscreen, item91NotSunscreen, item91Recycler, item91Title, titleBg,
          waterImageVip);
    }
    // The id is converted to its full resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
