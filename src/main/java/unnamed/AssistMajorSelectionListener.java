/*
 * Forwards each selection change from a selectable group to the static handler on the held
 * AssistMajorView, casting the candidate to ArticleTag, so a candidate of any other type throws
 * ClassCastException.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.AssistMajorView;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class AssistMajorSelectionListener implements SelectableGroup.SelectionListener {

    public final AssistMajorView majorView;

    public AssistMajorSelectionListener(AssistMajorView majorView) {
        this.majorView = majorView;
    }

    @Override
    public final void onSelectionChanged(Selectable2 candidate, List list) {
        AssistMajorView.handleSelection(majorView, (ArticleTag) candidate, list);
    }
}
