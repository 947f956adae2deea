/*
 * Scrollable detail view for an exam notice, laying out a web view of the article, a position
 * summary, source info, an ad carousel, a comment list and related-content views from one view
 * binding. initView inflates the binding and creates the web view before the parent's setup, then
 * sizes the comment area to the screen. Each loadArticle call lets the parent load the article
 * first, then fills the position panel, the source block and the banner from the same Article.
 * Scroll changes are forwarded to the inherited scroll listener.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.article.scrollweb.ArticleWebView;
import com.vallenix.android.moment.article.view.ArticleDetailView;
import com.vallenix.android.moment.article.view.BaseArticleDetailView;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.databinding.MomentArticleZhaokaoBannerViewBinding;
import com.vallenix.android.moment.databinding.MomentGonggaoDetailViewBinding;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.ViewUtils5;

/**
 * 考试公告详情视图
 */
public class GongGaoDetailView extends BaseArticleDetailView {

    public MomentGonggaoDetailViewBinding binding;

    /**
     * Created in code with the application context rather than inflated, and placed into the
     * binding's container in initView.
     */
    public ArticleWebView articleWebView;

    public GongGaoDetailView(Context context) {
        super(context);
    }

    public GongGaoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GongGaoDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
     * Only the vertical offset is passed on, as an absolute value; nothing happens while no
     * listener is set.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollListener != null) {
            scrollListener.accept(Math.abs(scrollY));
        }
    }

    @SensorsDataInstrumented
    public static void openSourceUrl(Article.SourceInfo sourceInfo, FbActivity activity, View view) {
        // The article page's own opener: a link that no app can open is ignored, and the tap is
        // tracked.
        ArticleDetailView.openSourceUrl(sourceInfo, activity, view);
    }

    @SensorsDataInstrumented
    public static void copySourceUrl(FbActivity activity, Article.SourceInfo sourceInfo, View view) {
        // The clip gets an empty label and the raw source URL; a confirmation toast follows and
        // the tap is tracked.
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("", sourceInfo.sourceUrl));
        ToastUtils.showShort("已复制");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setAdBanner(List<Article.AdBanner> adBannerList) {
        // A null or empty list hides both the pager and its indicator; otherwise a fresh adapter
        // is built on every load, and the indicator is attached only after the adapter is set.
        if (CollectionUtils2.isEmpty(adBannerList)) {
            binding.adBanner.setVisibility(GONE);
            binding.bannerIndicator.setVisibility(GONE);
        } else {
            binding.adBanner.setVisibility(VISIBLE);
            binding.bannerIndicator.setVisibility(VISIBLE);
            BannerAdapter2 adapter = new BannerAdapter2(adBannerList);
            binding.adBanner.setAdapter(adapter);
            binding.bannerIndicator.attach(binding.adBanner);
        }
    }

    /**
     * 设置职位信息
     */
    private void setPositionInfo(Article article) {
        // Builds the header text: for example, recruitNumRet "30" and positionNum 5 give "招聘30人
        // 5个岗位", while an empty recruit number with positionNum 5 gives just "5个岗位".
        StringBuilder headerStr = new StringBuilder();
        if (article.getAnnouncementArticleInfoRet() != null) {
            // 有招聘人数
            if (!TextUtils.isEmpty(article.getAnnouncementArticleInfoRet().recruitNumRet)) {
                headerStr.append(String.format("招聘%s人", article.getAnnouncementArticleInfoRet().recruitNumRet));
            }
            if (headerStr.length() > 0) {
                headerStr.append(" ");
            }
            // 有岗位数
            if (article.getAnnouncementArticleInfoRet().positionNum > 0) {
                headerStr.append(String.format("%d个岗位", article.getAnnouncementArticleInfoRet().positionNum));
            }
        }
        // 有职位列表
        if (!CollectionUtils2.isEmpty(article.getDigestRowInfo())) {
            binding.positionInfoView.setVisibility(VISIBLE);
            binding.positionInfoView.bindDigest(headerStr.toString(), article);
        } else {
            binding.positionInfoView.setVisibility(GONE);
        }
    }

    @Override
    public void loadArticle(final FbActivity activity, Article article, String replyLabel, ArticleWebView.Delegate delegate, boolean isLoadMore) {
        super.loadArticle(activity, article, replyLabel, delegate, isLoadMore);
        setPositionInfo(article);
        showSourceInfo(activity, article);
        setAdBanner(article.getRollingBanners());
    }

    @Override
    public void resetScrollPosition() {
        // Scrolls so the top edge sits at the web view's bottom, skipping past the article body,
        // and returns the comment list to its first item.
        binding.nestedScrollView.scrollTo(0, getArticleWebView().getBottom());
        binding.commentListView.getRecyclerView().scrollToPosition(0);
    }

    public final void showSourceInfo(FbActivity activity, Article article) {
        // Without announcement info or a source, the source view's visibility is left as it was
        // rather than hidden.
        if (article.getAnnouncementArticleInfoRet() != null && article.getAnnouncementArticleInfoRet().sourceInfo != null) {
            binding.sourceInfoView.setVisibility(VISIBLE);
            final Article.SourceInfo sourceInfo = article.getAnnouncementArticleInfoRet().sourceInfo;
            binding.instructionHint.setText(sourceInfo.instruction);
            // The title, the original label and the copy button are shown or hidden together; only
            // when they are shown does the title open the source link and the copy button copy it.
            if (CollectionUtils.isNotEmpty(sourceInfo.originalTitle)) {
                binding.originalTitle.setVisibility(VISIBLE);
                binding.original.setVisibility(VISIBLE);
                binding.copy.setVisibility(VISIBLE);
                binding.originalTitle.setText(sourceInfo.originalTitle);
                binding.originalTitle.setOnClickListener(view -> {
                    openSourceUrl(sourceInfo, activity, view);
                });
                binding.copy.setOnClickListener(view -> {
                    copySourceUrl(activity, sourceInfo, view);
                });
            } else {
                binding.originalTitle.setVisibility(GONE);
                binding.original.setVisibility(GONE);
                binding.copy.setVisibility(GONE);
            }
        }
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The binding and the web view are set up before super.initView, so from that point on the
        // getters above return them.
        binding = MomentGonggaoDetailViewBinding.inflate(inflater, this);
        articleWebView = new ArticleWebView(context.getApplicationContext());
        // The web view fills the container's width at a starting height of 500dp.
        ViewUtils5.addWithSize(binding.articleWebViewContainer, articleWebView, ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(500));
        super.initView(context, inflater, attrs);
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_h);
        ViewGroup.LayoutParams layoutParams = binding.commentContainer.getLayoutParams();
        // The comment area is one screen tall minus the status bar and title bar, e.g. 2340 - 80 -
        // 150 = 2110 px.
        layoutParams.height = ScreenUtils.getScreenHeight() - DefaultSizes.getStatusBarHeight() - titleBarHeight;
        binding.commentContainer.setLayoutParams(layoutParams);
        // 80dp of bottom padding lets the last comments scroll up clear of the list's bottom edge.
        binding.commentListView.getRecyclerView().setPadding(0, 0, 0, DensityUtils.dpToPx(80.0F));
    }

    /**
     * 招聘公告广告轮播
     */
    public class BannerAdapter2 extends PagerAdapter {
        /**
         * Pager adapter whose page count equals the banner list size; setAdBanner creates it only
         * for a non-empty list.
         */
        public final List<Article.AdBanner> banners;

        public BannerAdapter2(List<Article.AdBanner> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Page keys are the page views themselves, as returned by instantiateItem, so an
            // identity comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final View view = createBannerView(container, position);
            container.addView(view);
            return view;
        }

        @SensorsDataInstrumented
        private void jumpToBannerUrl(Article.AdBanner adBanner, View view) {
            Router.getInstance().open(getContext(), adBanner.jumpUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @NonNull
        public final View createBannerView(ViewGroup container, int position) {
            // Inflated without attaching, since instantiateItem adds the view to the container
            // itself.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.moment_article_zhaokao_banner_view, container, false);
            MomentArticleZhaokaoBannerViewBinding bannerViewBinding = MomentArticleZhaokaoBannerViewBinding.bind(view);
            Article.AdBanner adBanner = banners.get(position);
            Glide.with(bannerViewBinding.image)
                    .load(adBanner.picUrl)
                    .into(bannerViewBinding.image);
            // Each page's click opens that banner's jump URL through the router and records the
            // tap.
            view.setOnClickListener((View v) -> jumpToBannerUrl(adBanner, v));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, matched by identity.
            container.removeView((View) object);
        }
    }

}
