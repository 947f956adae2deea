/*
 * Holds typed references to the views of the moment_hotsearch_banner_one_two layout, so callers
 * need no findViewById calls or casts. Both inflate overloads end in bind, which looks up ten
 * required child views by ID in a fixed order and builds the binding only when all of them are
 * present. The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException. Every field is final and set once by the constructor, so a binding always
 * points at a single view tree.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotsearchBannerOneTwoBinding implements RootViewProvider {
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
  public final TextView readNum;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView subDes;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  public MomentHotsearchBannerOneTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discussNum, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull TextView readNum, @NonNull ConstraintLayout rightContainer,
      @NonNull TextView subDes, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.discussNum = discussNum;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.readNum = readNum;
    this.rightContainer = rightContainer;
    this.subDes = subDes;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentHotsearchBannerOneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentHotsearchBannerOneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the addView call below does the attaching. A true attachToParent requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.moment_hotsearch_banner_one_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentHotsearchBannerOneTwoBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so when a lookup fails and control leaves the
    // labeled block it still names the view that was not found. The checks run in field order, so
    // with both title1 and title3 absent the message names title1.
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

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new MomentHotsearchBannerOneTwoBinding((ConstraintLayout) rootView, discussNum, img1,
          img2, img3, readNum, rightContainer, subDes, title1, title2, title3);
    }
    // getResourceName turns the failed ID into its full package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
