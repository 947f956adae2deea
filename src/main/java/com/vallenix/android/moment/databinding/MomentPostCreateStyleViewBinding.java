package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the moment_post_create_style_view layout: bold, italic
 * and underline images, three RoundCornerButton colour choices, a Space anchor and a ShadowLayout
 * under a ConstraintLayout root. The inflate overloads create the layout and give its root to
 * bind, which finds each child by id and builds the holder only when all eight are present. When a
 * view is absent, bind throws a NullPointerException with that view's resource name, and the
 * fields are never partly filled.
 */
public final class MomentPostCreateStyleViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView boldView;

  @NonNull
  public final RoundCornerButton blueButton;

  @NonNull
  public final RoundCornerButton greenButton;

  @NonNull
  public final RoundCornerButton redButton;

  @NonNull
  public final ImageView italicView;

  @NonNull
  public final Space shadowAnchor;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ImageView underlineView;

  /**
   * Parameters follow the alphabetical order of the id names, so the colour buttons sit between
   * bold and italic rather than after the text-style images.
   */
  public MomentPostCreateStyleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boldView, @NonNull RoundCornerButton blueButton,
      @NonNull RoundCornerButton greenButton, @NonNull RoundCornerButton redButton,
      @NonNull ImageView italicView, @NonNull Space shadowAnchor,
      @NonNull ShadowLayout shadowLayout, @NonNull ImageView underlineView) {
    this.rootView = rootView;
    this.boldView = boldView;
    this.blueButton = blueButton;
    this.greenButton = greenButton;
    this.redButton = redButton;
    this.italicView = italicView;
    this.shadowAnchor = shadowAnchor;
    this.shadowLayout = shadowLayout;
    this.underlineView = underlineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostCreateStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostCreateStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root. Attaching is
    // done separately below, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.moment_post_create_style_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostCreateStyleViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names, not in on-screen order. That order
    // decides which id is reported when several are absent: if color_red and underline are both
    // absent, color_red is named.
    missingId: {
      id = R.id.bold;
      ImageView boldView = ViewBindings.findChildViewById(rootView, id);
      if (boldView == null) {
        break missingId;
      }

      id = R.id.color_blue;
      // The generic findChildViewById returns whatever type is assigned here. If the view under
      // color_blue is not a RoundCornerButton, the assignment fails with a ClassCastException
      // rather than returning null.
      RoundCornerButton blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.color_green;
      RoundCornerButton greenButton = ViewBindings.findChildViewById(rootView, id);
      if (greenButton == null) {
        break missingId;
      }

      id = R.id.color_red;
      RoundCornerButton redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italicView = ViewBindings.findChildViewById(rootView, id);
      if (italicView == null) {
        break missingId;
      }

      // The size view binding looks up the same shadow_anchor and shadow_layout ids. Each search
      // stays inside the rootView passed in, so the two layouts do not pick up each other's views.
      id = R.id.shadow_anchor;
      Space shadowAnchor = ViewBindings.findChildViewById(rootView, id);
      if (shadowAnchor == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underlineView = ViewBindings.findChildViewById(rootView, id);
      if (underlineView == null) {
        break missingId;
      }

      // Each of the eight lookups has passed by this point, which is what lets every field carry
      // @NonNull.
      return new MomentPostCreateStyleViewBinding((ConstraintLayout) rootView, boldView,
          blueButton, greenButton, redButton, italicView, shadowAnchor, shadowLayout, underlineView);
    }
    // Only a break reaches this line, and id then still names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
