/*
 * Binds the dailog_cancel layout, whose root must be a ConstraintLayout, to typed fields for two
 * AppCompatButton views and one TextView. Both inflate overloads end in bind. bind returns a
 * binding only when all three IDs are found, and otherwise throws with the name of the first
 * missing one.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleria.aim.crosshair.aim.R;

public final class DailogCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton giveUp;

  @NonNull
  public final TextView textView;

  private DailogCancelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton giveUp, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.giveUp = giveUp;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, if requested, happens
    // separately, so the returned binding's root is the inflated view; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dailog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCancelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the order cancel, give_up, textView, so if give_up and textView are both
      // missing, the error reports give_up.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.give_up;
      AppCompatButton giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root type
      // changes.
      return new DailogCancelBinding((ConstraintLayout) rootView, cancel, giveUp, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
