package unnamed;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays an SVGA animation from the app's assets in an SVGAImageView: loops is the repeat count
 * (0 repeats for ever), clearsAfterStop whether the last frame is cleared when it stops.
 */
public final class SvgaUtils {

    private SvgaUtils() {
    }

    public static void play(SVGAImageView view, String assetName, int loops, boolean clearsAfterStop) {
        play(view, assetName, loops, clearsAfterStop, null, SVGAImageView.FillMode.Forward);
    }

    /** The same, reporting the run to an animation listener: started, each repeat, and its end. */
    public static void play(SVGAImageView view, String assetName, int loops, boolean clearsAfterStop,
                            android.view.animation.Animation.AnimationListener listener) {
        play(view, assetName, loops, clearsAfterStop, new SVGACallback() {
            private boolean started;

            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                listener.onAnimationEnd(null);
            }

            @Override
            public void onRepeat() {
                listener.onAnimationRepeat(null);
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (!started) {
                    started = true;
                    listener.onAnimationStart(null);
                }
            }
        }, SVGAImageView.FillMode.Forward);
    }

    /** The same with a callback for the run (may be null) and the frame to stay on when it ends. */
    public static void play(SVGAImageView view, String assetName, int loops, boolean clearsAfterStop,
                            SVGACallback callback, SVGAImageView.FillMode fillMode) {
        new SVGAParser(view.getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setLoops(loops);
                view.setClearsAfterStop(clearsAfterStop);
                view.setFillMode(fillMode);
                view.setCallback(callback);
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
