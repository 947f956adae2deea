/*
 * Binds paged e-book items to view holders. A tap opens the e-book detail route with the parent
 * member type, the category name and the book id, and logs the click to analytics.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.paging2.PagingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EBookAdapter(private val requiredMemberTypes: ArrayList<Int>,
                   private val parentMemberType: Int,
                   private val concreteCategoryName: String?) : PagingAdapter<EBookItemBean, EbookViewHolder2>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookViewHolder2 {
        return EbookViewHolder2(parent)
    }

    override fun onBindViewHolder(holder: EbookViewHolder2, position: Int) {
        // The !! throws if the paging adapter has no item at this position.
        val eBook = getItem(position)!!
        // Each bound item gets a reference to the adapter's list, replacing whatever value it held
        // before.
        eBook.requiredMemberTypes = requiredMemberTypes
        holder.bindEbookItem(eBook) { v ->
            openEbookDetail(eBook, v)
        }
    }

    @SensorsDataInstrumented
    private fun openEbookDetail(eBook: EBookItemBean, v: View) {
        AnalyticsTracker.trackById(40011601L)
        Router.getInstance().open(v.context, ApiRequest.Builder()
                .setUrl("/member/ebook/detail")
                .putParam("fromMemberType", parentMemberType)
                .putParam("concreteCategoryName", concreteCategoryName)
                .putParam("ebookId", eBook.eBookContentId)
                .build())
        // The click is reported to Sensors analytics after the route is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
