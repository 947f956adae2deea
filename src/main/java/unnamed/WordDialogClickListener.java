/*
 * Click handler that stores the fragment, a flag, two long values and a word when it is created.
 * On each click it passes them unchanged, together with the clicked view, to
 * WordDialogFragment.InnerAdapter.onFeedbackClick.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.module.kaoyan.wordbase.data.Word;
import com.vallenix.android.module.kaoyan.wordbase.searchword.WordDialogFragment;

public final class WordDialogClickListener implements View.OnClickListener {
    public final boolean flag;
    public final long firstValue;
    public final long secondValue;
    public final Word word;
    public final WordDialogFragment fragment;

    public WordDialogClickListener(WordDialogFragment wordDialogFragment, boolean z, long j, long j2, Word word) {
        this.fragment = wordDialogFragment;
        this.flag = z;
        this.firstValue = j;
        this.secondValue = j2;
        this.word = word;
    }

    /**
     * The values are fixed when the listener is built, so later changes to the word reference in
     * the caller do not reach this handler.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        WordDialogFragment.InnerAdapter.onFeedbackClick(this.fragment, this.flag, this.firstValue, this.secondValue, this.word, it);
    }
}
