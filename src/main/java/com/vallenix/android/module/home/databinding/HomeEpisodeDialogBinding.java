/*
 * Holds typed references to the views of the home_episode_dialog layout so callers reach each
 * child through a final field instead of repeated lookups. Either inflate method builds the tree
 * from that layout and hands its root to bind, and bind also accepts a tree inflated elsewhere.
 * bind looks up all 31 child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the
 * constructor, so an instance built by bind never holds a null view.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider through getRoot; an instance keeps no state beyond the final view
 * references set once in the constructor.
 */
public final class HomeEpisodeDialogBinding implements RootViewProvider {

   /**
    * The layout's top-level view itself, not a looked-up child: bind casts the view it was given
    * to ConstraintLayout and stores it here, and getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Each field's declared type must match the class of the matching element in the layout, since
    * bind assigns the lookup result to a local of this type and a mismatch throws
    * ClassCastException there.
    */
   @NonNull
   public final ShadowButton advertLabel;

   /**
    * Declared as plain View, so only View methods are available without a cast; the enroll dialog
    * binding types its own close field as ImageView.
    */
   @NonNull
   public final View close;

   @NonNull
   public final ImageView contentBg;

   @NonNull
   public final ConstraintLayout contentContainer;

   @NonNull
   public final ConstraintLayout coverContainer;

   /**
    * One of five SVGAImageView fields from the svgaplayer library, with keynoteDanmuAnim,
    * openBtnLiveAnim, playStatusLiveAnim and transitionAnim.
    */
   @NonNull
   public final SVGAImageView coverEmojiAnim;

   @NonNull
   public final ImageView coverEmojiMessageIcon;

   @NonNull
   public final ImageView coverVallenixLiveIcon;

   @NonNull
   public final ImageView coverVallenixLogoIcon;

   @NonNull
   public final ImageView coverTeacherAvatar;

   @NonNull
   public final TextView coverTeacherName;

   @NonNull
   public final View coverTeacherNameDivider;

   @NonNull
   public final TextView coverTime;

   @NonNull
   public final TextView coverTitle;

   @NonNull
   public final View coverWhiteCircleLeft;

   @NonNull
   public final View coverWhiteCircleRight;

   @NonNull
   public final View coverWhiteDivider;

   @NonNull
   public final ConstraintLayout episodeContainer;

   @NonNull
   public final View episodeContainerBg;

   @NonNull
   public final ConstraintLayout episodeContent;

   @NonNull
   public final View helper;

   @NonNull
   public final SVGAImageView keynoteDanmuAnim;

   @NonNull
   public final ConstraintLayout openBtnContainer;

   @NonNull
   public final SVGAImageView openBtnLiveAnim;

   @NonNull
   public final TextView openBtnText;

   @NonNull
   public final ImageView openBtnVideoIcon;

   @NonNull
   public final ConstraintLayout playStatusContainer;

   @NonNull
   public final SVGAImageView playStatusLiveAnim;

   @NonNull
   public final ImageView playStatusReplayIcon;

   @NonNull
   public final TextView playStatusText;

   @NonNull
   public final SVGAImageView transitionAnim;

