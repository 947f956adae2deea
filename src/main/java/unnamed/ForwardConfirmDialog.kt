/*
 * Shows a dialog that lists the chats a message will be forwarded to, with their count in the
 * title, and hands the whole list back through a callback when the user confirms. onCreate wires
 * the views through setupViews, and a RecyclerView adapter renders one row per target. Tapping the
 * outer container or the negative button only dismisses the dialog. The positive button dismisses
 * it and then invokes the callback. Every click handler ends by reporting the click to Sensors
 * Data analytics.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImForwardConfirmDialogBinding
import com.vallenix.android.im.databinding.ImForwardConfirmItemBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Locale

class ForwardConfirmDialog(
    activity: FbActivity,
    forwardTargetList: List<ChatItemSummary2>,
    private val confirmCallback: (List<ChatItemSummary2>) -> Unit
) :
    BaseDialog(
        activity,
        activity.dialogManager,
        null
    ) {

    @ViewBinding
    private lateinit var binding: ImForwardConfirmDialogBinding
    private val forwardTargets: List<ChatItemSummary2> = forwardTargetList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The outer container acts as the backdrop, so a tap outside the content cancels the
        // dialog.
        binding.container.setOnClickListener(View.OnClickListener {
            onCancelClick(
                it
            )
        })
        // A clickable content view consumes its own taps, so touches on the dialog body do not
        // fall through to the backdrop's cancel listener.
        binding.contentContainer.isClickable = true
        // Three targets give the title 确认发送人(3), and an empty list gives 0.
        val count = if (CollectionUtils3.isEmpty(forwardTargets)) {
            0
        } else {
            forwardTargets.size
        }
        binding.title.text =
            String.format(Locale.getDefault(), "确认发送人(%d)", count)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                binding.recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
        val adapter = ForwardTargetAdapter(forwardTargets)
        binding.recyclerView.adapter = adapter
        binding.negativeButton.setOnClickListener(View.OnClickListener { onDismissClick(it) })
        binding.positiveButton.setOnClickListener(View.OnClickListener { onConfirmClick(it) })
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // The dialog is dismissed before the callback runs, so the callback always starts with the
        // dialog already closed.
        dismiss()
        confirmCallback.invoke(forwardTargets)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDismissClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The adapter reads the list it was given and offers no way to replace it.
     */
    class ForwardTargetAdapter(private val targets: List<ChatItemSummary2>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return ForwardTargetHolder(
                    parent
                )
            }

            /**
             * The second argument is true for every row except the last, so with 3 targets rows 0
             * and 1 show a divider and row 2 hides it.
             */
            override fun onBindViewHolder(
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ) {
                (viewHolder as ForwardTargetHolder).bind(
                    targets[position],
                    position < targets.size - 1
                )
            }

            override fun getItemCount(): Int {
                return targets.size
            }
        }

        class ForwardTargetHolder(parent: ViewGroup) :
            BindingViewHolder<ImForwardConfirmItemBinding>(parent, ImForwardConfirmItemBinding::class.java) {
            fun bind(target: ChatItemSummary2?, visible: Boolean) {
                // A null target leaves whatever the recycled row showed before.
                if (target == null) {
                    return
                }
                binding.title.text = target.showName
                binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
}
