/*
 * Wraps the moment_zhao_kao_favorite_activity layout: a ConstraintLayout root with a TabLayout, a
 * TitleBar and a ViewPager. Both inflate overloads end in bind, which resolves the three views by
 * id in that order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaoKaoFavoriteActivityBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  public MomentZhaoKaoFavoriteActivityBinding(@NonNull ConstraintLayout root,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentZhaoKaoFavoriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result stands alone until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaoKaoFavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root rather than parent.
    View root = inflater.inflate(R.layout.moment_zhao_kao_favorite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaoKaoFavoriteActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still set to the
    // id just tried.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups succeeded here; the root cast requires the layout's top view to be a
      // ConstraintLayout.
      return new MomentZhaoKaoFavoriteActivityBinding((ConstraintLayout) rootView, tabLayout,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
