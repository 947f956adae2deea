/*
 * Bottom bar for live video playback, inflated from its view binding directly into the given
 * container. It shows a live-time label for three states (live, ended or upcoming), a one-based
 * page counter, and the function container required by Bar.FuncBar. On orientation changes it
 * resizes the shadow and moves the live-state badge. Showing and hiding act on the whole
 * container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.components.bar.Bar;
import com.vallenix.android.module.video.common.databinding.VideoLiveBottomBarBinding;

public class LiveBottomBar extends Bar.FuncBar {
    public final ViewGroup container;
    public VideoLiveBottomBarBinding binding;

    public LiveBottomBar(@NonNull ViewGroup container) {
        this.container = container;
        inflateView();
    }

    /**
     * Clears the container first so that calling this again replaces the bar instead of stacking a
     * second copy; attachToParent is true, so the inflated root is added to the container.
     */
    public void inflateView() {
        this.container.removeAllViews();
        binding = VideoLiveBottomBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
    }

    /**
     * 设置直播开始结束时间
     */
    public void setLiveTime(boolean isLiving, long ts) {
        // ts is compared against wall-clock milliseconds. While live, or once ts has passed, the
        // label shows time elapsed since ts. Before ts it shows a countdown. Example: now 10000,
        // ts 4000, not live, gives the expired text with formatClock(6000).
        long now = System.currentTimeMillis();
        String s;
        if (isLiving) {
            s = String.format(getString(R.string.play_live_time_play), DateTimeUtils.formatClock(now - ts));
        } else if (now > ts) {
            s = String.format(getString(R.string.play_live_time_expired), DateTimeUtils.formatClock(now - ts));
        } else {
            s = String.format(getString(R.string.play_live_time_preplay), DateTimeUtils.formatClock(ts - now));
        }
        binding.bottomBarTime.setText(s);
    }

    /**
     * 设置页码
     */
    public void setPageIndex(int index, int total) {
        // index is zero-based; index 0 with total 12 shows "1" and " / 12".
        binding.keynotePageCurrentIndex.setText(String.valueOf(index + 1));
        binding.keynotePageTotalNumber.setText(String.format(" / %s", total));
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        {
            // The shadow band is 70dp tall in landscape and 60dp in portrait.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.shadowBg.getLayoutParams();
            lp.height = DensityUtils.dp2px(this.isLandscape() ? 70f : 60f);
        }
        {
            // The live-state badge's left margin is 12dp in landscape and 5dp in portrait.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.liveState.getLayoutParams();
            lp.leftMargin = DensityUtils.dp2px(this.isLandscape() ? 12f : 5f);
        }
    }

    @NonNull
    @Override
    public LinearLayout getFuncContainer() {
        return binding.funcContainer;
    }

    /**
     * Resolves the string through the binding root's resources, so it needs the binding from
     * inflateView, which the constructor already calls.
     */
    public final String getString(@StringRes int resId) {
        return this.binding.getRoot().getResources().getString(resId);
    }

    /**
     * Hides the container itself, which also hides any other views placed in it.
     */
    public void hide() {
        this.container.setVisibility(View.GONE);
    }

    public void show() {
        this.container.setVisibility(View.VISIBLE);
    }
}
