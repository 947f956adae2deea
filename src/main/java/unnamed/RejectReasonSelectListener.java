package unnamed;

import com.vallenix.android.moment.question.reject.RejectActivity;
import com.vallenix.android.moment.question.reject.RejectReason;
import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.List;

public final class RejectReasonSelectListener implements SelectableGroup.SelectListener {
  public final RejectActivity activity;

  public RejectReasonSelectListener(RejectActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSelectCheck(Selectable selectable) {
    // Hands the check to SelectableHelper together with this listener.
    return SelectableHelper.checkSelectable(this, selectable);
  }

  @Override
  public final void onSelected(Selectable selectable, List list) {
    // The group must hold only RejectReason items; any other Selectable makes this cast throw
    // ClassCastException.
    RejectActivity.onReasonChanged(activity, (RejectReason) selectable, list);
  }
}
