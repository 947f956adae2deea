/*
 * Wraps an inflated layout that shows one block of other-requirement text for a position match;
 * the binding is created in init, and setRequireText writes straight into its content view.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.databinding.MomentMatchOtherRequireBinding;

public class MatchItemOtherRequireView extends FbLinearLayout {

    public MomentMatchOtherRequireBinding binding;

    public MatchItemOtherRequireView(Context context) {
        super(context);
    }

    public MatchItemOtherRequireView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchItemOtherRequireView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MomentMatchOtherRequireBinding.inflate(inflater, this, true);
    }

    /**
     * Replaces the whole text; no formatting or empty check is applied.
     */
    public void setRequireText(String text) {
        binding.content.setText(text);
    }
}
