/*
 * A comment bar with an input field and action icons whose visible set depends on an action style.
 * init inflates the binding, applies style 0, then attaches a text watcher. setActionStyle fills
 * actionViews with the icons that hide while the field has text and show again when it is empty.
 * The watcher shows the add text when the field has content and passes actionViews to
 * setActionViewsVisible. Calling setActionStyle later rebuilds actionViews, and the watcher
 * already attached uses the new list.
 */
package com.vallenix.android.business.cet.common.recommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.recommend.databinding.CetCommonRecommendNoCommentActionsViewBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringUtils4;
import unnamed.SimpleTextWatcher;

public class CommentActionView extends FbLinearLayout {

    public CetCommonRecommendNoCommentActionsViewBinding binding;

    /**
     * Values 0, 1 and 2 have their own handling; any other value takes the default branch of
     * setActionStyle.
     */
    public int actionStyle = 0;
    public int commentCount;

    public List<View> actionViews;


    public CommentActionView(Context context) {
        super(context);
    }

    public CommentActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = CetCommonRecommendNoCommentActionsViewBinding.inflate(inflater, this, true);
        // Must follow inflation, since setActionStyle uses binding views.
        setActionStyle(0);
        bindTextWatcher();
    }

    public void setActionStyle(int actionStyle) {
        this.actionStyle = actionStyle;
        if (actionViews == null) {
            actionViews = new ArrayList<>();
        }
        // Cleared on every call so repeated style changes do not pile up views.
        actionViews.clear();
        if (actionStyle == 1) {
            // Style 1 registers no action views, so typing never toggles icons under it.
            binding.addText.setVisibility(VISIBLE);
            binding.likeIcon.setVisibility(GONE);
            binding.collectionIcon.setVisibility(GONE);
            binding.commentIcon.setVisibility(GONE);
            binding.commentCountText.setVisibility(GONE);
        } else if (actionStyle == 2) {
            binding.commentIcon.setVisibility(GONE);
            binding.commentCountText.setVisibility(GONE);
            actionViews.add(binding.collectionIcon);
            actionViews.add(binding.likeIcon);
            // Style 2 gives the collection icon 16 dp of left padding and keeps its other padding.
            binding.collectionIcon.setPadding(DensityUtils.dpToPx(16f), binding.collectionIcon.getPaddingTop(), binding.collectionIcon.getPaddingRight(), binding.collectionIcon.getPaddingBottom());
        } else {
            actionViews.add(binding.commentCountText);
            actionViews.add(binding.commentIcon);
            actionViews.add(binding.collectionIcon);
            actionViews.add(binding.likeIcon);
        }
        // These run after every branch, so the comment icon, comment count and add text start
        // hidden in all styles.
        binding.commentIcon.setVisibility(GONE);
        binding.commentCountText.setVisibility(GONE);
        binding.addText.setVisibility(GONE);
    }

    public final void setActionViewsVisible(boolean visible) {
        // Uses the list built by the most recent setActionStyle call.
        for(View view: actionViews) {
            view.setVisibility(visible ? VISIBLE: GONE);
        }
    }

    public final void bindTextWatcher() {
        binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Non-empty input shows the add text and hides actionViews, and empty input does
                // the reverse. Under style 1 the add text stays visible either way.
                boolean showEnterText = StringUtils4.isNotEmpty(s.toString());
                binding.addText.setVisibility(showEnterText ? VISIBLE : GONE);
                setActionViewsVisible(!showEnterText);
                if (actionStyle == 1) {
                    binding.addText.setVisibility(VISIBLE);
                }
                if (!showEnterText && actionStyle == 0) {
                    binding.commentCountText.setVisibility(commentCount > 0 ? VISIBLE : GONE);
                    binding.commentCountText.setVisibility(GONE);
                }
            }
        });
    }

}
