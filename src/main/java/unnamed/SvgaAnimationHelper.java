package unnamed;

import android.content.Context;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * The live cart bubble's attention animation: the named asset animation played once on the SVGA
 * view laid over the anchor (the mic button or chat panel the bubble belongs to).
 */
public final class SvgaAnimationHelper {

    private SvgaAnimationHelper() {
    }

    public static void play(Context context, View anchor, SVGAImageView svgaView, String assetName) {
        svgaView.setVisibility(View.VISIBLE);
        SvgaUtils.play(svgaView, assetName, 1, true);
    }
}
