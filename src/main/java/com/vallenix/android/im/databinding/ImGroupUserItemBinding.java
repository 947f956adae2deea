/*
 * Binds the member row layout R.layout.im_group_user_item to a holder of its eight named child
 * views: a description, a divider, id and name texts, an image avatar, a round text avatar, and
 * position and type labels. inflate creates the row and passes its root to bind. bind finds each
 * child by id in a fixed order and builds the holder only when all of them are present. Any absent
 * child makes bind throw a NullPointerException carrying that child's resource name, so no field
 * of a returned binding is null.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImGroupUserItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * Bound to R.id.id; the field is named idText while the layout id is simply id.
   */
  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionLabel;

  @NonNull
  public final RoundTextView textAvatar;

  @NonNull
  public final TextView typeLabel;

  public ImGroupUserItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull View divider, @NonNull TextView idText, @NonNull ImageView imageAvatar,
      @NonNull TextView nameText, @NonNull TextView positionLabel,
      @NonNull RoundTextView textAvatar, @NonNull TextView typeLabel) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.idText = idText;
    this.imageAvatar = imageAvatar;
    this.nameText = nameText;
    this.positionLabel = positionLabel;
    this.textAvatar = textAvatar;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take its layout params from the
    // parent. The row is added afterwards only when attachToParent is true, so a null parent is
    // allowed only when that flag is false.
    View root = inflater.inflate(R.layout.im_group_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImGroupUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The divider is typed only as View, so any widget type under R.id.divider is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.position_label;
      TextView positionLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = R.id.text_avatar;
      RoundTextView textAvatar = ViewBindings.findChildViewById(rootView, id);
      if (textAvatar == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      return new ImGroupUserItemBinding((LinearLayout) rootView, description, divider, idText,
          imageAvatar, nameText, positionLabel, textAvatar, typeLabel);
    }
    // Here id still holds the value set just before the failed lookup. For example, if
    // image_avatar is missing, the chain of checks stops there and the message names that entry
    // rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
