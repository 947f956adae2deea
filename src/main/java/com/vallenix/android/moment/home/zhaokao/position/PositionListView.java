/*
 * A concrete position list that creates a PositionViewModel, keeps it so tag filters can be passed
 * on, and always locks off pull-to-refresh.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import unnamed.PositionViewModel;

public class PositionListView extends BasePositionListView {

    public PositionViewModel positionViewModel;

    public PositionListView(Context context) {
        super(context);
    }

    public PositionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PositionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BasePositionViewModel createViewModel(long id) {
        positionViewModel = new PositionViewModel(id);
        return positionViewModel;
    }

    @Override
    public boolean isPullRefreshDisabled() {
        return true;
    }

    /**
     * positionViewModel is only assigned in createViewModel, so bind must run before this.
     */
    public void updateTagIds(List<Integer> locationIds) {
        positionViewModel.updateTags(locationIds);
    }
}
