/*
 * Binds the video_classroom_function_list_mark_item_view layout to typed final fields. These cover
 * a card view, delete confirmation controls, edit and play icons, an ExpandableTextView for the
 * mark, a time text and several images. The inflate overloads create the layout, optionally attach
 * it, and call bind. bind resolves thirteen children by ID in the order its lookups appear and
 * stops at the first null result. It then throws a NullPointerException carrying that ID's
 * resource name, so a binding is built only when every child exists.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.common.ui.ExpandableTextView;
import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomFunctionListMarkItemViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteConfirm;

  @NonNull
  public final ConstraintLayout deleteContainer;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Typed as a plain View, so bind does no cast on divider and accepts any view type under that
   * ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandableTextView mark;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeLineDot;

  @NonNull
  public final ImageView type;

  /**
   * Nine of the child parameters are ImageView or TextView, so a swapped argument compiles yet
   * points a field at the wrong view; bind passes them in field order.
   */
  public VideoClassroomFunctionListMarkItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardView, @NonNull TextView deleteCancel, @NonNull TextView deleteConfirm,
      @NonNull ConstraintLayout deleteContainer, @NonNull ImageView deleteIcon,
      @NonNull View divider, @NonNull ImageView editIcon, @NonNull ImageView image,
      @NonNull ExpandableTextView mark, @NonNull ImageView playIcon, @NonNull TextView time,
      @NonNull ImageView timeLineDot, @NonNull ImageView type) {
    this.root = root;
    this.cardView = cardView;
    this.deleteCancel = deleteCancel;
    this.deleteConfirm = deleteConfirm;
    this.deleteContainer = deleteContainer;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.editIcon = editIcon;
    this.image = image;
    this.mark = mark;
    this.playIcon = playIcon;
    this.time = time;
    this.timeLineDot = timeLineDot;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if edit_icon is absent, the six lookups
    // before it succeed, the break leaves id at R.id.edit_icon, and the message carries its
    // resource name.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_cancel;
      TextView deleteCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_confirm;
      TextView deleteConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteConfirm == null) {
        break missingId;
      }

      id = R.id.delete_container;
      // deleteContainer is itself a ConstraintLayout, but every lookup still searches from
      // rootView, so the delete buttons are found wherever they sit under the root.
      ConstraintLayout deleteContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mark;
      // The view under mark must be an instance of
      // com.vallenix.android.business.ke.common.ui.ExpandableTextView, or this cast throws.
      ExpandableTextView mark = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_line_dot;
      ImageView timeLineDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeLineDot == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Built only after all thirteen lookups succeed; the root cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new VideoClassroomFunctionListMarkItemViewBinding((ConstraintLayout) rootView, cardView,
          deleteCancel, deleteConfirm, deleteContainer, deleteIcon, divider, editIcon, image, mark,
          playIcon, time, timeLineDot, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomFunctionListMarkItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout params; attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.video_classroom_function_list_mark_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
