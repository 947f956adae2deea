/*
 * Hosts one post's content in the browse-history list and replaces it on every bind. bind clears
 * the children and builds either a rich content view or a BrowsePostContentCommonView from the
 * post. It then gives that view 15 dp of bottom padding, adds it, and makes a click on it open the
 * post through the action set's detailAction. This view inflates no layout of its own, so its
 * constructors only call the parent.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.home.feed.viewholder.PostContentRichView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.PostActionSet;
import unnamed.DimenUtils;
import unnamed.ViewUtils5;

public class BrowsePostContentView extends FbLinearLayout {
    public BrowsePostContentView(Context context) {
        this(context, null);
    }

    public BrowsePostContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowsePostContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SensorsDataInstrumented
    public static void onPostClick(PostActionSet postActionSet, Post post, View view) {
        // detailAction is called without a null check, so callers must pass a PostActionSet whose
        // detailAction is set.
        postActionSet.detailAction.apply(post);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public final View createContentView(Post post) {
        // Content type 6 is rendered as rich content
        if (post.getContentType() == 6) {
            PostContentRichView view = new PostContentRichView(getContext());
            // The rich view is told to hide its source before it is bound, with null as the second
            // bind argument.
            view.setHideSource(true);
            view.bindPost(post, null);
            return view;
        } else {
            BrowsePostContentCommonView view = new BrowsePostContentCommonView(getContext());
            view.bind(post);
            return view;
        }
    }

    public void bind(Post post, PostActionSet postActionSet) {
        // Removing all children first keeps a reused view from stacking content from earlier
        // posts.
        removeAllViews();
        View contentView = createContentView(post);
        // Only the bottom padding is overridden; the other three sides keep the content view's
        // existing values.
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), DimenUtils.toPx(15));
        ViewUtils5.addChild(this, contentView);
        // BrowsePostContentCommonView forwards taps on its text through performClick, so this
        // listener also fires for taps on the text.
        contentView.setOnClickListener((view) -> {
            onPostClick(postActionSet, post, view);
        });
    }
}
