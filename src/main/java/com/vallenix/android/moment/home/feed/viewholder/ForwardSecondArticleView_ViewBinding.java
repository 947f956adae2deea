/*
 * Connects the articleContentView field of a ForwardSecondArticleView to its child view and
 * releases it again. unbind sets target to null before it clears the field, so a second unbind
 * throws instead of silently doing nothing.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class ForwardSecondArticleView_ViewBinding implements Unbinder {

    public ForwardSecondArticleView target;

    @UiThread
    public ForwardSecondArticleView_ViewBinding(ForwardSecondArticleView target, View source) {
        this.target = target;

        // ButterKnife throws here if the child is missing or is not an ArticleContentView, and it
        // names the field in the message.
        target.articleContentView = Utils.findRequiredViewAsType(source, R.id.article_content_view, "field 'articleContentView'", ArticleContentView.class);
    }

    @Override
    public void unbind() {
        ForwardSecondArticleView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.articleContentView = null;
    }
}
