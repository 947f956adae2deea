/*
 * Forwards selection changes from a selectable group to the region select list view it was built
 * for. It casts the changed item to ArticleTag and leaves selectability at the interface default.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.region.BaseRegionSelectListView;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class RegionSelectGroupListener implements SelectableGroup.SelectionListener {

  public final BaseRegionSelectListView listView;

  public RegionSelectGroupListener(BaseRegionSelectListView listView) {
    this.listView = listView;
  }

  @Override
  public boolean isSelectable(Selectable2 selectable) {
    return SelectableGroup.SelectionListener.super.isSelectable(selectable);
  }

  @Override
  public final void onSelectionChanged(Selectable2 tag, List selectedList) {
    // The cast throws ClassCastException for items that are not ArticleTag.
    BaseRegionSelectListView.dispatchRegionTagSelected(listView, (ArticleTag) tag, selectedList);
  }
}
