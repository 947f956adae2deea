/*
 * Binds the moment_zhaokao_position_other_header layout, giving direct access to its icon
 * ImageView and title TextView under a ShadowConstraintLayout root. The inflate overloads build
 * the view tree and delegate to bind. bind verifies both children before constructing the binding,
 * so a returned instance never holds a missing view.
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

public final class MomentZhaokaoPositionOtherHeaderBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public MomentZhaokaoPositionOtherHeaderBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoPositionOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static MomentZhaokaoPositionOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_zhaokao_position_other_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon before title, so if both are missing the exception reports icon.
   */
  @NonNull
  public static MomentZhaokaoPositionOtherHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ShadowConstraintLayout; otherwise a
      // ClassCastException replaces the missing-view error.
      return new MomentZhaokaoPositionOtherHeaderBinding((ShadowConstraintLayout) rootView, icon,
          title);
    }
    // id still holds the ID of the lookup that failed, and it is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
