/*
 * Shows a brightness overlay inside a ConstraintLayout and changes brightness through a
 * BrightnessPresenter while a gesture runs. adjustBrightness inflates the overlay on first use,
 * reads a baseline once, applies a value clamped to 0..255 and mirrors it on the progress bar.
 * hideVolumeView removes the view and resets the baseline so the next gesture reads it again.
 * setBrightnessPresenter must be called before adjustBrightness.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter;

/**
 * 音量显示
 */
public class VideoVolumeOverlay implements BrightnessView {

    public View volumeView;
    public final ConstraintLayout container;
    public BrightnessPresenter brightnessPresenter;

    public VideoVolumeOverlay(ConstraintLayout container) {
        this.container = container;
    }

    /**
     * 0 means no baseline has been read yet, so a real baseline of 0 is read again on every call.
     */
    public int currentBrightness = 0;

    @Override
    public void onBrightnessChanged(int currentVolume, int maxVolume) {
        // Updates are ignored while no overlay is shown.
        if (volumeView == null) {
            return;
        }
        ProgressBar progressBar = volumeView.findViewById(R.id.video_volume_progress);
        progressBar.setMax(maxVolume);
        progressBar.setProgress(currentVolume);
    }

    public void hideVolumeView() {
        if (volumeView != null) {
            container.removeView(volumeView);
            volumeView = null;
            currentBrightness = 0;
        }
    }

    public void adjustBrightness(float percent) {
        if (volumeView == null) {
            // Inflating with container as root attaches the layout to it, which is why the view is
            // then found by id inside container.
            LayoutInflater.from(container.getContext()).inflate(R.layout.video_volume_view, container);
            volumeView = container.findViewById(R.id.video_volume_change_container);
            ImageView icon = volumeView.findViewById(R.id.video_volume_icon);
            icon.setImageResource(R.drawable.video_menu_brightness);
        }
        // The baseline is read once per gesture and not updated during it, so percent is always relative to it rather
        // than to the last value set. Example: baseline 100, percent 0.2 gives 151.
        if (currentBrightness == 0) {
            currentBrightness = brightnessPresenter.getCurrentBrightness();
        }
        // A percent of 1 spans the whole 0..255 scale before clamping, e.g. baseline 200 with
        // percent 0.5 gives 327, which becomes 255.
        int brightness = (int) (currentBrightness + (255 * percent));
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 255) {
            brightness = 255;
        }
        brightnessPresenter.setBrightness(brightness, true, false);
        // The progress bar is given the same clamped value with 255 as its maximum.
        onBrightnessChanged(brightness, 255);
    }

    public void setBrightnessPresenter(BrightnessPresenter brightnessPresenter) {
        this.brightnessPresenter = brightnessPresenter;
    }
}
