/*
 * Builds the row in code rather than from a layout file: a FrameLayout holding a single
 * ProgressBar.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The recommend feed's loading row (RecommendViewModel.loadingPlaceholder): a spinner centred in a
 * full-width row.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(ViewGroup parent) {
        // createView is static because the view must exist before the super constructor runs, when
        // no instance member can be used.
        super(createView(parent));
    }

    private static FrameLayout createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        // The width is MATCH_PARENT so that the spinner, centred by its own gravity, sits in the
        // middle of the list.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar spinner = new ProgressBar(parent.getContext());
        row.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return row;
    }
}
