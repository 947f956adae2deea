/*
 * Binds the article list header layout, whose root is a LinearLayout. It holds the play-all
 * controls, the total article count, the audio and video switch buttons, and an included
 * sub-layout. inflate creates the header and calls bind. bind resolves each child by ID in field
 * order and wraps the included to_know_vip view in its own binding.
 * VipArticleMorningHeaderBinding.bind calls this bind on its viewListHead child, so a view missing
 * here also makes that outer bind fail.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListHeaderBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as RoundCornerButton; bind casts the found view to it, so the layout must use that
   * widget class for play_all.
   */
  @NonNull
  public final RoundCornerButton playAll;

  @NonNull
  public final ConstraintLayout playAllContainer;

  @NonNull
  public final ImageView playListIcon;

  /**
   * Holds a nested binding object rather than a view. Its child views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final VipMemberLectureHeaderBinding toKnowVip;

  @NonNull
  public final TextView totalArticleCount;

  /**
   * viewAudio and viewVideo are both ShadowButton instances looked up under separate IDs.
   */
  @NonNull
  public final ShadowButton viewAudio;

  @NonNull
  public final ConstraintLayout viewRadioChangeContainer;

  @NonNull
  public final ShadowButton viewVideo;

  public VipArticleListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerButton playAll, @NonNull ConstraintLayout playAllContainer,
      @NonNull ImageView playListIcon, @NonNull VipMemberLectureHeaderBinding toKnowVip,
      @NonNull TextView totalArticleCount, @NonNull ShadowButton viewAudio,
      @NonNull ConstraintLayout viewRadioChangeContainer, @NonNull ShadowButton viewVideo) {
    this.rootView = rootView;
    this.playAll = playAll;
    this.playAllContainer = playAllContainer;
    this.playListIcon = playListIcon;
    this.toKnowVip = toKnowVip;
    this.totalArticleCount = totalArticleCount;
    this.viewAudio = viewAudio;
    this.viewRadioChangeContainer = viewRadioChangeContainer;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching the root is left to the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_article_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the throw after the block can report which view
    // was absent.
    int id;
    // Any missing view breaks out of this block. The first absent ID in field order is reported,
    // and the later lookups are not run.
    missingId: {
      id = R.id.play_all;
      RoundCornerButton playAll = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (playAll == null) {
        break missingId;
      }

      id = R.id.play_all_container;
      ConstraintLayout playAllContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playAllContainer == null) {
        break missingId;
      }

      id = R.id.play_list_icon;
      ImageView playListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playListIcon == null) {
        break missingId;
      }

      id = R.id.to_know_vip;
      // Found as a plain View first so that the null check can report its own ID before the nested
      // bind runs.
      View toKnowVip = ViewBindings.findChildViewById(rootView, id);
      if (toKnowVip == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here. Any exception it throws propagates
      // out of this bind, and total_article_count and the later views are never checked.
      VipMemberLectureHeaderBinding binding_toKnowVip = VipMemberLectureHeaderBinding.bind(toKnowVip);

      id = R.id.total_article_count;
      TextView totalArticleCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalArticleCount == null) {
        break missingId;
      }

      id = R.id.viewAudio;
      ShadowButton viewAudio = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.viewRadioChangeContainer;
      ConstraintLayout viewRadioChangeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRadioChangeContainer == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      ShadowButton viewVideo = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches
      // descendants.
      return new VipArticleListHeaderBinding((LinearLayout) rootView, playAll, playAllContainer,
          playListIcon, binding_toKnowVip, totalArticleCount, viewAudio, viewRadioChangeContainer,
          viewVideo);
    }
    // Produces the readable resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
