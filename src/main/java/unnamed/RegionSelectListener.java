/*
 * Forwards selection changes from a SelectableGroup to the BaseRegionSelectListView it was built
 * with, through that view's static dispatchCityTagSelected.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.region.BaseRegionSelectListView;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class RegionSelectListener implements SelectableGroup.SelectionListener {
    public final BaseRegionSelectListView view;

    public RegionSelectListener(BaseRegionSelectListView zKRegionSelectListView) {
        this.view = zKRegionSelectListView;
    }

    @Override
    public boolean isSelectable(Selectable2 selectable2) {
        // Keeps the interface's default rule for whether an item can be selected.
        return SelectableGroup.SelectionListener.super.isSelectable(selectable2);
    }

    @Override
    public final void onSelectionChanged(Selectable2 selectable2, List list) {
        // Items are cast to ArticleTag, so any other Selectable2 type throws ClassCastException.
        BaseRegionSelectListView.dispatchCityTagSelected(this.view, (ArticleTag) selectable2, list);
    }
}
