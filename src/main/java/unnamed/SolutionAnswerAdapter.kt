/*
 * RecyclerView adapter with one answer row per question in a fixed list. Each row is bound with
 * the shared lifecycle owner and view models, and row clicks go to one consumer.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.cet.exercise.scan.ScanViewAnswerVH
import com.vallenix.android.cet.exercise.solution.SolutionViewModel
import androidx.core.util.Consumer as Consumer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

internal class SolutionAnswerAdapter(
    private val lifecycleOwner: LifecycleProvider,
    private val data: List<Question>,
    private val solutionViewModel: SolutionViewModel,
    private val collectViewModel: CollectViewModel,
    private val clickConsumer: Consumer3<kotlin.Pair<Int, Boolean>>
) : RecyclerView.Adapter<ScanViewAnswerVH>() {

    private fun dispatchClick(pair: kotlin.Pair<Int, Boolean>) {
        clickConsumer.accept(pair)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewAnswerVH {
        return ScanViewAnswerVH(parent)
    }

    /**
     * The count is the list's size; the adapter has no methods of its own to change the list.
     */
    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ScanViewAnswerVH, position: Int) {
        // Each holder also gets its position; the Int and Boolean pair it reports goes to
        // clickConsumer unchanged through dispatchClick.
        holder.bindQuestion(lifecycleOwner, data[position], position, solutionViewModel, collectViewModel) {
          x -> dispatchClick(x)
        }
    }

}
