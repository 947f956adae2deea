/*
 * Binds the kaoyan_ui_tip_page layout, a NestedScrollView root containing one ImageView. inflate
 * creates the view unattached, optionally adds it to a parent, and passes it to bind. bind either
 * returns the binding or throws, naming desc_img, when that image is absent.
 */
package com.vallenix.android.module.kaoyan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.kaoyan.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanUiTipPageBinding implements RootViewProvider {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ImageView descImg;

  public KaoyanUiTipPageBinding(@NonNull NestedScrollView root, @NonNull ImageView descImg) {
    this.root = root;
    this.descImg = descImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static KaoyanUiTipPageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id a break can report is desc_img.
    missingId: {
      id = R.id.desc_img;
      ImageView descImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descImg == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView for this cast to succeed; the check for desc_img has
      // already passed at this point.
      return new KaoyanUiTipPageBinding((NestedScrollView) rootView, descImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KaoyanUiTipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanUiTipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. A true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.kaoyan_ui_tip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
