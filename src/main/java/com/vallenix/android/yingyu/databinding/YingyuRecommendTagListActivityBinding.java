/*
 * Binds the yingyu_recommend_tag_list_activity screen: a ConstraintLayout root with an
 * AppBarLayout, a CetRefreshView, a CoordinatorLayout and a header image, plus two included
 * sub-layouts wrapped in their own bindings. bind first looks up the four direct views. It then
 * finds each include's view by id and hands it to the bind of the header or tags binding, so a
 * missing view inside an include surfaces from that nested call. The resulting object exposes the
 * nested bindings as fields instead of their individual views.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuRecommendTagListActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CetRefreshView cetRefreshView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView headerImageView;

  /**
   * Built from the view found under headerInclude rather than inflated separately, so it refers to
   * views inside this binding's own tree.
   */
  @NonNull
  public final YingyuRecommendTagListHeaderBinding header;

  @NonNull
  public final YingyuRecommendTagListTagsBinding tags;

  public YingyuRecommendTagListActivityBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull CetRefreshView cetRefreshView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView headerImageView,
      @NonNull YingyuRecommendTagListHeaderBinding header,
      @NonNull YingyuRecommendTagListTagsBinding tags) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.cetRefreshView = cetRefreshView;
    this.coordinatorLayout = coordinatorLayout;
    this.headerImageView = headerImageView;
    this.header = header;
    this.tags = tags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YingyuRecommendTagListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The four direct views are checked in the order app bar, refresh view, coordinator, header
    // image. The first missing one stops the block, and the includes are never examined.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cetRefreshView;
      CetRefreshView cetRefreshView = (CetRefreshView) ViewBindings.findChildViewById(rootView, id);
      if (cetRefreshView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      // The include's view is looked up in this tree and passed to the header binding's bind. That
      // call runs its own id checks and throws its own exception if a header child is missing,
      // before listTagInclude is looked up.
      id = R.id.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      YingyuRecommendTagListHeaderBinding header = YingyuRecommendTagListHeaderBinding.bind(headerInclude);

      id = R.id.listTagInclude;
      View listTagInclude = ViewBindings.findChildViewById(rootView, id);
      if (listTagInclude == null) {
        break missingId;
      }
      // Same pattern for the tags include. A failure inside it names the missing child of the tags
      // layout, not listTagInclude.
      YingyuRecommendTagListTagsBinding tags = YingyuRecommendTagListTagsBinding.bind(listTagInclude);

      ConstraintLayout root = (ConstraintLayout) rootView;
      return new YingyuRecommendTagListActivityBinding((ConstraintLayout) root, appBarLayout, cetRefreshView, coordinatorLayout, headerImageView, header, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuRecommendTagListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuRecommendTagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also builds both included sub-layouts, so bind can reach them through
    // the one root.
    View root = inflater.inflate(R.layout.yingyu_recommend_tag_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
