/*
 * Wraps the live horizontal item content layout and exposes thirteen child views as final
 * references, among them an SVGAImageView, a ShadowTextView and two plain View fields. Callers get
 * an instance through inflate, which inflates the layout and may add it to a parent, or through
 * bind on a root they already have. Both routes run the same lookup sequence. bind resolves the
 * ids in field declaration order, casts each to its declared type and throws a
 * NullPointerException naming the first id that is absent. The root must be a ConstraintLayout.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderLiveHorizontalItemContentBinding implements RootViewProvider {
  @NonNull
public final ConstraintLayout rootView;

  @NonNull
public final LinearLayout actionExpandView;

  @NonNull
public final TextView actionView;

  @NonNull
public final ShadowTextView appointmentCountView;

  @NonNull
public final ConstraintLayout bodyLayout;

  @NonNull
public final TextView episodeSubTitle;

  @NonNull
public final TextView episodeTitle;

  /**
   * Typed as plain View because bind does not cast this lookup, so any view class with this id is
   * accepted.
   */
  @NonNull
public final View lectureStatusAccessory;

  @NonNull
public final ImageView lectureStatusView;

  /**
   * Also a plain View, accepted without a cast for the same reason.
   */
  @NonNull
public final View liveAudienceLine;

  @NonNull
public final TextView liveAudienceView;

  @NonNull
public final SVGAImageView liveSvgaView;

  @NonNull
public final TextView statusView;

  @NonNull
public final ImageView teacherAvatar;

  /**
   * Assigns the fourteen references without validation; only bind makes sure they are all
   * non-null.
   */
  public YingyuLectureHeaderLiveHorizontalItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionExpandView, @NonNull TextView actionView,
      @NonNull ShadowTextView appointmentCountView, @NonNull ConstraintLayout bodyLayout,
      @NonNull TextView episodeSubTitle, @NonNull TextView episodeTitle,
      @NonNull View lectureStatusAccessory, @NonNull ImageView lectureStatusView,
      @NonNull View liveAudienceLine, @NonNull TextView liveAudienceView,
      @NonNull SVGAImageView liveSvgaView, @NonNull TextView statusView,
      @NonNull ImageView teacherAvatar) {
    this.rootView = rootView;
    this.actionExpandView = actionExpandView;
    this.actionView = actionView;
    this.appointmentCountView = appointmentCountView;
    this.bodyLayout = bodyLayout;
    this.episodeSubTitle = episodeSubTitle;
    this.episodeTitle = episodeTitle;
    this.lectureStatusAccessory = lectureStatusAccessory;
    this.lectureStatusView = lectureStatusView;
    this.liveAudienceLine = liveAudienceLine;
    this.liveAudienceView = liveAudienceView;
    this.liveSvgaView = liveSvgaView;
    this.statusView = statusView;
    this.teacherAvatar = teacherAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuLectureHeaderLiveHorizontalItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no parent to generate its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuLectureHeaderLiveHorizontalItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs. When attachToParent is true the root is added afterwards, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.yingyu_lecture_header_live_horizontal_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuLectureHeaderLiveHorizontalItemContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the labelled block knows which view was missing. A
    // layout that lacks only teacherAvatar passes twelve checks and then breaks with id equal to
    // R.id.teacherAvatar.
    int id;
    missingId: {
      id = R.id.actionExpandView;
      LinearLayout actionExpandView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionExpandView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.appointmentCountView;
      // The cast fails with ClassCastException if the view under this id is not a ShadowTextView,
      // even if it is another kind of TextView.
      ShadowTextView appointmentCountView = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentCountView == null) {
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

      id = R.id.lectureStatusAccessory;
      View lectureStatusAccessory = ViewBindings.findChildViewById(rootView, id);
      if (lectureStatusAccessory == null) {
        break missingId;
      }

      id = R.id.lectureStatusView;
      ImageView lectureStatusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lectureStatusView == null) {
        break missingId;
      }

      id = R.id.liveAudienceLine;
      View liveAudienceLine = ViewBindings.findChildViewById(rootView, id);
      if (liveAudienceLine == null) {
        break missingId;
      }

      id = R.id.liveAudienceView;
      TextView liveAudienceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveAudienceView == null) {
        break missingId;
      }

      id = R.id.liveSvgaView;
      SVGAImageView liveSvgaView = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (liveSvgaView == null) {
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

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new YingyuLectureHeaderLiveHorizontalItemContentBinding((ConstraintLayout) rootView,
          actionExpandView, actionView, appointmentCountView, bodyLayout, episodeSubTitle,
          episodeTitle, lectureStatusAccessory, lectureStatusView, liveAudienceLine, liveAudienceView,
          liveSvgaView, statusView, teacherAvatar);
    }
    // The message uses getResourceName, which returns the id in package:type/entry form, so the
    // failure names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
