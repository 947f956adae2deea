/*
 * Plays a two-stage SVGA animation on the given image view and fades in a text view. The appear
 * clip is decoded from assets and played once. When that pass finishes, the dance clip is decoded
 * with the same parser and set to repeat. The text fade starts at once, because both decodes
 * finish later through callbacks. Decode errors are ignored and leave the view unchanged.
 */
package unnamed;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 出现动画
 */
public final class LotteryAppearAnimation {

    /**
     * The callbacks capture imageView and parser, so both stay reachable until the decodes finish.
     */
    public static void playAppearAnimation(@NonNull Context context,
                                           @NonNull SVGAImageView imageView,
                                           @NonNull TextView textView) {
        SVGAParser parser = new SVGAParser(context);
        DynamicSvgaLoader.decodeFromAssets(parser, "video_lottery_dialog_appear.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        ImageView view = imageView;
                        // Only matters if a caller ignores the NonNull annotation on imageView.
                        if (view == null) {
                            return;
                        }
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        view.setImageDrawable(drawable);
                        // With one loop, onFinished follows a single pass, and that is what starts the
                        // dance clip.
                        imageView.setLoops(1);
                        // The callback is attached before startAnimation, so the end of the first
                        // pass is not missed.
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onFinished() {
                                // once the appear animation ends, loop the dance animation
                                DynamicSvgaLoader.decodeFromAssets(parser, "video_lottery_dialog_dance.svga",
                                        new SVGAParser.ParseCompletion() {
                                            @Override
                                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                                if (imageView == null) {
                                                    return;
                                                }
                                                // Stops whatever the view is playing before the
                                                // dance drawable replaces it.
                                                imageView.stopAnimation(true);
                                                SVGADrawable drawable = new SVGADrawable(videoItem);
                                                imageView.setImageDrawable(drawable);
                                                // Unlike the single pass above, a loop count of 0 is
                                                // used for the repeating dance clip.
                                                imageView.setLoops(0);
                                                // Clearing the callback means stopping the dance
                                                // clip no longer reaches the onFinished above, so it is
                                                // not decoded again.
                                                imageView.setCallback(null);
                                                imageView.startAnimation();
                                            }

                                            @Override
                                            public void onError() {
                                            }
                                        }, null
                                );
                            }

                            @Override
                            public void onStep(int frame, double percentage) {
                            }
                        });
                        // Runs inside the decode completion, not when playAppearAnimation returns.
                        imageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
        // alphaBy(1) adds 1 to the current alpha over 1500 ms, so a view starting at alpha 0 ends
        // fully opaque.
        textView.animate().alphaBy(1).setDuration(1500L).start();
    }

}
