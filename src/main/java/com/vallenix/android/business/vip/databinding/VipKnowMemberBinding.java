/*
 * View binding for the vip_know_member layout. It inflates the layout, looks up five required
 * child views by ID, and holds them as final fields along with the FrameLayout root. inflate
 * always creates the view without attaching it, then adds it to the parent itself when asked. bind
 * checks each ID in turn and fails on the first one missing.
 */
package com.vallenix.android.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.vip.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipKnowMemberBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShadowButton know;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topImg;

  public VipKnowMemberBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull ShadowButton know, @NonNull TextView title,
      @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.know = know;
    this.title = title;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipKnowMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipKnowMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the call returns the layout root rather than
    // the parent, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.vip_know_member, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipKnowMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view. The cast of rootView to FrameLayout assumes the layout root
    // is a FrameLayout.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.know;
      ShadowButton know = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      return new VipKnowMemberBinding((FrameLayout) rootView, close, desc, know, title, topImg);
    }
    // Turns the failing ID into its resource name, in package:type/entry form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
