/*
 * Shows a one-time guide overlay for a card whose menu supports recite. showForCard checks the
 * card and a persisted flag before showing, and onCreate inflates the layout, stores the flag so
 * the guide is not offered again, and posts the entrance animation. That animation slides the
 * guide view up while fading it in, and when it ends an SVGA asset is decoded and played. The
 * dialog closes when the SVGA finishes or when the content is tapped. The inherited show() is
 * blocked, so callers must go through showForCard.
 */
package unnamed;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.ti.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExerciseSettingGuideDialog extends BaseDialog {

    public View contentView;
    public FbActivity activity;

    /**
     * The host activity supplies the dialog manager passed to the base dialog and is also kept in
     * the activity field.
     */
    public ExerciseSettingGuideDialog(@NonNull FbActivity host, BaseDialog.Listener listener) {
        super(host, host.getDialogManager3(), listener);
        this.activity = host;
    }

    /**
     * Any failed check returns silently: the card needs a menu, the menu must support recite, and
     * the flag "guide.home.exercise.setting" under "ti" must still be false, reading as false when
     * it was never stored.
     */
    public void showForCard(Card card) {
        MenuInfo menu = card.menuInfo;
        if (menu == null) {
            return;
        }
        if (!menu.isSupportRecite()) {
            return;
        }
        boolean guideShown = SpCache.getValue("ti", "guide.home.exercise.setting", Boolean.FALSE).booleanValue();
        if (guideShown) {
            return;
        }
        // Calls the base show() directly, because this class's own show() always throws.
        super.show();
    }

    @Override
    @Deprecated
    public void show() {
        // Throwing makes every caller go through showForCard, so the gating checks cannot be
        // skipped.
        throw new RuntimeException("Use show(Card) method");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dim amount of zero leaves the screen behind the guide undimmed.
        getWindow().setDimAmount(0);
        WindowStyleUtils.applyStyle(getWindow());
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.home_exercise_setting_guide_dialog, null);
        setContentView(contentView);
        // A tap anywhere on the content cancels the dialog, even while an animation is still
        // running.
        contentView.setOnClickListener(v -> {
            cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The guide stays hidden until playGuideAnimation makes it visible at the start of its
        // slide and fade.
        contentView.findViewById(R.id.guide_view).setVisibility(View.GONE);
        // Posting runs the animation on a later pass of the view's thread instead of inside
        // onCreate.
        contentView.post(this::animateGuide);
        // The flag is written once the dialog is created, so later showForCard calls return early
        // even if the user closes the guide before any animation finishes.
        SpCache.put2("ti", "guide.home.exercise.setting", Boolean.TRUE);
    }

    private void animateGuide() {
        playGuideAnimation();
    }

    /**
     * The guide moves from its rest position up by DimenUtils.toPx(20) pixels while its alpha goes
     * from 0 to 1, both over the same 500 ms.
     */
    public final void playGuideAnimation() {
        View guideView = contentView.findViewById(R.id.guide_view);
        guideView.setVisibility(View.VISIBLE);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(guideView, "translationY",
                new float[]{0, -DimenUtils.toPx(20)});
        ObjectAnimator alpha = ObjectAnimator.ofFloat(guideView, "alpha",
                new float[]{0, 1});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(translationY, alpha);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // SVGA playback is chained here, so it starts only after the entrance animation.
                startSvga();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    public final void startSvga() {
        // The asset is decoded through DynamicSvgaLoader. The decoded entity is wrapped in an
        // SVGADrawable and set on the view with id svga before playback starts.
        SVGAParser parser = new SVGAParser(getContext());
        DynamicSvgaLoader.decodeFromAssets(parser,
                "home_exercise_setting_guide.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity item) {
                        SVGAImageView imageView = contentView.findViewById(R.id.svga);
                        SVGADrawable drawable = new SVGADrawable(item);
                        imageView.setImageDrawable(drawable);
                        // The animation plays four loops, then onFinished dismisses the dialog. If
                        // decoding fails, nothing plays and the dialog stays until tapped.
                        imageView.setLoops(4);
                        imageView.setCallback(new SVGACallback() {
                            @Override
                            public void onRepeat() {

                            }

                            @Override
                            public void onStep(int progress, double thousandth) {

                            }

                            @Override
                            public void onFinished() {
                                // Dismissing here closes the guide without a tap once all loops
                                // have played.
                                dismiss();
                            }

                            @Override
                            public void onPause() {

                            }
                        });
                        imageView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                }, null);
    }
}
