/*
 * Provides the shared logic of article detail views; subclasses supply the web view, comment list,
 * related-content views and the scroll reset. When the context is a LifecycleOwner, the host's
 * resume, pause and destroy events are passed on to the web view. Play rate changes are sent to
 * the page's script, and loading an article fills the web view and the related-articles list.
 * After the first comment layout with at least two children, the scroll position is reset once,
 * provided a start time was set.
 */
package com.vallenix.android.moment.article.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.article.scrollweb.ArticleWebView;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import androidx.core.util.Consumer;
import unnamed.DeviceFeatures;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseArticleDetailView extends FbLinearLayout implements LifecycleObserver {
    /**
     * Set through setOnScrollListener; subclasses call it with scroll distances, and a null value
     * means no callback.
     */
    public Consumer<Integer> scrollListener;
    /**
     * Becomes true after the one-time reset, which also removes the layout listener.
     */
    public boolean initialScrollDone = false;
    /**
     * Stays 0 until setStartTime is called; while it is not positive, the initial scroll reset
     * never happens.
     */
    public long startTimeMillis;

    public abstract ArticleWebView getArticleWebView();
    public abstract CommentListView getCommentListView();
    public abstract GongGaoRelatedView getGongGaoRelatedView();
    public abstract LikedAndRelatedView getLikedAndRelatedView();
    public abstract void resetScrollPosition();


    private void notifyPlayRateChanged(float playRate) {
        // The script only calls the listener when the page defines it, and %s formats the float,
        // so 1.5 becomes '1.5'.
        String ju = String.format("javascript:if (window['hybridAudioListener']) hybridAudioListener.onPlayRateChange('%s');", playRate);
        final ArticleWebView articleWebView = getArticleWebView();
        articleWebView.loadUrl(ju);
        // The same script URL is also passed to the analytics helper after being loaded.
        SensorsDataAutoTrackHelper.loadUrl2(articleWebView, ju);
    }

    public void setPlayRate(float playRate) {
        // Posting to the web view's queue defers the call until after the current UI work.
        getArticleWebView().post(() -> notifyPlayRateChanged(playRate));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        getArticleWebView().onResume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        getArticleWebView().onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        getArticleWebView().destroy();
    }


    public void loadArticle(FbActivity ac, Article article, String placeId, ArticleWebView.Delegate articleDelegate, boolean shouldDisableScroll) {
        // The delegate is set before load so it is in place for the web view's callbacks.
        getArticleWebView().setDelegate(articleDelegate);
        getArticleWebView().load(article.getId(), placeId, shouldDisableScroll);

        // Related articles are requested with the same article id as the web view load.
        getGongGaoRelatedView().loadRelatedArticles(article.getId());
    }

    public void setupVideoContainer(FbActivity ac, View content, ViewGroup contentContainer, @Nullable Consumer<Boolean> fullscreenCallback) {
        getArticleWebView().setupVideoContainer(ac, content, contentContainer, fullscreenCallback);
    }


    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // If the context is not a LifecycleOwner, the web view's resume, pause and destroy are
        // never called from here.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

        // Subclasses must have their comment list ready before calling this method, since it is
        // read here.
        final RecyclerView recyclerView = getCommentListView().getRecyclerView();
        // Software layering is used only on flagged devices running API 22.
        if (DeviceFeatures.isLayerBugDevice() && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            getCommentListView().getRecyclerView().setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // 首次布局出评论后复位一次滚动位置，之后不再监听
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fires on every global layout until all three conditions hold. Posting runs the
                // reset after the current layout pass.
                if (startTimeMillis > 0L && recyclerView.getChildCount() >= 2 && !initialScrollDone) {
                    recyclerView.post(() -> onInitialLayout(recyclerView));
                }
            }

            private void onInitialLayout(final RecyclerView recyclerView) {
                resetScrollPosition();
                initialScrollDone = true;
                // Removing itself means later layouts never reset the scroll again.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
    }

    public BaseArticleDetailView(Context context) {
        super(context);
    }

    public BaseArticleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseArticleDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(Consumer<Integer> listener) {
        this.scrollListener = listener;
    }

    public void setStartTime(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

}
