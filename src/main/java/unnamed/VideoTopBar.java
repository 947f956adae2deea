/*
 * Top bar of a video player that inflates its layout into a caller-supplied container and shows or
 * hides that container. Orientation changes resize the shadow background and toggle the status
 * group and the title, which appear only in landscape. show binds the time, network and battery
 * views through StatusBarBinder before it makes the container visible.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.components.bar.Bar;
import com.vallenix.android.module.video.common.databinding.VideoTopBarBinding;

public class VideoTopBar extends Bar.FuncBar {
    public final ViewGroup container;
    public VideoTopBarBinding binding;

    public VideoTopBar(ViewGroup container) {
        this.container = container;
        // Inflation happens in the constructor, so binding is ready for every other method.
        inflateBinding();
    }

    public void inflateBinding() {
        // Existing children are removed first, so the container holds only this bar's layout.
        container.removeAllViews();
        binding = VideoTopBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
    }

    public void show() {
        Context context = binding.getRoot().getContext();
        StatusBarBinder.bindStatusBar(context,
                binding.timeText,
                binding.networkTypeIcon,
                binding.batteryView);
        container.setVisibility(View.VISIBLE);
    }


    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        // In landscape the shadow is 88 dp tall and the status group and title are visible;
        // otherwise it is 60 dp and both are gone.
        boolean isVideo = isLandscape();
        // Requires shadowBg to carry ConstraintLayout parameters; otherwise this cast throws.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.shadowBg.getLayoutParams();
        params.height = DensityUtils.dp2px(isVideo ? 88f : 60f);
        binding.statusGroup.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public LinearLayout getFuncContainer() {
        return binding.funcContainer;
    }

    public LinearLayout getActionsLayout() {
        return binding.externalFuncContainer;
    }

    public void hide() {
        // Only hides the container; it does not undo the binding done in show.
        container.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }

    public void setCloseClickListener(View.OnClickListener l) {
        binding.backButton.setOnClickListener(l);
    }
}
