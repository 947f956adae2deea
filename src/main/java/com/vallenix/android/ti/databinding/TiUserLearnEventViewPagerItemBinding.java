/*
 * Binds the ti_user_learn_event_view_pager_item layout, whose top view is a
 * ShadowConstraintLayout, to seven child views: five TextViews, an ImageView and a Space. inflate
 * creates a standalone tree, attaches it if asked, then calls bind. bind resolves the ids in a
 * fixed order and constructs the binding only if all were found. All fields are final, so a
 * binding describes exactly one inflated view for its lifetime.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnEventViewPagerItemBinding implements RootViewProvider {

  /**
   * Typed as ShadowConstraintLayout because bind casts rootView to that class; a top view of any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout root;

  public TiUserLearnEventViewPagerItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull TextView commitCount, @NonNull TextView commitCountTitle,
      @NonNull Space contentTop, @NonNull TextView eventStudyTime, @NonNull ImageView icon,
      @NonNull TextView studyTimeTitle, @NonNull TextView title) {
    this.root = root;
    this.commitCount = commitCount;
    this.commitCountTitle = commitCountTitle;
    this.contentTop = contentTop;
    this.eventStudyTime = eventStudyTime;
    this.icon = icon;
    this.studyTimeTitle = studyTimeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final TextView commitCount;
  @NonNull
  public final TextView commitCountTitle;
  /**
   * A Space draws nothing, so this field only carries size and position.
   */
  @NonNull
  public final Space contentTop;
  @NonNull
  public final TextView eventStudyTime;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView studyTimeTitle;
  @NonNull
  public final TextView title;

  @NonNull
  public static TiUserLearnEventViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiUserLearnEventViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is given to the inflater only for layout params, and attaching happens below, so
    // attachToRoot true needs a non-null root.
    View rootView = inflater.inflate(R.layout.ti_user_learn_event_view_pager_item, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TiUserLearnEventViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is commit_count, commit_count_title, content_top, event_study_time, icon,
    // study_time_title, title; id tracks the current lookup, so the error path reports the first
    // view missing in that order.
    missingId: {
      id = R.id.commit_count;
      TextView commitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitCount == null) {
        break missingId;
      }

      id = R.id.commit_count_title;
      TextView commitCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitCountTitle == null) {
        break missingId;
      }

      id = R.id.content_top;
      // The cast throws ClassCastException if a view with this id exists but is not a Space.
      Space contentTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.event_study_time;
      TextView eventStudyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventStudyTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.study_time_title;
      TextView studyTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found, so a missing child is
      // reported before a wrong root type.
      return new TiUserLearnEventViewPagerItemBinding((ShadowConstraintLayout) rootView,
          commitCount, commitCountTitle, contentTop, eventStudyTime, icon, studyTimeTitle, title);
    }
    // Only reached through a break; the numeric id becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
