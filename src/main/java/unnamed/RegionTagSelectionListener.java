/*
 * Forwards selection changes from a selectable group to the region list view's province-tag
 * dispatch. It keeps the interface's default answer for which items may be selected.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.region.BaseRegionSelectListView;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class RegionTagSelectionListener implements SelectableGroup.SelectionListener
{
    public final BaseRegionSelectListView listView;
    
    public RegionTagSelectionListener(final BaseRegionSelectListView listView) {
        this.listView = listView;
    }
    
    @Override
    public boolean isSelectable(Selectable2 selectable) {
        return SelectableGroup.SelectionListener.super.isSelectable(selectable);
    }
    
    @Override
    public final void onSelectionChanged(final Selectable2 selectable, final List list) {
        // The changed item is cast to ArticleTag, so any other kind of item throws
        // ClassCastException here.
        BaseRegionSelectListView.dispatchProvinceTagSelected(this.listView, (ArticleTag)selectable, list);
    }
}
