/*
 * Inflates or wraps personal_card_dialog and exposes its LinearLayout root and the
 * recycler_personal RecyclerView, which bind finds by ID. This holder sets neither an adapter nor
 * a layout manager, so callers must attach both before the list can show items.
 */
package com.bradabex.watermarkcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradabex.watermarkcamera.R;

public final class PersonalCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPersonal;

  private PersonalCardDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPersonal) {
    this.rootView = rootView;
    this.recyclerPersonal = recyclerPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the root is attached separately,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_personal;
      RecyclerView recyclerPersonal = rootView.findViewById(id);
      if (recyclerPersonal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout, even though
      // recycler_personal was found.
      return new PersonalCardDialogBinding((LinearLayout) rootView, recyclerPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
