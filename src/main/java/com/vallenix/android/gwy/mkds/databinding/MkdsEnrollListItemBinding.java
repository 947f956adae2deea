/*
 * Binds one enroll list row: an action button, texts for count, flag, description, position info,
 * time and title, their leading icons, an advert image and a position container. bind resolves the
 * required children in a fixed order and throws naming the first one absent. Two spacing helpers
 * are fetched without a check and may stay null. The inflate overloads create the row layout and
 * route it through bind, so either path yields the same set of fields.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsEnrollListItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ShadowButton action;

  /**
   * Null when the inflated variant lacks action_bottom_start, so every read site must check it
   * before use.
   */
  @Nullable
  public final Space actionBottomStart;

  /**
   * A ConstraintLayout Barrier, a helper widget that draws nothing of its own. It is null under
   * the same condition as actionBottomStart.
   */
  @Nullable
  public final Barrier actionBottomTop;

  @NonNull
  public final TextView enrollCount;

  @NonNull
  public final TextView flag;

  @NonNull
  public final TextView mkDesc;

  @NonNull
  public final ImageView mkDescLeading;

  @NonNull
  public final ImageView mkdsAdvert;

  @NonNull
  public final ShadowLinearLayout position;

  @NonNull
  public final TextView positionInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLeading;

  @NonNull
  public final TextView title;

  public MkdsEnrollListItemBinding(@NonNull ShadowConstraintLayout root,
      @NonNull ShadowButton action, @Nullable Space actionBottomStart,
      @Nullable Barrier actionBottomTop, @NonNull TextView enrollCount, @NonNull TextView flag,
      @NonNull TextView mkDesc, @NonNull ImageView mkDescLeading, @NonNull ImageView mkdsAdvert,
      @NonNull ShadowLinearLayout position, @NonNull TextView positionInfo, @NonNull TextView time,
      @NonNull ImageView timeLeading, @NonNull TextView title) {
    this.rootView = root;
    this.action = action;
    this.actionBottomStart = actionBottomStart;
    this.actionBottomTop = actionBottomTop;
    this.enrollCount = enrollCount;
    this.flag = flag;
    this.mkDesc = mkDesc;
    this.mkDescLeading = mkDescLeading;
    this.mkdsAdvert = mkdsAdvert;
    this.position = position;
    this.positionInfo = positionInfo;
    this.time = time;
    this.timeLeading = timeLeading;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsEnrollListItemBinding bind(@NonNull View view) {
    // Tracks only the required lookups. The two optional ones below pass their ids directly, so
    // the exception can never name them.
    int id;
    missingId: {
      id = R.id.action;
      ShadowButton action = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (action == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Space actionBottomStart =
          (Space) ViewBindings.findChildViewById(view, R.id.action_bottom_start);

      // No null test follows, so a missing barrier leaves the field null instead of aborting the
      // bind. The same holds for the Space above.
      Barrier actionBottomTop =
          (Barrier) ViewBindings.findChildViewById(view, R.id.action_bottom_top);

      // Checks resume here. If enroll_count is absent, id now holds its value and the message
      // reports it, not action.
      id = R.id.enroll_count;
      TextView enrollCount = (TextView) ViewBindings.findChildViewById(view, id);
      if (enrollCount == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = (TextView) ViewBindings.findChildViewById(view, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.mk_desc;
      TextView mkDesc = (TextView) ViewBindings.findChildViewById(view, id);
      if (mkDesc == null) {
        break missingId;
      }

      id = R.id.mk_desc_leading;
      ImageView mkDescLeading = (ImageView) ViewBindings.findChildViewById(view, id);
      if (mkDescLeading == null) {
        break missingId;
      }

      id = R.id.mkds_advert;
      ImageView mkdsAdvert = (ImageView) ViewBindings.findChildViewById(view, id);
      if (mkdsAdvert == null) {
        break missingId;
      }

      id = R.id.position;
      ShadowLinearLayout position =
          (ShadowLinearLayout) ViewBindings.findChildViewById(view, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.position_info;
      TextView positionInfo = (TextView) ViewBindings.findChildViewById(view, id);
      if (positionInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_leading;
      ImageView timeLeading = (ImageView) ViewBindings.findChildViewById(view, id);
      if (timeLeading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top view of any class other than
      // ShadowConstraintLayout ends in ClassCastException even after every lookup has succeeded.
      return new MkdsEnrollListItemBinding((ShadowConstraintLayout) view, action,
          actionBottomStart, actionBottomTop, enrollCount, flag, mkDesc, mkDescLeading, mkdsAdvert,
          position, positionInfo, time, timeLeading, title);
    }
    // Reached only through a break, with id set to the first required child not found under the
    // root.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MkdsEnrollListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params from the XML until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsEnrollListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row. If attachToParent is true, the row is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.mkds_enroll_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
