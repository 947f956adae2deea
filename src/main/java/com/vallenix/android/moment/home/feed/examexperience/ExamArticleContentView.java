/*
 * Picks the body layout for an article card: card type 3 gets the little-image layout and every
 * other type gets text only. Both builders come from ArticleContentView.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.home.feed.viewholder.ArticleContentView;

/**
 * @Title: ExamArticleContentView
 */
public class ExamArticleContentView extends ArticleContentView {

    public ExamArticleContentView(Context context) {
        super(context);
    }

    public ExamArticleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamArticleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(Article article) {
        // For example, cardType 3 returns createLittleImgView, while 1 or 0 falls through to
        // createOnlyTextView. article must be non-null because getCardType is called on it
        // directly.
        if (article.getCardType() == 3) {
            return createLittleImgView(article);
        }

        return createOnlyTextView(article);
    }
}
