/*
 * Wraps the nc_notice_list_cat_bar layout in an object that holds typed references to its root and
 * three child views. The inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up each child by id, casts it, and throws an exception naming the first
 * id it cannot find. NcNoticesActivityBinding calls bind on a view inside its own layout.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.notification_center.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNoticeListCatBarBinding implements RootViewProvider {

  /**
   * root and container refer to the same ConstraintLayout, which is the view bind receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView catBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView search;

  public NcNoticeListCatBarBinding(@NonNull ConstraintLayout root, @NonNull TextView catBar,
      @NonNull ConstraintLayout container, @NonNull TextView label, @NonNull ImageView search) {
    this.root = root;
    this.catBar = catBar;
    this.container = container;
    this.label = label;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNoticeListCatBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout_* attributes are not
    // turned into layout params; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNoticeListCatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching happens next, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nc_notice_list_cat_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNoticeListCatBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the missing view. The checks run in the order cat, label, search, so if
    // several are missing the first of these is reported.
    missingId: {
      id = R.id.cat;
      TextView catBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (catBar == null) {
        break missingId;
      }

      // container needs no lookup because the root is reused. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new NcNoticeListCatBarBinding((ConstraintLayout) rootView, catBar, container, label,
          search);
    }
    // getResourceName turns the int id into its full resource name; if label is missing, for
    // example, the message ends with ":id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
