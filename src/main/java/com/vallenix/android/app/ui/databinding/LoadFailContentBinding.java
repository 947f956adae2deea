/*
 * Binds the load_fail_content layout: a LinearLayout root holding one TextView. inflate builds the
 * tree and calls bind. bind finds that view and throws NullPointerException with its resource name
 * if it is absent.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LoadFailContentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView failView;

  public LoadFailContentBinding(@NonNull LinearLayout rootView, @NonNull TextView failView) {
    this.rootView = rootView;
    this.failView = failView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFailContentBinding bind(@NonNull View rootView) {
    // With a single required child, the check is inline rather than a labeled block; id keeps the
    // looked-up id for the error message.
    int id = R.id.fail_view;
    TextView failView = ViewBindings.findChildViewById(rootView, id);
    if (failView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout comes after the lookup. A missing fail_view is reported first, and
    // a root of the wrong type then throws ClassCastException.
    return new LoadFailContentBinding((LinearLayout) rootView, failView);
  }

  @NonNull
  public static LoadFailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root rather than parent; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.load_fail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
