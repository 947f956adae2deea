/*
 * Holds typed references to the jpb_task_select_subsection_dialog layout under a FrameLayout root:
 * close and icon images, a RecyclerView of subsections, and submit, title and tip text views.
 * inflate creates the layout and routes its root through bind. bind finds each child by id in
 * order and throws a NullPointerException naming the first id it cannot find, so an instance made
 * by bind never has a null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskSelectSubsectionDialogBinding implements RootViewProvider {
  /**
   * The root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView subsectionList;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTip;

  /**
   * Stores the views without checking them; use bind to get verified references.
   */
  public JpbTaskSelectSubsectionDialogBinding(@NonNull FrameLayout root, @NonNull ImageView close,
      @NonNull ImageView icon, @NonNull RecyclerView subsectionList, @NonNull TextView submit,
      @NonNull TextView title, @NonNull TextView titleTip) {
    this.root = root;
    this.close = close;
    this.icon = icon;
    this.subsectionList = subsectionList;
    this.submit = submit;
    this.title = title;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbTaskSelectSubsectionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbTaskSelectSubsectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.jpb_task_select_subsection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbTaskSelectSubsectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps id at the view that was not found, so the error after the
    // block names exactly that view.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The field subsectionList is looked up under the id jbp_task_sub_sections, not an id that
      // matches the field name, so a rename in the layout must keep this id.
      id = R.id.jbp_task_sub_sections;
      RecyclerView subsectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subsectionList == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tip;
      TextView titleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new JpbTaskSelectSubsectionDialogBinding((FrameLayout) rootView, close, icon,
          subsectionList, submit, title, titleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
