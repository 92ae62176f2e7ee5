/*
 * Holds typed references to the views of the watermark_template_26 layout, so callers can fill in
 * this template without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind, or a caller can hand an existing root straight to bind. bind looks up each child
 * by id in a fixed order and creates an instance only after every lookup has returned a view. The
 * first lookup that returns null ends the search and throws a NullPointerException naming that
 * resource. All fields are final and are set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkTemplate26Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout dateAll;

  @NonNull
  public final LinearLayout dateLL;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child. Hiding, resizing or restyling group therefore acts on the whole template.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item26Cont;

  @NonNull
  public final TextView item26Remark;

  @NonNull
  public final LinearLayout linear26Width;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLL;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLL;

  @NonNull
  public final ImageView water26Img;

  /**
   * Typed as plain View, so the element with id water_26_view may be any view class without
   * breaking bind.
   */
  @NonNull
  public final View water26View;

  @NonNull
  public final ImageView waterImageVip;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked
   * against null.
   */
  private WatermarkTemplate26Binding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLL, @NonNull TextView addressTitle, @NonNull TextView content,
      @NonNull LinearLayout contentLL, @NonNull LinearLayout dateAll, @NonNull LinearLayout dateLL,
      @NonNull LinearLayout group, @NonNull TextView item26Cont, @NonNull TextView item26Remark,
      @NonNull LinearLayout linear26Width, @NonNull TextView remark,
      @NonNull LinearLayout remarkLL, @NonNull LinearLayout timeLL, @NonNull TextView title,
      @NonNull LinearLayout titleLL, @NonNull ImageView water26Img, @NonNull View water26View,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.address = address;
    this.addressLL = addressLL;
    this.addressTitle = addressTitle;
    this.content = content;
    this.contentLL = contentLL;
    this.dateAll = dateAll;
    this.dateLL = dateLL;
    this.group = group;
    this.item26Cont = item26Cont;
    this.item26Remark = item26Remark;
    this.linear26Width = linear26Width;
    this.remark = remark;
    this.remarkLL = remarkLL;
    this.timeLL = timeLL;
    this.title = title;
    this.titleLL = titleLL;
    this.water26Img = water26Img;
    this.water26View = water26View;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate26Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout parameters be built for
    // that parent, while attaching happens separately below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.watermark_template_26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate26Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return at its end and falls through to the error
    // path. At that point id still holds the value of the lookup that failed.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = rootView.findViewById(id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = rootView.findViewById(id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.dateAll;
      LinearLayout dateAll = rootView.findViewById(id);
      if (dateAll == null) {
        break missingId;
      }

      id = R.id.dateLL;
      LinearLayout dateLL = rootView.findViewById(id);
      if (dateLL == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another type throws
      // ClassCastException at this point, after the seven earlier lookups have already succeeded,
      // rather than the missing-view error.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_26_cont;
      TextView item26Cont = rootView.findViewById(id);
      if (item26Cont == null) {
        break missingId;
      }

      id = R.id.item_26_remark;
      TextView item26Remark = rootView.findViewById(id);
      if (item26Remark == null) {
        break missingId;
      }

      id = R.id.linear_26_width;
      LinearLayout linear26Width = rootView.findViewById(id);
      if (linear26Width == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkLL;
      LinearLayout remarkLL = rootView.findViewById(id);
      if (remarkLL == null) {
        break missingId;
      }

      id = R.id.timeLL;
      LinearLayout timeLL = rootView.findViewById(id);
      if (timeLL == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLL;
      LinearLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      id = R.id.water_26_img;
      ImageView water26Img = rootView.findViewById(id);
      if (water26Img == null) {
        break missingId;
      }

      id = R.id.water_26_view;
      View water26View = rootView.findViewById(id);
      if (water26View == null) {
        break missingId;
      }

      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null. The root is cast again for
      // the rootView field, so rootView and group hold the same reference.
      return new WatermarkTemplate26Binding((LinearLayout) rootView, address, addressLL,
          addressTitle, content, contentLL, dateAll, dateLL, group, item26Cont, item26Remark,
          linear26Width, remark, remarkLL, timeLL, title, titleLL, water26Img, water26View,
          waterImageVip);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // remarkLL lookup failed, the name ends in id/remarkLL.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose to report that the layout lacks a view this class
    // requires, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
