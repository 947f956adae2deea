/*
 * Lays out a player's volume and brightness panel by rewriting the ConstraintLayout params of
 * views from the inherited binding. applyLayout pins the background container to the parent's
 * start, end and bottom at full width with 40dp bottom padding. It then spaces both labels 30dp
 * from above. Each seek bar is placed right of its label, vertically centred on its icon and
 * stretched to the parent's right edge.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

public class VolumeBrightnessLayouter extends AbstractPlayerPanel {

    public VolumeBrightnessLayouter(@NonNull ViewGroup container, @NonNull AbstractPlayerPanel.PanelConfig config) {
        super(container, config);
    }

    public void applyLayout() {
        // contentView
        int padding16 = DimenUtils.dpToPx(16);
        // Sets two corner radii of 16dp and two of 0.
        binding.backgroundContainer.setCornerRadii(padding16, padding16, 0, 0);
        ConstraintLayout.LayoutParams contentViewLp = (ConstraintLayout.LayoutParams) binding.backgroundContainer.getLayoutParams();
        // The panel spans the full width, and its height
        // follows its content.
        contentViewLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so start, end and bottom here are tied to
        // the parent.
        contentViewLp.startToStart = 0;
        contentViewLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentViewLp.endToEnd = 0;
        contentViewLp.bottomToBottom = 0;
        // The edited params are set back on the view so the new constraints take effect in the
        // next layout pass.
        binding.backgroundContainer.setLayoutParams(contentViewLp);
        binding.backgroundContainer.setPadding(0, 0, 0, DimenUtils.dpToPx(40));

        // volume_title
        int margin30 = DimenUtils.dpToPx(30);
        ConstraintLayout.LayoutParams volumeTitleLp = (ConstraintLayout.LayoutParams) binding.volumeLabel.getLayoutParams();
        volumeTitleLp.topMargin = margin30;
        binding.volumeLabel.setLayoutParams(volumeTitleLp);

        // volume_view
        int margin25 = DimenUtils.dpToPx(25);
        ConstraintLayout.LayoutParams volumeViewLp = (ConstraintLayout.LayoutParams) binding.volumeSeekBar.getLayoutParams();
        // Tying both top and bottom to the icon centres the seek bar vertically on it.
        volumeViewLp.bottomToBottom = volumeViewLp.topToTop = R.id.volume_icon;
        volumeViewLp.leftToRight = R.id.volume_label;
        // -1 is UNSET, which clears any topToBottom constraint that would compete with topToTop.
        volumeViewLp.topToBottom = -1;
        volumeViewLp.rightToRight = 0;
        // Width 0 is MATCH_CONSTRAINT, so the bar fills the space between its label and the
        // parent's right edge, less the 25dp left margin.
        volumeViewLp.width = 0;
        volumeViewLp.leftMargin = margin25;
        binding.volumeSeekBar.setLayoutParams(volumeViewLp);

        // brightness_title
        ConstraintLayout.LayoutParams brightnessTitleLp = (ConstraintLayout.LayoutParams) binding.brightnessLabel.getLayoutParams();
        brightnessTitleLp.topMargin = margin30;
        binding.brightnessLabel.setLayoutParams(brightnessTitleLp);

        // brightness_view
        ConstraintLayout.LayoutParams brightnessViewLp = (ConstraintLayout.LayoutParams) binding.brightnessSeekBar.getLayoutParams();
        // Gets the same constraints as the volume bar, tied to the brightness icon and label.
        brightnessViewLp.bottomToBottom = brightnessViewLp.topToTop = R.id.brightness_icon;
        brightnessViewLp.leftToRight = R.id.brightness_label;
        brightnessViewLp.leftMargin = margin25;
        brightnessViewLp.topToBottom = -1;
        brightnessViewLp.rightToRight = 0;
        brightnessViewLp.width = 0;
        binding.brightnessSeekBar.setLayoutParams(brightnessViewLp);
    }
}
