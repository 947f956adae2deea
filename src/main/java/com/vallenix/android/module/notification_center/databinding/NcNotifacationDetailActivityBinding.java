/*
 * Binds the nc_notifacation_detail_activity layout, a ConstraintLayout root with eight required
 * children: two RoundCornerButtons, two TextViews, a RecyclerView, a ProgressBar, a Flow helper
 * and a TitleBar. inflate creates the tree and delegates to bind. bind checks the ids in order
 * from action_feedback to title_bar, casts each view to its field type, and throws a
 * NullPointerException naming the first id it cannot find. Unlike the list-screen bindings, this
 * one keeps no separate container field.
 */
package com.vallenix.android.module.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.notification_center.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class NcNotifacationDetailActivityBinding implements RootViewProvider {

  /**
   * This is the only reference to the layout root, since there is no container alias.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundCornerButton actionFeedback;

  @NonNull
  public final RoundCornerButton actionForward;

  @NonNull
  public final TextView actionHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Flow is a ConstraintLayout helper view with its own id, so it is looked up and required just
   * like the visible widgets.
   */
  @NonNull
  public final Flow tagListFlow;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the arguments exactly as given, with no checks of its own; bind is the path that
   * ensures they all come from one tree and are non-null.
   */
  public NcNotifacationDetailActivityBinding(@NonNull ConstraintLayout root,
      @NonNull RoundCornerButton actionFeedback, @NonNull RoundCornerButton actionForward,
      @NonNull TextView actionHint, @NonNull TextView hint, @NonNull RecyclerView listView,
      @NonNull ProgressBar loading, @NonNull Flow tagListFlow, @NonNull TitleBar titleBar) {
    this.root = root;
    this.actionFeedback = actionFeedback;
    this.actionForward = actionForward;
    this.actionHint = actionHint;
    this.hint = hint;
    this.listView = listView;
    this.loading = loading;
    this.tagListFlow = tagListFlow;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NcNotifacationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_* attributes take effect
    // only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcNotifacationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the inflater derive layout params; attachment is the separate
    // step below, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nc_notifacation_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcNotifacationDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break out of the labeled block leaves it naming the
      // missing view.
      id = R.id.action_feedback;
      // The cast requires the view with id action_feedback to be a RoundCornerButton; a different
      // type throws ClassCastException rather than NullPointerException.
      RoundCornerButton actionFeedback =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (actionFeedback == null) {
        break missingId;
      }

      id = R.id.action_forward;
      RoundCornerButton actionForward =
          (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (actionForward == null) {
        break missingId;
      }

      id = R.id.action_hint;
      TextView actionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionHint == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tag_list_flow;
      // The Flow is cast like any other view, so the tag_list_flow id must belong to a Flow
      // helper.
      Flow tagListFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (tagListFlow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a non-ConstraintLayout root fails here even after
      // every child was found.
      return new NcNotifacationDetailActivityBinding((ConstraintLayout) rootView, actionFeedback,
          actionForward, actionHint, hint, listView, loading, tagListFlow, titleBar);
    }
    // The check order decides the message: if both hint and loading are missing, for example, the
    // message names hint, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
