/*
 * Holds the views of the video_classroom_note_pdf_indicator layout: a ConstraintLayout root with
 * two TextViews and three ImageViews as required children. Both inflate overloads turn the layout
 * resource into a view tree and hand it to bind. bind looks up each child by id and then builds
 * the holder, so a returned holder has every field set, and no field changes after the
 * constructor. If a child is absent, bind throws a NullPointerException that names the first id it
 * could not find.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomNotePdfIndicatorBinding implements RootViewProvider {

  /**
   * Root of the layout; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPageNumber;

  @NonNull
  public final ImageView downIcon;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView totalPageNumber;

  @NonNull
  public final ImageView upIcon;

  /**
   * Stores the given views without checking them; bind confirms that each view exists before it
   * calls this constructor.
   */
  public VideoClassroomNotePdfIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPageNumber, @NonNull ImageView downIcon, @NonNull ImageView separator,
      @NonNull TextView totalPageNumber, @NonNull ImageView upIcon) {
    this.rootView = rootView;
    this.currentPageNumber = currentPageNumber;
    this.downIcon = downIcon;
    this.separator = separator;
    this.totalPageNumber = totalPageNumber;
    this.upIcon = upIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomNotePdfIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomNotePdfIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type without adding the view, which is then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_classroom_note_pdf_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomNotePdfIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. Lookups run in field order, so if both down_icon and up_icon are absent, the message
    // names down_icon.
    missingId: {
      id = R.id.current_page_number;
      TextView currentPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentPageNumber == null) {
        break missingId;
      }

      id = R.id.down_icon;
      ImageView downIcon = ViewBindings.findChildViewById(rootView, id);
      if (downIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.total_page_number;
      TextView totalPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalPageNumber == null) {
        break missingId;
      }

      id = R.id.up_icon;
      ImageView upIcon = ViewBindings.findChildViewById(rootView, id);
      if (upIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new VideoClassroomNotePdfIndicatorBinding((ConstraintLayout) rootView, currentPageNumber,
          downIcon, separator, totalPageNumber, upIcon);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
