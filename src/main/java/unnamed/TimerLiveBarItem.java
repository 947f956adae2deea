/*
 * Bottom bar that can switch between normal playback controls and a live indicator. initViews adds
 * an icon and a text label to the bar's ConstraintLayout, both anchored to the play button. The
 * living flag decides which set of views updateVisibility shows. The icon and label must exist
 * before updateVisibility or setLiveText runs.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

public class TimerLiveBarItem extends BottomBarView {

    public ImageView liveIcon;
    public TextView liveLabel;
    public boolean living;

    public TimerLiveBarItem(
            @NonNull ViewGroup parent,
            @NonNull Listener listener,
            boolean living) {
        super(parent, listener);
        // living is set only after the super constructor returns, so the visibility update comes
        // afterwards.
        this.living = living;
        updateVisibility();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Inflated without attaching, so the icon can be added below with its own constraint
        // params.
        liveIcon = (ImageView) LayoutInflater.from(getHostContext()).inflate(R.layout.zjvideo_item_state, binding.getRoot(), false);
        liveIcon.setImageResource(R.drawable.video_living);
        // A generated id is needed because the label is constrained to the icon's right edge.
        liveIcon.setId(View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon sits at the parent's left edge with a margin, and its top is aligned with the
        // play button's top.
        params.leftMargin = getHostContext().getResources().getDimensionPixelSize(R.dimen.video_bar_parent_left_margin);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = binding.play.getId();
        binding.getRoot().addView(liveIcon, params);

        liveLabel = new TextView(getHostContext());
        liveLabel.setTextSize(11);
        liveLabel.setTextColor(getHostContext().getResources().getColor(R.color.white));
        ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label is centred vertically on the play button and sits 2 dp to the right of the
        // icon.
        labelParams.topToTop = binding.play.getId();
        labelParams.bottomToBottom = binding.play.getId();
        labelParams.leftToRight = liveIcon.getId();
        labelParams.leftMargin = DimenUtils.dpToPx(2);
        binding.getRoot().addView(liveLabel, labelParams);
    }

    public void updateVisibility() {
        if (living) {
            // The play button is made INVISIBLE rather than GONE, so it keeps its space and the
            // icon and label stay anchored to it.
            binding.play.setVisibility(View.INVISIBLE);
            binding.seekBar.setVisibility(View.GONE);
            binding.progress.setVisibility(View.GONE);
            liveIcon.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);

        } else {
            binding.play.setVisibility(View.VISIBLE);
            binding.seekBar.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.VISIBLE);
            liveIcon.setVisibility(View.GONE);
            liveLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the context of the bar's root view; the views created in initViews use it.
     */
    public final Context getHostContext() {
        return binding.getRoot().getContext();
    }

    public void setLiveText(String text) {
        liveLabel.setText(text);
    }

}
