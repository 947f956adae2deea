/*
 * Holds typed references to the two children of the R.layout.moment_signin_date_item layout, a
 * TextView at id date and an ImageView at id icon, under a ConstraintLayout root. inflate builds
 * the root and passes it to bind, which either finds both children and constructs the binding or
 * throws naming the missing id.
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

public final class MomentSigninDateItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView icon;

  public MomentSigninDateItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView dateText, @NonNull ImageView icon) {
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentSigninDateItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.date;
      TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      return new MomentSigninDateItemBinding((ConstraintLayout) view, dateText, icon);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSigninDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSigninDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned binding always wraps
    // the inflated root and never the parent. For a RecyclerView item, attachToParent should be
    // false so the list adds the view itself.
    View root = inflater.inflate(R.layout.moment_signin_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
