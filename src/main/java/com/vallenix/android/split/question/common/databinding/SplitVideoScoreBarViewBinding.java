/*
 * Binds the video score bar: a comment count, a comment icon, score text and a rating bar found
 * under a root the caller provides. There is no inflate method, so a view tree must already exist
 * and be passed to bind. bind checks the four children in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitVideoScoreBarViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RatingBar scoreBar;

  public SplitVideoScoreBarViewBinding(@NonNull View rootView, @NonNull TextView commentCount,
      @NonNull ImageView commentIcon, @NonNull TextView scoreText, @NonNull RatingBar scoreBar) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.commentIcon = commentIcon;
    this.scoreText = scoreText;
    this.scoreBar = scoreBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitVideoScoreBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for, so a break hands the failing ID to the
    // code after the block. For example, a missing score_bar is reported even when the other three
    // views exist.
    missingId: {
      id = R.id.episode_comment_count;
      TextView commentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.episode_comment_icon;
      ImageView commentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.episode_score_text;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.score_bar;
      RatingBar scoreBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so bind does not require any particular
      // root type.
      return new SplitVideoScoreBarViewBinding(rootView, commentCount, commentIcon, scoreText,
          scoreBar);
    }
    // The integer ID is turned into its resource name before it is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
