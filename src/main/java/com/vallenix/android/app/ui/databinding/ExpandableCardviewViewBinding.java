/*
 * Binds the expandable_cardview_view layout: a LinearLayout root with an arrow ImageView, title
 * and collapse TextViews, and three LinearLayout containers. inflate creates the tree and calls
 * bind. bind resolves all six children in a fixed order and throws NullPointerException with the
 * resource name of the first one absent. Every field is final, so a binding keeps the views found
 * at bind time and never looks them up again.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ExpandableCardviewViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView collapseView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Found under id expandable_cardview_title_custom, whose name differs from this field's name.
   */
  @NonNull
  public final LinearLayout customTitleContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleView;

  public ExpandableCardviewViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView collapseView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout customTitleContainer,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.collapseView = collapseView;
    this.contentContainer = contentContainer;
    this.customTitleContainer = customTitleContainer;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableCardviewViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is arrow, collapse, content, custom title, title container, title text, and the
    // first null in that order is the one reported. For example, with content_container and
    // title_view both absent, the error names content_container.
    missingId: {
      id = R.id.arrow_view;
      // The generic lookup is cast to the variable's type, so a view under arrow_view that is not
      // an ImageView throws ClassCastException rather than the missing-id error.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      TextView collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.expandable_cardview_title_custom;
      LinearLayout customTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (customTitleContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups succeed, so missing children are reported
      // before a root that is not a LinearLayout.
      return new ExpandableCardviewViewBinding((LinearLayout) rootView, arrowView, collapseView,
          contentContainer, customTitleContainer, titleContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExpandableCardviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableCardviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate keeps attachToRoot false so the LinearLayout root, not parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.expandable_cardview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
