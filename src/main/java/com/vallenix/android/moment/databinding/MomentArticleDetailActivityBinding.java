/*
 * Holds typed references to the views of the article detail screen: a ConstraintLayout root with a
 * title container and title bar, a content FrameLayout, an enroll TextView, and a floating banner
 * made of a LinearLayout container, an image and a close button. inflate builds the tree from its
 * layout and passes the root to bind. bind resolves seven ids in a fixed order and either
 * constructs the binding or throws naming the first one it could not find.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentArticleDetailActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final TextView enroll;

    @NonNull
    public final ImageView floatBanner;

    @NonNull
    public final ImageView floatBannerClose;

    @NonNull
    public final LinearLayout floatBannerContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * bind supplies these arguments by position in field order, so reordering parameters means
     * changing that call too.
     */
    public MomentArticleDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout contentContainer,
            @NonNull TextView enroll,
            @NonNull ImageView floatBanner,
            @NonNull ImageView floatBannerClose,
            @NonNull LinearLayout floatBannerContainer, @NonNull TitleBar titleBar,
            @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.enroll = enroll;
        this.floatBanner = floatBanner;
        this.floatBannerClose = floatBannerClose;
        this.floatBannerContainer = floatBannerContainer;
        this.titleBar = titleBar;
        this.titleContainer = titleContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentArticleDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentArticleDetailActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false, so the new root, not parent, comes back for bind. When attachToParent
        // is true the root is added by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.moment_article_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentArticleDetailActivityBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break out of missingId it names the view
        // that was absent.
        int id;
        missingId: {
            id = R.id.content_container;
            // findChildViewById searches below rootView and yields null when the id is absent. A
            // view of another class under the id throws ClassCastException at the cast instead.
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.enroll;
            TextView enroll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enroll == null) {
                break missingId;
            }

            id = R.id.float_banner;
            ImageView floatBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (floatBanner == null) {
                break missingId;
            }

            id = R.id.float_banner_close;
            ImageView floatBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (floatBannerClose == null) {
                break missingId;
            }

            id = R.id.float_banner_container;
            LinearLayout floatBannerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatBannerContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all seven lookups succeed.
            return new MomentArticleDetailActivityBinding((ConstraintLayout) rootView,
                    contentContainer, enroll, floatBanner, floatBannerClose, floatBannerContainer,
                    titleBar, titleContainer);
        }
        // The id's resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
