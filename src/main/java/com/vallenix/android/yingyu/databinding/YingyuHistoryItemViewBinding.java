/*
 * Binds the yingyu_history_item_view layout, whose ShadowConstraintLayout root is exposed twice,
 * as rootView and as container. bind resolves five child views in order (arrow_right,
 * inner_divider, item_icon, subject_count, text_title) and throws naming the first one it cannot
 * find. Both inflate methods build the tree and delegate to bind, and the constructor only stores
 * the references.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.Divider;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHistoryItemViewBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child. It is taken straight from the root, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final Divider innerDivider;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView subjectCount;

  @NonNull
  public final TextView textTitle;

  public YingyuHistoryItemViewBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ShadowConstraintLayout container, @NonNull ImageView arrowRight,
      @NonNull Divider innerDivider, @NonNull ImageView itemIcon, @NonNull TextView subjectCount,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.arrowRight = arrowRight;
    this.innerDivider = innerDivider;
    this.itemIcon = itemIcon;
    this.subjectCount = subjectCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // before any id is checked.
      ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;

      // The resource ids use underscore names while the fields use camel case. A failure message
      // therefore shows the resource name, for example id/arrow_right, not arrowRight.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.inner_divider;
      // Stored as the Divider type, so a plain View carrying inner_divider fails with
      // ClassCastException, not with the missing-view message.
      Divider innerDivider = ViewBindings.findChildViewById(rootView, id);
      if (innerDivider == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.subject_count;
      TextView subjectCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectCount == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and container are both the root passed to bind, cast to the same class.
      return new YingyuHistoryItemViewBinding((ShadowConstraintLayout) rootView, container,
          arrowRight, innerDivider, itemIcon, subjectCount, textTitle);
    }
    // Reached only by a break, when id holds the first of the five ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
