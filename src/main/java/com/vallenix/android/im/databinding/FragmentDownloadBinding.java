/*
 * Binds the fragment_download layout, giving typed access to a download container, a load-more
 * list, a space container and its text view. Inflation goes through bind, which looks up four
 * children by id and stops with a NullPointerException at the first one absent. The root view is
 * stored twice, as rootView and as rootLayout, because bind takes rootLayout from the root itself
 * instead of searching for it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final ListViewWithLoadMore listView;

  /**
   * This is always the same object as rootView. It is never looked up by id, so its presence
   * cannot make bind fail.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout spaceContainer;

  @NonNull
  public final TextView spaceView;

  public FragmentDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadContainer, @NonNull ListViewWithLoadMore listView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout spaceContainer,
      @NonNull TextView spaceView) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.spaceContainer = spaceContainer;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned root is the
    // LinearLayout that bind casts rather than parent.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.download_container;
      LinearLayout downloadContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListViewWithLoadMore listView = (ListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root already is this view. id is left
      // unchanged here, and the next lookup resets it, so a later miss still reports its own id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.space_container;
      LinearLayout spaceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (spaceContainer == null) {
        break missingId;
      }

      id = R.id.space_view;
      TextView spaceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Both root arguments are the same cast of rootView. A root that is not a LinearLayout
      // already failed at the cast above.
      return new FragmentDownloadBinding((LinearLayout) rootView, downloadContainer, listView,
          rootLayout, spaceContainer, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
