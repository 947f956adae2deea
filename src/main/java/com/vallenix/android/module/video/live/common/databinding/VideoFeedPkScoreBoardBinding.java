/*
 * Holds typed references to the six child views of the PK score board, so callers reach the
 * divider animation, the two score texts, the progress hint and the score bar without repeated
 * lookups. inflateInto puts the layout's views straight into a given parent and then binds against
 * that parent, so the parent becomes rootView. bind looks up each child by id in a fixed order and
 * either builds the holder or throws, naming the first missing id.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.pk.PkProgressHintView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoFeedPkScoreBoardBinding implements RootViewProvider {
  @NonNull public final View rootView;

  @NonNull public final SVGAImageView divider;

  @NonNull public final View dividerAnchor;

  @NonNull public final TextView leftScore;

  @NonNull public final PkProgressHintView pkProgressHint;

  @NonNull public final TextView rightScore;

  @NonNull public final View scoreBar;

  public VideoFeedPkScoreBoardBinding(@NonNull View rootView, @NonNull SVGAImageView divider,
      @NonNull View dividerAnchor, @NonNull TextView leftScore,
      @NonNull PkProgressHintView pkProgressHint, @NonNull TextView rightScore,
      @NonNull View scoreBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerAnchor = dividerAnchor;
    this.leftScore = leftScore;
    this.pkProgressHint = pkProgressHint;
    this.rightScore = rightScore;
    this.scoreBar = scoreBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedPkScoreBoardBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because parent both receives the inflated views and is
    // the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so no addView call
    // follows and the returned view is not used.
    inflater.inflate(R.layout.video_feed_pk_score_board, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoFeedPkScoreBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so a break reports exactly that one. When several
    // views are missing, the earliest in the order divider, divider_anchor, left_score,
    // pk_progress_hint, right_score, score_bar is named.
    missingId: {
      id = R.id.divider;
      SVGAImageView divider = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_anchor;
      View dividerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dividerAnchor == null) {
        break missingId;
      }

      id = R.id.left_score;
      TextView leftScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftScore == null) {
        break missingId;
      }

      id = R.id.pk_progress_hint;
      // A view with this id but of another class makes the cast throw ClassCastException rather
      // than the missing-view exception.
      PkProgressHintView pkProgressHint = (PkProgressHintView) ViewBindings.findChildViewById(rootView, id);
      if (pkProgressHint == null) {
        break missingId;
      }

      id = R.id.right_score;
      TextView rightScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightScore == null) {
        break missingId;
      }

      id = R.id.score_bar;
      View scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      return new VideoFeedPkScoreBoardBinding(rootView, divider, dividerAnchor, leftScore,
          pkProgressHint, rightScore, scoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
