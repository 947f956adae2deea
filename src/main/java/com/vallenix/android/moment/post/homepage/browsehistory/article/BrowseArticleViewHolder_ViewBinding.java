/*
 * Fills and clears the view fields of a BrowseArticleViewHolder. The constructor looks up both
 * children by id in the source view and casts them, and unbind drops the references once.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.article;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;
import com.vallenix.android.moment.home.feed.viewholder.ArticleUserInfoView;
import butterknife.internal.Utils;


public class BrowseArticleViewHolder_ViewBinding implements Unbinder {

    public BrowseArticleViewHolder target;

    @UiThread
    public BrowseArticleViewHolder_ViewBinding(BrowseArticleViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws with the quoted field name in its message if the id is
        // absent from the layout or the view has another type.
        target.articleUserinfoView = Utils.findRequiredViewAsType(source, R.id.article_userinfo_view, "field 'articleUserinfoView'", ArticleUserInfoView.class);
        target.articleContentView = Utils.findRequiredViewAsType(source, R.id.article_content_view, "field 'articleContentView'", ArticleContentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseArticleViewHolder target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.articleUserinfoView = null;
        target.articleContentView = null;
    }
}
