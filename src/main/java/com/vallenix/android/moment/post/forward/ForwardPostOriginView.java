/*
 * Shows the original post inside a forward, or a removed-post placeholder when there is no
 * original. bindPost clears the container and builds a fresh child view on each call. Posts with
 * content type 6 get a PostContentRichView, and all others get a ForwardPostCommonView. A tap on
 * the child view and the media long-click listener both open the post detail through the action
 * set's detailAction.
 */
package com.vallenix.android.moment.post.forward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentRichView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.PostActionSet;

public class ForwardPostOriginView extends FbLinearLayout {

    /**
     * Both fields are filled by ButterKnife in init through ForwardPostOriginView_ViewBinding;
     * they are null before init runs.
     */
    @BindView(R.id.content_container)
    public LinearLayout contentContainer;
    @BindView(R.id.origin_post_removed)
    public View originPostRemovedView;

    public ForwardPostOriginView(Context context) {
        this(context, null);
    }

    public ForwardPostOriginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForwardPostOriginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        View v = inflater.inflate(R.layout.moment_forward_origin_post_view, this, true);
        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds this
        // view's fields.
        ButterKnife.bind(v);

    }

    public void bindPost(@Nullable Post post, PostActionSet postActionSet) {
        if (post == null) {
            contentContainer.setVisibility(View.GONE);
            originPostRemovedView.setVisibility(View.VISIBLE);
            return;
        }
        contentContainer.setVisibility(View.VISIBLE);
        originPostRemovedView.setVisibility(View.GONE);
        // Clearing first means a rebind replaces the earlier child instead of adding a second one.
        contentContainer.removeAllViews();

        // origin post content view
        View postView = createPostView(post, postActionSet,
                v -> handleContentClick(postActionSet, post, v));
        contentContainer.addView(postView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // open the origin post on click
        postView.setOnClickListener(v -> handleOriginClick(postActionSet, post, v));
    }

    public View createPostView(Post post, PostActionSet postActionSet, View.OnClickListener onMediaLongClickListener) {
        // setHideSource(true) is applied to the rich view before binding.
        if (post.getContentType() == 6) {
            PostContentRichView postContentRichView = new PostContentRichView(getContext());
            postContentRichView.setHideSource(true);
            postContentRichView.bindPost(post, postActionSet);
            return postContentRichView;
        }
        ForwardPostCommonView forwardPostCommonView = new ForwardPostCommonView(getContext());
        forwardPostCommonView.bindPost(post, postActionSet, onMediaLongClickListener);
        return forwardPostCommonView;
    }

    @SensorsDataInstrumented
    public static void handleContentClick(PostActionSet postActionSet, final Post post, View contentView) {
        // detailAction is called without a null check, so every action set passed in must provide
        // it.
        postActionSet.detailAction.apply(post);
        SensorsDataAutoTrackHelper.trackViewOnClick(contentView);
    }

    @SensorsDataInstrumented
    public static void handleOriginClick(PostActionSet postActionSet, Post post, View view) {
        postActionSet.detailAction.apply(post);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
