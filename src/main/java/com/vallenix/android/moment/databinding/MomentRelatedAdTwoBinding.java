/*
 * Binds the moment_related_ad_two layout: a LinearLayout root holding two ConstraintLayout
 * containers, each with its own description, image and title views, kept as numbered pairs.
 * inflate creates the tree and calls bind, which resolves all eight children in order and builds
 * the holder only if none is missing. Fields ending in 1 and in 2 refer to the two parallel sets.
 * Nothing checks which container each view sits in, because every lookup searches the whole tree
 * under the root.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentRelatedAdTwoBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public MomentRelatedAdTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootLayout = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentRelatedAdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentRelatedAdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root itself, which
    // bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.moment_related_ad_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentRelatedAdTwoBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the exception below.
    int id;
    // Lookups run containers first, then descriptions, images and titles, and id is updated before
    // each one so a failure reports the right view. For example, if iv2 were absent, the five
    // earlier lookups succeed, id holds R.id.iv2, and the message names that id.
    missingId: {
      id = R.id.container1;
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, so every argument meets the
      // constructor's non-null contract.
      return new MomentRelatedAdTwoBinding((LinearLayout) rootView, container1, container2, desc1,
          desc2, iv1, iv2, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
