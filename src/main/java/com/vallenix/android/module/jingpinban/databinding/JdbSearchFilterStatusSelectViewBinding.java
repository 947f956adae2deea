/*
 * Binds the status selection popup layout and exposes its list, flow layout, action buttons,
 * divider, background and grouping helper as typed fields. inflate creates the tree and delegates
 * to bind. bind looks up eight required children in a fixed order and either builds the binding or
 * throws, naming the first id it did not find. The task activity binding also uses this class
 * nested: its bind passes the popup's root view to bind here.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JdbSearchFilterStatusSelectViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLinearLayout actionContainer;

  /**
   * Looked up from R.id.bg and kept as a plain View, since bind applies no cast to it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final RoundCornerButton clearAll;

  @NonNull
  public final RecyclerView filterItemList;

  @NonNull
  public final View filterItemListDivider;

  @NonNull
  public final RoundCornerButton finishChoose;

  @NonNull
  public final FbFlowLayout itemFlow;

  /**
   * A ConstraintLayout Group found by id like the other children; it must be a Group or the cast
   * in bind fails.
   */
  @NonNull
  public final Group selectPopViews;

  public JdbSearchFilterStatusSelectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLinearLayout actionContainer, @NonNull View background,
      @NonNull RoundCornerButton clearAll, @NonNull RecyclerView filterItemList,
      @NonNull View filterItemListDivider, @NonNull RoundCornerButton finishChoose,
      @NonNull FbFlowLayout itemFlow, @NonNull Group selectPopViews) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.background = background;
    this.clearAll = clearAll;
    this.filterItemList = filterItemList;
    this.filterItemListDivider = filterItemListDivider;
    this.finishChoose = finishChoose;
    this.itemFlow = itemFlow;
    this.selectPopViews = selectPopViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JdbSearchFilterStatusSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JdbSearchFilterStatusSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent's layout params still apply; if attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.jdb_search_filter_status_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JdbSearchFilterStatusSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in this order: action_container, bg, clear_all, filter_item_list,
    // filter_item_list_divider, finish_choose, item_flow, select_pop_views. The first null breaks
    // out with id still set to that view's id.
    missingId: {
      id = R.id.action_container;
      ShadowLinearLayout actionContainer =
          (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bg;
      // No cast here, so any view class with this id is accepted; the typed lookups above and
      // below throw ClassCastException if the found view has a different class.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clear_all;
      RoundCornerButton clearAll = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.filter_item_list;
      RecyclerView filterItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterItemList == null) {
        break missingId;
      }

      id = R.id.filter_item_list_divider;
      View filterItemListDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterItemListDivider == null) {
        break missingId;
      }

      id = R.id.finish_choose;
      RoundCornerButton finishChoose =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (finishChoose == null) {
        break missingId;
      }

      id = R.id.item_flow;
      FbFlowLayout itemFlow = (FbFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFlow == null) {
        break missingId;
      }

      id = R.id.select_pop_views;
      Group selectPopViews = (Group) ViewBindings.findChildViewById(rootView, id);
      if (selectPopViews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // here even when every child is present.
      return new JdbSearchFilterStatusSelectViewBinding((ConstraintLayout) rootView,
          actionContainer, background, clearAll, filterItemList, filterItemListDivider, finishChoose,
          itemFlow, selectPopViews);
    }
    // getResourceName yields the full package:type/entry name, so the exception message identifies
    // the layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
