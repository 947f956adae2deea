package unnamed;

import android.view.View;

import com.vallenix.android.paging.R;

/**
 * The state views of a paging list view (its refresh container, loading and hint views), with
 * the list's own text for the empty state.
 */
public class ListStatusHandler extends EmptyStateView {
    public final String emptyText;

    public ListStatusHandler(View listView, String emptyText) {
        super(listView.findViewById(R.id.pull_refresh_container), listView.findViewById(R.id.loading), listView.findViewById(R.id.hint));
        this.emptyText = emptyText;
    }

    @Override
    public void showEmptyState(View stateView) {
        super.showEmptyState(stateView);
        showMessage(stateView, emptyText, emptyIconRes);
    }
}
