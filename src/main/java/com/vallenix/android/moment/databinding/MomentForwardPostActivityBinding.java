/*
 * Holds typed references to a LinearLayout root, its ForwardPostView and its TitleBar, built from
 * a layout resource. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and either returns the filled holder or throws a NullPointerException naming the
 * missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.forward.ForwardPostView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentForwardPostActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ForwardPostView forwardPostView;

  @NonNull
  public final TitleBar titleBar;

  public MomentForwardPostActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ForwardPostView forwardPostView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.forwardPostView = forwardPostView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentForwardPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentForwardPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind gets the layout root rather than
    // the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.moment_forward_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentForwardPostActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.forward_post_view;
      // findChildViewById is generic, so the cast to ForwardPostView happens on assignment. A view
      // of another type under this id throws ClassCastException instead of taking the missing-view
      // path.
      ForwardPostView forwardPostView = ViewBindings.findChildViewById(rootView, id);
      if (forwardPostView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MomentForwardPostActivityBinding((LinearLayout) rootView, forwardPostView,
          titleBar);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if
    // forward_post_view was found but title_bar was not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
