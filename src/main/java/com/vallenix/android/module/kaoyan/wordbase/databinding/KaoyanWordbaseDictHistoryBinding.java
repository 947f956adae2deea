/*
 * Binds the kaoyan_wordbase_dict_history layout, a FrameLayout holding a clear TextView, a title
 * TextView and a RecyclerView. bind checks the three ids in that order and throws, naming the
 * first one that is absent. Apart from its own inflate path,
 * KaoyanWordbaseDictActivityBinding.bind also uses it on the view with id history_container, so a
 * missing child here also stops that larger binding.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseDictHistoryBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public KaoyanWordbaseDictHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView clear,
      @NonNull TextView historyTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.clear = clear;
    this.historyTitle = historyTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseDictHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseDictHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only shapes the layout params; the addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_dict_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseDictHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with clear and history_title present but no recycler_view, id ends as
    // R.id.recycler_view and the exception names that id.
    missingId: {
      id = R.id.clear;
      TextView clear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; when called from the dict activity binding, this is the
      // history_container view it passed in.
      return new KaoyanWordbaseDictHistoryBinding((FrameLayout) rootView, clear, historyTitle,
          recyclerView);
    }
    // Builds the message from the id that the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
