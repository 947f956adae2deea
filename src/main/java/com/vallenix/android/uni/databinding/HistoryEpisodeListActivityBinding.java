/*
 * Binds the history_episode_list_activity layout to its ConstraintLayout root, a RecyclerView and
 * a TitleBar. inflate creates the view tree and hands it to bind, which finds both children by id
 * and throws if either is absent. A returned binding therefore always has all three fields set.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HistoryEpisodeListActivityBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TitleBar titleBar;

public HistoryEpisodeListActivityBinding(@NonNull ConstraintLayout rootView,
    @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
  this.titleBar = titleBar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static HistoryEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static HistoryEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating detached and then calling addView gives the root the parent's layout params either
  // way. A true flag with a null parent throws at addView.
  View root = inflater.inflate(R.layout.history_episode_list_activity, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static HistoryEpisodeListActivityBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.title_bar;
    TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
    if (titleBar == null) {
      break missingId;
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here after both lookups succeed.
    return new HistoryEpisodeListActivityBinding((ConstraintLayout) rootView, recyclerView, titleBar
        );
  }
  // getResourceName turns the failed id into text of the form package:id/entry. For example, if
  // the RecyclerView was found but the TitleBar was not, the message ends in id/title_bar.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
