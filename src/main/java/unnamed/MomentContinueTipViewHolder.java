/*
 * View holder for the row bound by MomentResumeItemContinueTipBinding. The base class receives the
 * parent and the binding class, and this class adds no behaviour.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentResumeItemContinueTipBinding;

public class MomentContinueTipViewHolder extends BindingViewHolder<MomentResumeItemContinueTipBinding> {
    public MomentContinueTipViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentResumeItemContinueTipBinding.class);
    }
}
