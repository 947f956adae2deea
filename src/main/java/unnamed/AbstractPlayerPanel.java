/*
 * Puts an inflated menu layout inside a container and turns its controls into calls on a
 * PanelConfig, which carries out the volume, brightness, picture-in-picture and report actions.
 * The host sets the ranges with setVolume and setBrightness and then calls show. show reads the
 * switch state and the device's picture-in-picture support each time. hide and isShowing work only
 * on the container's visibility. The switch's on/off value is kept in SpCache under the name
 * "video" and the key the config gives.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.common.databinding.VideoMoreMenuViewBinding;

/**
 * The video page's "more" panel: volume and brightness bars, the picture-in-picture and report
 * entries, and an optional on/off switch. Everything chosen here is handed to the page's config.
 */
public class AbstractPlayerPanel implements BarStateListener {
    public final ViewGroup container;
    public final PanelConfig config;
    public final VideoMoreMenuViewBinding binding;
    public int minVolume;

    public AbstractPlayerPanel(@NonNull ViewGroup container, @NonNull PanelConfig config) {
        this.container = container;
        this.config = config;
        // Whatever is already in the container is removed first, so the panel's layout is its only
        // child.
        container.removeAllViews();
        binding = VideoMoreMenuViewBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        container.setVisibility(View.GONE);
        // A tap beside the content closes the panel; the content itself takes its own taps.
        binding.rootLayout.setOnClickListener(v -> hide());
        binding.contentLayout.setClickable(true);
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser skips the changes that setVolume makes, so setting the range does not
                // echo back to the config.
                if (fromUser) {
                    // The bar starts at 0, so minVolume is added back: with min 2 and progress 5
                    // the config gets 7.
                    AbstractPlayerPanel.this.config.onVolumeChanged(minVolume + progress);
                }
            }
        });
        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    AbstractPlayerPanel.this.config.onBrightnessChanged(progress);
                }
            }
        });
        binding.pipSwitchIcon.setOnClickListener(v -> config.onPipClick());
        binding.pipSwitchText.setOnClickListener(v -> config.onPipClick());
        binding.complainIcon.setOnClickListener(v -> onReportClick());
        binding.complainText.setOnClickListener(v -> onReportClick());
        binding.scrollMessageSwitchIcon.setOnClickListener(v -> toggleOption());
        binding.scrollMessageSwitchText.setOnClickListener(v -> toggleOption());
    }

    private void onReportClick() {
        // The panel closes before the config handles the report.
        hide();
        config.onReportClick();
    }

    /**
     * The switch is shown only when the config names the key its state is stored under.
     */
    private void updateOption() {
        String key = config.getSelectedOption();
        int visibility = key == null ? View.GONE : View.VISIBLE;
        binding.scrollMessageSwitchIcon.setVisibility(visibility);
        binding.scrollMessageSwitchText.setVisibility(visibility);
        if (key != null) {
            // Boolean.TRUE is passed as the default, so the switch shows as on until a value has
            // been saved under the key.
            binding.scrollMessageSwitchIcon.setSelected(SpCache.getValue("video", key, Boolean.TRUE));
        }
    }

    private void toggleOption() {
        String key = config.getSelectedOption();
        if (key == null) {
            return;
        }
        // The new state comes from the icon itself; it is inverted, saved, and reported with the
        // switch's label.
        boolean checked = !binding.scrollMessageSwitchIcon.isSelected();
        binding.scrollMessageSwitchIcon.setSelected(checked);
        SpCache.put("video", key, checked);
        config.onOptionSelected(binding.scrollMessageSwitchText.getText().toString(), checked);
    }

    /**
     * For example, min 2, max 15 and current 7 give a bar of 0 to 13 set at 5.
     */
    public void setVolume(int min, int max, int current) {
        minVolume = min;
        binding.volumeSeekBar.setMax(max - min);
        binding.volumeSeekBar.setProgress(current - min);
    }

    public void setBrightness(int current, int max) {
        binding.brightnessSeekBar.setMax(max);
        binding.brightnessSeekBar.setProgress(current);
    }

    public void show() {
        updateOption();
        // Checked on every show; where picture-in-picture is not supported, its entries are hidden
        // and onPipShow is not called.
        boolean pipSupported = PictureInPictureHelper.isPipSupported(container.getContext());
        binding.pipSwitchIcon.setVisibility(pipSupported ? View.VISIBLE : View.GONE);
        binding.pipSwitchText.setVisibility(pipSupported ? View.VISIBLE : View.GONE);
        container.setVisibility(View.VISIBLE);
        if (pipSupported) {
            config.onPipShow();
        }
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * A change of orientation leaves the panel as it is.
     */
    @Override
    public void onOrientationChanged(int orientation) {
    }

    public interface PanelConfig {
        void onBrightnessChanged(int value);

        void onVolumeChanged(int value);

        void onPipClick();

        void onPipShow();

        void onReportClick();

        /** The switch changed; title is its label. */
        void onOptionSelected(String title, boolean checked);

        /** The key the switch's state is stored under; null hides the switch. */
        String getSelectedOption();
    }

    /**
     * The tracking callbacks are empty, so each bar's listener only has to supply
     * onProgressChanged.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
