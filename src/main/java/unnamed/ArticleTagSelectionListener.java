/*
 * Forwards selection changes from a selectable group to CourseStatusContent.reportCount, together
 * with the stored consumer and the current list. Whether an item is selectable is left to the
 * interface's default.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.filter.CourseStatusContent;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;
import androidx.core.util.Consumer;

public final class ArticleTagSelectionListener implements SelectableGroup.SelectionListener {

    public final Consumer consumer;

    public ArticleTagSelectionListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public boolean isSelectable(Selectable2 selectable) {
        return SelectableGroup.SelectionListener.super.isSelectable(selectable);
    }

    @Override
    public final void onSelectionChanged(Selectable2 selectable, List list) {
        // The changed item is cast to ArticleTag, so any other Selectable2 type throws
        // ClassCastException here.
        CourseStatusContent.reportCount(consumer, (ArticleTag) selectable, list);
    }
}
