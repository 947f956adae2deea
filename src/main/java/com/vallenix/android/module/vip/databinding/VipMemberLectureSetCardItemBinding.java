/*
 * Binds the vip_member_lecture_set_card_item layout, a ConstraintLayout root with a banner image,
 * an episode number and a title, to typed fields. inflate builds the views and hands the root to
 * bind, which requires all three children and throws naming the first ID it cannot find.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureSetCardItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final TextView title;

  public VipMemberLectureSetCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView banner, @NonNull TextView episodeNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.episodeNumber = episodeNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches the root. addView does
    // that, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_member_lecture_set_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureSetCardItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // id is set before each lookup. If banner is present but episode_number is not, the break
    // leaves id at R.id.episode_number and the exception names that view; title is then never
    // searched.
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.episode_number;
      TextView episodeNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the lookups, so a different root type
      // throws ClassCastException only at this point.
      return new VipMemberLectureSetCardItemBinding((ConstraintLayout) rootView, banner,
          episodeNumber, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
