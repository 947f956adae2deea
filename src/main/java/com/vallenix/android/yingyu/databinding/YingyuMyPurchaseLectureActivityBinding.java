/*
 * Binds the yingyu_my_purchase_lecture_activity layout: a CetToolBar, a FrameLayout bodyView and
 * an emptyView TextView under a ConstraintLayout root. Either inflate overload creates the tree
 * and passes it to bind. bind looks up bodyView, cetToolBar and emptyView in that order and
 * returns a holder only when all three are present, otherwise throwing a NullPointerException that
 * names the missing ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyPurchaseLectureActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout bodyView;

  @NonNull
  public final CetToolBar cetToolBar;

  @NonNull
  public final TextView emptyView;

  public YingyuMyPurchaseLectureActivityBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout bodyView, @NonNull CetToolBar cetToolBar, @NonNull TextView emptyView) {
    this.root = root;
    this.bodyView = bodyView;
    this.cetToolBar = cetToolBar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyPurchaseLectureActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so the message always names
    // the view that failed. With bodyView missing, the later lookups never run.
    missingId: {
      id = R.id.bodyView;
      FrameLayout bodyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.cetToolBar;
      CetToolBar cetToolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
      if (cetToolBar == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups passed.
      return new YingyuMyPurchaseLectureActivityBinding((ConstraintLayout) rootView, bodyView,
          cetToolBar, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyPurchaseLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyPurchaseLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_my_purchase_lecture_activity, parent, false);
    // Runs only when attachToParent is true, and then needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
