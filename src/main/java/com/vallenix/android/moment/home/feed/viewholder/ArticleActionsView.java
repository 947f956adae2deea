/*
 * Shows an article's read, comment and like counts and handles taps on the like count. bind fills
 * the three counters from the Article and installs a click listener that captures that article and
 * filter set. onLikeClick flips the like state shown on screen and plays an animation when going
 * from unliked to liked. It then hands the article to the filter set's likeFilter. The four view
 * fields are set by ButterKnife.bind in the constructor, so they are non-null only once the layout
 * has been inflated.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ArticleFilterSet;
import unnamed.Function2;
import unnamed.LikeAnimationHelper;
import unnamed.TouristLoginManager;

public class ArticleActionsView extends FbLinearLayout {
    @BindView(R.id.read_count_view)
    public TextView readCountView;

    @BindView(R.id.comment_count_view)
    public TextView commentCountView;

    @BindView(R.id.like_count_view)
    public TextView likeCountView;

    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;

    public ArticleActionsView(Context context) {
        this(context, null);
    }

    public ArticleActionsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleActionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this attaches the children, and this must come before ButterKnife.bind,
        // because binding looks up the four ids among those children.
        LayoutInflater.from(context).inflate(R.layout.moment_article_item_actions_view, this);
        ButterKnife.bind(this);
    }


    public void bind(Article article, ArticleFilterSet articleFilterSet) {
        readCountView.setText(String.valueOf(article.getVisitors()));
        commentCountView.setText(String.valueOf(article.getCommentNum()));
        likeCountView.setText(String.valueOf(article.getLikeNum()));
        // Selected state mirrors isLike here, and onLikeClick later inverts it without touching
        // the Article.
        likeCountView.setSelected(article.isLike());

        // Rebinding replaces the previous listener, so a reused view always acts on the article
        // passed last.
        likeCountView.setOnClickListener(view -> onLikeClick(article, articleFilterSet, view));
    }

    @SensorsDataInstrumented
    private void onLikeClick(Article article, ArticleFilterSet articleFilterSet, View view) {
        // When checkLoginOrShowDialog returns true the tap is only tracked and the like state is
        // not changed.
        if (TouristLoginManager.checkLoginOrShowDialog(view.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (!article.isLike()) {
            LikeAnimationHelper.playLikeAnimation(likeAnimView, likeCountView);
        }

        // Display values come from isLike() as it was before the tap, and the Article itself is
        // not modified here; e.g. isLike false with likeNum 10 gives selected true and text 11,
        // while isLike true with likeNum 10 gives selected false and text 9.
        likeCountView.setSelected(!article.isLike());

        int likeNum = article.getLikeNum();
        likeNum = article.isLike() ? (likeNum - 1) : (likeNum + 1);
        likeCountView.setText(String.valueOf(likeNum));

        // likeFilter may be null, in which case only the on-screen state changes.
        Function2<Article, Boolean> likeFilter = articleFilterSet.likeFilter;
        if (likeFilter != null) {
            likeFilter.apply(article);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
