/*
 * bind empties the row's root container on every call, then adds a new banner view, chosen by
 * isSignBanner, and binds the banner to it. A recycled holder therefore never shows the previous
 * row's view. A wrapper without a banner leaves the row empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.databinding.MomentFeedRecommendBannerBinding;
import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.feed.viewholder.RecommendBannerCommonView;
import com.vallenix.android.moment.home.feed.viewholder.RecommendBannerSignInView;

/**
 * Feed row of a wrapper with banner type 2: its one recommend banner, as the sign-in banner or the
 * common one-line banner. The banner reports under the Q&amp;A tab's node (type 4).
 */
public class RecommendBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passed as the node argument to both kinds of banner view.
     */
    private static final int NODE_WENDA = 4;

    public final MomentFeedRecommendBannerBinding binding;

    public RecommendBannerViewHolder(ViewGroup parent) {
        // Inflates against parent without attaching, leaving RecyclerView to add the row itself.
        this(MomentFeedRecommendBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private RecommendBannerViewHolder(MomentFeedRecommendBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RecommendWrapper wrapper) {
        // Runs before the null check, so a row whose wrapper has no banner is cleared rather than
        // left with stale content.
        binding.getRoot().removeAllViews();
        RecommendBanner banner = wrapper.getRecommendBanner();
        if (banner == null) {
            return;
        }
        if (banner.isSignBanner()) {
            RecommendBannerSignInView view = new RecommendBannerSignInView(itemView.getContext());
            // The view is added to the row before bind is called.
            binding.getRoot().addView(view);
            view.bind(banner, NODE_WENDA);
        } else {
            RecommendBannerCommonView view = new RecommendBannerCommonView(itemView.getContext());
            binding.getRoot().addView(view);
            view.bind(banner, NODE_WENDA);
        }
    }
}
