/*
 * Binds the list-end row in one of two modes. Empty mode shows a message about no more positions
 * or announcements and a view-all button that runs the callback and logs the click. The other mode
 * shows only the plain no-more view. Both modes log a show event on every bind.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.moment.databinding.MomentZhaoKaoNoMoreViewHolderBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class NoMoreViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaoKaoNoMoreViewHolderBinding?>(
        parent, MomentZhaoKaoNoMoreViewHolderBinding::class.java
    ) {

    fun bindNoMore(useEmptyMode: Boolean, isOnline: Boolean, viewAllCallback: Function0<Unit?>) {
        if (useEmptyMode) {
            binding!!.emptyModeContainer.setVisibility(View.VISIBLE)
            binding!!.noMore.setVisibility(View.GONE)
            // isOnline selects the word for positions, otherwise announcements, and that word is
            // inserted into the message.
            val type = if (isOnline) "职位" else "公告"
            binding!!.content.setText("暂无更多适合你的${type}了，请稍后再试")
            binding!!.viewAll.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // The callback runs before the click is logged, then the auto-track helper
                    // records the view click.
                    viewAllCallback.invoke()
                    ZhaokaoTagHelper.logWarningClick(
                        if (isOnline) "职位" else "公告",
                        "隐藏部分内容",
                        "查看全部"
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        } else {
            binding!!.emptyModeContainer.setVisibility(View.GONE)
            binding!!.noMore.setVisibility(View.VISIBLE)
        }
        // This runs after both branches, so a show event is logged on every bind, including
        // rebinds of the same row.
        val typeStr = if (isOnline) "职位" else "公告"
        ZhaokaoTagHelper.logWarningShow(typeStr, "隐藏部分内容")
    }
}
