/*
 * Gives direct references to the views of the moment_user_question_fragment layout: a hint text, a
 * RecyclerView, a ProgressBar, a PtrFrameLayout and a RadioGroup under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind finds each child by id and casts the
 * root itself. It returns a new, immutable binding, or throws naming the first missing id.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Both root and contentContainer are filled from rootView by bind, so they reference one
 * ConstraintLayout.
 */
public final class MomentUserQuestionFragmentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PtrFrameLayout pullRefreshContainer;

  /**
   * Not a separate child: bind fills this with the root view itself.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RadioGroup switcher;

  public MomentUserQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull RecyclerView listView, @NonNull ProgressBar loading,
      @NonNull PtrFrameLayout pullRefreshContainer,
      @NonNull ConstraintLayout contentContainer, @NonNull RadioGroup switcher) {
    this.root = rootView;
    this.hint = hint;
    this.listView = listView;
    this.loading = loading;
    this.pullRefreshContainer = pullRefreshContainer;
    this.contentContainer = contentContainer;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentUserQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUserQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // if asked for, happens just below.
    View root = inflater.inflate(R.layout.moment_user_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUserQuestionFragmentBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      PtrFrameLayout pullRefreshContainer = (PtrFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      // The root is cast directly, since the child search does not match rootView itself. A root
      // that is not a ConstraintLayout throws ClassCastException here, before switcher is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.switcher;
      RadioGroup switcher = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The local named root is passed as contentContainer, and rootView is cast again for the
      // root parameter, so both fields hold the same object.
      return new MomentUserQuestionFragmentBinding((ConstraintLayout) rootView, hint, listView,
          loading, pullRefreshContainer, root, switcher);
    }
    // Reached only after a break. Example: a layout lacking list_view leaves id at R.id.list_view,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
