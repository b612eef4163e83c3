/*
 * Holds typed references to the views of the activity_firstlaunch layout: a FrameLayout root with
 * two CardViews, a MaterialCardView and an AppCompatButton. Both inflate overloads end in bind,
 * which finds the four views in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.draleria.aim.crosshair.aim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.draleria.aim.crosshair.aim.R;

public final class ActivityFirstlaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewPrivacy;

  @NonNull
  public final CardView cardViewTerms;

  @NonNull
  public final MaterialCardView mCardViewPrivacy;

  @NonNull
  public final AppCompatButton startAim;

  private ActivityFirstlaunchBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewPrivacy, @NonNull CardView cardViewTerms,
      @NonNull MaterialCardView mCardViewPrivacy, @NonNull AppCompatButton startAim) {
    this.rootView = rootView;
    this.cardViewPrivacy = cardViewPrivacy;
    this.cardViewTerms = cardViewTerms;
    this.mCardViewPrivacy = mCardViewPrivacy;
    this.startAim = startAim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and the root is added afterwards, so bind
    // always gets the layout root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_firstlaunch, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstlaunchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order card_view_privacy, card_view_terms, m_card_view_privacy, start_aim;
    // if card_view_terms and start_aim are both missing, the message names card_view_terms.
    missingId: {
      id = R.id.card_view_privacy;
      CardView cardViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrivacy == null) {
        break missingId;
      }

      id = R.id.card_view_terms;
      CardView cardViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTerms == null) {
        break missingId;
      }

      id = R.id.m_card_view_privacy;
      MaterialCardView mCardViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewPrivacy == null) {
        break missingId;
      }

      id = R.id.start_aim;
      AppCompatButton startAim = ViewBindings.findChildViewById(rootView, id);
      if (startAim == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityFirstlaunchBinding((FrameLayout) rootView, cardViewPrivacy, cardViewTerms,
          mCardViewPrivacy, startAim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the full resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
