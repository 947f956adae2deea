package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.vallenix.android.moment.question.reject.RejectReason;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

/**
 * One cell of the reject grid: the reason's title (SelectableGroup marks it selected).
 */
public class RejectReasonItemView extends SelectableViewHolder<RejectReason> {

    public RejectReasonItemView(@NonNull ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes);
    }

    @Override
    public void bind(@NonNull RejectReason data) {
        ((TextView) itemView).setText(data.getTitle());
    }
}
