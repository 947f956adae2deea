/*
 * Holds references to the views of the share_view layout. Its ConstraintLayout root contains a
 * Guideline, a ShadowFrameLayout with a RecyclerView, a ShadowButton and a FrameLayout. bind
 * resolves the children by ID and returns the holder, or throws naming the first missing ID. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.share.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShareViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShadowFrameLayout shareAppContainer;

  @NonNull
  public final RecyclerView shareAppContent;

  @NonNull
  public final ShadowButton shareCancel;

  @NonNull
  public final FrameLayout shareProgressView;

  public ShareViewBinding(@NonNull ConstraintLayout root, @NonNull Guideline bottomLine,
      @NonNull ConstraintLayout container, @NonNull ShadowFrameLayout shareAppContainer,
      @NonNull RecyclerView shareAppContent, @NonNull ShadowButton shareCancel,
      @NonNull FrameLayout shareProgressView) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.container = container;
    this.shareAppContainer = shareAppContainer;
    this.shareAppContent = shareAppContent;
    this.shareCancel = shareCancel;
    this.shareProgressView = shareProgressView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareViewBinding bind(@NonNull View rootView) {
    int id = 0;  // Temporary var to keep track of current failing ID

    // Every failed lookup leaves this block by break, skipping the return, so execution reaches
    // the throw only with id set to the ID that was not found.
    missingId: {
      // A Guideline only positions other views inside a ConstraintLayout, but it is part of the
      // hierarchy, so it is looked up and required like any other child.
      id = R.id.bottom_line;
      Guideline bottomLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // container is not looked up by ID: it is the root view itself, so container and root refer
      // to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.share_app_container;
      ShadowFrameLayout shareAppContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareAppContainer == null) {
        break missingId;
      }

      id = R.id.share_app_content;
      RecyclerView shareAppContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppContent == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      ShadowButton shareCancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_progress_view;
      FrameLayout shareProgressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareProgressView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new ShareViewBinding((ConstraintLayout) rootView, bottomLine, container,
          shareAppContainer, shareAppContent, shareCancel, shareProgressView);
    }
    // getResourceName converts the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: " + missingId));
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the root's layout_ attributes become LayoutParams
    // for it; the addView call then needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.share_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
