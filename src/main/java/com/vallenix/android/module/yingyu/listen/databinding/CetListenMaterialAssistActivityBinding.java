/*
 * Holds typed references to the views of the cet_listen_material_assist_activity layout. These
 * include back, answer card and scratch image buttons, a title bar with a progress text, a tab
 * layout, a ViewPager2 and a menu row made of an icon, a layout and a text. inflate produces the
 * layout and passes the root to bind. bind checks twelve child ids in a fixed order and throws
 * NullPointerException naming the first id not found. When built through bind, root and container
 * refer to the same ConstraintLayout.
 */
package com.vallenix.android.module.yingyu.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.yingyu.listen.R;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetListenMaterialAssistActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView answercardBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView lrcMenuIcon;

  @NonNull
  public final LinearLayout lrcMenuLayout;

  @NonNull
  public final TextView lrcMenuTxt;

  @NonNull
  public final ImageView questionBarMore;

  @NonNull
  public final ImageView scratchBtn;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RoundCornerShadowLayout topShadowLayout;

  @NonNull
  public final TextView trainingProgressTxt;

  @NonNull
  public final ViewPager2 viewPager;

  public CetListenMaterialAssistActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView answercardBtn, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout container, @NonNull ImageView lrcMenuIcon,
      @NonNull LinearLayout lrcMenuLayout, @NonNull TextView lrcMenuTxt,
      @NonNull ImageView questionBarMore, @NonNull ImageView scratchBtn,
      @NonNull TabLayout2 tabLayout, @NonNull LinearLayout titleBar,
      @NonNull RoundCornerShadowLayout topShadowLayout, @NonNull TextView trainingProgressTxt,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.answercardBtn = answercardBtn;
    this.backBtn = backBtn;
    this.container = container;
    this.lrcMenuIcon = lrcMenuIcon;
    this.lrcMenuLayout = lrcMenuLayout;
    this.lrcMenuTxt = lrcMenuTxt;
    this.questionBarMore = questionBarMore;
    this.scratchBtn = scratchBtn;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topShadowLayout = topShadowLayout;
    this.trainingProgressTxt = trainingProgressTxt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CetListenMaterialAssistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetListenMaterialAssistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of attachToParent. The parent only supplies
    // layout params for the root, and attaching happens below.
    View root = inflater.inflate(R.layout.cet_listen_material_assist_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call despite
      // the Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetListenMaterialAssistActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when several views are
      // missing; answercard_btn is reported first.
      id = R.id.answercard_btn;
      ImageView answercardBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answercardBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout, not a child lookup, so it cannot trigger
      // the missing-view error. A root of another type throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lrc_menu_icon;
      ImageView lrcMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lrcMenuIcon == null) {
        break missingId;
      }

      id = R.id.lrc_menu_layout;
      LinearLayout lrcMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lrcMenuLayout == null) {
        break missingId;
      }

      id = R.id.lrc_menu_txt;
      TextView lrcMenuTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lrcMenuTxt == null) {
        break missingId;
      }

      id = R.id.questionBarMore;
      ImageView questionBarMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionBarMore == null) {
        break missingId;
      }

      id = R.id.scratch_btn;
      ImageView scratchBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scratchBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast assumes the view with this id is a TabLayout2. A view of another type throws
      // ClassCastException rather than breaking out.
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_shadow_layout;
      RoundCornerShadowLayout topShadowLayout =
          (RoundCornerShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (topShadowLayout == null) {
        break missingId;
      }

      id = R.id.training_progress_txt;
      TextView trainingProgressTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trainingProgressTxt == null) {
        break missingId;
      }

      // view_pager is the last check, so it is reported only when every earlier view was found.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast here yields the same object
      // already stored in container.
      return new CetListenMaterialAssistActivityBinding((ConstraintLayout) rootView, answercardBtn,
          backBtn, container, lrcMenuIcon, lrcMenuLayout, lrcMenuTxt, questionBarMore, scratchBtn,
          tabLayout, titleBar, topShadowLayout, trainingProgressTxt, viewPager);
    }
    // Runs only after a break. id holds the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
