/*
 * Passes selection changes from a SelectableGroup to LevelChoiceView.dispatchTagSelected, together
 * with the view and the fixed index given at construction.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class LevelChoiceListener implements SelectableGroup.SelectionListener {
    public final LevelChoiceView view;
    public final int index;

    public LevelChoiceListener(LevelChoiceView levelChoiceView, int i) {
        this.view = levelChoiceView;
        this.index = i;
    }

    @Override
    public final void onSelectionChanged(Selectable2 item, List list) {
        // The item is cast to ArticleTag, so items of any other type throw ClassCastException.
        LevelChoiceView.dispatchTagSelected(this.view, this.index, (ArticleTag) item, list);
    }

    @Override
    public boolean isSelectable(Selectable2 item) {
        // Keeps the interface's default answer.
        return SelectableGroup.SelectionListener.super.isSelectable(item);
    }
}
