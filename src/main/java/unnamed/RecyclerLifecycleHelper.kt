/*
 * Ties per-ViewHolder lifecycle owners held in ViewHolderLifecycles to the adapter's attach, stop
 * and recycle callbacks. All of them are dropped when a different RecyclerView is attached or the
 * current one detaches.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

class RecyclerLifecycleHelper {
	private val holderLifecycles = ViewHolderLifecycles()
	var task: ViewPagerSyncHelper? = null
	var recyclerView: RecyclerView? = null

	/**
	 * Attaching the same view again keeps the existing lifecycles; a different view clears them
	 * first.
	 */
	fun attachRecyclerView(recyclerView: RecyclerView) {
		if (recyclerView == this.recyclerView) return
		holderLifecycles.clearAll()
		this.recyclerView = recyclerView
	}


	fun detachRecyclerView() {
		// task is detached before the view reference is dropped.
		task?.detach()
		recyclerView = null
		holderLifecycles.clearAll()
	}

	fun onViewAttached(holder: RecyclerView.ViewHolder) {
		holderLifecycles.start(holder)
		// ON_RESUME is sent only while a RecyclerView is attached.
		if (null != recyclerView) {
			holderLifecycles.dispatchEvent(holder, Lifecycle.Event.ON_RESUME)
		}
	}

	fun getLifecycleOwner(holder: RecyclerView.ViewHolder, position: Int): ViewHolderLifecycleOwner {
		return holderLifecycles.getOrCreateLifecycle(holder, position)
	}

	fun onViewStopped(holder: RecyclerView.ViewHolder) {
		holderLifecycles.dispatchEvent(holder, Lifecycle.Event.ON_STOP)
	}

	fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		holderLifecycles.remove(holder)
	}

}
