/*
 * Compound layout that shows a question's title, its one-based position out of a total, and a mode
 * icon. Every constructor leads to the three-argument one, which inflates the layout into this
 * view and binds the child fields. setQuestionInfo can therefore be used right after construction.
 */
package com.vallenix.android.module.jingpinban.yard.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.question.common.view.QuestionIndexView;

public class YardQuestionIndexView extends FbLinearLayout {

    @BindView(R.id.question_index_bar_title)
    public TextView titleView;

    @BindView(R.id.question_index_bar_index)
    public TextView indexView;

    @BindView(R.id.question_index_bar_total)
    public TextView indexTotalView;

    @BindView(R.id.question_index_bar_icon)
    public ImageView indexIcon;

    public YardQuestionIndexView(Context context) {
        this(context, null);
    }

    public YardQuestionIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YardQuestionIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // Inflating with this as the root attaches the children directly to this layout, and
        // bind(this) then finds them inside it.
        LayoutInflater.from(context).inflate(R.layout.jpb_yard_question_index_view, this);
        ButterKnife.bind(this);
    }

    public YardQuestionIndexView setQuestionInfo(String title, int total, int questionIndex,
            @NonNull QuestionIndexView.Mode mode) {
        titleView.setText(title);
        // Example: total 20 and questionIndex 4 show "5" and "/20"; the icon resource comes from
        // the given mode.
        indexTotalView.setText(String.format("/%s", total));
        indexView.setText(String.valueOf(questionIndex + 1));
        indexIcon.setImageResource(mode.iconResId);
        // Returns this so the call can be chained after construction.
        return this;
    }
}
