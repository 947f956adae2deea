package unnamed

import com.vallenix.android.paging2.PagingFooterAdapter

object PagingFooterFactory {

    /**
     * The default footer rows; loadingText false hides the next-page loading row, and a null text
     * keeps the default one.
     */
    fun create(
        loadingText: Boolean,
        noMoreText: String?,
        errorText: String?
    ): PagingFooterAdapter.ViewHolderCreator {
        return object : PagingFooterAdapter.DefaultViewHolderCreator() {
            override fun shouldShowNextLoading(): Boolean = loadingText

            override fun getNoMoreDataText(): String = noMoreText ?: super.getNoMoreDataText()

            override fun getErrorText(): String = errorText ?: super.getErrorText()
        }
    }
}
