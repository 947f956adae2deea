/*
 * Shows a list of episode exercises in a RecyclerView, or a single placeholder row when the list
 * is empty. With no items, getItemCount reports 1 and getItemViewType returns the private empty
 * type, so onCreateViewHolder hands back the one emptyViewHolder passed in and onBindViewHolder
 * leaves it unbound. Otherwise each row is a new EpisodeExerciseViewHolder bound to its item and
 * the shared itemCallback. setupRecyclerView installs the spacing decoration and then attaches
 * this adapter.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.gwy.question.exercise.ketang.EpisodeExerciseItem

class EpisodeExerciseAdapter(
    private val exerciseItems: List<EpisodeExerciseItem>,
    val emptyViewHolder: ExerciseEmptyViewHolder,
    val itemCallback: (EpisodeExerciseItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val emptyViewType = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == emptyViewType) {
            emptyViewHolder
        } else {
            EpisodeExerciseViewHolder(parent)
        }
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = DimenUtils.dpToPx(20f)
                outRect.right = DimenUtils.dpToPx(20f)
                outRect.top = DimenUtils.dpToPx(15f)
                // Only the last position gets bottom spacing: with 3 items itemCount - 1 is 2, so
                // positions 0 and 1 get just the 15dp top gap and position 2 also gets 15dp below.
                if (parent.getChildAdapterPosition(view) >= itemCount - 1) {
                    outRect.bottom = DimenUtils.dpToPx(15f)
                }
            }
        })

        recyclerView.setAdapter(this)
    }

    override fun getItemCount(): Int {
        return if (exerciseItems.isEmpty()) {
            1
        } else {
            exerciseItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (exerciseItems.isEmpty()) emptyViewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is EpisodeExerciseViewHolder) {
            holder.bindItem(exerciseItems[i], itemCallback)
        }
    }

    fun getExerciseItems(): List<EpisodeExerciseItem> {
        return exerciseItems
    }

}
