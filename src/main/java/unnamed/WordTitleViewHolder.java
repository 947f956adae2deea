/*
 * Title row of a collected-words list: it inflates and binds its layout, applies dark-mode title
 * styling, and sets the row's text and an optional top padding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.business.cet.common.word.databinding.CetCommonMyCollectionWordTitleBinding;

public class WordTitleViewHolder extends RecyclerView.ViewHolder {

    public CetCommonMyCollectionWordTitleBinding binding;

    public WordTitleViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cet_common_my_collection_word_title,
                parent, false));
        binding = CetCommonMyCollectionWordTitleBinding.bind(itemView);
        DarkModeHelper.applyDarkModeTitle(binding);
    }

    public void bindTitle(String title, int paddingTop) {
        binding.timeView.setText(title);
        // Integer.MIN_VALUE means the current padding is kept; any other value replaces all four
        // paddings, which also sets left, right and bottom to zero.
        if (paddingTop != Integer.MIN_VALUE) {
            itemView.setPadding(0, paddingTop, 0, 0);
        }
    }
}
