/*
 * Binds the kaoyan_wordbase_filter_top_dialog layout, a LinearLayout that must contain a
 * RecyclerView with id recycler_view. inflate and bind follow the same path as the other bindings
 * in this package, but with a single lookup. recycler_view is therefore the only id that can ever
 * be reported missing.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseFilterTopDialogBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public KaoyanWordbaseFilterTopDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseFilterTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseFilterTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so parent only supplies layout params; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_filter_top_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseFilterTopDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // With one lookup, the break happens only when recycler_view is absent, and id then holds
    // R.id.recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The dict history layout uses the same recycler_view
      // id, but each bind searches only under the rootView it is given.
      return new KaoyanWordbaseFilterTopDialogBinding((LinearLayout) rootView, recyclerView);
    }
    // Resolves R.id.recycler_view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
