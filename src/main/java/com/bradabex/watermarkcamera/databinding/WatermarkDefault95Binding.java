/*
 * Holds direct references to the views of the watermark_default_95 layout so callers can fill its
 * text fields without repeated lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind finds each of the seven text views by id and builds the holder
 * only when every one is present; otherwise it throws. The root and group fields end up referring
 * to the same LinearLayout.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class WatermarkDefault95Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView default95Address;

  @NonNull
  public final TextView default95Ai;

  @NonNull
  public final TextView default95Cont1;

  @NonNull
  public final TextView default95Cont2;

  @NonNull
  public final TextView default95Cont3;

  @NonNull
  public final TextView default95Number;

  @NonNull
  public final TextView default95Time;

  @NonNull
  public final LinearLayout group;

  private WatermarkDefault95Binding(@NonNull LinearLayout rootView,
      @NonNull TextView default95Address, @NonNull TextView default95Ai,
      @NonNull TextView default95Cont1, @NonNull TextView default95Cont2,
      @NonNull TextView default95Cont3, @NonNull TextView default95Number,
      @NonNull TextView default95Time, @NonNull LinearLayout group) {
    this.rootView = rootView;
    this.default95Address = default95Address;
    this.default95Ai = default95Ai;
    this.default95Cont1 = default95Cont1;
    this.default95Cont2 = default95Cont2;
    this.default95Cont3 = default95Cont3;
    this.default95Number = default95Number;
    this.default95Time = default95Time;
    this.group = group;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkDefault95Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDefault95Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left to the next step because inflating with true would return the parent, not the new root
    // that bind needs.
    View root = inflater.inflate(R.layout.watermark_default_95, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDefault95Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was absent. For example, if default_95_cont2 is missing, cont3, number and time are never
    // looked up and the message names default_95_cont2.
    missingId: {
      id = R.id.default_95_address;
      TextView default95Address = rootView.findViewById(id);
      if (default95Address == null) {
        break missingId;
      }

      id = R.id.default_95_ai;
      TextView default95Ai = rootView.findViewById(id);
      if (default95Ai == null) {
        break missingId;
      }

      id = R.id.default_95_cont1;
      TextView default95Cont1 = rootView.findViewById(id);
      if (default95Cont1 == null) {
        break missingId;
      }

      id = R.id.default_95_cont2;
      TextView default95Cont2 = rootView.findViewById(id);
      if (default95Cont2 == null) {
        break missingId;
      }

      id = R.id.default_95_cont3;
      TextView default95Cont3 = rootView.findViewById(id);
      if (default95Cont3 == null) {
        break missingId;
      }

      id = R.id.default_95_number;
      TextView default95Number = rootView.findViewById(id);
      if (default95Number == null) {
        break missingId;
      }

      id = R.id.default_95_time;
      TextView default95Time = rootView.findViewById(id);
      if (default95Time == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; it is reached only
      // after all seven text views were found.
      LinearLayout group = (LinearLayout) rootView;

      return new WatermarkDefault95Binding((LinearLayout) rootView, default95Address, default95Ai,
          default95Cont1, default95Cont2, default95Cont3, default95Number, default95Time, group);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
