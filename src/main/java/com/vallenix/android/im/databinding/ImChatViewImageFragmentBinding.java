/*
 * Holds direct references to the views of the im_chat_view_image_fragment layout: a FrameLayout
 * root with four ImageView actions, a DotsIndicator and a ViewPager2. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child by id in a fixed
 * order, casts it and passes all of them to the constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that resource id, so a binding object exists only when
 * every view was found.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.DotsIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatViewImageFragmentBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView downloadAction;

  @NonNull
  public final ImageView forwardAction;

  @NonNull
  public final ImageView locateAction;

  @NonNull
  public final ImageView sendAction;

  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ViewPager2 imageList;

  /**
   * Stores the references without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public ImChatViewImageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView downloadAction, @NonNull ImageView forwardAction,
      @NonNull ImageView locateAction, @NonNull ImageView sendAction,
      @NonNull DotsIndicator dotIndicator, @NonNull ViewPager2 imageList) {
    this.rootView = rootView;
    this.downloadAction = downloadAction;
    this.forwardAction = forwardAction;
    this.locateAction = locateAction;
    this.sendAction = sendAction;
    this.dotIndicator = dotIndicator;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatViewImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatViewImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; adding the root
    // happens separately below.
    View root = inflater.inflate(R.layout.im_chat_view_image_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it; the root is
    // attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatViewImageFragmentBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it still names the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.action_download;
      // A view found under this id but of another type fails the cast with ClassCastException
      // instead of the missing-view error.
      ImageView downloadAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadAction == null) {
        break missingId;
      }

      id = R.id.action_forward;
      ImageView forwardAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardAction == null) {
        break missingId;
      }

      id = R.id.action_locate;
      ImageView locateAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locateAction == null) {
        break missingId;
      }

      id = R.id.action_send;
      ImageView sendAction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendAction == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      DotsIndicator dotIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.image_list;
      ViewPager2 imageList = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws.
      return new ImChatViewImageFragmentBinding((FrameLayout) rootView, downloadAction,
          forwardAction, locateAction, sendAction, dotIndicator, imageList);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
