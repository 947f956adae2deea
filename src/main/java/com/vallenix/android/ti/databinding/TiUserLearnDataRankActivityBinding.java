/*
 * Binds the ti_user_learn_data_rank_activity layout to fifteen typed child fields plus its
 * ConstraintLayout root, so code can reach its list, refresh container, images and text views
 * through fields instead of findViewById calls. inflate creates the view tree and delegates to
 * bind. bind resolves each id in a fixed order and fails fast on the first absent one, so a
 * binding only exists when all fifteen views were found. Fields are final and non-null once
 * construction finishes.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.ti.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiUserLearnDataRankActivityBinding implements RootViewProvider {

  /**
   * The same object bind receives, declared as ConstraintLayout because bind casts rootView to
   * that type, so callers of getRoot need no cast.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Parameters follow the order in which bind resolves them; the constructor only stores them and
   * does no null checks of its own, so any caller other than bind must supply real views.
   */
  public TiUserLearnDataRankActivityBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView back, @NonNull View divider, @NonNull View headerBgTop,
      @NonNull TextView myRank, @NonNull ShadowFrameLayout myRankContent,
      @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull TextView rankDate,
      @NonNull RecyclerView rankList, @NonNull ImageView rankTitle,
      @NonNull TextView rankTitleOrder, @NonNull TextView rankTitleScore, @NonNull TextView score,
      @NonNull ImageView topBg, @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.root = root;
    this.back = back;
    this.divider = divider;
    this.headerBgTop = headerBgTop;
    this.myRank = myRank;
    this.myRankContent = myRankContent;
    this.pullDownRefreshLayout = pullDownRefreshLayout;
    this.rankDate = rankDate;
    this.rankList = rankList;
    this.rankTitle = rankTitle;
    this.rankTitleOrder = rankTitleOrder;
    this.rankTitleScore = rankTitleScore;
    this.score = score;
    this.topBg = topBg;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ImageView back;
  /**
   * divider and headerBgTop are kept as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;
  @NonNull
  public final View headerBgTop;
  @NonNull
  public final TextView myRank;
  @NonNull
  public final ShadowFrameLayout myRankContent;
  @NonNull
  public final PullDownRefreshLayout pullDownRefreshLayout;
  @NonNull
  public final TextView rankDate;
  @NonNull
  public final RecyclerView rankList;
  @NonNull
  public final ImageView rankTitle;
  @NonNull
  public final TextView rankTitleOrder;
  @NonNull
  public final TextView rankTitleScore;
  @NonNull
  public final TextView score;
  @NonNull
  public final ImageView topBg;
  @NonNull
  public final ImageView userAvatar;
  @NonNull
  public final TextView userName;

  @NonNull
  public static TiUserLearnDataRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiUserLearnDataRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attach false and adding the view manually below still gives the root layout
    // params computed from the parent, while leaving it to the caller whether the view is
    // attached.
    View rootView = inflater.inflate(R.layout.ti_user_learn_data_rank_activity, root, false);
    // When attachToRoot is true, root must be non-null, or root.addView throws
    // NullPointerException.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TiUserLearnDataRankActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // assigned before each search, so it holds the id of the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here because the field type is View, so a view of any class with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_bg_top;
      View headerBgTop = ViewBindings.findChildViewById(rootView, id);
      if (headerBgTop == null) {
        break missingId;
      }

      id = R.id.my_rank;
      TextView myRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.my_rank_content;
      ShadowFrameLayout myRankContent =
          (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (myRankContent == null) {
        break missingId;
      }

      id = R.id.pull_down_refresh_layout;
      PullDownRefreshLayout pullDownRefreshLayout =
          (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pullDownRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rank_date;
      TextView rankDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankDate == null) {
        break missingId;
      }

      id = R.id.rank_list;
      RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.rank_title;
      ImageView rankTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.rank_title_order;
      TextView rankTitleOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitleOrder == null) {
        break missingId;
      }

      id = R.id.rank_title_score;
      TextView rankTitleScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitleScore == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all child views were found.
      return new TiUserLearnDataRankActivityBinding((ConstraintLayout) rootView, back, divider,
          headerBgTop, myRank, myRankContent, pullDownRefreshLayout, rankDate, rankList, rankTitle,
          rankTitleOrder, rankTitleScore, score, topBg, userAvatar, userName);
    }
    // Reached only through a break: the numeric id is converted to its resource name, so for
    // example a missing user_name gives a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
