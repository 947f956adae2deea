/*
 * Binds the lecture mark list screen layout, whose ConstraintLayout root holds a title bar, an
 * input container, a pull-down refresh layout and a RecyclerView. inflate creates the tree from
 * the layout resource and hands it to bind. bind finds the four children by id in order, then
 * either returns a binding with all of them or throws, naming the first id it could not find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class LectureMarkListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public LectureMarkListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout inputContainer,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.inputContainer = inputContainer;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LectureMarkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent only gives layout parameters here. It must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.lecture_mark_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LectureMarkListActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so that a missing one can be reported by name.
    int id;
    // The lookup order (input_container, pull_down_refresh_layout, recycler_view, title_bar)
    // decides which id the message reports when more than one is missing.
    missingId: {
      id = R.id.input_container;
      LinearLayout inputContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh_layout;
      // The cast to PullDownRefreshLayout throws ClassCastException if the view under this id is
      // of another class. A null result, by contrast, is reported by id.
      PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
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

      return new LectureMarkListActivityBinding((ConstraintLayout) rootView, inputContainer,
          pullDownRefreshLayout, recyclerView, titleBar);
    }
    // The exception carries the resource name instead of the bare integer, so the absent view can
    // be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
