/*
 * Shows a forecast score on either a circular or an arc progress gauge, with an animated number,
 * an increase badge, an info label and a description that appears on tap. The constructor inflates
 * the binding, caches the child views and starts with the description hidden. Tapping the info
 * label is forwarded to the score view, and tapping the score view shows the description for a
 * while. showIncrease animates the number and the visible gauge up to a score, then fades and
 * slides the badge in; setProgressMode decides which gauge receives those updates.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.chart.ArcProgressView;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseForecastScoreViewBinding;
import com.vallenix.android.yingyu.ui.CircleProgressbar;
import com.vallenix.android.yingyu.ui.NumberView;

import unnamed.DimenUtils;
import unnamed.ViewUtils3;

public class ForecastScoreView extends ConstraintLayout {

    public final CetExerciseForecastScoreViewBinding binding;
    public final CircleProgressbar circleProgressbar;
    public final ArcProgressView arcProgressView;
    public final NumberView scoreView;
    public final TextView increaseView;
    public final TextView infoView;

    public ForecastScoreView(@NonNull Context context) {
        this(context, null);
    }

    public ForecastScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForecastScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = CetExerciseForecastScoreViewBinding.inflate(LayoutInflater.from(context), this);

        // Clipping is off so children may draw outside their bounds, for example the badge while
        // it is offset by 8dp during its animation.
        setClipChildren(false);
        setClipToPadding(false);

        circleProgressbar = findViewById(R.id.forecast_score_circle);
        arcProgressView = findViewById(R.id.score_chart_view);
        scoreView = findViewById(R.id.forecast_score);
        increaseView = findViewById(R.id.forecast_increase_score);
        infoView = findViewById(R.id.info_view);

        setDescriptionVisibility(GONE);

        // The info click is passed through the score view's click, so both lead to
        // showDescriptionTemporarily until setInfo installs another listener.
        infoView.setOnClickListener(this::onInfoClick);
        scoreView.setOnClickListener(this::onScoreClick);
    }

    public void setDescriptionVisibility(int descriptionVisibility) {
        binding.scoreDescIcon.setVisibility(descriptionVisibility);
        binding.scoreDescView.setVisibility(descriptionVisibility);
    }

    public void setProgressMode(boolean arc) {
        // Exactly one gauge is visible at a time, and onScoreAnimationUpdate checks the circle's
        // visibility to choose which one to drive.
        circleProgressbar.setVisibility(arc ? View.GONE : View.VISIBLE);
        arcProgressView.setVisibility(arc ? View.VISIBLE : View.GONE);
    }

    public void setInfo(String text, int drawableRes, OnClickListener clickListener) {
        infoView.setText(text);
        infoView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        infoView.setOnClickListener(clickListener);
    }

    public void setInfoColor(int color) {
        infoView.setTextColor(color);
    }

    private void onInfoClick(View view) {
        scoreView.callOnClick();
    }

    private void onScoreClick(View view) {
        showDescriptionTemporarily();
    }

    public int getScoreNum() {
        return scoreView.getNumber();
    }

    public void showIncrease(int maxScore, int startScore, int targetScore, String text, boolean icon, int duration) {
        // targetScore is used only for its sign here and below. Zero hides the badge; a positive
        // value picks the up background, the up icon, white text and a start 8dp lower; any other
        // value picks the down variants.
        increaseView.setVisibility(targetScore == 0 ? GONE : VISIBLE);
        increaseView.setBackgroundResource(targetScore > 0 ? R.drawable.cet_exercise_forecast_score_up_bg : R.drawable.cet_exercise_forecast_score_down_bg);
        if (icon) {
            increaseView.setCompoundDrawablesWithIntrinsicBounds(targetScore > 0 ? R.drawable.cet_exercise_forecast_score_up : R.drawable.cet_exercise_forecast_score_down, 0, 0, 0);
        }
        else {
            increaseView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        increaseView.setTextColor(getResources().getColor(targetScore > 0 ? R.color.white_default : R.color.yingyu_red));
        increaseView.setText(text);

        AnimatorSet animatorSet = new AnimatorSet();

        // The animated int is the score shown on each frame, and it ends at startScore.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startScore);
        valueAnimator.addUpdateListener((animation -> onScoreAnimationUpdate(maxScore, animation)));
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        increaseView.setAlpha(0);

        AnimatorSet increaseAnimatorSet = new AnimatorSet();

        int deltaTranslateY = targetScore > 0 ? DimenUtils.dpToPx(8) : DimenUtils.dpToPx(-8);
        ObjectAnimator attrTranYAnim = ObjectAnimator.ofFloat(increaseView, "translationY", deltaTranslateY, 0);
        ObjectAnimator attrAlphaAnim = ObjectAnimator.ofFloat(increaseView, "alpha", 0, 1);
        increaseAnimatorSet.playTogether(attrAlphaAnim, attrTranYAnim);
        // The badge phase lasts a fixed 300 ms, independent of duration, and plays after the score
        // animation.
        increaseAnimatorSet.setDuration(300);
        increaseAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playSequentially(valueAnimator, increaseAnimatorSet);
        animatorSet.start();
    }

    /**
     * maxScore must not be 0. The circle path uses int division, so score 45 and max 60 give
     * progress 4500 / 60 = 75, while the arc path gets the ratio 0.75.
     */
    private void onScoreAnimationUpdate(int maxScore, ValueAnimator animation) {
        int score = (int) animation.getAnimatedValue();
        if (circleProgressbar.getVisibility() == VISIBLE) {
            circleProgressbar.setProgress(score * 100 / maxScore);
        }
        else {
            arcProgressView.setProgressRatio((float) score / (float) maxScore);
        }
        scoreView.setNum(R.array.yingyu_ui_num_black, score);
    }

    private void hideDescription() {
        setDescriptionVisibility(GONE);
    }

    // 显示描述，5秒后自动隐藏
    public void showDescriptionTemporarily() {
        setDescriptionVisibility(View.VISIBLE);
        ViewUtils3.postDelayedReplacing(binding.scoreDescView, 5_000L, this::hideDescription);
    }
}
