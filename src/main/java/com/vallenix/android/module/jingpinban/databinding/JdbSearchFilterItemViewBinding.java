/*
 * Wraps an inflated filter item layout and holds typed references to its arrow image and label
 * text, so callers skip repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required child and constructs the binding, or throws if one is
 * missing.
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

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JdbSearchFilterItemViewBinding implements RootViewProvider {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView filterItemText;

  /**
   * Stores the references as given without checking them; bind is the path that makes sure each
   * one is non-null and of the right type.
   */
  public JdbSearchFilterItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandArrow, @NonNull TextView filterItemText) {
    this.rootView = rootView;
    this.expandArrow = expandArrow;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdbSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdbSearchFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so a parent, when present, only supplies layout
    // parameters; attaching is then done explicitly, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jdb_search_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdbSearchFilterItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break out of this labeled block reports the
    // first missing view in lookup order; with expand_arrow found but filter_item_text absent, the
    // message names filter_item_text.
    missingId: {
      id = R.id.expand_arrow;
      ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.filter_item_text;
      TextView filterItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterItemText == null) {
        break missingId;
      }

      return new JdbSearchFilterItemViewBinding((FrameLayout) rootView, expandArrow,
          filterItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
