/*
 * Binds the download-list screen layout, which pairs a tab strip and a pager with edit, select-all
 * and delete actions. inflate creates the tree detached and attaches it only on request, then
 * passes it to bind. bind resolves eleven child ids in a fixed order and assigns each one to a
 * typed local. A view of the wrong class fails that cast, and a missing view makes bind break out
 * and throw with the absent id's name. Callers read the final fields and use getRoot as the
 * content view.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiPdfDownloadListActivityBinding implements RootViewProvider {
  /**
   * Root of the inflated screen. Its type is forced by the cast in bind's return statement, so any
   * other root class throws ClassCastException once all children have been found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView selectAllBtn;

  /**
   * Typed only as View, so any widget under the shadow id satisfies the lookup. The same holds for
   * titleBar.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView sizeTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBar;

  /**
   * For this and the other specifically typed fields, findChildViewById's result is cast to the
   * declared class when it is assigned. A view of an unrelated class under that id throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final ViewPager viewPager;

  public TiPdfDownloadListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageView backBtn,
      @NonNull FrameLayout contentContainer, @NonNull TextView deleteBtn,
      @NonNull TextView editBtn, @NonNull TextView selectAllBtn, @NonNull View shadow,
      @NonNull TextView sizeTip, @NonNull TabLayout tabLayout, @NonNull View titleBar,
      @NonNull ViewPager viewPager) {
    // Stores the references as given. The NonNull annotations do not stop a direct caller from
    // passing null.
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backBtn = backBtn;
    this.contentContainer = contentContainer;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.selectAllBtn = selectAllBtn;
    this.shadow = shadow;
    this.sizeTip = sizeTip;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only shapes the layout
    // params, and attachment, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.ti_pdf_download_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiPdfDownloadListActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming exactly the view that was
      // not found.
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size_tip;
      TextView sizeTip = ViewBindings.findChildViewById(rootView, id);
      if (sizeTip == null) {
        break missingId;
      }

      // The tab strip is looked up before the pager. Nothing here links the two; any wiring
      // between them has to happen after bind returns.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TiPdfDownloadListActivityBinding((ConstraintLayout) rootView, actionContainer,
          backBtn, contentContainer, deleteBtn, editBtn, selectAllBtn, shadow, sizeTip, tabLayout,
          titleBar, viewPager);
    }
    // Produces a "package:type/name" resource name. For example, a missing view_pager is reported
    // with a message ending in "id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
