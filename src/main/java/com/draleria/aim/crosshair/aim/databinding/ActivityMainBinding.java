/*
 * Holds typed references to the views of the activity_main layout, so callers need no findViewById
 * calls. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * pass an already inflated root to bind. bind looks up twenty-four child views by ID in a fixed
 * order. It builds a binding only when all of them are found; otherwise it throws, naming the
 * first absent ID. The layout root must be a LinearLayout, because bind casts it.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.draleria.aim.crosshair.aim.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind returns an object only after
   * finding each view under the root, so callers can use the fields without null checks.
   */
  @NonNull
  public final SwitchCompat autoStartMiniSettings;

  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final MaterialCardView cardStyle;

  @NonNull
  public final ImageView centerGo;

  @NonNull
  public final AppCompatButton changeAim;

  @NonNull
  public final AppCompatButton colorChange;

  @NonNull
  public final ImageView currentAimMain;

  @NonNull
  public final ImageView down;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout mainColor;

  @NonNull
  public final ImageView opacityRevert;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView rotationRevert;

  @NonNull
  public final TextView rotationText;

  /**
   * This binding sets no ranges or listeners on the seek bars; it only holds the references.
   */
  @NonNull
  public final SeekBar seekbarOpacity;

  @NonNull
  public final SeekBar seekbarRotation;

  @NonNull
  public final SeekBar seekbarSize;

  @NonNull
  public final MaterialCardView shareAction;

  @NonNull
  public final ImageView sizeRevert;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final SwitchCompat switchMain;

  @NonNull
  public final ImageView top;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been checked for null. Parameters are in alphabetical order of the field names and
   * must stay in step with the constructor call at the end of bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoStartMiniSettings, @NonNull MaterialCardView cardColor,
      @NonNull MaterialCardView cardStyle, @NonNull ImageView centerGo,
      @NonNull AppCompatButton changeAim, @NonNull AppCompatButton colorChange,
      @NonNull ImageView currentAimMain, @NonNull ImageView down, @NonNull ImageView ivSettings,
      @NonNull ImageView left, @NonNull LinearLayout mainColor, @NonNull ImageView opacityRevert,
      @NonNull TextView opacityText, @NonNull ImageView right, @NonNull ImageView rotationRevert,
      @NonNull TextView rotationText, @NonNull SeekBar seekbarOpacity,
      @NonNull SeekBar seekbarRotation, @NonNull SeekBar seekbarSize,
      @NonNull MaterialCardView shareAction, @NonNull ImageView sizeRevert,
      @NonNull TextView sizeText, @NonNull SwitchCompat switchMain, @NonNull ImageView top) {
    this.rootView = rootView;
    this.autoStartMiniSettings = autoStartMiniSettings;
    this.cardColor = cardColor;
    this.cardStyle = cardStyle;
    this.centerGo = centerGo;
    this.changeAim = changeAim;
    this.colorChange = colorChange;
    this.currentAimMain = currentAimMain;
    this.down = down;
    this.ivSettings = ivSettings;
    this.left = left;
    this.mainColor = mainColor;
    this.opacityRevert = opacityRevert;
    this.opacityText = opacityText;
    this.right = right;
    this.rotationRevert = rotationRevert;
    this.rotationText = rotationText;
    this.seekbarOpacity = seekbarOpacity;
    this.seekbarRotation = seekbarRotation;
    this.seekbarSize = seekbarSize;
    this.shareAction = shareAction;
    this.sizeRevert = sizeRevert;
    this.sizeText = sizeText;
    this.switchMain = switchMain;
    this.top = top;
  }

  /**
   * Returns the exact root view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout parameters. Use the three-argument form when a parent's layout parameters are
   * needed.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it. Passing
    // false stops the inflater from attaching, so the view returned here is the layout's own root
    // rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated copy of activity_main, not only on one made by inflate. Each ID is
   * stored in id before its lookup, so when the block is left, id holds exactly the ID that was
   * not found. For example, if card_color is absent, the lookup of auto_start_mini_settings
   * succeeds, the next one fails, and the exception names card_color.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID. That order decides which ID is reported when
      // several are missing; reordering the lookups changes the message but not whether binding
      // succeeds.
      id = R.id.auto_start_mini_settings;
      SwitchCompat autoStartMiniSettings = ViewBindings.findChildViewById(rootView, id);
      if (autoStartMiniSettings == null) {
        break missingId;
      }

      id = R.id.card_color;
      MaterialCardView cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.card_style;
      MaterialCardView cardStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardStyle == null) {
        break missingId;
      }

      id = R.id.center_go;
      ImageView centerGo = ViewBindings.findChildViewById(rootView, id);
      if (centerGo == null) {
        break missingId;
      }

      id = R.id.change_aim;
      AppCompatButton changeAim = ViewBindings.findChildViewById(rootView, id);
      if (changeAim == null) {
        break missingId;
      }

      id = R.id.color_change;
      AppCompatButton colorChange = ViewBindings.findChildViewById(rootView, id);
      if (colorChange == null) {
        break missingId;
      }

      id = R.id.current_aim_main;
      ImageView currentAimMain = ViewBindings.findChildViewById(rootView, id);
      if (currentAimMain == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.main_color;
      LinearLayout mainColor = ViewBindings.findChildViewById(rootView, id);
      if (mainColor == null) {
        break missingId;
      }

      id = R.id.opacity_revert;
      ImageView opacityRevert = ViewBindings.findChildViewById(rootView, id);
      if (opacityRevert == null) {
        break missingId;
      }

      id = R.id.opacity_text;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rotation_revert;
      ImageView rotationRevert = ViewBindings.findChildViewById(rootView, id);
      if (rotationRevert == null) {
        break missingId;
      }

      id = R.id.rotation_text;
      TextView rotationText = ViewBindings.findChildViewById(rootView, id);
      if (rotationText == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity;
      SeekBar seekbarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation;
      SeekBar seekbarRotation = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotation == null) {
        break missingId;
      }

      id = R.id.seekbar_size;
      SeekBar seekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSize == null) {
        break missingId;
      }

      id = R.id.share_action;
      MaterialCardView shareAction = ViewBindings.findChildViewById(rootView, id);
      if (shareAction == null) {
        break missingId;
      }

      id = R.id.size_revert;
      ImageView sizeRevert = ViewBindings.findChildViewById(rootView, id);
      if (sizeRevert == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.switch_main;
      SwitchCompat switchMain = ViewBindings.findChildViewById(rootView, id);
      if (switchMain == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the layout's root is some other type, so changing the root element means changing this
      // type as well.
      return new ActivityMainBinding((LinearLayout) rootView, autoStartMiniSettings, cardColor,
          cardStyle, centerGo, changeAim, colorChange, currentAimMain, down, ivSettings, left,
          mainColor, opacityRevert, opacityText, right, rotationRevert, rotationText, seekbarOpacity,
          seekbarRotation, seekbarSize, shareAction, sizeRevert, sizeText, switchMain, top);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/card_color, which is more readable in the message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers get
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
