/*
 * Wraps the playing live item layout and exposes thirteen child views as final references, among
 * them an EpisodeVerticalLineView, an SVGAImageView and three plain View fields. inflate creates
 * the layout and may attach it to a parent, then hands the root to bind, which every construction
 * path goes through. bind resolves each id in field declaration order, casts it to the field type
 * and throws a NullPointerException with the resource name of the first id that is absent. The
 * root must be a ConstraintLayout.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.lecture.view.EpisodeVerticalLineView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderLiveItemPlayingBinding implements RootViewProvider {
  @NonNull
public final ConstraintLayout rootView;

  @NonNull
public final TextView actionView;

  @NonNull
public final ConstraintLayout bodyLayout;

  @NonNull
public final TextView episodeSubTitle;

  @NonNull
public final TextView episodeTitle;

  @NonNull
public final EpisodeVerticalLineView episodeVerticalLineView;

  /**
   * Bound from the resource id lecture_status, which is written in snake case, unlike the field
   * name and most other ids here.
   */
  @NonNull
public final ImageView lectureStatus;

  /**
   * Bound from id lecture_status_accessory and typed plain View, so bind accepts any view class
   * under this id without a cast.
   */
  @NonNull
public final View lectureStatusAccessory;

  @NonNull
public final TextView liveAudience;

  @NonNull
public final View liveAudienceLine;

  @NonNull
public final SVGAImageView liveSvga;

  @NonNull
public final TextView statusView;

  @NonNull
public final ImageView teacherAvatar;

  /**
   * Plain View like lectureStatusAccessory and liveAudienceLine; bind applies no cast to it.
   */
  @NonNull
public final View titlePoint;

  /**
   * Stores all fourteen references as passed; bind is responsible for making sure none is null.
   */
  public YingyuLectureHeaderLiveItemPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionView, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView episodeSubTitle, @NonNull TextView episodeTitle,
      @NonNull EpisodeVerticalLineView episodeVerticalLineView, @NonNull ImageView lectureStatus,
      @NonNull View lectureStatusAccessory, @NonNull TextView liveAudience,
      @NonNull View liveAudienceLine, @NonNull SVGAImageView liveSvga, @NonNull TextView statusView,
      @NonNull ImageView teacherAvatar, @NonNull View titlePoint) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bodyLayout = bodyLayout;
    this.episodeSubTitle = episodeSubTitle;
    this.episodeTitle = episodeTitle;
    this.episodeVerticalLineView = episodeVerticalLineView;
    this.lectureStatus = lectureStatus;
    this.lectureStatusAccessory = lectureStatusAccessory;
    this.liveAudience = liveAudience;
    this.liveAudienceLine = liveAudienceLine;
    this.liveSvga = liveSvga;
    this.statusView = statusView;
    this.teacherAvatar = teacherAvatar;
    this.titlePoint = titlePoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderLiveItemPlayingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuLectureHeaderLiveItemPlayingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.yingyu_lecture_header_live_item_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuLectureHeaderLiveItemPlayingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; on a break it is still that id, so the exception names
    // the first missing view in declaration order.
    int id;
    missingId: {
      id = R.id.actionView;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.episodeSubTitle;
      TextView episodeSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeSubTitle == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.episodeVerticalLineView;
      EpisodeVerticalLineView episodeVerticalLineView = (EpisodeVerticalLineView) ViewBindings.findChildViewById(rootView, id);
      if (episodeVerticalLineView == null) {
        break missingId;
      }

      // Both lecture_status ids must match the layout exactly in their snake-case form, while the
      // other lookups use camel-case ids.
      id = R.id.lecture_status;
      ImageView lectureStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lectureStatus == null) {
        break missingId;
      }

      id = R.id.lecture_status_accessory;
      View lectureStatusAccessory = ViewBindings.findChildViewById(rootView, id);
      if (lectureStatusAccessory == null) {
        break missingId;
      }

      id = R.id.liveAudience;
      TextView liveAudience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveAudience == null) {
        break missingId;
      }

      id = R.id.liveAudienceLine;
      View liveAudienceLine = ViewBindings.findChildViewById(rootView, id);
      if (liveAudienceLine == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.teacherAvatar;
      ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.titlePoint;
      View titlePoint = ViewBindings.findChildViewById(rootView, id);
      if (titlePoint == null) {
        break missingId;
      }

      // Only reached after the thirteen child lookups succeed; casting the root throws
      // ClassCastException when it is not a ConstraintLayout.
      return new YingyuLectureHeaderLiveItemPlayingBinding((ConstraintLayout) rootView, actionView,
          bodyLayout, episodeSubTitle, episodeTitle, episodeVerticalLineView, lectureStatus,
          lectureStatusAccessory, liveAudience, liveAudienceLine, liveSvga, statusView, teacherAvatar,
          titlePoint);
    }
    // For instance, a layout that has every view except titlePoint fails here with id equal to
    // R.id.titlePoint, since that lookup comes last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
