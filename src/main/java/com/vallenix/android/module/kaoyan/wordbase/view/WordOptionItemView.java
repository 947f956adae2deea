/*
 * A pill-shaped answer option card that init builds: it inflates the option layout, binds the
 * type, result and paraphrase views, and installs a shadow background. onLayout then recomputes
 * that background's corner radius from each laid-out height. The constructors only forward to the
 * superclass, so all setup lives in init, and onLayout needs init to have run first because it
 * reads optionBackground.
 */
package com.vallenix.android.module.kaoyan.wordbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.DensityUtils;
import unnamed.ShadowDrawable;

public class WordOptionItemView extends FbFrameLayout {

    @BindView(R.id.word_type)
    public TextView wordType;
    @BindView(R.id.answer_result)
    public ImageView answerResult;
    @BindView(R.id.word_paraphrase)
    public TextView wordParaphrase;

    public ShadowDrawable optionBackground;

    public WordOptionItemView(Context context) {
        super(context);
    }

    public WordOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies one color resource to both text views, so it needs ButterKnife.bind to have filled
     * those fields.
     */
    private void setTextColor(@ColorRes int colorRes) {
        wordType.setTextColor(getResources().getColor(colorRes));
        wordParaphrase.setTextColor(getResources().getColor(colorRes));
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
        super.init(context, inflater, attributeSet);
        inflater.inflate(R.layout.kaoyan_wordbase_question_option_view, this);
        ButterKnife.bind(this);
        // One value is used as the padding on every side and as the drawable's shadow size.
        int padding = DensityUtils.dp2px(10f);
        setPadding(padding, padding, padding, padding);
        optionBackground = new ShadowDrawable().setShadowSize(padding).setShadowColor(0x1A636E92);
        setBackground(optionBackground);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Round the background into a pill shape matching the laid-out height
        optionBackground.setCornerRadius((bottom - top - optionBackground.getShadowSize() * 2) / 2);
    }
}
