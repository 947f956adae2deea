/*
 * Binds the shenlun_papers_label_item layout, whose LinearLayout root holds a count text, a right
 * arrow image and a title text. The inflate overloads inflate the layout and then call bind. bind
 * resolves the three children once, in the order count, right_arrow, title, and throws on the
 * first one that is absent.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunPapersLabelItemBinding implements RootViewProvider {
  /**
   * Typed as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  public ShenlunPapersLabelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView rightArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.rightArrow = rightArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunPapersLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunPapersLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params without attaching;
    // attachment follows through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.shenlun_papers_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunPapersLabelItemBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup. If title is the only missing view, count and right_arrow pass
    // and the message names R.id.title's resource.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ShenlunPapersLabelItemBinding((LinearLayout) rootView, count, rightArrow, title);
    }
    // Only reachable through break missingId, after id holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
