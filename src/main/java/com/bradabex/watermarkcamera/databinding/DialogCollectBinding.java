/*
 * Binds the views of the dialog_collect layout to typed fields: inflate loads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up five child views by id
 * and either builds the holder or throws for the first one it cannot find. Callers then use the
 * public fields to reach the cancel, hint and confirm texts, the name input and the list, and use
 * getRoot as the dialog's content view.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class DialogCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectCancel;

  @NonNull
  public final TextView collectHint;

  @NonNull
  public final TextView collectSure;

  @NonNull
  public final EditText etWaterName;

  @NonNull
  public final RecyclerView recyclerCollect;

  private DialogCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView collectCancel,
      @NonNull TextView collectHint, @NonNull TextView collectSure, @NonNull EditText etWaterName,
      @NonNull RecyclerView recyclerCollect) {
    this.rootView = rootView;
    this.collectCancel = collectCancel;
    this.collectHint = collectHint;
    this.collectSure = collectSure;
    this.etWaterName = etWaterName;
    this.recyclerCollect = recyclerCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added afterwards, so the parent only
    // supplies layout params unless the caller asks for attachment; when attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the labelled block leaves id
    // naming the view that was missing; the lookups run in this fixed order and the first miss
    // ends the search.
    missingId: {
      id = R.id.collect_cancel;
      TextView collectCancel = (TextView) rootView.findViewById(id);
      if (collectCancel == null) {
        break missingId;
      }

      id = R.id.collect_hint;
      TextView collectHint = (TextView) rootView.findViewById(id);
      if (collectHint == null) {
        break missingId;
      }

      id = R.id.collect_sure;
      TextView collectSure = (TextView) rootView.findViewById(id);
      if (collectSure == null) {
        break missingId;
      }

      id = R.id.et_water_name;
      EditText etWaterName = (EditText) rootView.findViewById(id);
      if (etWaterName == null) {
        break missingId;
      }

      id = R.id.recycler_collect;
      RecyclerView recyclerCollect = (RecyclerView) rootView.findViewById(id);
      if (recyclerCollect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's root or another
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogCollectBinding((LinearLayout) rootView, collectCancel, collectHint,
          collectSure, etWaterName, recyclerCollect);
    }
    // For example, a root holding the three text views but no et_water_name fails at the fourth
    // lookup, id still holds R.id.et_water_name, and the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
