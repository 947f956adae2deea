package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.module.video.common.components.volume.VolumePresenter;

/**
 * The volume bar shown over the video while the right side is swiped vertically (the brightness
 * counterpart is VideoVolumeOverlay). VolumePresenter reports the volume range to it.
 */
public class VolumeGestureView implements RangeListener {

    public View volumeView;
    public final ConstraintLayout container;
    public VolumePresenter volumePresenter;
    /** The volume when the swipe began; -1 until the first adjustVolume of a swipe. */
    public int startVolume = -1;

    public VolumeGestureView(ConstraintLayout container) {
        this.container = container;
    }

    public void setVolumePresenter(VolumePresenter volumePresenter) {
        this.volumePresenter = volumePresenter;
    }

    @Override
    public void onRangeChanged(int min, int max, int current) {
        if (volumeView == null) {
            return;
        }
        ProgressBar progressBar = volumeView.findViewById(R.id.video_volume_progress);
        progressBar.setMax(max - min);
        progressBar.setProgress(current - min);
    }

    // percent runs from -1 (a full swipe down) to 1 (a full swipe up) of the whole volume range.
    public void adjustVolume(float percent) {
        if (volumeView == null) {
            LayoutInflater.from(container.getContext()).inflate(R.layout.video_volume_view, container);
            volumeView = container.findViewById(R.id.video_volume_change_container);
        }
        if (startVolume < 0) {
            startVolume = volumePresenter.getVolume();
        }
        int min = volumePresenter.getMinVolume();
        int max = volumePresenter.getMaxVolume();
        int volume = Math.max(min, Math.min(max, (int) (startVolume + (max - min) * percent)));
        volumePresenter.setVolume(volume, 0);
        onRangeChanged(min, max, volume);
    }

    public void hide() {
        startVolume = -1;
        if (volumeView != null) {
            container.removeView(volumeView);
            volumeView = null;
        }
    }
}
