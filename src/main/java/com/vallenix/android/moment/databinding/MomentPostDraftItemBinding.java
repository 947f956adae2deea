/*
 * Holds the views of one moment_post_draft_item row: title, content, time and status texts, a
 * delete image and a resend ShadowButton inside a ShadowConstraintLayout, all under a FrameLayout
 * root. The inflate overloads create the row from its layout and pass the root to bind. bind
 * resolves seven ids in alphabetical order of their names. The first one not found stops
 * construction with a NullPointerException carrying its resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostDraftItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView deleteView;

  /**
   * The inner container is a separate view from rootView. It is found by the item_container id,
   * while rootView is the FrameLayout the row was inflated into.
   */
  @NonNull
  public final ShadowConstraintLayout itemContainer;

  @NonNull
  public final ShadowButton resendButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each reference without checking it. Only bind guarantees that all seven child views
   * were found.
   */
  public MomentPostDraftItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView contentView, @NonNull ImageView deleteView,
      @NonNull ShadowConstraintLayout itemContainer, @NonNull ShadowButton resendButton,
      @NonNull TextView statusView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.itemContainer = itemContainer;
    this.resendButton = resendButton;
    this.statusView = statusView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentPostDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent gives the row layout params that fit that container, and attachToRoot stays
    // false so the row root is returned. When attachToParent is true, the row is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.moment_post_draft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostDraftItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, delete, item_container, resend, status, time, title. If both delete and
    // title are absent, delete is reported.
    missingId: {
      id = R.id.content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.item_container;
      ShadowConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The assignment to ShadowButton is made inside findChildViewById's generic return. A view
      // of another type under resend fails with a ClassCastException rather than a null.
      id = R.id.resend;
      ShadowButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the row root to be a FrameLayout. It runs only after all seven lookups
      // have succeeded.
      return new MomentPostDraftItemBinding((FrameLayout) rootView, contentView, deleteView,
          itemContainer, resendButton, statusView, timeView, titleView);
    }
    // getResourceName turns the failing numeric id into its resource name for the message. The
    // name is looked up through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
