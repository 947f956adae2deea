/*
 * Gives typed access to the three child views of the im_forward_item_all layout and to its
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind, which finds
 * bottom_divider, title and top_divider in that order and constructs the object only when all
 * three exist.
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

public final class ImForwardItemAllBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  public ImForwardItemAllBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View bottomDivider, @NonNull TextView title, @NonNull View topDivider) {
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImForwardItemAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. When attachToParent is
    // true the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_forward_item_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemAllBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view, so if bottom_divider is
    // found and title is not, the exception names title. The ConstraintLayout cast at the end
    // throws ClassCastException if the layout root is of another type.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ImForwardItemAllBinding((ConstraintLayout) rootView, bottomDivider, title,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
