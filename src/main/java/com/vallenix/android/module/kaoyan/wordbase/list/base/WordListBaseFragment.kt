/*
 * Base fragment that connects the RecyclerView in `listBinding` to the adapter of a lazily created
 * view model, then reports scrolling both to that view model and to a subclass hook. Subclasses
 * provide the binding, the view model factory and the word list. `onViewInitialized` runs the base
 * setup first and then `setupRecyclerView`. Each scroll-state change sends the first and last
 * visible positions to `viewModel.onScrolled`. Scroll callbacks pass the first visible position to
 * `onFirstVisibleItemChanged`, but only once a state change has been seen.
 */
package com.vallenix.android.module.kaoyan.wordbase.list.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListFragmentListBinding
import com.vallenix.android.module.kaoyan.wordbase.list.base.adapter.WordListBaseViewModel
import com.vallenix.android.module.kaoyan.wordbase.list.data.WordList

abstract class WordListBaseFragment : BaseFragment() {

    abstract val listBinding: KaoyanWordbaseWordListFragmentListBinding

    /**
     * `createViewModel` runs on first access, at the latest inside `setupRecyclerView`, and the
     * same instance is reused afterwards.
     */
    val viewModel: WordListBaseViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): WordListBaseViewModel

    abstract fun getWordList(): WordList

    override fun onViewInitialized() {
        super.onViewInitialized()
        setupRecyclerView()
    }

    fun setupRecyclerView(): RecyclerView {
        return listBinding.recyclerView.apply {
            val lm = LinearLayoutManager(context)
            layoutManager = lm
            adapter = viewModel.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Holds the most recent scroll state and is reset to -1 after an idle scroll
                // callback.
                private var lastScrollState: Int = -1

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    lastScrollState = newState

                    // Runs on every state change, idle included, so the view model gets the
                    // visible range whenever a drag or fling starts or stops; it is skipped if the
                    // layout manager is not linear.
                    val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    viewModel.onScrolled(lm.findFirstVisibleItemPosition(), lm.findLastVisibleItemPosition())
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // -1: no scroll state has been reported yet
                    if (lastScrollState == -1) return
                    // RecyclerView also calls onScrolled after layout passes, and the guard above
                    // drops those until a real scroll state arrives.
                    val lm = recyclerView.layoutManager as? LinearLayoutManager
                    if (lm != null) {
                        val position = lm.findFirstVisibleItemPosition()
                        if (position != RecyclerView.NO_POSITION) {
                            onFirstVisibleItemChanged(position)
                        }
                    }
                    // Once scrolling has settled, this forwards one more position and then rearms
                    // the guard. For example: a drag sets state 1 and positions are forwarded; the
                    // fling settles to IDLE; the next callback forwards once and sets the state
                    // back to -1.
                    if (lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        lastScrollState = -1
                    }
                }
            })
        }
    }

    /**
     * Does nothing by default; it receives the first visible adapter position and never
     * NO_POSITION.
     */
    open fun onFirstVisibleItemChanged(position: Int) {
    }

    companion object
}
