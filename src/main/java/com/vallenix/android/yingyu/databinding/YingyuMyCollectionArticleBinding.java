/*
 * Binds the yingyu_my_collection_article layout, whose ConstraintLayout root wraps a single
 * CetRefreshView. inflate creates the tree and calls bind, which returns the holder when
 * cetRefreshView is found and otherwise throws a NullPointerException naming that ID.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuMyCollectionArticleBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CetRefreshView cetRefreshView;

  public YingyuMyCollectionArticleBinding(@NonNull ConstraintLayout root,
      @NonNull CetRefreshView cetRefreshView) {
    this.root = root;
    this.cetRefreshView = cetRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuMyCollectionArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure here is the sole path to the exception below. Its message
      // carries the full resource name, in package:id/cetRefreshView form.
      id = R.id.cetRefreshView;
      CetRefreshView cetRefreshView = (CetRefreshView) ViewBindings.findChildViewById(rootView, id);
      if (cetRefreshView == null) {
        break missingId;
      }

      return new YingyuMyCollectionArticleBinding((ConstraintLayout) rootView, cetRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuMyCollectionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuMyCollectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the false flag keeps the inflater from
    // attaching, leaving that to the check below.
    View root = inflater.inflate(R.layout.yingyu_my_collection_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
