/*
 * Binds the school-edit layout's views to typed final fields: a keyword input, a RecyclerView, the
 * LinearLayout that holds the search field, and a TitleBar. Either inflate method inflates the
 * layout and passes the root to bind, and callers can also call bind directly on an existing root.
 * bind checks four required children in a fixed order and throws on the first one absent, so a
 * returned binding is fully populated. The root must be a ConstraintLayout, because bind casts it.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.account.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuSchoolEditActivityBinding implements RootViewProvider {

  /**
   * Root that getRoot returns; the other fields are views found under it.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final EditText keywordView;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final LinearLayout searchContainer;

  @NonNull public final TitleBar titleBar;

  /**
   * Stores the given views; no existence check is done here.
   */
  public YingyuSchoolEditActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditText keywordView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.keywordView = keywordView;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuSchoolEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuSchoolEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. Attaching happens
    // in the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.yingyu_school_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuSchoolEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break reports the first missing view. For example,
    // with keyword_view present and recycler_view absent, the exception names recycler_view and
    // the last two lookups never run.
    missingId: {
      id = R.id.keyword_view;
      EditText keywordView = ViewBindings.findChildViewById(rootView, id);
      if (keywordView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new YingyuSchoolEditActivityBinding((ConstraintLayout) rootView, keywordView,
          recyclerView, searchContainer, titleBar);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
