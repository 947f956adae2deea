/*
 * Binds the dialog_progress layout: a ConstraintLayout root with an animation ImageView, a
 * background view and a message TextView. inflate builds the tree and hands the root to bind. bind
 * looks up the three children in order and throws NullPointerException naming the first one
 * missing. When built by bind, the root is stored both as rootView and as contentView, so those
 * two fields are the same object.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class DialogProgressBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView animView;

  /**
   * Typed as plain View, so a view of any class under background_view is accepted.
   */
  @NonNull
  public final View backgroundView;

  /**
   * Not a child lookup: bind fills this field with the root itself.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView messageView;

  public DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animView,
      @NonNull View backgroundView, @NonNull ConstraintLayout contentView,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.animView = animView;
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order anim_view, background_view, message_view decides which id the error names
    // when several are absent.
    missingId: {
      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails here only after
      // anim_view and background_view were found, and before message_view is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, animView, backgroundView,
          contentView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root that bind expects; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
