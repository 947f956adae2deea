package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vallenix.android.business.split.question.data.IdName;
import com.vallenix.android.ui.FlowLayout;

import unnamed.ValueConsumer;

/**
 * The solution's keypoint tags (question_solution_keypoint_section), each shown by its name. While
 * the guide tip is due, the first tag is handed to the tip callback once the tags are set, so the
 * tip can be placed over it.
 */
public class KeypointTagFlowLayout extends FlowLayout<IdName> {

    private boolean showTip;
    private ValueConsumer<View> tipAnchorCallback;

    public KeypointTagFlowLayout(Context context) {
        super(context);
    }

    public KeypointTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(boolean showTip, ValueConsumer<View> tipAnchorCallback) {
        this.showTip = showTip;
        this.tipAnchorCallback = tipAnchorCallback;
    }

    @Override
    public void setItems(IdName[] items) {
        super.setItems(items);
        if (showTip && tipAnchorCallback != null && getChildCount() > 0) {
            tipAnchorCallback.accept(getChildAt(0));
        }
    }

    @Override
    public Adapter createAdapter(IdName[] items) {
        return new Adapter(items) {
            @Override
            public CharSequence getItemText(IdName item) {
                return item.getName();
            }
        };
    }
}
