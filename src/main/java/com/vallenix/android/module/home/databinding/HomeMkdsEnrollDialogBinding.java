/*
 * Binds the home_mkds_enroll_dialog layout, whose root is a FrameLayout holding 17 required
 * children. inflate builds the tree and passes its root to bind, which looks up each child id in a
 * fixed order and throws NullPointerException naming the first one absent. Only after every lookup
 * succeeds does bind call the constructor, so an instance built by bind holds no null view.
 * getRoot returns the FrameLayout for callers to place.
 */
package com.vallenix.android.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.home.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class HomeMkdsEnrollDialogBinding implements RootViewProvider {

   @NonNull
   public final FrameLayout rootView;

   /**
    * R.id.advert_label and R.id.close are the same constants the episode dialog binding uses; each
    * lookup searches only its own tree, so the shared ids do not clash.
    */
   @NonNull
   public final ShadowButton advertLabel;

   /**
    * Typed as ImageView here, unlike the plain View close in the episode dialog binding, so the
    * layout's close element must be an ImageView or a subclass of it.
    */
   @NonNull
   public final ImageView close;

   @NonNull
   public final ShadowButton enroll;

   /**
    * The hint, icon and text fields come in four numbered sets, each with its own id and lookup.
    */
   @NonNull
   public final TextView hint1;

   @NonNull
   public final TextView hint2;

   @NonNull
   public final TextView hint3;

   @NonNull
   public final TextView hint4;

   @NonNull
   public final ImageView icon1;

   @NonNull
   public final ImageView icon2;

   @NonNull
   public final ImageView icon3;

   @NonNull
   public final ImageView icon4;

   @NonNull
   public final TextView text1;

   @NonNull
   public final TextView text2;

   @NonNull
   public final TextView text3;

   @NonNull
   public final TextView text4;

   @NonNull
   public final TextView title;

   @NonNull
   public final ImageView topBg;

   /**
    * Stores the 17 views in field order without checking them; most parameters are TextView or
    * ImageView, so swapped arguments such as hint1 and text1 would compile and bind the wrong
    * views.
    */
   public HomeMkdsEnrollDialogBinding(@NonNull FrameLayout rootView,
       @NonNull ShadowButton advertLabel, @NonNull ImageView close, @NonNull ShadowButton enroll,
       @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hint3,
       @NonNull TextView hint4, @NonNull ImageView icon1, @NonNull ImageView icon2,
       @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView text1,
       @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
       @NonNull TextView title, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.advertLabel = advertLabel;
    this.close = close;
    this.enroll = enroll;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hint4 = hint4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns a FrameLayout rather than a ConstraintLayout because this layout's root element
    // differs from the episode dialog layouts.
    return rootView;
  }

  @NonNull
  public static HomeMkdsEnrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMkdsEnrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.home_mkds_enroll_dialog, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMkdsEnrollDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run hints, then icons, then texts, so a layout with only three numbered sets fails
    // on hint4 first: seven lookups succeed, id holds R.id.hint4, and the message names hint4.
    missingId: {
      id = R.id.advert_label;
      ShadowButton advertLabel = ViewBindings.findChildViewById(rootView, id);
      if (advertLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enroll;
      ShadowButton enroll = ViewBindings.findChildViewById(rootView, id);
      if (enroll == null) {
        break missingId;
      }

      // A TextView local, so a hint1 element of another class throws ClassCastException here
      // instead of reaching the null check.
      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hint3;
      TextView hint3 = ViewBindings.findChildViewById(rootView, id);
      if (hint3 == null) {
        break missingId;
      }

      id = R.id.hint4;
      TextView hint4 = ViewBindings.findChildViewById(rootView, id);
      if (hint4 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all 17 lookups succeed and throws
      // ClassCastException if the layout's root element is not a FrameLayout.
      return new HomeMkdsEnrollDialogBinding((FrameLayout) rootView, advertLabel, close, enroll,
          hint1, hint2, hint3, hint4, icon1, icon2, icon3, icon4, text1, text2, text3, text4, title,
          topBg);
    }
    // getResourceName gives package:id/entry text for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
