/*
 * Binds the moment_gonggao_detail_view layout, whose views are inflated straight into a
 * caller-supplied parent that then becomes the root. The only inflate overload requires that
 * parent, lets LayoutInflater attach the layout's content to it, and then binds the parent itself.
 * bind looks up fourteen children in a fixed order, from the ad banner through comment, related,
 * text and scroll views to the source info view, and stores the root as a plain View with no cast.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.article.view.ZhaokaoNestedScrollView;
import com.vallenix.android.moment.comment.LikedAndRelatedView;
import com.vallenix.android.moment.comment.list.CommentListView;
import com.vallenix.android.moment.home.zhaokao.gonggao.GongGaoDigestInfoView;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedView;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoDetailViewBinding implements RootViewProvider {
    /**
     * Plain View because the root is whatever parent the layout was inflated into, or whatever
     * view bind was handed; nothing about its type is assumed.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FbViewPager adBanner;

    @NonNull
    public final FrameLayout articleWebViewContainer;

    @NonNull
    public final ViewPagerIndicator bannerIndicator;

    @NonNull
    public final FrameLayout commentContainer;

    @NonNull
    public final CommentListView commentListView;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final GongGaoRelatedView gonggaoRelatedView;

    @NonNull
    public final TextView instructionHint;

    @NonNull
    public final LikedAndRelatedView likedAndRelatedView;

    @NonNull
    public final ZhaokaoNestedScrollView nestedScrollView;

    @NonNull
    public final TextView original;

    @NonNull
    public final TextView originalTitle;

    @NonNull
    public final GongGaoDigestInfoView positionInfoView;

    @NonNull
    public final ConstraintLayout sourceInfoView;

    /**
     * Stores the fifteen references unchecked; built through bind, every one is non-null.
     */
    public MomentGonggaoDetailViewBinding(@NonNull View rootView, @NonNull FbViewPager adBanner,
            @NonNull FrameLayout articleWebViewContainer,
            @NonNull ViewPagerIndicator bannerIndicator, @NonNull FrameLayout commentContainer,
            @NonNull CommentListView commentListView, @NonNull ImageView copy,
            @NonNull GongGaoRelatedView gonggaoRelatedView, @NonNull TextView instructionHint,
            @NonNull LikedAndRelatedView likedAndRelatedView,
            @NonNull ZhaokaoNestedScrollView nestedScrollView, @NonNull TextView original,
            @NonNull TextView originalTitle, @NonNull GongGaoDigestInfoView positionInfoView,
            @NonNull ConstraintLayout sourceInfoView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.articleWebViewContainer = articleWebViewContainer;
        this.bannerIndicator = bannerIndicator;
        this.commentContainer = commentContainer;
        this.commentListView = commentListView;
        this.copy = copy;
        this.gonggaoRelatedView = gonggaoRelatedView;
        this.instructionHint = instructionHint;
        this.likedAndRelatedView = likedAndRelatedView;
        this.nestedScrollView = nestedScrollView;
        this.original = original;
        this.originalTitle = originalTitle;
        this.positionInfoView = positionInfoView;
        this.sourceInfoView = sourceInfoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory because the layout's views end up as its children and the parent is
     * what gets bound.
     */
    @NonNull
    public static MomentGonggaoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so this explicit test turns a null parent into a
        // NullPointerException with the message parent before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent and returns parent, so
        // the return value is ignored and the children are found under parent instead.
        inflater.inflate(R.layout.moment_gonggao_detail_view, parent);
        // Binding parent means getRoot later returns the caller's own view, and any children
        // parent already had stay in place alongside the new ones.
        return bind(parent);
    }

    /**
     * Accepts any view under which all fourteen ids can be found; it casts nothing at the end, so
     * the root's type never causes a failure.
     */
    @NonNull
    public static MomentGonggaoDetailViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.ad_banner;
            // Each lookup casts to the declared widget type, so an id bound to a view of another
            // class throws ClassCastException here rather than reporting a missing view.
            FbViewPager adBanner = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.article_web_view_container;
            FrameLayout articleWebViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (articleWebViewContainer == null) {
                break missingId;
            }

            id = R.id.banner_indicator;
            ViewPagerIndicator bannerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.comment_container;
            FrameLayout commentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.comment_list_view;
            CommentListView commentListView = (CommentListView) ViewBindings.findChildViewById(rootView, id);
            if (commentListView == null) {
                break missingId;
            }

            id = R.id.copy;
            // The copy icon is the sixth lookup; its absence is reported only if the banner, web
            // view container, indicator, comment container and comment list were all found.
            ImageView copy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.gonggao_related_view;
            GongGaoRelatedView gonggaoRelatedView = (GongGaoRelatedView) ViewBindings.findChildViewById(rootView, id);
            if (gonggaoRelatedView == null) {
                break missingId;
            }

            id = R.id.instruction_hint;
            TextView instructionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (instructionHint == null) {
                break missingId;
            }

            id = R.id.liked_and_related_view;
            LikedAndRelatedView likedAndRelatedView = (LikedAndRelatedView) ViewBindings.findChildViewById(rootView, id);
            if (likedAndRelatedView == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            ZhaokaoNestedScrollView nestedScrollView = (ZhaokaoNestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.original;
            TextView original = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (original == null) {
                break missingId;
            }

            id = R.id.original_title;
            TextView originalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (originalTitle == null) {
                break missingId;
            }

            id = R.id.position_info_view;
            GongGaoDigestInfoView positionInfoView = (GongGaoDigestInfoView) ViewBindings.findChildViewById(rootView, id);
            if (positionInfoView == null) {
                break missingId;
            }

            id = R.id.source_info_view;
            ConstraintLayout sourceInfoView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (sourceInfoView == null) {
                break missingId;
            }

            // rootView is passed through uncast, matching the View-typed field.
            return new MomentGonggaoDetailViewBinding(rootView, adBanner, articleWebViewContainer,
                    bannerIndicator, commentContainer, commentListView, copy, gonggaoRelatedView,
                    instructionHint, likedAndRelatedView, nestedScrollView, original, originalTitle,
                    positionInfoView, sourceInfoView);
        }
        // The message carries the full resource name of the first id not found, in the same form
        // as the other bindings.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
