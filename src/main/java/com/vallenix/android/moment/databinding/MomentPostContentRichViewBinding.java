/*
 * Binds the rich post-content layout, a LinearLayout root with a LinearLayout container and a
 * TextView, to final fields. inflate builds the tree and passes its root to bind. bind checks both
 * children by id and builds the holder only when both are found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPostContentRichViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  /**
   * A LinearLayout found by id under the root. bind only checks that it exists and has that type.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView from;

  public MomentPostContentRichViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentContainer, @NonNull TextView from) {
    this.root = root;
    this.contentContainer = contentContainer;
    this.from = from;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentPostContentRichViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to parent only if attachToParent is true. The
   * one-argument overload never attaches.
   */
  @NonNull
  public static MomentPostContentRichViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_post_content_rich_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPostContentRichViewBinding bind(@NonNull View rootView) {
    int id;
    // content_container is looked up before from, so it is the one named when both are missing.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      return new MomentPostContentRichViewBinding((LinearLayout) rootView, contentContainer, from);
    }
    // Converts the failing id to its resource name and throws it as a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
