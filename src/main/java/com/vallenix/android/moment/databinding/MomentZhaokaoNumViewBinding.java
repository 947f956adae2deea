/*
 * Holds typed references to a ShadowConstraintLayout with an icon image and a number text. inflate
 * builds the layout and hands its root to bind. bind requires both children and names the first
 * absent one in a NullPointerException. Otherwise it returns a holder whose three fields are
 * final.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoNumViewBinding implements RootViewProvider {

  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView numInfo;

  public MomentZhaokaoNumViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView numInfo) {
    this.rootView = rootView;
    this.icon = icon;
    this.numInfo = numInfo;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoNumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoNumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because attaching happens on the next line; a true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.moment_zhaokao_num_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoNumViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.num_info;
      TextView numInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numInfo == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups, so a wrong root type shows up as
      // ClassCastException only once icon and num_info have been found.
      return new MomentZhaokaoNumViewBinding((ShadowConstraintLayout) rootView, icon, numInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
