/*
 * Adapts a SelectableGroup's selection callbacks to StatusStableContent. Each selection change is
 * forwarded, with the stored content and consumer, to the static onTagSelected handler.
 * Selectability is left to the interface default.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.filter.StatusStableContent;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;
import androidx.core.util.Consumer;

public final class ArticleTagSelectionFilter implements SelectableGroup.SelectionListener {
    public final StatusStableContent statusContent;
    public final Consumer stableHandler;

    public ArticleTagSelectionFilter(StatusStableContent statusContent, Consumer stableHandler) {
        this.statusContent = statusContent;
        this.stableHandler = stableHandler;
    }

    @Override
    public boolean isSelectable(Selectable2 item) {
       // falls back to the interface's default behaviour
       return SelectableGroup.SelectionListener.super.isSelectable(item);
    }

    @Override
    public final void onSelectionChanged(Selectable2 item, List allItems) {
       // The item must be an ArticleTag, so any other Selectable2 throws ClassCastException here.
       // The full item list is passed on unchanged.
       StatusStableContent.onTagSelected(statusContent, stableHandler, (ArticleTag) item, allItems);
    }
}
