/*
 * Holds typed references to the conversation list layout's views: a root LinearLayout with a
 * RecyclerView, an add image, a header frame, a count text and a pull-down refresh container.
 * Instances come from inflate, which builds the layout and then calls bind, or from bind on a view
 * tree that already exists. bind looks up each required child by id and throws if any is absent,
 * so a binding returned by bind holds no null view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImConversationListFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final FrameLayout listHeader;

  @NonNull
  public final TextView listNumText;

  @NonNull
  public final PullDownRefreshLayout pullRefreshContainer;

  /**
   * Stores the views as given without any lookup or check, so a direct caller must pass the
   * matching views itself.
   */
  public ImConversationListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull ImageView addButton,
      @NonNull FrameLayout listHeader, @NonNull TextView listNumText,
      @NonNull PullDownRefreshLayout pullRefreshContainer) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.addButton = addButton;
    this.listHeader = listHeader;
    this.listNumText = listNumText;
    this.pullRefreshContainer = pullRefreshContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params sized for a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImConversationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params that fit it.
    // Attaching stays false here and is done below, so both inflate paths share one route.
    View root = inflater.inflate(R.layout.im_conversation_list_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImConversationListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and leaves the block on null. The code after the
    // block reads that id, so only the first missing view is reported: if conversation_list is
    // found but list_add_btn is not, the message names list_add_btn.
    missingId: {
      id = R.id.conversation_list;
      RecyclerView conversationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.list_add_btn;
      ImageView addButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.list_header;
      FrameLayout listHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.list_num_text;
      TextView listNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listNumText == null) {
        break missingId;
      }

      id = R.id.pull_refresh_container;
      PullDownRefreshLayout pullRefreshContainer =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException instead of the
      // NullPointerException used for missing ids.
      return new ImConversationListFragmentBinding((LinearLayout) rootView, conversationList,
          addButton, listHeader, listNumText, pullRefreshContainer);
    }
    // getResourceName turns the numeric id into its resource name, so the error shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
