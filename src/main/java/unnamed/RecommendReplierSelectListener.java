/*
 * Selection listener that hands each selection change to the recommended-repliers view holder it
 * was built with.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.question.replier.recommend.RecommendRepliersViewHolder;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

/**
 * Forwards selections of recommended repliers to the view holder.
 */
public final class RecommendReplierSelectListener implements SelectableGroup.SelectionListener  {


    public RecommendReplierSelectListener(RecommendRepliersViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean isSelectable(Selectable2 selectable) {
        // Keeps the interface's default rule unchanged.
        return SelectableGroup.SelectionListener.super.isSelectable(selectable);
    }

    @Override
    public final void onSelectionChanged(Selectable2 t, List list) {

        // The changed item is cast to UserInfo, so any other Selectable2 type fails here with a
        // ClassCastException.
        RecommendRepliersViewHolder.handleItemClick(viewHolder, (UserInfo) t, list);
    }

    public final RecommendRepliersViewHolder viewHolder;
}
