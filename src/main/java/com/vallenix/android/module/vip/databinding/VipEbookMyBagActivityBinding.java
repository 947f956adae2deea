/*
 * Gives typed access to the My Bag activity screen: a title bar, a Material TabLayout, a
 * ViewPager2 and a delete button. inflate inflates vip_ebook_my_bag_activity and passes the root
 * to bind. bind finds the four views in the order delete, prefixTab, titleBar, viewPager and
 * requires the root to be a ConstraintLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookMyBagActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under id delete, not deleteButton, so code that finds this view by id must use
   * R.id.delete.
   */
  @NonNull
  public final RoundCornerButton deleteButton;

  /**
   * This is the Material TabLayout. VipEbookFragmentBinding casts the same R.id.prefixTab to a
   * different TabLayout class, so each layout must use the class its binding expects.
   */
  @NonNull
  public final TabLayout prefixTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public VipEbookMyBagActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerButton deleteButton, @NonNull TabLayout prefixTab,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.prefixTab = prefixTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipEbookMyBagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipEbookMyBagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only provides layout params. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.vip_ebook_my_bag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipEbookMyBagActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If delete and prefixTab are found but titleBar is absent, id equals R.id.titleBar when the
      // break runs, so the message below carries titleBar's full resource name.
      id = R.id.delete;
      RoundCornerButton deleteButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.prefixTab;
      TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (prefixTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VipEbookMyBagActivityBinding((ConstraintLayout) rootView, deleteButton, prefixTab,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
