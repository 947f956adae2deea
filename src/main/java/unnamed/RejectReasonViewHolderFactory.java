/*
 * Creates selectable list rows for RejectReason items. Each createSelectable call builds a new
 * RejectReasonItemView in the given parent, using the layout resource passed to the constructor.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.question.reject.RejectReason;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

public class RejectReasonViewHolderFactory implements SelectableViewCreator<RejectReason> {

    public int layoutRes;

    public RejectReasonViewHolderFactory(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public SelectableViewHolder<RejectReason> createSelectable(@NonNull ViewGroup parent) {
        return new RejectReasonItemView(parent, layoutRes);
    }
}
