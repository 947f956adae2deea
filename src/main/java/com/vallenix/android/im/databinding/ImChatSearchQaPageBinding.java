/*
 * Binds the layout R.layout.im_chat_search_qa_page, keeping references to a PullDownRefreshLayout,
 * a RecyclerView and a ShadowButton under a LinearLayout root. inflate builds the tree and passes
 * the root to bind, which resolves the three children by id into final fields. A missing one ends
 * binding with an exception that names it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchQaPageBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PullDownRefreshLayout pullRefreshContainer;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView qaList;

  @NonNull
  public final ShadowButton toppingDate;

  public ImChatSearchQaPageBinding(@NonNull LinearLayout rootView,
      @NonNull PullDownRefreshLayout pullRefreshContainer, @NonNull RecyclerView qaList,
      @NonNull ShadowButton toppingDate) {
    this.rootView = rootView;
    this.pullRefreshContainer = pullRefreshContainer;
    this.qaList = qaList;
    this.toppingDate = toppingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchQaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchQaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the page root is returned and bound; parent is used for
    // LayoutParams and is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.im_chat_search_qa_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchQaPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several ids are absent the message names pull_refresh_container.
      id = R.id.pull_refresh_container;
      PullDownRefreshLayout pullRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshContainer == null) {
        break missingId;
      }

      id = R.id.qa_list;
      RecyclerView qaList = ViewBindings.findChildViewById(rootView, id);
      if (qaList == null) {
        break missingId;
      }

      id = R.id.topping_date;
      ShadowButton toppingDate = ViewBindings.findChildViewById(rootView, id);
      if (toppingDate == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws after all three lookups
      // succeeded.
      return new ImChatSearchQaPageBinding((LinearLayout) rootView, pullRefreshContainer, qaList,
          toppingDate);
    }
    // Example: with pull_refresh_container and qa_list found but topping_date missing, id is
    // R.id.topping_date here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
