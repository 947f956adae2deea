/*
 * Holds typed references to the five children of the cet_ad_pop_view layout, three ImageViews and
 * two TextViews, under a ConstraintLayout root. The inflate overloads produce a detached tree, add
 * it to a parent only on request, and pass it to bind. bind resolves each child by ID and throws,
 * naming the first ID it could not find.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetAdPopViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView adBg;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adJoinBtn;

  @NonNull
  public final TextView adTitle;

  public CetAdPopViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView adBg,
      @NonNull ImageView adCloseBtn, @NonNull TextView adDesc, @NonNull ImageView adJoinBtn,
      @NonNull TextView adTitle) {
    this.root = root;
    this.adBg = adBg;
    this.adCloseBtn = adCloseBtn;
    this.adDesc = adDesc;
    this.adJoinBtn = adJoinBtn;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetAdPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetAdPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added to parent only through the addView
    // call below.
    View root = inflater.inflate(R.layout.cet_ad_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetAdPopViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order. id always holds the ID of the lookup in progress, so the
    // failure path after the block can name it.
    missingId: {
      id = R.id.ad_bg;
      ImageView adBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBg == null) {
        break missingId;
      }

      id = R.id.ad_close_btn;
      ImageView adCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_join_btn;
      ImageView adJoinBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adJoinBtn == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found. The cast
      // throws ClassCastException if the root has another type.
      return new CetAdPopViewBinding((ConstraintLayout) rootView, adBg, adCloseBtn, adDesc,
          adJoinBtn, adTitle);
    }
    // Example: a tree missing ad_desc passes the ad_bg and ad_close_btn checks and breaks at the
    // third. The message then names ad_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
