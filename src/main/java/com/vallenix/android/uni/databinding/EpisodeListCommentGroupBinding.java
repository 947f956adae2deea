/*
 * Binds the episode_list_comment_group layout to a holder with its ConstraintLayout root, a
 * comment count text, a score text and a score divider. inflate builds the view tree from the
 * layout resource and always ends in bind. bind looks up the three children among the root's
 * descendants and wraps them with the root. A layout missing any of the three ids fails when the
 * binding is created, not later when a field is read.
 */
package com.vallenix.android.uni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenletia.galtabex.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class EpisodeListCommentGroupBinding implements RootViewProvider {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView commentCount;

@NonNull
public final TextView score;

@NonNull
public final View scoreDivider;

public EpisodeListCommentGroupBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView commentCount, @NonNull TextView score, @NonNull View scoreDivider) {
  this.rootView = rootView;
  this.commentCount = commentCount;
  this.score = score;
  this.scoreDivider = scoreDivider;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToParent goes to the inflater as false, so the parent only supplies layout params. The
  // addView below does the attaching, and it throws NullPointerException when attachToParent is
  // true and parent is null.
  View root = inflater.inflate(R.layout.episode_list_comment_group, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EpisodeListCommentGroupBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup stores its id in id before checking. The first missing view breaks out of the
  // block with id still naming it, so only that view is reported.
  missingId: {
    id = R.id.comment_count;
    TextView commentCount = ViewBindings.findChildViewById(rootView, id);
    if (commentCount == null) {
      break missingId;
    }

    id = R.id.score;
    TextView score = ViewBindings.findChildViewById(rootView, id);
    if (score == null) {
      break missingId;
    }

    id = R.id.score_divider;
    View scoreDivider = ViewBindings.findChildViewById(rootView, id);
    if (scoreDivider == null) {
      break missingId;
    }

    return new EpisodeListCommentGroupBinding((ConstraintLayout) rootView, commentCount, score,
        scoreDivider);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
