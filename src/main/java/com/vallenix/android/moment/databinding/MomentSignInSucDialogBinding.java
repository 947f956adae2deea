/*
 * Holds typed references to the three children of the R.layout.moment_sign_in_suc_dialog layout,
 * whose root is a ConstraintLayout: ImageViews at ids bg and ok and a TextView at id coin. Either
 * inflate overload creates the root and passes it to bind. bind looks up each child by id and then
 * either builds the binding or throws an exception that names the first id it could not find.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSignInSucDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView okIcon;

  public MomentSignInSucDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView background, @NonNull TextView coinText, @NonNull ImageView okIcon) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.coinText = coinText;
    this.okIcon = okIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * id is set before each lookup, so a null result breaks out of the labeled block to the throw
   * with that id. For example, if bg and ok exist but coin does not, the message ends in a name of
   * the form package:id/coin. The root itself is cast rather than looked up, so a root that is not
   * a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static MomentSignInSucDialogBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView background = (ImageView) ViewBindings.findChildViewById(view, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(view, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView okIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (okIcon == null) {
        break missingId;
      }

      return new MomentSignInSucDialogBinding((ConstraintLayout) view, background, coinText,
          okIcon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSignInSucDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSignInSucDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root, while
    // parent still supplies its layout params. With true, LayoutInflater would return the parent
    // instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.moment_sign_in_suc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
