/*
 * Holds typed references to the views of the send confirmation dialog: cancel and confirm buttons,
 * a text input, an expandable send-target view, a total-target text view and the shared favorite
 * content block. Both inflate overloads end in bind, which resolves each view by id in
 * alphabetical id order. bind throws NullPointerException naming the first missing id. The content
 * block is delegated to ImFavoriteListItemFavoriteContentBinding.bind, which enforces its own
 * required children.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImFavoriteListSendConfirmDialogBinding implements RootViewProvider {
  @NonNull
    public final ConstraintLayout root;

  @NonNull
    public final ShadowButton cancelButton;

  @NonNull
    public final ShadowButton confirmButton;

  /**
   * Same nested binding type as the favorite list item uses, so the required ids of that content
   * layout must be present in both places.
   */
  @NonNull
    public final ImFavoriteListItemFavoriteContentBinding content;

  @NonNull
    public final EditText input;

  @NonNull
    public final ExpandableTextView sendTarget;

  @NonNull
    public final TextView totalTarget;

  public ImFavoriteListSendConfirmDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowButton cancelButton, @NonNull ShadowButton confirmButton,
      @NonNull ImFavoriteListItemFavoriteContentBinding content, @NonNull EditText input,
      @NonNull ExpandableTextView sendTarget, @NonNull TextView totalTarget) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.content = content;
    this.input = input;
    this.sendTarget = sendTarget;
    this.totalTarget = totalTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImFavoriteListSendConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFavoriteListSendConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.im_favorite_list_send_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFavoriteListSendConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the message after the block names the view that failed.
    int id;
    missingId: {
      // Field names differ from their ids: cancelButton comes from id cancel and confirmButton
      // from id confirm.
      id = R.id.cancel;
      ShadowButton cancelButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirmButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      View contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }
      // If a child of the content block is missing, the exception from this call escapes directly
      // and names that nested id, not content_container.
      ImFavoriteListItemFavoriteContentBinding content = ImFavoriteListItemFavoriteContentBinding.bind(contentContainerView);

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.send_target;
      // The cast requires this view to be an ExpandableTextView; any other type throws
      // ClassCastException.
      ExpandableTextView sendTarget = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendTarget == null) {
        break missingId;
      }

      id = R.id.total_target;
      TextView totalTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTarget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ImFavoriteListSendConfirmDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, content, input, sendTarget, totalTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
