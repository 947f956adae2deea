/*
 * Gives typed access to the jpb_home_fragment_important_notice_page layout, a ConstraintLayout
 * root holding title, subtitle and icon views plus an end-time area made of a text, a background
 * image, an icon and a ConstraintLayout Group. inflate builds the tree and passes it to bind,
 * which needs all seven children and throws with the name of the first missing one.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentImportantNoticePageBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeBg;

  /**
   * A ConstraintLayout Group, which lets callers change the visibility of the views it references
   * together; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group endTimeGroup;

  @NonNull
  public final ImageView endTimeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView titleImage;

  public JpbHomeFragmentImportantNoticePageBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bottomIcon, @NonNull TextView endTime, @NonNull ImageView endTimeBg,
      @NonNull Group endTimeGroup, @NonNull ImageView endTimeIcon, @NonNull TextView subtitle,
      @NonNull ImageView titleImage) {
    this.root = root;
    this.bottomIcon = bottomIcon;
    this.endTime = endTime;
    this.endTimeBg = endTimeBg;
    this.endTimeGroup = endTimeGroup;
    this.endTimeIcon = endTimeIcon;
    this.subtitle = subtitle;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeFragmentImportantNoticePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentImportantNoticePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the page's ConstraintLayout root for bind, while
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.jpb_home_fragment_important_notice_page, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentImportantNoticePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below with id updated first, so the thrown message names the
    // earliest missing view; with end_time_group and subtitle both absent, it names
    // end_time_group.
    missingId: {
      id = R.id.bottom_icon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_bg;
      ImageView endTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (endTimeBg == null) {
        break missingId;
      }

      id = R.id.end_time_group;
      // The Group is looked up by ID like any other view, so it must be present in the inflated
      // tree or bind fails here.
      Group endTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.end_time_icon;
      ImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (endTimeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout.
      return new JpbHomeFragmentImportantNoticePageBinding((ConstraintLayout) rootView, bottomIcon,
          endTime, endTimeBg, endTimeGroup, endTimeIcon, subtitle, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
