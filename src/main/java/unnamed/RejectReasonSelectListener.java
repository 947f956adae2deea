/*
 * Forwards selection changes from a SelectableGroup to RejectActivity.onReasonChanged, together
 * with the held activity, and keeps the interface's default isSelectable behaviour.
 */
package unnamed;

import com.vallenix.android.moment.question.reject.RejectActivity;
import com.vallenix.android.moment.question.reject.RejectReason;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class RejectReasonSelectListener implements SelectableGroup.SelectionListener {
  public final RejectActivity activity;

  public RejectReasonSelectListener(RejectActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean isSelectable(Selectable2 selectable) {
    return SelectableGroup.SelectionListener.super.isSelectable(selectable);
  }

  @Override
  public final void onSelectionChanged(Selectable2 selectable, List list) {
    // The cast requires every item in the group to be a RejectReason, or a ClassCastException is
    // thrown.
    RejectActivity.onReasonChanged(activity, (RejectReason) selectable, list);
  }
}
