package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row of a paged list: a spinner while more can come, and a "no more" line once the
 * last page is in.
 */
public class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    /** Asked for the next page when the list nears its end. */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnLoadMoreListener extends LoadMoreListener {
    }

    private final TextView emptyView;
    private final ProgressBar loadingView;

    public LoadMoreViewHolder(ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        Context context = parent.getContext();
        FrameLayout root = (FrameLayout) itemView;
        int height = DensityUtils.dp2px(48);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        emptyView = new TextView(context);
        emptyView.setText("没有更多了");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        loadingView = new ProgressBar(context);
        int size = DensityUtils.dp2px(24);
        root.addView(loadingView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        bind(false);
    }

    /** Shows the "no more" line when the last page is in, else the spinner. */
    public void bind(boolean noMore) {
        emptyView.setVisibility(noMore ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(noMore ? View.GONE : View.VISIBLE);
    }

    public void setNoMoreData(boolean noMore) {
        bind(noMore);
    }

    public void setLoading(boolean loading) {
        bind(!loading);
    }

    public void bindLoading(boolean loading) {
        bind(!loading);
    }
}
