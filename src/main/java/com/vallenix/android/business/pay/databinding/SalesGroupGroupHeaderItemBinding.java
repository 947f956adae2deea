/*
 * Binds a group header layout, a title text plus a container and text that sit beside it, to final
 * fields. Both inflate overloads create the tree and finish in bind, which looks up the three
 * children by id in order. A missing child stops the lookup and raises an error naming that id.
 * The root is exposed through getRoot as a ConstraintLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SalesGroupGroupHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView groupHeaderName;

  @NonNull
  public final LinearLayout moreViewContainer;

  @NonNull
  public final TextView moreViewText;

  public SalesGroupGroupHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupHeaderName, @NonNull LinearLayout moreViewContainer,
      @NonNull TextView moreViewText) {
    this.rootView = rootView;
    this.groupHeaderName = groupHeaderName;
    this.moreViewContainer = moreViewContainer;
    this.moreViewText = moreViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesGroupGroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesGroupGroupHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params. The addView below
    // attaches the root only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sales_group_group_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesGroupGroupHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order name, container, text, and the first one that returns null ends the
    // search.
    missingId: {
      id = R.id.group_header_name;
      TextView groupHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderName == null) {
        break missingId;
      }

      id = R.id.more_view_container;
      LinearLayout moreViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreViewContainer == null) {
        break missingId;
      }

      id = R.id.more_view_text;
      TextView moreViewText = ViewBindings.findChildViewById(rootView, id);
      if (moreViewText == null) {
        break missingId;
      }

      // rootView is cast with no type check, so bind assumes the layout's root element is a
      // ConstraintLayout.
      return new SalesGroupGroupHeaderItemBinding((ConstraintLayout) rootView, groupHeaderName,
          moreViewContainer, moreViewText);
    }
    // Reached only after a break, when id is the lookup that returned null; getResourceName gives
    // the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
