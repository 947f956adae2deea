/*
 * Binds the task set screen layout and holds its back button, title text, title bar and task set
 * list. inflate builds the tree and calls bind, which looks up the four children in order and
 * throws, naming the first id it cannot find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JidibanTaskSetActivityBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView taskSetList;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * No checks happen here; bind is responsible for passing four non-null views of the declared
   * types.
   */
  public JidibanTaskSetActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView taskSetList, @NonNull TextView title,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.taskSetList = taskSetList;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JidibanTaskSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JidibanTaskSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent provide layout params; the explicit addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.jidiban_task_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JidibanTaskSetActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break targets this label, and id records the id tried last; with back and task_set_list
    // found but title missing, id equals R.id.title when the exception is built.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.task_set_list;
      RecyclerView taskSetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (taskSetList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; title_bar is a separate FrameLayout child,
      // not the root.
      return new JidibanTaskSetActivityBinding((FrameLayout) rootView, back, taskSetList, title,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
