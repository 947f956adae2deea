/*
 * Binds the morning article list fragment layout, rooted at a RelativeLayout. It holds a pull-down
 * refresh container, a timeline container, a floating audio view, the article RecyclerView and a
 * header. inflate creates the layout and calls bind. bind resolves each child by ID and turns the
 * header view into a VipArticleMorningHeaderBinding. That binding in turn binds a
 * VipArticleListHeaderBinding, so a single bind call here resolves the whole nested header tree or
 * throws.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.auido.FloatingAudioView;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipArticleListMorningFragmentBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PullDownRefreshLayout articleListContainer;

  @NonNull
  public final FrameLayout articleTimeLineContainer;

  /**
   * This is the same object as rootView. bind assigns it from the root with a cast and does no
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingAudioView floatingAudioView;

  @NonNull
  public final RecyclerView viewArticleList;

  /**
   * A nested binding. Reaching the header's list head goes through viewHeader.viewListHead.
   */
  @NonNull
  public final VipArticleMorningHeaderBinding viewHeader;

  public VipArticleListMorningFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PullDownRefreshLayout articleListContainer,
      @NonNull FrameLayout articleTimeLineContainer, @NonNull RelativeLayout container,
      @NonNull FloatingAudioView floatingAudioView, @NonNull RecyclerView viewArticleList,
      @NonNull VipArticleMorningHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.articleListContainer = articleListContainer;
    this.articleTimeLineContainer = articleTimeLineContainer;
    this.container = container;
    this.floatingAudioView = floatingAudioView;
    this.viewArticleList = viewArticleList;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.vip_article_list_morning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipArticleListMorningFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that the exception can name the missing view.
    int id;
    // Lookups run in field order. The first null breaks to the throw, so when several views are
    // missing only the earliest is reported.
    missingId: {
      id = R.id.article_list_container;
      PullDownRefreshLayout articleListContainer = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleListContainer == null) {
        break missingId;
      }

      id = R.id.article_time_line_container;
      FrameLayout articleTimeLineContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleTimeLineContainer == null) {
        break missingId;
      }

      // Because this line sets no ID, a failure in the next lookup still reports
      // floating_audio_view, whose ID is assigned just below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.floating_audio_view;
      FloatingAudioView floatingAudioView = (FloatingAudioView) ViewBindings.findChildViewById(rootView, id);
      if (floatingAudioView == null) {
        break missingId;
      }

      id = R.id.viewArticleList;
      RecyclerView viewArticleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewArticleList == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Fetched as a plain View so that its own null check can name viewHeader before the nested
      // binding is built.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Runs VipArticleMorningHeaderBinding.bind, then VipArticleListHeaderBinding.bind. An
      // exception from either propagates out of this method and no fragment binding is returned.
      VipArticleMorningHeaderBinding binding_viewHeader = VipArticleMorningHeaderBinding.bind(viewHeader);

      return new VipArticleListMorningFragmentBinding((RelativeLayout) rootView,
          articleListContainer, articleTimeLineContainer, container, floatingAudioView,
          viewArticleList, binding_viewHeader);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
