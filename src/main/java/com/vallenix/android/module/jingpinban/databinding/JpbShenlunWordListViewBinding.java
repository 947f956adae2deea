/*
 * Holds a typed reference to the single RecyclerView of the jpb_shenlun_word_list_view layout
 * under a LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind returns a holder only when the list is found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbShenlunWordListViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The list view whose adapter and layout manager callers set up; this holder only locates it.
   */
  @NonNull
  public final RecyclerView listView;

  public JpbShenlunWordListViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbShenlunWordListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbShenlunWordListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_shenlun_word_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbShenlunWordListViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing one is reported by the throw below.
    int id;
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrongly typed root fails here with
      // ClassCastException.
      return new JpbShenlunWordListViewBinding((LinearLayout) rootView, listView);
    }
    // Turns R.id.list_view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
