/*
 * Binds the outer article item layout: a LinearLayout root holding custom user-info, content and
 * actions views and a divider. inflate creates the tree and delegates to bind, which looks up the
 * four children by ID once. If any child is missing, bind throws a NullPointerException naming its
 * ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleActionsView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleItemViewBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ArticleActionsView actionsView;

  @NonNull
  public final ArticleContentView contentView;

  /**
   * The divider keeps the plain View type, so no cast is applied when it is bound.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ArticleUserInfoView userInfoView;

  /**
   * The parameter order differs from the field order: userInfoView comes before divider here.
   * Callers must follow the parameter list.
   */
  public MomentArticleItemViewBinding(@NonNull LinearLayout root,
      @NonNull ArticleActionsView actionsView, @NonNull ArticleContentView contentView,
      @NonNull ArticleUserInfoView userInfoView, @NonNull View divider) {
    this.root = root;
    this.actionsView = actionsView;
    this.contentView = contentView;
    this.userInfoView = userInfoView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentArticleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attaching happens through addView and
    // needs a non-null parent.
    View view = inflater.inflate(R.layout.moment_article_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MomentArticleItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in this order: actions, content, user info, divider. id is updated
    // before each lookup, so a layout lacking article_userinfo_view fails with that name even
    // though the first two were found.
    missingId: {
      id = R.id.article_actions_view;
      ArticleActionsView actionsView =
          (ArticleActionsView) ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }
      id = R.id.article_content_view;
      ArticleContentView contentView =
          (ArticleContentView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.article_userinfo_view;
      ArticleUserInfoView userInfoView =
          (ArticleUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }
      id = R.id.divider;
      // This lookup has no cast, so any view type with the divider ID satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout, otherwise ClassCastException is thrown. The
      // arguments follow the constructor's order, not the field order.
      return new MomentArticleItemViewBinding((LinearLayout) rootView, actionsView, contentView,
          userInfoView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
