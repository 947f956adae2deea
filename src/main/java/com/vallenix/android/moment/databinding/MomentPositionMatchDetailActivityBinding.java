/*
 * Binds moment_position_match_detail_activity, the match-detail page: a ConstraintLayout root with
 * a background image, title bar, scroll container, a top header view, match content,
 * other-requirement and feedback views, and an included footer. The footer is held not as a view
 * but as a nested MomentPositionItemBottomFooterBinding, created by calling that class's bind on
 * the position_tip child. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id, and the nested bind can throw its own such
 * exception naming desc or tip.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchItemContentView;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchItemFeedbackView;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchItemOtherRequireView;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchItemTopHeaderView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 岗位与我匹配度详情页.
 */
public final class MomentPositionMatchDetailActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under R.id.bg, so the field name and the id differ.
     */
    @NonNull
    public final ImageView background;

    @NonNull
    public final MatchItemFeedbackView feedback;

    @NonNull
    public final MatchItemContentView matchContent;

    @NonNull
    public final MatchItemOtherRequireView otherRequire;

    /**
     * This is a binding rather than a view, and its getRoot is the position_tip view itself.
     */
    @NonNull
    public final MomentPositionItemBottomFooterBinding positionTip;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MatchItemTopHeaderView topHeader;

    public MomentPositionMatchDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView background, @NonNull MatchItemFeedbackView feedback,
            @NonNull MatchItemContentView matchContent,
            @NonNull MatchItemOtherRequireView otherRequire,
            @NonNull MomentPositionItemBottomFooterBinding positionTip,
            @NonNull NestedScrollView scrollContainer, @NonNull TitleBar titleBar,
            @NonNull MatchItemTopHeaderView topHeader) {
        this.rootView = rootView;
        this.background = background;
        this.feedback = feedback;
        this.matchContent = matchContent;
        this.otherRequire = otherRequire;
        this.positionTip = positionTip;
        this.scrollContainer = scrollContainer;
        this.titleBar = titleBar;
        this.topHeader = topHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionMatchDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionMatchDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only contributes layout parameters. With attachToParent true it must
        // be non-null.
        View root = inflater.inflate(R.layout.moment_position_match_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionMatchDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.feed_back;
            MatchItemFeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.match_content;
            MatchItemContentView matchContent = ViewBindings.findChildViewById(rootView, id);
            if (matchContent == null) {
                break missingId;
            }

            id = R.id.other_require;
            MatchItemOtherRequireView otherRequire = ViewBindings.findChildViewById(rootView, id);
            if (otherRequire == null) {
                break missingId;
            }

            id = R.id.position_tip;
            // Found as a plain View because only the nested bind below needs its concrete type.
            View positionTip = ViewBindings.findChildViewById(rootView, id);
            if (positionTip == null) {
                break missingId;
            }
            // Runs before scroll_container, title_bar and top_header are checked, so a broken
            // footer throws from the nested bind and reports desc or tip even if later ids are
            // also missing. It also requires the position_tip view to be a ShadowConstraintLayout.
            MomentPositionItemBottomFooterBinding binding_positionTip = MomentPositionItemBottomFooterBinding.bind(positionTip);

            id = R.id.scroll_container;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // This is the last check. If it passes, every lookup in the block has succeeded and
            // the constructor receives the nested footer binding in place of the raw view.
            id = R.id.top_header;
            MatchItemTopHeaderView topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            return new MomentPositionMatchDetailActivityBinding((ConstraintLayout) rootView,
                    background, feedback, matchContent, otherRequire, binding_positionTip,
                    scrollContainer, titleBar, topHeader);
        }
        // Only failures of this block's own lookups reach here. Exceptions thrown inside the
        // nested bind propagate directly with their own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
