/*
 * Shows a dialog that lists EnrollSortType entries. Tapping one marks it selected, clears the
 * others, reports its id to selectListener and closes the dialog. Tapping the root or the close
 * button only dismisses. The selection is written onto the sortTypes objects themselves, so a
 * caller that reuses the same list sees the last choice highlighted next time.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentEnrollSortDialogBinding
import com.vallenix.android.moment.databinding.MomentEnrollSortItemBinding
import com.vallenix.android.moment.home.zhaokao.data.EnrollSortType
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.core.util.Consumer as Consumer3

class SortDialog(
    activity: FbActivity,
    private val sortTypes: List<EnrollSortType>,
    private val selectListener: Consumer3<Int>
) : BaseDialog(
    activity, activity.getDialogManager3(), null
) {

    @ViewBinding
    private lateinit var binding: MomentEnrollSortDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A tap on the root area outside the list closes the dialog without a choice.
        binding.root.setOnClickListener(this::onRootClick)
        binding.close.setOnClickListener(this::onCloseClick)
        val adapter = SortAdapter(sortTypes).apply {
            setSelectListener { sortType ->
                sortTypes.forEach {
                    // Every entry whose id equals the tapped id becomes selected, so duplicate ids
                    // would light up several rows. A null id would clear them all.
                    it.isSelected = sortType != null && it.id == sortType
                }
                // Redraws every row so the highlight moves, even though the dialog closes right
                // after.
                notifyDataSetChanged()

                // The caller gets the id before the dialog closes. Picking the already selected
                // entry still reports it and closes.
                selectListener.accept(sortType)
                dismiss()
            }
        }

        binding.recyclerView.adapter = adapter
    }

    /**
     * Both close paths dismiss first and then report the tapped view to SensorsData analytics.
     */
    private fun onRootClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Binds one row per sort type and routes every row click to the single listener from
     * setSelectListener. Clicks do nothing until that listener is set.
     */
    internal class SortAdapter(private val data: List<EnrollSortType>) :
        RecyclerView.Adapter<SortViewHolder>() {

        private var listener: Consumer3<Int>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
            return SortViewHolder(parent)
        }

        override fun onBindViewHolder(holder: SortViewHolder, position: Int) {
            val enrollSortType = data[position]
            // The lambda captures this position's entry, so the click reports that entry's id.
            holder.bind(enrollSortType) { invokeSelect(enrollSortType) }
        }

        private fun invokeSelect(enrollSortType: EnrollSortType) {
            val id = enrollSortType.id
            listener?.accept(id)
        }

        override fun getItemCount(): Int = data.size

        fun setSelectListener(selectListener: Consumer3<Int>) {
            listener = selectListener
        }
    }

    internal class SortViewHolder(parent: ViewGroup) : BindingViewHolder<MomentEnrollSortItemBinding>(parent, MomentEnrollSortItemBinding::class.java) {
        /**
         * Styles the row from isSelected. A selected row gets its own background and text colors
         * and bold type. Any other row gets a transparent background and normal weight.
         */
        fun bind(enrollSortType: EnrollSortType, selectCb: Runnable) {
            binding.title.setText(enrollSortType.name)
            val isSelected = enrollSortType.isSelected
            val bgColor: Int
            val textColor: Int
            val typefaceStyle: Int
            if (isSelected) {
                bgColor = Color.parseColor("#144775FE")
                textColor = Color.parseColor("#4775FE")
                typefaceStyle = Typeface.BOLD
            } else {
                bgColor = Color.TRANSPARENT
                textColor = Color.parseColor("#1B2126")
                typefaceStyle = Typeface.NORMAL
            }

            binding.title.setBgColor(bgColor)
            binding.title.setTextColor(textColor)
            binding.title.typeface = Typeface.defaultFromStyle(typefaceStyle)

            // Holders are recycled, so each bind replaces the listener left over from the row's
            // previous entry.
            binding.title.setOnClickListener { onItemClick(selectCb, it) }
        }

        /**
         * The selection callback runs before the analytics report.
         */
        private fun onItemClick(selectCb: Runnable, it: View?) {
            selectCb.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }
}
