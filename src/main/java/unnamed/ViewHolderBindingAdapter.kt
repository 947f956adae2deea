/*
 * Base adapter that by default puts each item into an empty full-width FrameLayout and gives
 * subclasses a LifecycleOwner for each holder, taken from a RecyclerLifecycleHelper. Attach,
 * detach and recycle events of the holders are passed on to that helper; setupRecyclerView hands
 * the helper the RecyclerView and onDetachedFromRecyclerView releases it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

abstract class ViewHolderBindingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val attachHelper = RecyclerLifecycleHelper()

    protected abstract fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        lifecycleProvider: LifecycleProvider
    )

    /**
     * Final, so subclasses bind through bindItem and always receive the owner the helper keeps for
     * that holder and position.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position, attachHelper.getLifecycleOwner(holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FrameViewHolder(
            FrameLayout(parent.context).apply {
                id = View.generateViewId()
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        )

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachHelper.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The helper hears of a detach before the base call, but of an attach after it.
        attachHelper.onViewStopped(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        attachHelper.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachHelper.detachRecyclerView()
    }

    open fun setupRecyclerView(recyclerView: RecyclerView) {
        attachHelper.attachRecyclerView(recyclerView)
    }

    class FrameViewHolder(root: FrameLayout) : RecyclerView.ViewHolder(root)
}
