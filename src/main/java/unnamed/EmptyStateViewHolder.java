/*
 * Empty-state holder built from a content view's refresh container, loading view and hint view. It
 * shows one fixed icon and message, centred vertically, for both the empty state and the error
 * state.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.module.yingyu.ti.R;

public class EmptyStateViewHolder extends EmptyStateView {
    public EmptyStateViewHolder(View contentView) {
        super(contentView.findViewById(R.id.pull_refresh_container), contentView.findViewById(R.id.loading), contentView.findViewById(R.id.hint));
    }

    @Override
    public void showEmptyState(View emptyView) {
        super.showEmptyState(emptyView);
        showEmptyView(emptyView);
    }

    @Override
    public void showErrorState(View errorView) {
        super.showErrorState(errorView);
        showEmptyView(errorView);
    }

    public void showEmptyView(View emptyViewContainer) {
        showMessage(emptyViewContainer, "", R.drawable.cet_ti_search_result_empty_icon);
        // The cast needs the container to sit in a FrameLayout, because layout params from any
        // other parent throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emptyViewContainer.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL;
        emptyViewContainer.setLayoutParams(params);
        // A container that is not a TextView keeps only the icon and gravity, and only a TextView
        // gets the text and colour.
        if (!(emptyViewContainer instanceof TextView)) {
            return;
        }
        TextView emptyView = (TextView) emptyViewContainer;
        emptyView.setText("啊哦～啥子都没得");
        emptyView.setTextColor(0xFF8A9095);
    }
}
