/*
 * Holds the bottom footer row of a position list through its view binding, and lets the adapter
 * set the text shown in that row's desc view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentPositionItemBottomFooterBinding;

public class PositionBottomFooterHolder extends BindingViewHolder<MomentPositionItemBottomFooterBinding> {

    public PositionBottomFooterHolder(@NonNull ViewGroup parent) {
        super(parent, MomentPositionItemBottomFooterBinding.class);
    }

    public void setFooterText(String text) {
        binding.desc.setText(text);
    }
}
