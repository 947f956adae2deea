/*
 * Holds a word-list title row whose binding root is a text view; bindTitle sets the text directly
 * on that root.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListTitleItemBinding

class WordListTitleViewHolder(parent: ViewGroup): BindingViewHolder<KaoyanWordbaseWordListTitleItemBinding>(parent, KaoyanWordbaseWordListTitleItemBinding::class.java){
    fun bindTitle(text: String){
        binding.root.setText(text)
    }
}
