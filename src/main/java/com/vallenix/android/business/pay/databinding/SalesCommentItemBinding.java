/*
 * Binds the sales_comment_item layout, one comment row: a ConstraintLayout root holding an avatar,
 * the commenter's name, a rating, the comment text, a time and a VIP icon. inflate creates the
 * row, optionally adds it to parent, and calls bind. bind finds the six children in the order
 * avatar, comment, name, rating, time, vip_icon. The first one missing triggers a
 * NullPointerException naming its id, so a returned binding always has every field set. Because
 * inflate(inflater, parent, false) only uses parent for layout params, it suits rows that a list
 * adapter attaches itself.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.RatingBar;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SalesCommentItemBinding implements RootViewProvider {

  @NonNull public final ConstraintLayout rootView;

  /**
   * From the com.joooonho library; the layout must declare this class or a subclass of it under
   * R.id.avatar.
   */
  @NonNull public final SelectableRoundedImageView avatar;

  @NonNull public final TextView comment;

  @NonNull public final TextView name;

  @NonNull public final RatingBar rating;

  @NonNull public final TextView time;

  /**
   * Required like every other field, so the layout must always contain vip_icon even where the
   * icon is not shown.
   */
  @NonNull public final ImageView vipIcon;

  public SalesCommentItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView avatar,
      @NonNull TextView comment,
      @NonNull TextView name,
      @NonNull RatingBar rating,
      @NonNull TextView time,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.name = name;
    this.rating = rating;
    this.time = time;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params. The layout
    // root comes back, not parent, and it is attached only if attachToParent asks for it.
    View root = inflater.inflate(R.layout.sales_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesCommentItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // A break leaves this block with id still set to the child that was not found, and the code
    // below turns that id into the error message.
    missingId: {
      id = R.id.avatar;
      // Throws ClassCastException if the view under this id is an ordinary ImageView rather than a
      // SelectableRoundedImageView.
      SelectableRoundedImageView avatar =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating;
      // This is com.vallenix.android.ui.RatingBar, not android.widget.RatingBar, and the XML must use
      // the same class.
      RatingBar rating = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // vip_icon is checked last, so a layout without it fails only after the other five children
      // were found.
      id = R.id.vip_icon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after every
      // child was found.
      return new SalesCommentItemBinding((ConstraintLayout) rootView, avatar, comment, name, rating,
          time, vipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
