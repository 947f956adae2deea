/*
 * Holds typed references to the views of the forward confirmation dialog: a content container,
 * negative and positive buttons, a RecyclerView and a title. Both inflate overloads end in bind.
 * bind resolves the children by id in alphabetical id order and throws NullPointerException with
 * the resource name of the first one missing. The container field is the root itself rather than a
 * looked-up child.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImForwardConfirmDialogBinding implements RootViewProvider {
  @NonNull
    public final ConstraintLayout root;

  /**
   * Looked up by id content_container below the root, so it is a different view from container.
   */
  @NonNull
    public final ConstraintLayout contentContainer;

  @NonNull
    public final RoundCornerButton negativeButton;

  @NonNull
    public final RoundCornerButton positiveButton;

  /**
   * Same object as root, because bind fills both from rootView.
   */
  @NonNull
    public final ConstraintLayout container;

  @NonNull
    public final RecyclerView recyclerView;

  @NonNull
    public final TextView title;

  public ImForwardConfirmDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentContainer, @NonNull RoundCornerButton negativeButton,
      @NonNull RoundCornerButton positiveButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.im_forward_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Field names differ from their ids: negativeButton comes from dialog_negative_btn and
      // positiveButton from dialog_positive_btn.
      id = R.id.dialog_negative_btn;
      RoundCornerButton negativeButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      RoundCornerButton positiveButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Taken from rootView by cast, because ViewBindings.findChildViewById searches only below
      // the root. No null check is needed, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      // The cast requires a RecyclerView under this id; another type throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImForwardConfirmDialogBinding((ConstraintLayout) rootView, contentContainer,
          negativeButton, positiveButton, container, recyclerView, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
