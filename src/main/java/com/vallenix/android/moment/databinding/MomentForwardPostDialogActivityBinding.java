/*
 * Gives typed access to four views of a layout under a ConstraintLayout root: an ImageView, a
 * ForwardPostView, a TextView and a ShadowConstraintLayout. inflate makes the tree from the layout
 * resource and passes it to bind. bind looks the four children up by id in a fixed order. It
 * returns the holder when all four are found, and otherwise throws a NullPointerException that
 * names the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.forward.ForwardPostView;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardPostDialogActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.close, so the field name and the layout id differ; searching the layout for an
   * id matching the field name will not find this view.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ForwardPostView forwardPostView;

  /**
   * Bound from R.id.submit, and typed as a TextView rather than a Button.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ShadowConstraintLayout titleContainer;

  public MomentForwardPostDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ForwardPostView forwardPostView,
      @NonNull TextView submitButton, @NonNull ShadowConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.forwardPostView = forwardPostView;
    this.submitButton = submitButton;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardPostDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardPostDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so bind gets the layout root itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.moment_forward_post_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardPostDialogActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id. When close and submit are both absent, the message
      // names close because its check runs first.
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.forward_post_view;
      ForwardPostView forwardPostView = ViewBindings.findChildViewById(rootView, id);
      if (forwardPostView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      ShadowConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is cast, not checked. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after every lookup has already succeeded.
      return new MomentForwardPostDialogActivityBinding((ConstraintLayout) rootView, closeButton,
          forwardPostView, submitButton, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
