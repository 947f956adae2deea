/*
 * Pads a long-reading paragraph item with a bottom spacer so that the item, with the spacer, fills
 * the parent's height minus 8.5dp. bindLayout sizes the spacer once and registers a single layout
 * listener on both the item view and the parent. syncHeight then grows, shrinks or hides the
 * spacer on each layout pass. renderUbb is separate: it loads UBB text with translation handling
 * and attaches note selection keyed by exercise, material and content hash.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Material
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLongReadParagraphViewBinding
import com.vallenix.android.ubb.UbbView

internal object LongReadParagraphHelper {

    fun bindLayout(holder: LongReadParagraphViewHolder) {
        val binding = holder.binding!!
        // Example: at a density where 8.5dp is 17px, a parentHeight of 1000 gives parentAvailable
        // 983, and a 600px item gets a 383px spacer.
        val parentAvailable = holder.parentHeight - DensityUtils.dpToPx(8.5f)
        val viewHeight = holder.itemView.measuredHeight
        // The initial spacer is only set when the parent is measured and the item is measured and
        // shorter than the target. A zero-height (unmeasured) item, or one that already fills the
        // space, leaves the spacer untouched.
        val needSpace = holder.parentHeight > 0 &&
                viewHeight in 1 until parentAvailable
        if (needSpace) {
            binding.bottomSpace.visibility = View.VISIBLE
            ViewUtils5.setHeight(binding.bottomSpace, parentAvailable - viewHeight)
        }
        // parentAvailable is captured here, so later changes to holder.parentHeight do not move
        // the target. The same listener instance is stored on the holder and registered on both
        // views.
        holder.onLayoutChangeListener = View.OnLayoutChangeListener { itemView, _, _, _, _, _, _, _, _ ->
            syncHeight(holder, parentAvailable, binding, itemView)
        }
        holder.itemView.addOnLayoutChangeListener(holder.onLayoutChangeListener)
        holder.parent.addOnLayoutChangeListener(holder.onLayoutChangeListener)
    }

    fun renderUbb(
        contentView: UbbView,
        parent: ViewGroup?,
        rawUbb: String,
        exerciseId: Long,
        material: Material?,
        isTranslateMode: Boolean
    ) {
        contentView.setScrollView(parent)
        // The translate mode rewrites the translation tags; the normal mode wraps translation
        // blocks instead.
        val processedUbb = if (isTranslateMode) {
            UbbTextUtils.convertTransTags(rawUbb)
        } else {
            UbbTextUtils.wrapTransBlocks(rawUbb)
        }
        contentView.setUbb(processedUbb)
        UbbTextUtils.setElementClickCallback(contentView) {
            YingyuPaperTracker.trackNewPipeiClick("点击单句翻译")
        }
        // Without an FbActivity context, the content is still shown but no note marking is bound.
        val activity = contentView.context as? FbActivity ?: return
        val markPrefix = IdKeyBuilder.buildKey(exerciseId, material?.id ?: 0L)
        // The hash is taken from rawUbb, not processedUbb, so both modes yield the same mark name.
        // A missing material contributes id 0.
        val markName = "${markPrefix}_${Md5Utils.hexOfString(rawUbb)}"
        NoteUbbHelper.bindNoteSelectForQuestion(activity, contentView, markName, true)
        NoteUbbHelper.triggerShowDetail(activity, contentView)
    }

    private fun syncHeight(
        holder: LongReadParagraphViewHolder,
        parentAvailable: Int,
        binding: CetEnglishExerciseLongReadParagraphViewBinding,
        itemView: View
    ) {
        val viewHeight = holder.itemView.measuredHeight
        // This skips the pass while the item or the parent is still unmeasured.
        if (viewHeight <= 0 || holder.parentHeight <= 0) return
        val remaining = parentAvailable - viewHeight
        // A positive gap grows the spacer by the gap. A negative gap shrinks it, for example a
        // 383px spacer with remaining -100 becomes 283. If the spacer is 100px or less, it is
        // hidden instead.
        if (remaining > 0) {
            if (binding.bottomSpace.visibility == View.VISIBLE) {
                ViewUtils5.setHeight(binding.bottomSpace, binding.bottomSpace.measuredHeight + remaining)
            } else {
                binding.bottomSpace.visibility = View.VISIBLE
                ViewUtils5.setHeight(binding.bottomSpace, remaining)
            }
        } else if (binding.bottomSpace.visibility == View.VISIBLE && remaining < 0) {
            val spaceHeight = binding.bottomSpace.measuredHeight
            if (spaceHeight > kotlin.math.abs(remaining)) {
                ViewUtils5.setHeight(binding.bottomSpace, spaceHeight + remaining)
            } else {
                binding.bottomSpace.visibility = View.GONE
            }
        }
    }
}
