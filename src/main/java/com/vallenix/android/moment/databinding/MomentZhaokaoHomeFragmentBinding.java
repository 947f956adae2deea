/*
 * Exposes the views of moment_zhaokao_home_fragment, a ConstraintLayout root holding a nested
 * ConstraintLayout, back, notice and search image views, two tab text views, two count buttons and
 * a ViewPager2. Instances come from inflate, which inflates the layout and forwards its root to
 * bind, or from calling bind on an existing view. bind looks up thirteen children by id in a fixed
 * order and raises a NullPointerException naming the first absent one, so a constructed binding
 * carries no null reference. The fields are final and assigned once.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoHomeFragmentBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout     rootView;

  @NonNull
  public final ImageView          backToHome;

  /**
   * This field is typed as plain View, so bind accepts any view class under the bg id.
   */
  @NonNull
  public final View                bg;

  /**
   * This ConstraintLayout is nested under the root. It is a separate view from rootView and is
   * found by id.
   */
  @NonNull
  public final ConstraintLayout homeTitleBar;

  @NonNull
  public final ImageView          notice;

  @NonNull
  public final ShadowFrameLayout   noticeBackHomeBg;

  @NonNull
  public final ShadowButton      noticeCount;

  @NonNull
  public final ShadowButton      positionCount;

  @NonNull
  public final ImageView          search;

  @NonNull
  public final ShadowFrameLayout   searchBg;

  @NonNull
  public final TextView           searchText;

  @NonNull
  public final TextView           tabGongGaoView;

  @NonNull
  public final TextView           tabPositionView;

  @NonNull
  public final ViewPager2    viewPagerZhaoKao;

  /**
   * The parameters follow the same order as the fields, and bind passes them in that order.
   * Swapping two same-typed arguments such as tabGongGaoView and tabPositionView would compile but
   * bind the wrong views.
   */
  public MomentZhaokaoHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backToHome, @NonNull View bg,
      @NonNull ConstraintLayout homeTitleBar, @NonNull ImageView notice,
      @NonNull ShadowFrameLayout noticeBackHomeBg, @NonNull ShadowButton noticeCount,
      @NonNull ShadowButton positionCount, @NonNull ImageView search,
      @NonNull ShadowFrameLayout searchBg, @NonNull TextView searchText,
      @NonNull TextView tabGongGaoView, @NonNull TextView tabPositionView,
      @NonNull ViewPager2 viewPagerZhaoKao) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.bg = bg;
    this.homeTitleBar = homeTitleBar;
    this.notice = notice;
    this.noticeBackHomeBg = noticeBackHomeBg;
    this.noticeCount = noticeCount;
    this.positionCount = positionCount;
    this.search = search;
    this.searchBg = searchBg;
    this.searchText = searchText;
    this.tabGongGaoView = tabGongGaoView;
    this.tabPositionView = tabPositionView;
    this.viewPagerZhaoKao = viewPagerZhaoKao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentZhaokaoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentZhaokaoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so adding to parent is done explicitly
    // below, and parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.moment_zhaokao_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentZhaokaoHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it at the failing id
    // for the error message.
    missingId: {
      id = R.id.back_to_home;
      ImageView backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.bg;
      // Because the target type is View, this lookup can only fail when no child has the id. In
      // the other lookups, a child of the wrong class causes a ClassCastException on assignment
      // instead of a null.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.home_title_bar;
      ConstraintLayout homeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBar == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_back_home_bg;
      ShadowFrameLayout noticeBackHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackHomeBg == null) {
        break missingId;
      }

      id = R.id.notice_count;
      ShadowButton noticeCount = ViewBindings.findChildViewById(rootView, id);
      if (noticeCount == null) {
        break missingId;
      }

      id = R.id.position_count;
      ShadowButton positionCount = ViewBindings.findChildViewById(rootView, id);
      if (positionCount == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bg;
      ShadowFrameLayout searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tab_gong_gao_view;
      TextView tabGongGaoView = ViewBindings.findChildViewById(rootView, id);
      if (tabGongGaoView == null) {
        break missingId;
      }

      id = R.id.tab_position_view;
      TextView tabPositionView = ViewBindings.findChildViewById(rootView, id);
      if (tabPositionView == null) {
        break missingId;
      }

      id = R.id.view_pager_zhao_kao;
      ViewPager2 viewPagerZhaoKao = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerZhaoKao == null) {
        break missingId;
      }

      // Example: if the layout has everything but tab_position_view, eleven lookups succeed, id
      // stays at R.id.tab_position_view, and this return is skipped in favour of the throw.
      return new MomentZhaokaoHomeFragmentBinding((ConstraintLayout) rootView, backToHome, bg,
          homeTitleBar, notice, noticeBackHomeBg, noticeCount, positionCount, search, searchBg,
          searchText, tabGongGaoView, tabPositionView, viewPagerZhaoKao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
