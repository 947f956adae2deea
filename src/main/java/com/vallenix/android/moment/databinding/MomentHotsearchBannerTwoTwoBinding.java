/*
 * Wraps the moment_hotsearch_banner_two_two layout with final references to its ConstraintLayout
 * root and thirteen required child views, including four image views, four title views and a
 * Space. Callers get an instance through inflate, which inflates the layout and passes the result
 * to bind, or call bind directly on a tree inflated elsewhere. bind checks each child ID in the
 * order of the fields and fails on the first absent one, so it never returns a binding with a
 * partial set of views.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotsearchBannerTwoTwoBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView discussNum;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final ConstraintLayout rightContainer;

  /**
   * The Space is required like every other field, so a layout without the space ID fails bind just
   * as a missing text view would.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView subDes;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  public MomentHotsearchBannerTwoTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discussNum, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull TextView readNum,
      @NonNull ConstraintLayout rightContainer, @NonNull Space space, @NonNull TextView subDes,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4) {
    this.rootView = rootView;
    this.discussNum = discussNum;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.readNum = readNum;
    this.rightContainer = rightContainer;
    this.space = space;
    this.subDes = subDes;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentHotsearchBannerTwoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHotsearchBannerTwoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the bare root; when attachToParent is true
    // the root is added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.moment_hotsearch_banner_two_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHotsearchBannerTwoTwoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to the ID just tried. For example, if img4
    // is absent, discuss_num through img3 have passed, id equals R.id.img4, and the exception
    // names img4 even if later views are absent too.
    int id;
    missingId: {
      id = R.id.discuss_num;
      TextView discussNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discussNum == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.right_container;
      ConstraintLayout rightContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.space;
      // If the view under this ID has another type, the cast throws ClassCastException rather than
      // the NullPointerException below.
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sub_des;
      TextView subDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subDes == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast requires the root of
      // the tree to be a ConstraintLayout.
      return new MomentHotsearchBannerTwoTwoBinding((ConstraintLayout) rootView, discussNum, img1,
          img2, img3, img4, readNum, rightContainer, space, subDes, title1, title2, title3, title4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
