/*
 * Wraps the moment_white_book_activity layout: a ConstraintLayout root with a ShadowButton, a
 * RecyclerView and a TitleBar. inflate creates the tree and delegates to bind, which resolves the
 * three children by id in a fixed order and either returns a binding holding all of them or throws
 * naming the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentWhiteBookActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowButton goBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public MomentWhiteBookActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ShadowButton goBtn, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.goBtn = goBtn;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentWhiteBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent, so the view is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentWhiteBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_white_book_activity, parent, false);
    // When attachToParent is true, parent must not be null; the view is added here rather than by
    // inflate so bind always receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentWhiteBookActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.go_btn;
      ShadowButton goBtn = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new MomentWhiteBookActivityBinding((ConstraintLayout) rootView, goBtn, recyclerView,
          titleBar);
    }
    // Reached only through a break: id holds the first lookup that returned null, for example
    // R.id.recycler_view if the button was found but the list was not, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
