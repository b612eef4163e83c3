/*
 * Holds typed references to the views of the activity_aim layout: a root LinearLayout and its
 * GridView. Both inflate overloads end in bind, which looks up the grid by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleria.aim.crosshair.aim.R;

public final class ActivityAimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridAim;

  private ActivityAimBinding(@NonNull LinearLayout rootView, @NonNull GridView gridAim) {
    this.rootView = rootView;
    this.gridAim = gridAim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added by hand afterwards,
    // so bind always receives the layout's own root rather than the parent; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.grid_aim;
      GridView gridAim = ViewBindings.findChildViewById(rootView, id);
      if (gridAim == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAimBinding((LinearLayout) rootView, gridAim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
