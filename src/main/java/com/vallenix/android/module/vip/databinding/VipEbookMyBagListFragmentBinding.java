/*
 * Binds the My Bag list fragment layout, a LinearLayout root that must contain a view with id
 * renewal. inflate inflates vip_ebook_my_bag_list_fragment and passes the root to bind, which
 * throws if renewal is absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookMyBagListFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Kept as a plain View, so a view of any type with id renewal satisfies bind.
   */
  @NonNull
  public final View renewal;

  public VipEbookMyBagListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View renewal) {
    this.rootView = rootView;
    this.container = container;
    this.renewal = renewal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookMyBagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookMyBagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_ebook_my_bag_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookMyBagListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a non-LinearLayout root throws ClassCastException
      // even when renewal is present.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.renewal;
      View renewal = ViewBindings.findChildViewById(rootView, id);
      if (renewal == null) {
        break missingId;
      }

      return new VipEbookMyBagListFragmentBinding((LinearLayout) rootView, container, renewal);
    }
    // Reached only when renewal is absent. getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
