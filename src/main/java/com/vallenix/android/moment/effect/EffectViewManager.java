/*
 * Shows a one-off full-screen effect over the top activity when a piece of text contains one of a
 * server-supplied list of trigger words. play fetches the word list and passes it to showEffect,
 * which picks the first matching word and looks up its effect id. The looked-up value becomes
 * either a drawable resource for a FallingView or an SVGA asset name, and showView adds the
 * resulting view as a panel window. The single view field and the viewShowing flag allow one
 * effect at a time. clearView removes the effect when the animation finishes, loading fails or the
 * host activity stops.
 */
package com.vallenix.android.moment.effect;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.lib.dynamic.res.loader.DynamicSvgaLoader;
import com.vallenix.android.moment.effect.fallingview.FallingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionUtils3;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ServiceLocator2;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGACallback;

public class EffectViewManager implements LifecycleObserver {

    /**
     * Lazily created by getInstance; the manager keeps one shared word list and at most one
     * showing view for the whole app.
     */
    private static EffectViewManager instance;

    private List<EffectWord> words;
    private View view;
    /**
     * wordsLoaded is set only in onData, so until a response arrives every play call starts
     * another fetch; viewShowing stays true from the moment an effect is chosen until clearView
     * runs.
     */
    private boolean wordsLoaded, viewShowing;
    /**
     * Set by showView and used by clearView to remove the view, so clearView depends on showView
     * having run for the current view.
     */
    private WindowManager windowManager;

    public static EffectViewManager getInstance() {
        if (instance == null) {
            synchronized (EffectViewManager.class) {
                if (instance == null) {
                    instance = new EffectViewManager();
                }
            }
        }
        return instance;
    }

    private EffectViewManager() {
    }

    /**
     * Does nothing for null or empty content. The fetched list is kept even when null or empty,
     * and then later calls return without showing anything or logging.
     */
    public void play(final String content, final String page) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The first call fetches the words and shows the effect from the callback, using the
        // content and page it captured.
        if (!wordsLoaded) {
            ServiceLocator2.getRegistry()
                    .getEffectWords()
                    .subscribe(new ApiObserverNew<BaseRsp<List<EffectWord>>>() {
                        @Override
                        public void onData(BaseRsp<List<EffectWord>> baseRsp) {
                            words = baseRsp.getData();
                            wordsLoaded = true;
                            if (!CollectionUtils3.isEmpty(words)) {
                                showEffect(content, words, page);
                            }
                        }
                    });
        } else if (!CollectionUtils3.isEmpty(words)) {
            showEffect(content, words, page);
        }
    }

    /**
     * Needs the top activity to be a FragmentActivity. This manager is added as an observer of
     * that activity's lifecycle before the viewShowing check, so an ON_STOP of that activity
     * clears any effect.
     */
    private void showEffect(String content, List<EffectWord> words, String page) {
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        if (activity == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        fragmentActivity.getLifecycle().addObserver(this);

        // Only one effect shows at a time; a request while one is visible is dropped without
        // logging.
        if (viewShowing) {
            return;
        }

        Context context = AppRuntime.getInstance().getApplication();
        int effectId = -1;
        String word = "";
        if (!CollectionUtils3.isEmpty(words)) {
            // The first word in list order that appears anywhere in content wins. For example,
            // content "happy birthday all" with words ["birthday" id 5, "happy" id 2] gives
            // effectId 5. With no match, effectId stays -1 and word stays empty.
            for (EffectWord effectWord : words) {
                if (content.contains(effectWord.word)) {
                    effectId = effectWord.effectId;
                    word = effectWord.word;
                    break;
                }
            }
        }
        // Ids missing from numberResMap show nothing, but the event below is still logged, with
        // the empty word when nothing matched.
        if (EffectWord.numberResMap.containsKey(effectId)) {
            Object res = EffectWord.numberResMap.get(effectId);
            viewShowing = true;
            // An Integer value is used as an image resource for falling images; any other value is
            // cast to String and loaded as an SVGA asset.
            if (res instanceof Integer) {
                FallingView fallingView = createFallingView(context, (Integer) res);
                fallingView.setOnFinishListener(() -> onFallingFinished(fallingView));
                view = fallingView;
            } else {
                SVGAImageView svgaView = createSvgaView(context, (String) res);
                svgaView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        // Comparing with the current view keeps a late callback from an earlier
                        // effect from removing a newer one after ON_STOP cleared the earlier one.
                        if (view != null && view == svgaView) {
                            clearView();
                        }
                    }

                    @Override
                    public void onStep(int progress, double rate) {

                    }

                    @Override
                    public void onRepeat() {

                    }
                });
                view = svgaView;
            }
            showView(view);
        }
        // Logged whenever the viewShowing check passes, whether or not an effect was shown.
        AnalyticsEventBuilder.obtain()
                .putCourseList()
                .putString("dynamic_words_page", page)
                .putString("dynamic_words_type", word)
                .submitRaw("fb_discovery_dynamic_words");
    }

    private void onFallingFinished(FallingView fallingView) {
        if (view != null && view == fallingView) {
            clearView();
        }
    }

    @NonNull
    public final SVGAImageView createSvgaView(Context context, String res) {
        SVGAImageView svgaView = new SVGAImageView(context);
        SVGAParser parser = new SVGAParser(context);
        // Decoding completes later through the callback, so the returned view can be added to the
        // window before its drawable is set.
        DynamicSvgaLoader.decodeFromAssets(parser, res, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaView.setImageDrawable(drawable);
                // One loop, so onFinished fires after a single pass and clears the view.
                svgaView.setLoops(1);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
                // A failed decode clears the view so viewShowing is reset and later effects can
                // show.
                if (view != null && view == svgaView) {
                    clearView();
                }
            }
        }, null);
        return svgaView;
    }

    @NonNull
    public final FallingView createFallingView(Context context, int res) {
        FallingView fallingView = new FallingView(context);
        fallingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Eleven images fall; the finish listener runs once all eleven animations have ended.
        fallingView.startFalling(res, 11);
        return fallingView;
    }

    public final void showView(View view) {
        windowManager = (WindowManager) AppRuntime.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // A panel window tied to the top activity's decor window token, so it sits above that
        // activity.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;
        // Not focusable or touchable, so taps and keys reach the activity underneath while the
        // effect plays.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // If the top activity is not a FragmentActivity at this point, the view is not added.
        if (activity != null && activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            layoutParams.token = fragmentActivity.getWindow().getDecorView().getWindowToken();
            windowManager.addView(view, layoutParams);
        }
    }

    // Also runs when the host activity stops.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void clearView() {
        if (view != null) {
            // The view is removed immediately and then nulled, so a second call, such as ON_STOP
            // after the animation already finished, only resets the flag.
            windowManager.removeViewImmediate(view);
            view = null;
        }
        viewShowing = false;
    }
}
