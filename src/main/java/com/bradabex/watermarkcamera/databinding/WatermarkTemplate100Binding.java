/*
 * Keeps typed references to fifteen child views of the watermark_template_100 layout, plus the
 * root as group. The children are five content texts, date, time and title texts, four
 * LinearLayouts, two RecyclerViews and one ImageView. The inflate methods build the tree from that
 * layout and hand its root to bind. bind checks each id in a fixed order and either returns a
 * fully populated holder or throws naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a holder is never partly filled.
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

public final class WatermarkTemplate100Binding implements ViewBinding {
  /**
   * Holds the same LinearLayout as group; both come from casting the bound root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default100Cont1;

  @NonNull
  public final TextView default100Cont2;

  @NonNull
  public final TextView default100Cont3;

  @NonNull
  public final TextView default100Cont4;

  @NonNull
  public final TextView default100Cont5;

  /**
   * Not found by id: it is the root itself, so it covers the whole template rather than one child.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView item100Date;

  @NonNull
  public final TextView item100Time;

  @NonNull
  public final TextView item100Title;

  @NonNull
  public final LinearLayout linear100;

  @NonNull
  public final LinearLayout linear100Bg1;

  @NonNull
  public final LinearLayout linear100Bg2;

  @NonNull
  public final LinearLayout linearDefault;

  @NonNull
  public final RecyclerView recycler100Bottom;

  @NonNull
  public final RecyclerView recycler100Top;

  @NonNull
  public final ImageView waterImageVip;

  private WatermarkTemplate100Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default100Cont1, @NonNull TextView default100Cont2,
      @NonNull TextView default100Cont3, @NonNull TextView default100Cont4,
      @NonNull TextView default100Cont5, @NonNull LinearLayout group,
      @NonNull TextView item100Date, @NonNull TextView item100Time, @NonNull TextView item100Title,
      @NonNull LinearLayout linear100, @NonNull LinearLayout linear100Bg1,
      @NonNull LinearLayout linear100Bg2, @NonNull LinearLayout linearDefault,
      @NonNull RecyclerView recycler100Bottom, @NonNull RecyclerView recycler100Top,
      @NonNull ImageView waterImageVip) {
    this.rootView = rootView;
    this.default100Cont1 = default100Cont1;
    this.default100Cont2 = default100Cont2;
    this.default100Cont3 = default100Cont3;
    this.default100Cont4 = default100Cont4;
    this.default100Cont5 = default100Cont5;
    this.group = group;
    this.item100Date = item100Date;
    this.item100Time = item100Time;
    this.item100Title = item100Title;
    this.linear100 = linear100;
    this.linear100Bg1 = linear100Bg1;
    this.linear100Bg2 = linear100Bg2;
    this.linearDefault = linearDefault;
    this.recycler100Bottom = recycler100Bottom;
    this.recycler100Top = recycler100Top;
    this.waterImageVip = waterImageVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkTemplate100Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkTemplate100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Inflating with true would return the parent
    // instead of the new root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.watermark_template_100, parent, false);
    // A true flag with a null parent fails here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkTemplate100Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that returned
    // null, which is what the error message reports.
    missingId: {
      id = R.id.default_100_cont1;
      TextView default100Cont1 = rootView.findViewById(id);
      if (default100Cont1 == null) {
        break missingId;
      }

      id = R.id.default_100_cont2;
      TextView default100Cont2 = rootView.findViewById(id);
      if (default100Cont2 == null) {
        break missingId;
      }

      id = R.id.default_100_cont3;
      TextView default100Cont3 = rootView.findViewById(id);
      if (default100Cont3 == null) {
        break missingId;
      }

      id = R.id.default_100_cont4;
      TextView default100Cont4 = rootView.findViewById(id);
      if (default100Cont4 == null) {
        break missingId;
      }

      id = R.id.default_100_cont5;
      TextView default100Cont5 = rootView.findViewById(id);
      if (default100Cont5 == null) {
        break missingId;
      }

      // This cast sits between the fifth and sixth lookups. If the root is not a LinearLayout and
      // all five content texts exist, the call ends in ClassCastException rather than the
      // missing-view exception.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_100_date;
      TextView item100Date = rootView.findViewById(id);
      if (item100Date == null) {
        break missingId;
      }

      id = R.id.item_100_time;
      TextView item100Time = rootView.findViewById(id);
      if (item100Time == null) {
        break missingId;
      }

      id = R.id.item_100_title;
      TextView item100Title = rootView.findViewById(id);
      if (item100Title == null) {
        break missingId;
      }

      id = R.id.linear_100;
      LinearLayout linear100 = rootView.findViewById(id);
      if (linear100 == null) {
        break missingId;
      }

      id = R.id.linear_100_bg1;
      LinearLayout linear100Bg1 = rootView.findViewById(id);
      if (linear100Bg1 == null) {
        break missingId;
      }

      id = R.id.linear_100_bg2;
      LinearLayout linear100Bg2 = rootView.findViewById(id);
      if (linear100Bg2 == null) {
        break missingId;
      }

      id = R.id.linear_default;
      LinearLayout linearDefault = rootView.findViewById(id);
      if (linearDefault == null) {
        break missingId;
      }

      id = R.id.recycler_100_bottom;
      RecyclerView recycler100Bottom = rootView.findViewById(id);
      if (recycler100Bottom == null) {
        break missingId;
      }

      id = R.id.recycler_100_top;
      RecyclerView recycler100Top = rootView.findViewById(id);
      if (recycler100Top == null) {
        break missingId;
      }

      // Checked last, so when only water_image_vip is absent all fourteen earlier lookups run
      // before the throw.
      id = R.id.water_image_vip;
      ImageView waterImageVip = rootView.findViewById(id);
      if (waterImageVip == null) {
        break missingId;
      }

      // This cast repeats the one already made for group and cannot fail here.
      return new WatermarkTemplate100Binding((LinearLayout) rootView, default100Cont1,
          default100Cont2, default100Cont3, default100Cont4, default100Cont5, group, item100Date,
          item100Time, item100Title, linear100, linear100Bg1, linear100Bg2, linearDefault,
          recycler100Bottom, recycler100Top, waterImageVip);
    }
    // getResourceName converts the failing id into a package:type/entry name; for a missing
    // item_100_time the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
