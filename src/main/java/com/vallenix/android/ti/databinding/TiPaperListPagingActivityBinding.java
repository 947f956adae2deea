/*
 * Builds a holder of final view references for the ti_paper_list_paging_activity layout. It holds
 * a download button, a FrameLayout paging container and the app's TitleBar. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds the three children in order and throws
 * NullPointerException naming the first id it cannot find. The root is cast to ConstraintLayout
 * when the instance is built.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPaperListPagingActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadBtn;

  /**
   * Declared as FrameLayout, so bind requires the view under paging_container to be a FrameLayout
   * or a subclass of it.
   */
  @NonNull
  public final FrameLayout pagingContainer;

  @NonNull
  public final TitleBar titleBar;

  public TiPaperListPagingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadBtn, @NonNull FrameLayout pagingContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.pagingContainer = pagingContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPaperListPagingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPaperListPagingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; parent is used here only for layout params, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ti_paper_list_paging_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPaperListPagingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_btn;
      TextView downloadBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.paging_container;
      // A view of another class under this id throws ClassCastException from this cast, not the
      // missing-id NullPointerException.
      FrameLayout pagingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagingContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of another class fails with
      // ClassCastException only once every child has been found.
      return new TiPaperListPagingActivityBinding((ConstraintLayout) rootView, downloadBtn,
          pagingContainer, titleBar);
    }
    // For example, a null title_bar lookup leaves id as R.id.title_bar, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
