/*
 * Binds the guide layout: a FrameLayout root, also exposed as rootLayout, holding a
 * ConstraintLayout body, a shadowed message panel with its message TextView, and a triangle image.
 * Creation always passes through bind, which looks up the four children in order and fails on the
 * first absent one with a NullPointerException naming its resource. The inflate overloads differ
 * only in whether a parent supplies layout params and whether the root is then added to it.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordRecitedGuideBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bodyView;

  @NonNull
  public final ShadowConstraintLayout messagePanel;

  @NonNull
  public final TextView messageView;

  /**
   * The same FrameLayout as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView triangleView;

  public CetCommonWordRecitedGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bodyView, @NonNull ShadowConstraintLayout messagePanel,
      @NonNull TextView messageView, @NonNull FrameLayout rootLayout,
      @NonNull ImageView triangleView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.messagePanel = messagePanel;
    this.messageView = messageView;
    this.rootLayout = rootLayout;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordRecitedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonWordRecitedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only as the source of layout params;
    // adding to the parent is done explicitly below and fails if parent is null.
    View root = inflater.inflate(R.layout.cet_common_word_recited_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonWordRecitedGuideBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order bodyView, messagePanel, messageView, triangleView. Setting id before each
    // lookup lets the error after the block report exactly the view whose search returned null.
    missingId: {
      id = R.id.bodyView;
      ConstraintLayout bodyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.messagePanel;
      ShadowConstraintLayout messagePanel =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is cast here, before triangleView is searched, so a root that is not a
      // FrameLayout fails with ClassCastException even when every child exists.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.triangleView;
      ImageView triangleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangleView == null) {
        break missingId;
      }

      return new CetCommonWordRecitedGuideBinding((FrameLayout) rootView, bodyView, messagePanel,
          messageView, rootLayout, triangleView);
    }
    // Example: a layout lacking only messagePanel leaves id as R.id.messagePanel, so the message
    // ends in the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
