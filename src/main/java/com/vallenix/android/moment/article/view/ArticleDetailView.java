/*
 * Builds the concrete article detail page on a generated view binding. initView inflates the
 * layout, adds a web view at an initial 500 dp height and then runs the base setup that reads the
 * binding. The abstract getters are answered from the binding. App bar movement is reported to the
 * scroll listener as a positive distance. When the article has announcement source info, a source
 * block is shown with a link that opens the source URL elsewhere and a button that copies it.
 */
package com.vallenix.android.moment.article.view;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.article.scrollweb.ArticleWebView;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.databinding.MomentArticleDetailViewBinding;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.ViewUtils5;

public class ArticleDetailView extends BaseArticleDetailView {

    /**
     * Assigned in initView; every getter below reads it, so they must not run before inflation.
     */
    public MomentArticleDetailViewBinding binding;

    public ArticleWebView articleWebView;

    public ArticleDetailView(Context context) {
        super(context);
    }

    @Override
    public ArticleWebView getArticleWebView() {
        return articleWebView;
    }

    @Override
    public CommentListView getCommentListView() {
        return binding.commentListView;
    }

    @Override
    public GongGaoRelatedView getGongGaoRelatedView() {
        return binding.gonggaoRelatedView;
    }

    @Override
    public LikedAndRelatedView getLikedAndRelatedView() {
        return binding.likedAndRelatedView;
    }

    /**
     * The app bar offset is 0 when expanded and negative when scrolled, so an offset of -120 is
     * reported as 120.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (scrollListener != null) {
            scrollListener.accept(Math.abs(offset));
        }
    }

    @Override
    public void loadArticle(FbActivity activity, Article article, String placeId, ArticleWebView.Delegate delegate, boolean shouldDisableScroll) {
        super.loadArticle(activity, article, placeId, delegate, shouldDisableScroll);
        // Source info is bound after the base class has set up the web view and related list.
        bindAnnouncementSource(activity, article);
    }

    @Override
    public void resetScrollPosition() {
        // Collapses the app bar and returns the comment list to its first item.
        binding.appbarLayout.setExpanded(false);
        binding.commentListView.getRecyclerView().scrollToPosition(0);
    }

    public final void bindAnnouncementSource(final FbActivity activity, Article article) {
        // Without announcement info or source info, the method returns early and leaves the source
        // view's visibility unchanged.
        if (article.getAnnouncementArticleInfoRet() == null
                || article.getAnnouncementArticleInfoRet().sourceInfo == null) {
            return;
        }
        binding.sourceInfoView.setVisibility(View.VISIBLE);
        final Article.SourceInfo sourceInfo = article.getAnnouncementArticleInfoRet().sourceInfo;

        binding.instructionHint.setText(sourceInfo.instruction);
        // Title, label and copy button are shown or hidden together, depending on whether an
        // original title exists.
        if (CollectionUtils.isNotEmpty(sourceInfo.originalTitle)) {
            binding.originalTitle.setVisibility(View.VISIBLE);
            binding.original.setVisibility(View.VISIBLE);
            binding.copy.setVisibility(View.VISIBLE);
            binding.originalTitle.setText(sourceInfo.originalTitle);
            // Both click lambdas capture the same sourceInfo, so they open and copy the same URL.
            binding.originalTitle.setOnClickListener(v -> openSourceUrl(sourceInfo, activity, v));
            binding.copy.setOnClickListener(v -> copySourceUrl(activity, sourceInfo, v));
        } else {
            binding.originalTitle.setVisibility(View.GONE);
            binding.original.setVisibility(View.GONE);
            binding.copy.setVisibility(View.GONE);
        }
    }

    public void setCommentViewVisibility(boolean show) {
        binding.commentContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        // A layout request is made after the visibility change so the surrounding layout is
        // measured again.
        binding.commentContainer.requestLayout();
    }

    @SensorsDataInstrumented
    public static void openSourceUrl(Article.SourceInfo sourceInfo, FbActivity activity, View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sourceInfo.sourceUrl)));
        } catch (ActivityNotFoundException e) {
            // No app can open this link; the tap is ignored.
        }
        // The click is tracked whether or not an app was found to open the link.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies sourceUrl as a plain-text clip with an empty label, then confirms with a toast and
     * tracks the click.
     */
    @SensorsDataInstrumented
    public static void copySourceUrl(FbActivity activity, Article.SourceInfo sourceInfo, View view) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("", sourceInfo.sourceUrl);

        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentArticleDetailViewBinding.inflate(inflater, this);
        // The web view is built with the application context, not the view's own context.
        articleWebView = new ArticleWebView(context.getApplicationContext());
        // The initial height of 500 dp is converted to pixels for the current screen density.
        ViewUtils5.addWithSize(binding.articleWebViewContainer, articleWebView, ViewGroup.LayoutParams.MATCH_PARENT,
                DimenUtils.dpToPx(500));

        // Must come after the binding is inflated, because the base initView calls
        // getCommentListView, which reads the binding.
        super.initView(context, inflater, attrs);
        // The listener is added after base setup, so offsets feed the scroll listener from then
        // on.
        binding.appbarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    public ArticleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
