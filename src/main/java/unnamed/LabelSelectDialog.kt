/*
 * Shows the given labels as a tappable list in a popup and returns the tapped one through
 * labelCallback. onCreate sets up the binding's RecyclerView with a divider decoration and an
 * anonymous adapter. The adapter builds each row as a centred TextView in a LabelViewHolder and
 * bolds the row whose id matches currentLabel. A tap passes the label to the callback and then
 * calls onBackPressed.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.Label
import com.vallenix.android.gwy.mkds.databinding.MkdsHistoryLabelDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.core.content.res.ResourcesCompat as lpe

class LabelSelectDialog(
    val labels: List<Label>,
    val currentLabel: Label,
    val labelCallback: (Label) -> Unit,
    val activity: FragmentActivity,
    dialogManager: DialogManager,
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: MkdsHistoryLabelDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside cancels the dialog without calling labelCallback.
        setCanceledOnTouchOutside(true)

        binding.recyclerView.addItemDecoration(ListDividerDecoration(activity))
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = labels.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val labelItem = TextView(parent.context)
                labelItem.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.a(54f)
                )
                labelItem.setTextSize(15f)
                labelItem.setTextColor(
                    lpe.getColor(parent.getResources(), R.color.fb_dark, null)
                )
                labelItem.gravity = Gravity.CENTER
                return LabelViewHolder(labelItem)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = holder.itemView
                if (item is TextView) {
                    item.text = labels[position].name
                    // Matching is by id, so a different Label instance with currentLabel's id is
                    // also bolded.
                    item.setTypeface(if (labels[position].id == currentLabel.id) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
                }
                // The listener is reset on each bind, so a recycled row reports its new position,
                // not the old one.
                holder.itemView.setOnClickListener {
                    onLabelClick(position, it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }

            private fun onLabelClick(position: Int, view: View) {
                // The callback runs before onBackPressed, so it receives the label while the
                // dialog is still showing.
                labelCallback(labels[position])
                onBackPressed()
            }
        }
    }
}
