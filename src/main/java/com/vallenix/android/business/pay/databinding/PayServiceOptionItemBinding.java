/*
 * Wraps the pay_service_option_item layout and exposes its root ConstraintLayout, the service_icon
 * ImageView and the service_title TextView as typed final fields. Both inflate overloads inflate
 * the layout and then call bind. bind looks up each child by id and either returns a filled
 * instance or throws, naming the first id it could not find. The constructor only stores
 * references, so callers normally get an instance from inflate or bind and then use the fields or
 * getRoot.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayServiceOptionItemBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView serviceIcon;

  @NonNull public final TextView serviceTitle;

  public PayServiceOptionItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView serviceIcon,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayServiceOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayServiceOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the call still
    // returns the layout's own root, not parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pay_service_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayServiceOptionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the failed lookup; for example, a missing service_title leaves id at
    // R.id.service_title.
    missingId: {
      id = R.id.service_icon;
      ImageView serviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new PayServiceOptionItemBinding((ConstraintLayout) rootView, serviceIcon,
          serviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
