package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

/**
 * Lays out the volume and brightness panel by editing each child's existing ConstraintLayout
 * params in place.
 */
public class VolumeBrightnessLayouter extends AbstractPlayerPanel {

    public VolumeBrightnessLayouter(@NonNull ViewGroup container, @NonNull AbstractPlayerPanel.PanelConfig config) {
        super(container, config);
    }

    @Override
    public void applyLayout() {
        // contentView
        int padding16 = DimenUtils.dpToPx(16);
        // Only the two top corners are rounded, so the panel's bottom edge stays square.
        views.contentView.setRoundCorners(padding16, padding16, 0, 0);
        ConstraintLayout.LayoutParams contentViewLp = (ConstraintLayout.LayoutParams) views.contentView.getLayoutParams();
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT: the panel spans the full width, and its height
        // follows its content.
        contentViewLp.width = -1;
        contentViewLp.t = 0;
        contentViewLp.height = -2;
        contentViewLp.v = 0;
        contentViewLp.l = 0;
        views.contentView.setLayoutParams(contentViewLp);
        // Bottom padding of 40dp keeps the last row clear of the panel's bottom edge.
        views.contentView.setPadding(0, 0, 0, DimenUtils.dpToPx(40));

        // volume_title
        int margin30 = DimenUtils.dpToPx(30);
        ConstraintLayout.LayoutParams volumeTitleLp = (ConstraintLayout.LayoutParams) views.volumeTitle.getLayoutParams();
        volumeTitleLp.topMargin = margin30;
        views.volumeTitle.setLayoutParams(volumeTitleLp);

        // volume_view
        int margin25 = DimenUtils.dpToPx(25);
        ConstraintLayout.LayoutParams volumeViewLp = (ConstraintLayout.LayoutParams) views.volumeView.getLayoutParams();
        // Both fields are pointed at the same icon id.
        volumeViewLp.l = volumeViewLp.i = R.id.volume_icon;
        volumeViewLp.f = R.id.volume_label;
        volumeViewLp.j = -1;
        volumeViewLp.h = 0;
        // A width of 0 makes ConstraintLayout size the view from its horizontal constraints, not
        // from its own measurement.
        volumeViewLp.width = 0;
        volumeViewLp.leftMargin = margin25;
        views.volumeView.setLayoutParams(volumeViewLp);

        // brightness_title
        ConstraintLayout.LayoutParams brightnessTitleLp = (ConstraintLayout.LayoutParams) views.brightnessTitle.getLayoutParams();
        brightnessTitleLp.topMargin = margin30;
        views.brightnessTitle.setLayoutParams(brightnessTitleLp);

        // brightness_view
        ConstraintLayout.LayoutParams brightnessViewLp = (ConstraintLayout.LayoutParams) views.brightnessView.getLayoutParams();
        // Same constraints and 25dp left margin as the volume view, so the two bars line up.
        brightnessViewLp.l = brightnessViewLp.i = R.id.brightness_icon;
        brightnessViewLp.f = R.id.brightness_label;
        brightnessViewLp.leftMargin = margin25;
        brightnessViewLp.j = -1;
        brightnessViewLp.h = 0;
        brightnessViewLp.width = 0;
        views.brightnessView.setLayoutParams(brightnessViewLp);
    }
}
