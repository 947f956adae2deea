/*
 * View holder for the header row of a compare list: it inflates MomentCompareItemHeaderBinding
 * into the parent and shows the header's name as its title.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentCompareItemHeaderBinding;
import com.vallenix.android.moment.home.zhaokao.data.CompareItemHeader;

public class CompareHeaderHolder extends BindingViewHolder<MomentCompareItemHeaderBinding> {

    public CompareHeaderHolder(@NonNull ViewGroup parent) {
        super(parent, MomentCompareItemHeaderBinding.class);
    }

    public void bind(CompareItemHeader header) {
        binding.title.setText(header.name);
    }
}
