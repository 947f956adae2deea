/*
 * Passes selection events from a SelectableGroup to the ImportantExamFilterDialog it was built
 * with, forwarding each change through that dialog's static notifyTagSelected.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class ArticleTagSelectListener implements SelectableGroup.SelectionListener {
    public final ImportantExamFilterDialog owner;

    public ArticleTagSelectListener(ImportantExamFilterDialog importantExamFilterDialog) {
        this.owner = importantExamFilterDialog;
    }

    @Override
    public boolean isSelectable(Selectable2 selectable2) {
        return SelectableGroup.SelectionListener.super.isSelectable(selectable2);
    }

    @Override
    public final void onSelectionChanged(Selectable2 selectable2, List list) {
        // The selected item is cast to ArticleTag, so the group must hold only ArticleTag items,
        // or this throws ClassCastException.
        ImportantExamFilterDialog.notifyTagSelected(this.owner, (ArticleTag) selectable2, list);
    }
}
