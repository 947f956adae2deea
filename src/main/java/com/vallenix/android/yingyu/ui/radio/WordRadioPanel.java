/*
 * A compound option row that inflates a title plus a RadioView into itself and drives both from
 * one selected flag. XML attributes supply the two title colors, the title text and the starting
 * selection. setSelected then copies the flag to the RadioView and restyles the title, bold or
 * normal, in the matching color.
 */
package com.vallenix.android.yingyu.ui.radio;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.ui.R;
import com.vallenix.android.yingyu.ui.RadioView;

public class WordRadioPanel extends ConstraintLayout {
    public final TextView titleView;
    public final RadioView radioView;
    /**
     * Read only inside setSelected, so a newly assigned title shows up at the next setSelected
     * call.
     */
    public String title;
    /**
     * Both colors default to the same resource, so unless an attribute sets one of them, selection
     * changes only the typeface. With no attrs at all, both stay 0.
     */
    public int selectedTextColor;
    public int textColor;

    public WordRadioPanel(Context context) {
        this(context, null, 0);
    }

    public WordRadioPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordRadioPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_word_reading_mode_radio_group, this);

        titleView = findViewById(R.id.title);
        radioView = findViewById(R.id.radioView);

        // Runs after both views are bound, so the setSelected it triggers reaches them.
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        Resources res = getResources();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WordRadioPanel);

        selectedTextColor = typedArray.getColor(R.styleable.WordRadioPanel_cet_selectedTextColor,
                res.getColor(R.color.cet_exercise_option));
        textColor = typedArray.getColor(R.styleable.WordRadioPanel_cet_textColor,
                res.getColor(R.color.cet_exercise_option));
        title = typedArray.getString(R.styleable.WordRadioPanel_cet_title);
        boolean selected = typedArray.getBoolean(R.styleable.WordRadioPanel_cet_selected,
                false);

        typedArray.recycle();

        // Applies the initial state. For example, cet_selected=true gives a bold title in
        // selectedTextColor and a selected RadioView.
        setSelected(selected);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Views may not be bound yet when the super constructor calls this
        if (radioView != null) {
            radioView.setSelected(selected);
        }
        if (titleView != null) {
            titleView.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            titleView.setTextColor(selected ? selectedTextColor : textColor);
            titleView.setText(title);
        }
    }
}
