/*
 * Loads an SVGA animation from assets into an SVGAImageView and plays it. loadSvgaAnimation builds
 * a parser and lets DynamicSvgaLoader decode the named asset. On success it resets the view,
 * installs the new drawable and a finish listener, then starts from frame 0. callback reports
 * whether loading succeeded, and finished reports whether playback ended.
 */
package unnamed;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;
import androidx.core.util.Consumer;

public class SvgaLoader {


    /**
     * 根据assets url加载svga, 播放动画
     *
     * @param svga     svga view
     * @param name     assets url
     * @param loop     是否循环播放, true为循环播放, 默认播放1次
     * @param callback 加载的成功失败回调
     * @param finished 播放结束回调
     */
    public static void loadSvgaAnimation(final SVGAImageView svga, String name, boolean loop,
                                         @Nullable Consumer<Boolean> callback, @Nullable Consumer<Boolean> finished) {
        // A destroyed view gets no work, and neither consumer is called.
        if (ActivityUtil2.isViewDestroyed(svga)) {
            return;
        }
        SVGAParser parser;
        // If the parser cannot be constructed, the call ends quietly, again without calling either
        // consumer.
        try {
            parser = new SVGAParser(svga.getContext());
        } catch (Exception e) {
            parser = null;
        }
        if (parser == null) {
            return;
        }
        DynamicSvgaLoader.decodeFromAssets(parser, name, new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);

                //先清空之前的回调
                svga.setCallback(null);
                svga.stopAnimation(true);
                // loop false plays once (1); loop true passes 0, which SVGAImageView treats as
                // repeating indefinitely.
                svga.setLoops(loop == false ? 1 : 0);
                // Keeps the drawable when the view is detached, so the animation can still show
                // after reattachment.
                svga.setClearsAfterDetached(false);
                svga.setImageDrawable(drawable);
                svga.setCallback(new SVGACallback() {
                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                    @Override
                    public void onFinished() {
                        // The view is checked again because playback can end after its host is
                        // destroyed. The finish consumer then runs on the main thread.
                        if (ActivityUtil2.isViewDestroyed(svga)) {
                            return;
                        }
                        ThreadUtilsKt.runOnMainThread(() -> {
                            if (finished != null) {
                                finished.accept(true);
                            }
                        });
                    }

                    @Override
                    public void onPause() {

                    }
                });
                // Jumps to the first frame and starts playing. callback reports true only after
                // the view is fully set up.
                svga.stepToFrame(0, true);
                if (callback != null) {
                    callback.accept(true);
                }
            }

            @Override
            public void onError() {
                // On decode failure both consumers receive false, so a caller waiting only on
                // finished still learns the animation will not run.
                if (callback != null) {
                    callback.accept(false);
                }
                if (finished != null) {
                    finished.accept(false);
                }
            }
        }, SvgaLoader::discardList);
    }

    /**
     * Ignores the list it receives; it only fills the last parameter of decodeFromAssets.
     */
    public static void discardList(List list) {

    }

    public static void loadSvga(final SVGAImageView svga, String name, boolean loop,
                                @Nullable Consumer<Boolean> callback) {
        // loadSvga's callback becomes the finish consumer, not the load consumer. It gets true
        // when playback ends and false when decoding fails.
        loadSvgaAnimation(svga, name, loop, null, callback);
    }
}
