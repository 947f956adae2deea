/*
 * Compound header view that inflates the tip layout into itself and exposes the text_tip TextView
 * as tipView, so callers can set the tip text. The constructors only pass through to
 * FbLinearLayout, and the inflating and binding happen in the init override.
 */
package com.vallenix.android.ti.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ti.R;

public class HeaderTipView extends FbLinearLayout {
    @BindView(R.id.text_tip)
    public TextView tipView;

    public HeaderTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.ti_tip_header_view, this, true);
        // Binding must come after the inflate above, because text_tip only exists in this view
        // tree once the layout is attached to this.
        ButterKnife.bind(this, this);
    }

    public HeaderTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderTipView(Context context) {
        super(context);
    }
}
