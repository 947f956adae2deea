/*
 * Shows one ability row: a name, a score, an optional up or down delta marker, and a read-only
 * seek bar used as a gauge. init inflates the layout and caches the four child views, which
 * setData then fills. setData either jumps the bar straight to the score or runs one AnimatorSet
 * that fills the bar and then fades and slides the delta marker in. The set is kept in a field so
 * that a later setData call or detaching from the window can cancel a running animation.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbFrameLayout;

import unnamed.DimenUtils;

@SuppressWarnings("unused")
public class AbilityItemView extends FbFrameLayout {

    public SeekBar seekBar;

    public TextView nameView;
    public TextView valueView;
    public TextView deltaView;

    @Nullable
    public AnimatorSet animatorSet;

    public AbilityItemView(@NonNull Context context) {
        super(context);
    }

    public AbilityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbilityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        inflater.inflate(R.layout.cet_exercise_ability_item_view, this);

        seekBar = findViewById(R.id.ability_seekbar);
        nameView = findViewById(R.id.ability_name);
        valueView = findViewById(R.id.ability_value);
        deltaView = findViewById(R.id.ability_value_delta);

        // Disabled so the user cannot drag it; the bar only displays the score.
        seekBar.setEnabled(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling here stops the animation from driving views that are no longer attached.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    public void setMax(int max) {
        // The factor of 100 matches setData, which stores progress as the score times 100.
        seekBar.setMax(max * 100);
    }

    public void setData(String name, int max, int score, int deltaScore, int animationDuration) {
        nameView.setText(name);
        valueView.setText(String.valueOf(score));

        if (deltaScore == 0) {
            deltaView.setVisibility(View.GONE);
        }
        else {
            deltaView.setVisibility(View.VISIBLE);
            deltaView.setTextColor(deltaScore >= 0 ? 0xffff5202 : 0xff81879a);
            deltaView.setCompoundDrawablesWithIntrinsicBounds(deltaScore > 0 ? R.drawable.cet_exercise_ability_score_up : R.drawable.cet_exercise_ability_score_down, 0, 0, 0);
        }

        // Max and progress are both the score times 100, so the int animation has many steps. For
        // example, max 5 and score 3 give max 500 and an animation from 0 to 300 rather than from
        // 0 to 3.
        seekBar.setMax(max * 100);
        seekBar.setProgress(0);

        int scaledScore = score * 100;
        // Progress was just reset to 0, so the second test holds only when score is 0. In that
        // case, or with no duration, the bar is set at once, and any running animation is
        // cancelled with the delta marker restored to full alpha and its rest position.
        if (animationDuration <= 0 || seekBar.getProgress() == scaledScore) {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
                deltaView.setAlpha(1);
                deltaView.setTranslationY(0);
            }
            seekBar.setProgress(scaledScore);
        }
        else {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
            }

            animatorSet = new AnimatorSet();

            ObjectAnimator progressAnimator = ObjectAnimator.ofInt(seekBar, "progress", seekBar.getProgress(), scaledScore);
            progressAnimator.setDuration(animationDuration);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

            deltaView.setAlpha(0);

            AnimatorSet deltaViewAnimatorSet = new AnimatorSet();

            // The marker starts 8dp below its place for a gain and 8dp above it for a loss, then
            // moves back to 0 while fading in.
            ObjectAnimator attrTranYAnim = ObjectAnimator.ofFloat(deltaView, "translationY", DimenUtils.dpToPx(deltaScore > 0 ? 8 : -8), 0);
            ObjectAnimator attrAlphaAnim = ObjectAnimator.ofFloat(deltaView, "alpha", 0, 1);
            deltaViewAnimatorSet.playTogether(attrTranYAnim, attrAlphaAnim);
            deltaViewAnimatorSet.setDuration(animationDuration);
            deltaViewAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

            // The delta marker appears only after the bar has finished filling, and each of the
            // two phases takes animationDuration.
            animatorSet.playSequentially(progressAnimator, deltaViewAnimatorSet);

            animatorSet.start();
        }
    }
}
