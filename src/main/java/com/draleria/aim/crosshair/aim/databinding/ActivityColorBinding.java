/*
 * Holds typed references to the views of the activity_color layout: a ScrollView root, nine image
 * views, a color picker view from the colorpickerview library and a card. Both inflate overloads
 * end in bind, which checks the views one by one in declaration order. It stops at the first view
 * not found and reports it by resource name in a NullPointerException. All fields are final and
 * set once by the private constructor, so instances come only from inflate or bind.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleria.aim.crosshair.aim.R;
import com.skydoves.colorpickerview.ColorPickerView;

public final class ActivityColorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The nine image fields follow ids aim1 through aim9, and bind fills them in that order; if aim4
   * and aim7 are both missing, only aim4 is reported.
   */
  @NonNull
  public final ImageView aim1;

  @NonNull
  public final ImageView aim2;

  @NonNull
  public final ImageView aim3;

  @NonNull
  public final ImageView aim4;

  @NonNull
  public final ImageView aim5;

  @NonNull
  public final ImageView aim6;

  @NonNull
  public final ImageView aim7;

  @NonNull
  public final ImageView aim8;

  @NonNull
  public final ImageView aim9;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final CardView colorView;

  private ActivityColorBinding(@NonNull ScrollView rootView, @NonNull ImageView aim1,
      @NonNull ImageView aim2, @NonNull ImageView aim3, @NonNull ImageView aim4,
      @NonNull ImageView aim5, @NonNull ImageView aim6, @NonNull ImageView aim7,
      @NonNull ImageView aim8, @NonNull ImageView aim9, @NonNull ColorPickerView colorPicker,
      @NonNull CardView colorView) {
    this.rootView = rootView;
    this.aim1 = aim1;
    this.aim2 = aim2;
    this.aim3 = aim3;
    this.aim4 = aim4;
    this.aim5 = aim5;
    this.aim6 = aim6;
    this.aim7 = aim7;
    this.aim8 = aim8;
    this.aim9 = aim9;
    this.colorPicker = colorPicker;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the root is attached separately
    // below.
    View root = inflater.inflate(R.layout.activity_color, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id holds exactly the view that
    // failed.
    missingId: {
      id = R.id.aim1;
      ImageView aim1 = ViewBindings.findChildViewById(rootView, id);
      if (aim1 == null) {
        break missingId;
      }

      id = R.id.aim2;
      ImageView aim2 = ViewBindings.findChildViewById(rootView, id);
      if (aim2 == null) {
        break missingId;
      }

      id = R.id.aim3;
      ImageView aim3 = ViewBindings.findChildViewById(rootView, id);
      if (aim3 == null) {
        break missingId;
      }

      id = R.id.aim4;
      ImageView aim4 = ViewBindings.findChildViewById(rootView, id);
      if (aim4 == null) {
        break missingId;
      }

      id = R.id.aim5;
      ImageView aim5 = ViewBindings.findChildViewById(rootView, id);
      if (aim5 == null) {
        break missingId;
      }

      id = R.id.aim6;
      ImageView aim6 = ViewBindings.findChildViewById(rootView, id);
      if (aim6 == null) {
        break missingId;
      }

      id = R.id.aim7;
      ImageView aim7 = ViewBindings.findChildViewById(rootView, id);
      if (aim7 == null) {
        break missingId;
      }

      id = R.id.aim8;
      ImageView aim8 = ViewBindings.findChildViewById(rootView, id);
      if (aim8 == null) {
        break missingId;
      }

      id = R.id.aim9;
      ImageView aim9 = ViewBindings.findChildViewById(rootView, id);
      if (aim9 == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view found under this id but of another
      // class would fail at the assignment with ClassCastException instead of reaching the error
      // path.
      id = R.id.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_view;
      CardView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise the cast throws ClassCastException.
      return new ActivityColorBinding((ScrollView) rootView, aim1, aim2, aim3, aim4, aim5, aim6,
          aim7, aim8, aim9, colorPicker, colorView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
