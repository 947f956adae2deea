/*
 * Switches among content, loading, error and empty views so that one is visible at a time, chosen
 * from a LoadState. Showing the error view wires its click to the retry action and an analytics
 * click event. Showing the empty view clears its click listener.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.paging.LoadState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class StateViewHolder {
    public final View contentView;
    public final View loadingView;
    public final View errorView;
    public final View emptyView;
    public Runnable retryAction;

    public StateViewHolder(View container, View loadingView, View errorView, View emptyView) {
        this.contentView = container;
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
    }

    /**
     * All four views are hidden before the given one is shown, so a view that is one of the four
     * ends up visible. Passing any other view leaves all four hidden.
     */
    public final void showOnly(View view) {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    public void setRetryAction(Runnable retryAction) {
        this.retryAction = retryAction;
    }

    public void showContent(View content) {
        showOnly(content);
    }

    public void showEmptyState(View emptyView) {
        showOnly(emptyView);
        emptyView.setOnClickListener(null);
    }

    public void showErrorState(View errorView) {
        showOnly(errorView);
        // The listener reads retryAction when clicked, so calling setRetryAction after the error
        // view is shown still takes effect.
        errorView.setOnClickListener(this::onRetryClick);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View v) {
        Runnable retryAction = this.retryAction;
        if (retryAction != null) {
            retryAction.run();
        }
        // The click is tracked even when no retry action is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showLoading(View loadingView) {
        showOnly(loadingView);
    }

    /**
     * A null state leaves the current visibility unchanged. Every state other than the three
     * listed shows the content view.
     */
    public void showState(LoadState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case INIT_FAILED_WITHOUT_CACHE:
                showErrorState(errorView);
                break;
            case INIT_LOAD_FINISHED_WITHOUT_CONTENT:
                showEmptyState(emptyView);
                break;
            case INIT_LOADING_WITHOUT_CACHE:
                showLoading(loadingView);
                break;
            default:
                showContent(contentView);
                break;
        }
    }

}
