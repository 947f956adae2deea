/*
 * A RecyclerView row whose item view is a ViewFlipper. bind rebuilds one RecommendBannerCommonView
 * child per banner. Flipping starts only when there are at least two banners, so a single banner
 * stays still.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.vallenix.android.moment.home.feed.viewholder.RecommendBannerCommonView;

import java.util.List;

/**
 * Feed row of a wrapper's rolling banners: one-line banners that take turns every 3 seconds,
 * reported under the feed's node.
 */
public class RollingBannerViewHolder extends RecyclerView.ViewHolder {
    private static final int FLIP_INTERVAL_MS = 3000;

    public final ViewFlipper flipper;

    public RollingBannerViewHolder(ViewGroup parent) {
        // The flipper itself is the item view, so the row needs no layout file; it spans the
        // parent's width and wraps its height.
        super(new ViewFlipper(parent.getContext()));
        flipper = (ViewFlipper) itemView;
        flipper.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flipper.setFlipInterval(FLIP_INTERVAL_MS);
    }

    public void bind(List<RecommendBanner> banners, int nodeId) {
        // Stopping and clearing first drops the previous item's banners when the holder is reused.
        // A null list leaves the row empty and not flipping.
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (banners == null) {
            return;
        }
        for (RecommendBanner banner : banners) {
            RecommendBannerCommonView view = new RecommendBannerCommonView(itemView.getContext());
            flipper.addView(view);
            view.bind(banner, nodeId);
        }
        // Example: with three banners the flipper moves to the next one every 3000 ms and wraps
        // back to the first.
        if (banners.size() > 1) {
            flipper.startFlipping();
        }
    }
}
