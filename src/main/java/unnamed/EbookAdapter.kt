package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.module.vip.rights.data.Rights

/**
 * The books of the rights page's ebook module, one cover per item; a tap hands the book to
 * onItemClick.
 */
class EbookAdapter(
    private var eBook: Rights.EBook?,
    private val onItemClick: (EBookItemBean) -> Unit
) : RecyclerView.Adapter<EbookViewHolder2>() {

    fun setData(eBook: Rights.EBook?) {
        this.eBook = eBook
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookViewHolder2 {
        return EbookViewHolder2(parent)
    }

    override fun onBindViewHolder(holder: EbookViewHolder2, position: Int) {
        val book = eBook!!.geteBooks()[position]
        holder.bindEbookItem(book) { onItemClick(book) }
    }

    override fun getItemCount(): Int = eBook?.geteBooks()?.size ?: 0
}
