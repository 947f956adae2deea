/*
 * Combines a filter view, a count view and a position list for one article. bind connects list
 * callbacks to the count and filter views, binds the list without loading automatically, and sends
 * filter tag changes to the list. It also refreshes the list whenever the activity-wide
 * LoadingViewModel's loading value changes.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionViewBinding;

import java.util.List;

import androidx.core.util.Consumer;
import unnamed.LoadingViewModel;

public class PositionView extends FbLinearLayout {
    public MomentZhaokaoPositionViewBinding binding;
    public Consumer<Integer> numChangeListener;

    public PositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MomentZhaokaoPositionViewBinding.inflate(inflater, this, true);
    }

    public void bind(FbActivity activity, Article article) {
        // Listeners are set before the list binds, so values delivered as the list starts
        // observing reach them.
        binding.positionList.setOnNumChangeListener(numChangeListener);
        binding.positionList.setOnMatchNumChangeListener(this::updateMatchNum);
        binding.positionList.setAddressLevelChangeListener(this::onAddressLevelChanged);
        binding.positionList.bind(activity, article.getId(), false);
        binding.filterView.bindActions(activity, article, this::onTagsChanged);
        // Scoping to the activity shares one LoadingViewModel with everything else in that
        // activity.
        new ViewModelProvider(activity).get(LoadingViewModel.class).getLoading().observe(activity, this::onRefreshRequested);
    }

    private void updateMatchNum(int num, int matchNum) {
        // The count view is hidden when there are no matches, but it is still updated with both
        // numbers.
        if (matchNum == 0) {
            binding.numView.setVisibility(GONE);
        } else {
            binding.numView.setVisibility(VISIBLE);
        }
        binding.numView.bindCounts(num, matchNum);
    }

    private void onAddressLevelChanged(int level) {
        // Only level 0 changes the filter view, and other levels leave the district text as it is.
        if (level == 0) {
            binding.filterView.hideDistrictText();
        }
    }

    private void onTagsChanged(List<Integer> tagIds) {
        binding.positionList.updateTagIds(tagIds);
    }

    public void setOnNumChangeListener(Consumer<Integer> listener) {
        this.numChangeListener = listener;
    }

    /**
     * Any emission, true or false, triggers a refresh, and the value itself is ignored.
     */
    private void onRefreshRequested(Boolean loading) {
        binding.positionList.refresh();
    }
}
