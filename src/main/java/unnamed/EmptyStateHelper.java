package unnamed;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.vallenix.android.paging.R;

/**
 * The state views of a paging list view (its refresh container, loading and hint views), with
 * the list's own icon and text for the empty state.
 */
public class EmptyStateHelper extends EmptyStateView {
    public final String emptyText;

    public EmptyStateHelper(View listView, @DrawableRes int emptyIconRes, String emptyText) {
        super(listView.findViewById(R.id.pull_refresh_container), listView.findViewById(R.id.loading), listView.findViewById(R.id.hint));
        this.emptyIconRes = emptyIconRes;
        this.emptyText = emptyText;
    }

    @Override
    public void showEmptyState(View stateView) {
        super.showEmptyState(stateView);
        showMessage(stateView, emptyText, emptyIconRes);
    }
}
