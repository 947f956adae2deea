/*
 * Binds the morning article header layout, a FrameLayout that wraps a single child. bind finds the
 * viewListHead child by ID and wraps it in a VipArticleListHeaderBinding. If that child is absent,
 * bind throws naming its ID; if the nested bind throws instead, that exception propagates
 * unchanged.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleMorningHeaderBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding, so the header's buttons are reached as viewListHead.playAll and similar
   * fields.
   */
  @NonNull
  public final VipArticleListHeaderBinding viewListHead;

  public VipArticleMorningHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull VipArticleListHeaderBinding viewListHead) {
    this.rootView = rootView;
    this.viewListHead = viewListHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleMorningHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleMorningHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is attached separately below.
    View root = inflater.inflate(R.layout.vip_article_morning_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleMorningHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break can only mean that viewListHead is missing.
    missingId: {
      id = R.id.viewListHead;
      View viewListHead = ViewBindings.findChildViewById(rootView, id);
      if (viewListHead == null) {
        break missingId;
      }
      VipArticleListHeaderBinding binding_viewListHead = VipArticleListHeaderBinding.bind(viewListHead);

      // The root is cast rather than searched, because findChildViewById only looks at
      // descendants.
      return new VipArticleMorningHeaderBinding((FrameLayout) rootView, binding_viewListHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
