/*
 * Binds the item layout, a LinearLayout root holding an ImageView, to typed fields. Only item_aim
 * is looked up by ID. The root is exposed twice, through getRoot and through itemLy, and both
 * refer to the same view.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleria.aim.crosshair.aim.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAim;

  /**
   * The same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout itemLy;

  private ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAim,
      @NonNull LinearLayout itemLy) {
    this.rootView = rootView;
    this.itemAim = itemAim;
    this.itemLy = itemLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout parameters only. Attachment is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_aim;
      ImageView itemAim = ViewBindings.findChildViewById(rootView, id);
      if (itemAim == null) {
        break missingId;
      }

      // No null check is needed because the root is given as non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLy = (LinearLayout) rootView;

      return new ItemBinding((LinearLayout) rootView, itemAim, itemLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
