/*
 * Binds the welcome screen layout to typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id, casts it to
 * its expected type and passes every reference to the constructor. Any missing id stops the
 * lookups and raises an exception naming that id, so a binding that is returned holds no null
 * views.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group adGroup;

  @NonNull
  public final ImageView adView;

  /**
   * Typed as plain View, so bind takes whatever view carries the bg_mask id without a cast.
   */
  @NonNull
  public final View bgMask;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final FrameLayout countDownContainer;

  @NonNull
  public final ShadowButton countDownView;

  @NonNull
  public final ImageView logo;

  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group adGroup,
      @NonNull ImageView adView, @NonNull View bgMask, @NonNull TextView copyright,
      @NonNull FrameLayout countDownContainer, @NonNull ShadowButton countDownView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.adGroup = adGroup;
    this.adView = adView;
    this.bgMask = bgMask;
    this.copyright = copyright;
    this.countDownContainer = countDownContainer;
    this.countDownView = countDownView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root while parent still supplies
    // its layout parameters. The attach step is done separately below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id still holding the id whose lookup just failed,
    // and the code after the block reports that id.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if ad_group is found
      // but ad_view is not, id ends as R.id.ad_view and the message names ad_view.
      id = R.id.ad_group;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if the
      // view under this id is of another type.
      Group adGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.ad_view;
      ImageView adView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.count_down_container;
      FrameLayout countDownContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      ShadowButton countDownView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails even after every child was
      // found.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, adGroup, adView, bgMask,
          copyright, countDownContainer, countDownView, logo);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
