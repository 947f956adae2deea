/*
 * Binds a score board layout that is merged into a caller's parent instead of having its own root.
 * inflateInto inflates video_pk_group_score_board_view straight into parent and then binds parent
 * itself, so rootView and getRoot are that parent. bind requires two children, group_flyer and
 * score_board, and throws naming the first one missing.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.pk.PkScoreBoardView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoPkGroupScoreBoardViewBinding implements RootViewProvider {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView groupFlyer;

  @NonNull
  public final PkScoreBoardView scoreBoard;

  public VideoPkGroupScoreBoardViewBinding(@NonNull View rootView,
      @NonNull SVGAImageView groupFlyer, @NonNull PkScoreBoardView scoreBoard) {
    this.rootView = rootView;
    this.groupFlyer = groupFlyer;
    this.scoreBoard = scoreBoard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPkGroupScoreBoardViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.video_pk_group_score_board_view, parent);
    // bind searches all of parent's children, including views that were already there, and each
    // further call to inflateInto adds the layout's children to parent again.
    return bind(parent);
  }

  @NonNull
  public static VideoPkGroupScoreBoardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_flyer;
      SVGAImageView groupFlyer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupFlyer == null) {
        break missingId;
      }

      id = R.id.score_board;
      PkScoreBoardView scoreBoard = (PkScoreBoardView) ViewBindings.findChildViewById(rootView, id);
      if (scoreBoard == null) {
        break missingId;
      }

      return new VideoPkGroupScoreBoardViewBinding(rootView, groupFlyer, scoreBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
