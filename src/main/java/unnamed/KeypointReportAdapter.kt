/*
 * Shows a keypoint report as a fixed list of four RecyclerView rows: an error-report keypoint row,
 * a recommended-keypoint row, an error-report recommendation row and an extended row. Each
 * position's view type is the hash code of its holder class, and onCreateViewHolder maps that code
 * back to a holder built with the current report and callbacks. onBindViewHolder does nothing, so
 * a report passed to updateReport reaches rows only through holders created after the change.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.ti.errorreport.ExtendVH
import com.vallenix.android.ti.errorreport.KeypointReport
import androidx.lifecycle.MutableLiveData as jwa

class KeypointReportAdapter(
    private val tiCourse: String,
    private var keypointReport: KeypointReport,
    private val practiceQuestionCount: jwa<Int>,
    private val refreshCallback: (KeypointReport) -> Unit,
    private val resultLauncher: ResultLauncher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder;
        if (viewType == ErrorReportKeypointViewHolder::class.java.hashCode()) {
            viewHolder = ErrorReportKeypointViewHolder(parent, keypointReport);
        } else if (viewType == ErrorReportRecommendHolder::class.java.hashCode()) {
            viewHolder =  ErrorReportRecommendHolder(parent, keypointReport,
                tiCourse, refreshCallback, resultLauncher);
        } else if (viewType == RecommendKeypointViewHolder::class.java.hashCode()) {
            viewHolder = RecommendKeypointViewHolder(parent, keypointReport,
                tiCourse, refreshCallback, resultLauncher);
        } else if (viewType == ExtendVH::class.java.hashCode()) {
            viewHolder = ExtendVH(
                parent, keypointReport,
                tiCourse, practiceQuestionCount, refreshCallback, resultLauncher)
        } else {
            // Any view type not matched above gets a bare empty View, so the list still has a
            // holder for that row.
            viewHolder =  KeypointPlaceholderViewHolder(View(parent.context));
        }
        // Holders are kept out of the recycled pool, so each row's holder stays tied to the report
        // it was created with.
        viewHolder.setIsRecyclable(false)
        return viewHolder;
    }

    // Holders receive the report when they are created, so nothing is bound here
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    // Each position uses the hash code of its holder class as view type
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return ErrorReportKeypointViewHolder::class.java.hashCode();
        } else if (position == 1) {
            return RecommendKeypointViewHolder::class.java.hashCode();
        } else if (position == 2) {
            return ErrorReportRecommendHolder::class.java.hashCode();
        } else if (position == 3) {
            return ExtendVH::class.java.hashCode()
        }
        // Never reached while getItemCount returns 4, because positions 0 to 3 are all handled
        // above.
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // Must match the four positions handled in getItemViewType; a larger count would fall
        // through to the placeholder row.
        return 4;
    }

    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.setAdapter(this)
        // Existing decorations are cleared first, so attaching the same RecyclerView again does
        // not stack the spacing.
        recyclerView.clearItemDecorations()
        recyclerView.addItemDecoration(ItemSpacingDecoration())
    }

    fun updateReport(keypointReport: KeypointReport) {
        this.keypointReport = keypointReport
        // The whole data set is invalidated because every row is built from the report.
        notifyDataSetChanged()
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each row gets 15dp side insets and a 12dp bottom gap, with no top offset.
            outRect.left = DensityUtils.dpToPx(15f)
            outRect.right = DensityUtils.dpToPx(15f)
            outRect.bottom = DensityUtils.dpToPx(12f)
        }
    }

    class KeypointPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
