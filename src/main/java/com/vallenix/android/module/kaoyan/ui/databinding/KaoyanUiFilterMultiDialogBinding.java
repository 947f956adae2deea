/*
 * Binds the kaoyan_ui_filter_multi_dialog layout: a FrameLayout root holding a title area with a
 * close button, a mask and its container, a RecyclerView list, and a button row with reset and
 * confirm. inflate creates the tree unattached, adds it to the parent only on request, and passes
 * it to bind. bind looks up ten children by id and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.ui.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanUiFilterMultiDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ShadowLinearLayout buttonContainer;

  @NonNull
  public final ShadowButton confirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View mask;

  @NonNull
  public final ConstraintLayout maskContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowButton reset;

  @NonNull
  public final ShadowFrameLayout titleContainer;

  public KaoyanUiFilterMultiDialogBinding(@NonNull FrameLayout root,
      @NonNull ShadowLinearLayout buttonContainer, @NonNull ShadowButton confirm,
      @NonNull ConstraintLayout container, @NonNull ImageView dialogClose,
      @NonNull TextView dialogTitle, @NonNull View mask, @NonNull ConstraintLayout maskContainer,
      @NonNull RecyclerView recyclerView, @NonNull ShadowButton reset,
      @NonNull ShadowFrameLayout titleContainer) {
    this.root = root;
    this.buttonContainer = buttonContainer;
    this.confirm = confirm;
    this.container = container;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.mask = mask;
    this.maskContainer = maskContainer;
    this.recyclerView = recyclerView;
    this.reset = reset;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanUiFilterMultiDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, from button_container to title_container. id is
    // reassigned before each search, so a break leaves it pointing at the failed one; for example,
    // missing mask and reset reports mask.
    missingId: {
      id = R.id.button_container;
      ShadowLinearLayout buttonContainer = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Here container is a separate child found by id, not the root view.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is kept as a plain View, so no cast is applied and any view type with this id is
      // accepted.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.mask_container;
      ConstraintLayout maskContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (maskContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset;
      ShadowButton reset = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title_container;
      ShadowFrameLayout titleContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root cast requires the inflated top-level view to be a FrameLayout. The found views
      // are passed in the constructor's parameter order, so the arguments must follow the field
      // order.
      return new KaoyanUiFilterMultiDialogBinding((FrameLayout) rootView, buttonContainer, confirm,
          container, dialogClose, dialogTitle, mask, maskContainer, recyclerView, reset,
          titleContainer);
    }
    // Reached only through a break. The int id left from the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanUiFilterMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanUiFilterMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only supplies layout params during inflation. A true
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.kaoyan_ui_filter_multi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
