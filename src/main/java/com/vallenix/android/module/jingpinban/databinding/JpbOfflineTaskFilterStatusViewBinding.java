/*
 * Binds the two ShadowButton children of the filter-status layout, which is inflated straight into
 * a caller-supplied parent instead of into a root of its own. inflate adds the layout's views to
 * that parent, then bind searches beneath the same parent, so the parent doubles as the binding's
 * root.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineTaskFilterStatusViewBinding implements RootViewProvider {
  /**
   * Holds the parent passed to inflate, not a view created from the layout, so it can also contain
   * children that did not come from this layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ShadowButton finishStatus;

  @NonNull
  public final ShadowButton subjectFilter;

  public JpbOfflineTaskFilterStatusViewBinding(@NonNull View rootView,
      @NonNull ShadowButton finishStatus, @NonNull ShadowButton subjectFilter) {
    this.root = rootView;
    this.finishStatus = finishStatus;
    this.subjectFilter = subjectFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JpbOfflineTaskFilterStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached directly to it and then
    // searched for there; there is no standalone root to return.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent and returns parent itself, which is why its
    // result is ignored and bind is given parent.
    inflater.inflate(R.layout.jpb_offline_task_filter_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JpbOfflineTaskFilterStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.finish_status;
      ShadowButton finishStatus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      id = R.id.subject_filter;
      ShadowButton subjectFilter = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (subjectFilter == null) {
        break missingId;
      }

      return new JpbOfflineTaskFilterStatusViewBinding(rootView, finishStatus, subjectFilter);
    }
    // id still holds the last ID looked up, the one that came back null, so the message names the
    // first missing button in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
