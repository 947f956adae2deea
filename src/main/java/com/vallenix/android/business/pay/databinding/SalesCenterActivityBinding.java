/*
 * Binds the sales_center_activity layout: a FrameLayout root with a title bar that holds a back
 * icon, a history icon, a switcher (arrow plus text) and a TabLayout, alongside an FbViewPager.
 * inflate creates the view tree and passes its root to bind. bind resolves eight children by id in
 * a fixed order, and sets rootContainer from the root itself. The first missing child ends the
 * lookups with a NullPointerException naming its id. A returned instance therefore has all ten
 * fields non-null, and rootView and rootContainer are the same FrameLayout.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesCenterActivityBinding implements RootViewProvider {

  @NonNull public final FrameLayout rootView;

  @NonNull public final ImageView back;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull public final FrameLayout rootContainer;

  @NonNull public final ImageView historyIcon;

  @NonNull public final ConstraintLayout switcher;

  @NonNull public final ImageView switcherArrow;

  @NonNull public final TextView switcherText;

  @NonNull public final ConstraintLayout titleBar;

  /**
   * The project's own TabLayout class, not a library TabLayout.
   */
  @NonNull public final TabLayout titleBarTabLayout;

  /**
   * The project's own FbViewPager class; the layout must declare this class or a subclass of it
   * for the cast in bind to succeed.
   */
  @NonNull public final FbViewPager viewPager;

  public SalesCenterActivityBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView back,
      @NonNull FrameLayout rootContainer,
      @NonNull ImageView historyIcon,
      @NonNull ConstraintLayout switcher,
      @NonNull ImageView switcherArrow,
      @NonNull TextView switcherText,
      @NonNull ConstraintLayout titleBar,
      @NonNull TabLayout titleBarTabLayout,
      @NonNull FbViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.rootContainer = rootContainer;
    this.historyIcon = historyIcon;
    this.switcher = switcher;
    this.switcherArrow = switcherArrow;
    this.switcherText = switcherText;
    this.titleBar = titleBar;
    this.titleBarTabLayout = titleBarTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for example for setContentView, where the window supplies the
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. Attaching, when
    // requested, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sales_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCenterActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // The lookups run in the order back, history_icon, switcher, switcher_arrow, switcher_text,
    // title_bar, title_bar_tab_layout, view_pager. If, say, both switcher_text and view_pager are
    // missing, only switcher_text is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This sits between lookups only to follow the field order. It never breaks out of the
      // block, but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.history_icon;
      ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.switcher;
      // switcher and title_bar are cast to ConstraintLayout, so these ids must be on
      // ConstraintLayout elements in the layout.
      ConstraintLayout switcher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.switcher_arrow;
      ImageView switcherArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switcherArrow == null) {
        break missingId;
      }

      id = R.id.switcher_text;
      TextView switcherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_tab_layout;
      // This is com.vallenix.android.ui.tablayout.TabLayout. Any other TabLayout class in the XML
      // throws ClassCastException.
      TabLayout titleBarTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field
      // declarations; swapping two of the same type, such as the ImageViews back and historyIcon,
      // would still compile but assign the wrong views.
      return new SalesCenterActivityBinding((FrameLayout) rootView, back, rootContainer, historyIcon,
          switcher, switcherArrow, switcherText, titleBar, titleBarTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
