/*
 * Hosts the body of one post and picks between a rich and a common content view, sending taps to
 * the post's detail action. bind clears the children, gets the right child from createContentView,
 * adds it at full width and attaches a click handler. Each child is built once, on first use, and
 * kept in a field. Later binds reuse it and only rebind the post. Style values come from
 * ContentTextHelper, which is queried with this view as the ContentTextConfig. They are read only
 * when a child is first built.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ContentTextConfig;
import unnamed.ContentTextHelper;
import unnamed.PostActionSet;

public class PostContentView extends FbLinearLayout implements ContentTextConfig {
    /**
     * Cached child for posts whose content type is 6. It stays null until the first such bind;
     * commonView is filled the same way for every other type.
     */
    public PostContentRichView richView;
    public PostContentCommonView commonView;


    public PostContentView(Context context) {
        this(context, null);
    }

    public PostContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowFooter() {
        return ContentTextHelper.isShowFooter(this);
    }

    @Override
    public boolean isShowTime() {
        return ContentTextHelper.isShowTime(this);
    }

    /**
     * Always true here, so both click handlers run detailAction. An override that returns false
     * leaves only the analytics tracking.
     */
    public boolean isActionEnabled() {
        return true;
    }

    public boolean isShowIcon() {
        return ContentTextHelper.isShowIcon(this);
    }

    @Override
   public boolean isTitleBold() {
        return ContentTextHelper.isTitleBold(this);
    }

    @Override
    public int getContentColor() {
        return ContentTextHelper.getContentColor(this);
    }

    @Override
    public int getContentLineSpacing() {
        return ContentTextHelper.getContentLineSpacing(this);
    }

    @Override
    public int getContentSize() {
        return ContentTextHelper.getContentSize(this);
    }


    @Override
    public int getMaxContentLines() {
        return ContentTextHelper.getMaxContentLines(this);
    }

    public void bind(Post post, PostActionSet actions) {
        // Detaches the cached child added by an earlier bind. Android throws if a view that still
        // has a parent is added again.
        removeAllViews();
        // Content type 6 selects the rich child; any other value selects the common one.
        View view = createContentView(post.getContentType() == 6, post, actions);
        addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Replaces the listener set on the reused child by an earlier bind, so a tap always acts
        // on the current post and actions.
        view.setOnClickListener(clicked -> onRichContentClick(actions, post, clicked));
    }

    public View createContentView(boolean isRich, Post post, PostActionSet actions) {
        if (isRich) {
            if (richView == null) {
                richView = new PostContentRichView(getContext());
                // Style is applied only when the child is built. If a getter returns something
                // different later, the existing child keeps its old style.
                richView.setStyle(isTitleBold(),
                        getContentColor(),
                        getContentLineSpacing(),
                        getContentSize(),
                        getMaxContentLines(),
                        isShowIcon());
            }
            richView.bindPost(post, actions);
            return richView;
        }
        {
            if (commonView == null) {
                commonView = new PostContentCommonView(getContext());
                commonView.setStyle(
                        isTitleBold(),
                        getContentColor(),
                        getContentLineSpacing(),
                        getContentSize(),
                        getMaxContentLines(),
                        isShowIcon(),
                        isShowTime(),
                        isShowFooter()
                );
            }
            // The common child also gets its own click callback, which leads to the same detail
            // action as the outer listener.
            commonView.bindPost(post, actions, clicked -> onCommonContentClick(actions, post, clicked));
            return commonView;
        }
    }


    @SensorsDataInstrumented
    private void onRichContentClick(PostActionSet actions, Post post, View view) {
        if (isActionEnabled()) {
            // Requires actions and its detailAction to be non-null whenever isActionEnabled
            // returns true.
            actions.detailAction.apply(post);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCommonContentClick(PostActionSet actions, Post post, View view) {
        if (isActionEnabled()) {
            actions.detailAction.apply(post);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
