/*
 * Inflates the loading_dialog layout and binds its animation image and content text, exposing the
 * root again as container. bind looks up the two children in order and throws on the first one
 * missing, naming its resource; only after both are found is the binding built. rootView and
 * container hold the same ConstraintLayout.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingAnim;

  @NonNull
  public final TextView loadingContent;

  /**
   * Alias of rootView, assigned in bind from the same cast of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the references unchecked; only bind verifies that both children exist.
   */
  public LoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingAnim, @NonNull TextView loadingContent,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
    this.loadingContent = loadingContent;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when it is given, only shapes layout parameters; attaching is left to the next
    // step so that bind always receives the dialog root.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The field names differ from the ids, so the layout's views are loading_dialog_anim and
      // loading_dialog_content, not loadingAnim and loadingContent.
      id = R.id.loading_dialog_anim;
      ImageView loadingAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.loading_dialog_content;
      TextView loadingContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      // Needs no lookup; the cast throws ClassCastException if the layout root is a different
      // type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LoadingDialogBinding((ConstraintLayout) rootView, loadingAnim, loadingContent,
          container);
    }
    // For example, if loading_dialog_content is absent, the message ends in
    // id/loading_dialog_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
