/*
 * Holds typed references to the views of one row in the forward confirmation list: a divider view
 * and a title text view inside a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up divider and then title, and throws NullPointerException with the resource name of
 * whichever is missing first.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImForwardConfirmItemBinding implements RootViewProvider {
  @NonNull
    public final ConstraintLayout root;

  /**
   * Typed as plain View, so any view type is accepted under the divider id.
   */
  @NonNull
    public final View divider;

  @NonNull
    public final TextView title;

  public ImForwardConfirmItemBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView title) {
    this.root = root;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImForwardConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.im_forward_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardConfirmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // No cast is applied here, so a missing view is the only failure this lookup can cause.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ImForwardConfirmItemBinding((ConstraintLayout) rootView, divider, title);
    }
    // Reached only through a break; id is divider or title, whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
