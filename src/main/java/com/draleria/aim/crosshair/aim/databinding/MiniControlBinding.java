/*
 * Binds the mini_control layout to typed fields: a LinearLayout root, a FrameLayout, and nine
 * other child views, eight ImageViews and one TextView. inflate creates the views and passes the
 * root to bind. bind checks each child ID in turn and builds the binding only when all are
 * present. rootView, rootContainer and getRoot all refer to one object, the root.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draleria.aim.crosshair.aim.R;

public final class MiniControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelBttn;

  @NonNull
  public final ImageView crosshairGrow;

  @NonNull
  public final ImageView crosshairShrink;

  @NonNull
  public final TextView crosshairSize;

  @NonNull
  public final ImageView moveCenter;

  @NonNull
  public final ImageView moveDown;

  @NonNull
  public final ImageView moveLeft;

  @NonNull
  public final ImageView moveRight;

  @NonNull
  public final ImageView moveUp;

  /**
   * The same view as the root; bind sets it by casting rootView rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * A separate FrameLayout, found by the ID root_container2; it is not the root.
   */
  @NonNull
  public final FrameLayout rootContainer2;

  /**
   * Private, so a binding exists only after bind has found each child view.
   */
  private MiniControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelBttn,
      @NonNull ImageView crosshairGrow, @NonNull ImageView crosshairShrink,
      @NonNull TextView crosshairSize, @NonNull ImageView moveCenter, @NonNull ImageView moveDown,
      @NonNull ImageView moveLeft, @NonNull ImageView moveRight, @NonNull ImageView moveUp,
      @NonNull LinearLayout rootContainer, @NonNull FrameLayout rootContainer2) {
    this.rootView = rootView;
    this.cancelBttn = cancelBttn;
    this.crosshairGrow = crosshairGrow;
    this.crosshairShrink = crosshairShrink;
    this.crosshairSize = crosshairSize;
    this.moveCenter = moveCenter;
    this.moveDown = moveDown;
    this.moveLeft = moveLeft;
    this.moveRight = moveRight;
    this.moveUp = moveUp;
    this.rootContainer = rootContainer;
    this.rootContainer2 = rootContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout parameters but not to attach, so the returned view is
    // always the layout root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.mini_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in a fixed order; if move_up and root_container2 are both absent, the block is
   * left at move_up and the message names it.
   */
  @NonNull
  public static MiniControlBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cancel_bttn;
      ImageView cancelBttn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBttn == null) {
        break missingId;
      }

      id = R.id.crosshair_grow;
      ImageView crosshairGrow = ViewBindings.findChildViewById(rootView, id);
      if (crosshairGrow == null) {
        break missingId;
      }

      id = R.id.crosshair_shrink;
      ImageView crosshairShrink = ViewBindings.findChildViewById(rootView, id);
      if (crosshairShrink == null) {
        break missingId;
      }

      id = R.id.crosshair_size;
      TextView crosshairSize = ViewBindings.findChildViewById(rootView, id);
      if (crosshairSize == null) {
        break missingId;
      }

      id = R.id.move_center;
      ImageView moveCenter = ViewBindings.findChildViewById(rootView, id);
      if (moveCenter == null) {
        break missingId;
      }

      id = R.id.move_down;
      ImageView moveDown = ViewBindings.findChildViewById(rootView, id);
      if (moveDown == null) {
        break missingId;
      }

      id = R.id.move_left;
      ImageView moveLeft = ViewBindings.findChildViewById(rootView, id);
      if (moveLeft == null) {
        break missingId;
      }

      id = R.id.move_right;
      ImageView moveRight = ViewBindings.findChildViewById(rootView, id);
      if (moveRight == null) {
        break missingId;
      }

      id = R.id.move_up;
      ImageView moveUp = ViewBindings.findChildViewById(rootView, id);
      if (moveUp == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast throws ClassCastException if the root is
      // not a LinearLayout, and it runs before root_container2 is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.root_container2;
      FrameLayout rootContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer2 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rootContainer, so changing the layout's root
      // type affects both fields.
      return new MiniControlBinding((LinearLayout) rootView, cancelBttn, crosshairGrow,
          crosshairShrink, crosshairSize, moveCenter, moveDown, moveLeft, moveRight, moveUp,
          rootContainer, rootContainer2);
    }
    // The message carries the full resource name of the last ID set, for example one ending in
    // id/move_center when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
