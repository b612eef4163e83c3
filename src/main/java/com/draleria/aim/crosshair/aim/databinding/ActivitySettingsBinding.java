/*
 * Binds the activity_settings layout, whose root must be a ScrollView, and exposes its five
 * MaterialCardView children as non-null fields. inflate feeds into bind, which throws an exception
 * naming the first card ID it cannot find. A binding therefore either holds every card or is never
 * created.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.draleria.aim.crosshair.aim.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView feedbackMc;

  @NonNull
  public final MaterialCardView licenseMc;

  @NonNull
  public final MaterialCardView privacyMc;

  @NonNull
  public final MaterialCardView proMc;

  @NonNull
  public final MaterialCardView termsMc;

  /**
   * Private, so instances come only from bind, after each card has been found.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView feedbackMc,
      @NonNull MaterialCardView licenseMc, @NonNull MaterialCardView privacyMc,
      @NonNull MaterialCardView proMc, @NonNull MaterialCardView termsMc) {
    this.rootView = rootView;
    this.feedbackMc = feedbackMc;
    this.licenseMc = licenseMc;
    this.privacyMc = privacyMc;
    this.proMc = proMc;
    this.termsMc = termsMc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from it,
    // while the return value stays the root itself. If attachToParent is true and the parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Cards are checked in the order feedback, license, privacy, pro, terms; if both privacy_mc
      // and terms_mc are absent, the message names privacy_mc.
      id = R.id.feedback_mc;
      MaterialCardView feedbackMc = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMc == null) {
        break missingId;
      }

      id = R.id.license_mc;
      MaterialCardView licenseMc = ViewBindings.findChildViewById(rootView, id);
      if (licenseMc == null) {
        break missingId;
      }

      id = R.id.privacy_mc;
      MaterialCardView privacyMc = ViewBindings.findChildViewById(rootView, id);
      if (privacyMc == null) {
        break missingId;
      }

      id = R.id.pro_mc;
      MaterialCardView proMc = ViewBindings.findChildViewById(rootView, id);
      if (proMc == null) {
        break missingId;
      }

      id = R.id.terms_mc;
      MaterialCardView termsMc = ViewBindings.findChildViewById(rootView, id);
      if (termsMc == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout root is changed to another
      // type.
      return new ActivitySettingsBinding((ScrollView) rootView, feedbackMc, licenseMc, privacyMc,
          proMc, termsMc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
