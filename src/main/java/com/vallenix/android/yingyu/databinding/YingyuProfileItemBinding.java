/*
 * Holds typed references for one yingyu_profile_item row: a ConstraintLayout root containing a
 * body ConstraintLayout, two ImageViews, two TextViews and two plain Views for the divider and the
 * red dot. bind resolves the seven children in a fixed order and returns a binding only when all
 * of them are found. Otherwise it throws with the resource name of the first one missing. inflate
 * creates the row and passes it through bind.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuProfileItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView profileArrowIv;

  @NonNull
  public final TextView profileDescTv;

  @NonNull
  public final View profileDivider;

  @NonNull
  public final ImageView profileLeftIcon;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final View redDot;

  /**
   * Takes the root first, then the children in the same order bind finds them. It does no null
   * checks of its own, so the NonNull guarantee comes from bind.
   */
  public YingyuProfileItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout body,
      @NonNull ImageView profileArrowIv, @NonNull TextView profileDescTv,
      @NonNull View profileDivider, @NonNull ImageView profileLeftIcon,
      @NonNull TextView profileNameTv, @NonNull View redDot) {
    this.root = root;
    this.body = body;
    this.profileArrowIv = profileArrowIv;
    this.profileDescTv = profileDescTv;
    this.profileDivider = profileDivider;
    this.profileLeftIcon = profileLeftIcon;
    this.profileNameTv = profileNameTv;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order body, arrow, description, divider, left icon, name, red
    // dot. The first null ends the block with id still set to that view's id, so later views are
    // not checked at all.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.profile_arrow_iv;
      ImageView profileArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileArrowIv == null) {
        break missingId;
      }

      id = R.id.profile_desc_tv;
      TextView profileDescTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileDescTv == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      // The divider and the red dot skip any cast, so for these two views only a missing id can
      // make bind fail.
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profile_left_icon;
      ImageView profileLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileLeftIcon == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new YingyuProfileItemBinding((ConstraintLayout) root, body, profileArrowIv, profileDescTv, profileDivider, profileLeftIcon, profileNameTv, redDot);
    }
    // Example: if only profile_left_icon were absent, body through the divider would be found, the
    // fifth lookup would break out, and the message would name profile_left_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created detached; attachToParent decides whether it is added to parent before
    // binding.
    View root = inflater.inflate(R.layout.yingyu_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
