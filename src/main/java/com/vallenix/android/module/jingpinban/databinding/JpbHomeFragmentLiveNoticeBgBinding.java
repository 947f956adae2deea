/*
 * Wraps one inflated live-notice background layout: a CardView root holding two ShadowView
 * children, bg1 and bg2. Callers either inflate the layout through inflate, which hands the new
 * view to bind, or pass an existing view straight to bind, as the live-notice item binding does
 * for its nested background. bind resolves each child once and stores it in a final field, so
 * later access needs no view lookups.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentLiveNoticeBgBinding implements RootViewProvider {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShadowView bg1;

  @NonNull
  public final ShadowView bg2;

  @NonNull
  public final CardView rootCard;

  public JpbHomeFragmentLiveNoticeBgBinding(@NonNull CardView rootView, @NonNull ShadowView bg1,
      @NonNull ShadowView bg2, @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbHomeFragmentLiveNoticeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentLiveNoticeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // params without adding the view. Attaching happens below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.jpb_home_fragment_live_notice_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentLiveNoticeBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg1;
      ShadowView bg1 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ShadowView bg2 = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      CardView rootCard = (CardView) rootView;

      return new JpbHomeFragmentLiveNoticeBgBinding((CardView) rootView, bg1, bg2, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
