/*
 * Binds a layout that is inflated into an existing parent rather than into a root of its own, so
 * the binding's rootView is that parent. inflateInto attaches the layout's views to parent and
 * then calls bind on parent. bind finds a plain View and a TextView beneath it.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.galtabex.R;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcCacheItemViewBinding implements RootViewProvider {

  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView titleView;

  public KcCacheItemViewBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static KcCacheItemViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", since the
    // two-argument inflate attaches into it and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.kc_cache_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static KcCacheItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // bottomLine is kept as a plain View, so a view of any type under that id is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine != null) {
        id = R.id.titleView;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
          return new KcCacheItemViewBinding(rootView, bottomLine, titleView);
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
