/*
 * Binds the moment_exam_notify_item layout: a root ConstraintLayout with title, description,
 * update time, background image, divider views, a ShadowButton and two embedded sub-items. Each
 * sub-item is wrapped by MomentExamNotifySubItemBinding, so its properJob and title views are
 * reached through itemFirst and itemSecond rather than through fields here. bind checks ten ids in
 * a fixed order, builds each nested binding right after its view is found, and throws as soon as
 * one lookup fails. The two inflate methods differ only in whether a parent is given and whether
 * the result is attached.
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

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExamNotifyItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShadowButton goMore;

  /**
   * Bound from the item_first view, whose root must itself be a ConstraintLayout holding
   * proper_job and title.
   */
  @NonNull
  public final MomentExamNotifySubItemBinding itemFirst;

  @NonNull
  public final View itemFirstDivider;

  /**
   * A separate instance from itemFirst, built from the item_second view in the same way.
   */
  @NonNull
  public final MomentExamNotifySubItemBinding itemSecond;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShadowConstraintLayout titleContainer;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView updateTime;

  public MomentExamNotifyItemBinding(@NonNull ConstraintLayout root, @NonNull View btnDivider,
      @NonNull TextView desc, @NonNull ShadowButton goMore,
      @NonNull MomentExamNotifySubItemBinding itemFirst, @NonNull View itemFirstDivider,
      @NonNull MomentExamNotifySubItemBinding itemSecond, @NonNull TextView title,
      @NonNull ShadowConstraintLayout titleContainer, @NonNull ImageView topBg,
      @NonNull TextView updateTime) {
    this.root = root;
    this.btnDivider = btnDivider;
    this.desc = desc;
    this.goMore = goMore;
    this.itemFirst = itemFirst;
    this.itemFirstDivider = itemFirstDivider;
    this.itemSecond = itemSecond;
    this.title = title;
    this.titleContainer = titleContainer;
    this.topBg = topBg;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentExamNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExamNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_exam_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExamNotifyItemBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress for the error message; the nested bind calls do not update it.
    int id;
    missingId: {
      id = R.id.btn_divider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.go_more;
      ShadowButton goMore = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (goMore == null) {
        break missingId;
      }

      id = R.id.item_first;
      View itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }
      // If this sub-item lacks proper_job or title, the nested bind throws its own exception
      // naming that id, so the error names the sub-item's child rather than item_first.
      MomentExamNotifySubItemBinding binding_itemFirst = MomentExamNotifySubItemBinding.bind(itemFirst);

      id = R.id.item_first_divider;
      View itemFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemFirstDivider == null) {
        break missingId;
      }

      id = R.id.item_second;
      View itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }
      // Fails in the same way as the first sub-item; by this point every view checked earlier in
      // this block has already been found.
      MomentExamNotifySubItemBinding binding_itemSecond = MomentExamNotifySubItemBinding.bind(itemSecond);

      // R.id.title is also the id each sub-item binding looks up, so this id appears more than
      // once within this layout.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ShadowConstraintLayout titleContainer =
          (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Passes the two nested bindings, not the raw item views, for itemFirst and itemSecond; each
      // raw view remains available as the root of its binding.
      return new MomentExamNotifyItemBinding((ConstraintLayout) rootView, btnDivider, desc, goMore,
          binding_itemFirst, itemFirstDivider, binding_itemSecond, title, titleContainer, topBg,
          updateTime);
    }
    // Example: if go_more is absent, btn_divider and desc pass, id is R.id.go_more, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