   public HomeEpisodeDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull ShadowButton advertLabel, @NonNull View close, @NonNull ImageView contentBg,
       @NonNull ConstraintLayout contentContainer, @NonNull ConstraintLayout coverContainer,
       @NonNull SVGAImageView coverEmojiAnim, @NonNull ImageView coverEmojiMessageIcon,
       @NonNull ImageView coverVallenixLiveIcon, @NonNull ImageView coverVallenixLogoIcon,
       @NonNull ImageView coverTeacherAvatar, @NonNull TextView coverTeacherName,
       @NonNull View coverTeacherNameDivider, @NonNull TextView coverTime,
       @NonNull TextView coverTitle, @NonNull View coverWhiteCircleLeft,
       @NonNull View coverWhiteCircleRight, @NonNull View coverWhiteDivider,
       @NonNull ConstraintLayout episodeContainer, @NonNull View episodeContainerBg,
       @NonNull ConstraintLayout episodeContent, @NonNull View helper,
       @NonNull SVGAImageView keynoteDanmuAnim, @NonNull ConstraintLayout openBtnContainer,
       @NonNull SVGAImageView openBtnLiveAnim, @NonNull TextView openBtnText,
       @NonNull ImageView openBtnVideoIcon, @NonNull ConstraintLayout playStatusContainer,
       @NonNull SVGAImageView playStatusLiveAnim, @NonNull ImageView playStatusReplayIcon,
       @NonNull TextView playStatusText, @NonNull SVGAImageView transitionAnim) {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.contentBg = contentBg;
    this.contentContainer = contentContainer;
    this.coverContainer = coverContainer;
    this.coverEmojiAnim = coverEmojiAnim;
    this.coverEmojiMessageIcon = coverEmojiMessageIcon;
    this.coverVallenixLiveIcon = coverVallenixLiveIcon;
    this.coverVallenixLogoIcon = coverVallenixLogoIcon;
    this.coverTeacherAvatar = coverTeacherAvatar;
    this.coverTeacherName = coverTeacherName;
    this.coverTeacherNameDivider = coverTeacherNameDivider;
    this.coverTime = coverTime;
    this.coverTitle = coverTitle;
    this.coverWhiteCircleLeft = coverWhiteCircleLeft;
    this.coverWhiteCircleRight = coverWhiteCircleRight;
    this.coverWhiteDivider = coverWhiteDivider;
    this.episodeContainer = episodeContainer;
    this.episodeContainerBg = episodeContainerBg;
    this.episodeContent = episodeContent;
    this.helper = helper;
    this.keynoteDanmuAnim = keynoteDanmuAnim;
    this.openBtnContainer = openBtnContainer;
    this.openBtnLiveAnim = openBtnLiveAnim;
    this.openBtnText = openBtnText;
    this.openBtnVideoIcon = openBtnVideoIcon;
    this.playStatusContainer = playStatusContainer;
    this.playStatusLiveAnim = playStatusLiveAnim;
    this.playStatusReplayIcon = playStatusReplayIcon;
    this.playStatusText = playStatusText;
    this.transitionAnim = transitionAnim;
  }

  /**
   * Returns the same root on every call; callers place this view in a window or parent, and every
   * field is a view under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params for the root and its
   * layout_ attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static HomeEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which makes it return this layout's own root
    // rather than parent; passing parent still lets it create layout params of parent's type for
    // the root.
    View root = inflater.inflate(R.layout.home_episode_dialog, parent, false);
    // Attaching is done by hand after inflation, so bind still receives the layout root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all 31 ids, whether it came from
   * inflate or not. Example: if cover_time is absent, the first twelve lookups succeed, id holds
   * R.id.cover_time at the break, and the method throws with a message ending in id/cover_time;
   * the twelve views already found are dropped.
   */
  @NonNull
  public static HomeEpisodeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // The labeled block is not a loop; each break jumps past it straight to the throw. Java's
    // definite-assignment rule accepts reading id after the block because every break follows an
    // assignment to it. The label and the later String share the name missingId, which Java allows
    // since labels have their own namespace.
    missingId: {
      // Ids are checked in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.advert_label;
      // findChildViewById returns a generic type, so the cast to ShadowButton happens at this
      // assignment; a different element class in the layout throws ClassCastException instead of
      // reaching the null check.
      ShadowButton advertLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertLabel == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_bg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cover_container;
      ConstraintLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.id.cover_emoji_anim;
      SVGAImageView coverEmojiAnim = ViewBindings.findChildViewById(rootView, id);
      if (coverEmojiAnim == null) {
        break missingId;
      }

      id = R.id.cover_emoji_message_icon;
      ImageView coverEmojiMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverEmojiMessageIcon == null) {
        break missingId;
      }

      id = R.id.cover_vallenix_live_icon;
      ImageView coverVallenixLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverVallenixLiveIcon == null) {
        break missingId;
      }

      id = R.id.cover_vallenix_logo_icon;
      ImageView coverVallenixLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverVallenixLogoIcon == null) {
        break missingId;
      }

      id = R.id.cover_teacher_avatar;
      ImageView coverTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name;
      TextView coverTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherName == null) {
        break missingId;
      }

      id = R.id.cover_teacher_name_divider;
      View coverTeacherNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverTeacherNameDivider == null) {
        break missingId;
      }

      id = R.id.cover_time;
      TextView coverTime = ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.cover_title;
      TextView coverTitle = ViewBindings.findChildViewById(rootView, id);
      if (coverTitle == null) {
        break missingId;
      }

      id = R.id.cover_white_circle_left;
      View coverWhiteCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (coverWhiteCircleLeft == null) {
        break missingId;
      }

      id = R.id.cover_white_circle_right;
      View coverWhiteCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (coverWhiteCircleRight == null) {
        break missingId;
      }

      id = R.id.cover_white_divider;
      View coverWhiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (coverWhiteDivider == null) {
        break missingId;
      }

      id = R.id.episode_container;
      ConstraintLayout episodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeContainer == null) {
        break missingId;
      }

      id = R.id.episode_container_bg;
      View episodeContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (episodeContainerBg == null) {
        break missingId;
      }

      id = R.id.episode_content;
      ConstraintLayout episodeContent = ViewBindings.findChildViewById(rootView, id);
      if (episodeContent == null) {
        break missingId;
      }

      // A plain View like close, so any element class in the layout with this id passes the
      // lookup.
      id = R.id.helper;
      View helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.keynote_danmu_anim;
      SVGAImageView keynoteDanmuAnim = ViewBindings.findChildViewById(rootView, id);
      if (keynoteDanmuAnim == null) {
        break missingId;
      }

      id = R.id.open_btn_container;
      ConstraintLayout openBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (openBtnContainer == null) {
        break missingId;
      }

      id = R.id.open_btn_live_anim;
      SVGAImageView openBtnLiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (openBtnLiveAnim == null) {
        break missingId;
      }

      id = R.id.open_btn_text;
      TextView openBtnText = ViewBindings.findChildViewById(rootView, id);
      if (openBtnText == null) {
        break missingId;
      }

      id = R.id.open_btn_video_icon;
      ImageView openBtnVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (openBtnVideoIcon == null) {
        break missingId;
      }

      id = R.id.play_status_container;
      ConstraintLayout playStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (playStatusContainer == null) {
        break missingId;
      }

      id = R.id.play_status_live_anim;
      SVGAImageView playStatusLiveAnim = ViewBindings.findChildViewById(rootView, id);
      if (playStatusLiveAnim == null) {
        break missingId;
      }

      id = R.id.play_status_replay_icon;
      ImageView playStatusReplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (playStatusReplayIcon == null) {
        break missingId;
      }

      id = R.id.play_status_text;
      TextView playStatusText = ViewBindings.findChildViewById(rootView, id);
      if (playStatusText == null) {
        break missingId;
      }

      id = R.id.transition_anim;
      SVGAImageView transitionAnim = ViewBindings.findChildViewById(rootView, id);
      if (transitionAnim == null) {
        break missingId;
      }

      // The root cast runs only after all 31 lookups succeed and throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new HomeEpisodeDialogBinding((ConstraintLayout) rootView, advertLabel, close, contentBg,
          contentContainer, coverContainer, coverEmojiAnim, coverEmojiMessageIcon,
          coverVallenixLiveIcon, coverVallenixLogoIcon, coverTeacherAvatar, coverTeacherName,
          coverTeacherNameDivider, coverTime, coverTitle, coverWhiteCircleLeft,
          coverWhiteCircleRight, coverWhiteDivider, episodeContainer, episodeContainerBg,
          episodeContent, helper, keynoteDanmuAnim, openBtnContainer, openBtnLiveAnim, openBtnText,
          openBtnVideoIcon, playStatusContainer, playStatusLiveAnim, playStatusReplayIcon,
          playStatusText, transitionAnim);
    }
    // getResourceName turns the numeric id into package:id/entry text for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
