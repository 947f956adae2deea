/*
 * Shows a landscape-only entry bar naming the catalog section that matches the playback position,
 * and opens a full catalog panel when tapped. bind stores the episode, hides the entry if the
 * episode has no catalog, and otherwise fetches the catalog. The result becomes a CatalogMap and
 * is posted to a LiveData, and each post re-runs updateNode with the last timestamp and page it
 * was given. The public updateNode picks the matching node and updates the entry text. Tapping
 * fetches the catalog again and opens an AiCatalogUI, which is held in catalogUi until it is
 * dismissed, and node seeks from that panel reach the seekTo callback passed to bind.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.databinding.VideoAiCatalogEntryBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.CatalogMap
import unnamed.ApiServiceHolder
import unnamed.BarStateListener
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.OrientationUtils
import unnamed.RetrofitServiceFactory

class AICatalogComponent(
    private val lifecycleOwner: LifecycleOwner,
    private val entryBinding: VideoAiCatalogEntryBinding,
    private val constraintLayout: ConstraintLayout,
    private val baseActivity: BaseActivity
) : BarStateListener {

    /**
     * Set by bind. While it is null, renderCatalogAt returns at once and hasAiCatalog is false.
     */
    private var episode: Episode? = null

    private var catalogTree: CatalogMap? = null

    private var catalogUi: AiCatalogUI? = null

    private val catalogData = MutableLiveData<AiCatalogData>()

    private var currentNode: AiCatalogNode? = null

    /**
     * -1 until the first lookup. The LiveData observer passes this value back into updateNode when
     * fresh catalog data arrives.
     */
    private var lastTimestamp = -1L

    /**
     * -1 means no titled node is shown, so the next updateNode call does a full lookup unless the
     * caller also passes -1.
     */
    private var lastPage: Int = -1

    /**
     * Stays unset when bind returns early for an episode without a catalog.
     */
    private var seekTo: ((Long) -> Unit)? = null

    init {
        entryBinding.apply {
            root.setOnClickListener { renderCatalogAt() }
        }
        // Catalog data can arrive after playback positions were reported, so each new value
        // re-runs the lookup with the last known timestamp and page.
        catalogData.observe(lifecycleOwner) {
            updateNode(lastTimestamp, lastPage)
        }
    }

    fun bind(episode: Episode, seekTo: (timeInSeconds: Long) -> Unit) {
        this.episode = episode
        // Returns before any request is made, so catalogTree keeps whatever an earlier bind
        // loaded.
        if (!hasAiCatalog()) {
            entryBinding.root.isInvisible = true
            return
        }
        this.seekTo = seekTo
        RetrofitServiceFactory.createService(ApiServiceHolder.getBaseUrl(), ApiServiceHolder::class.java)
            .getAiCatalog(episode.id, episode.bizId, episode.bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<AiCatalogData>() {
                override fun onRspData(data: AiCatalogData) {
                    catalogTree = CatalogMap(data)
                    catalogData.value = data
                }
            })
    }

    override fun onOrientationChanged(orientation: Int) {
        // The entry shows only in landscape, and only if the episode supports the catalog. A
        // rotation to portrait hides it.
        entryBinding.root.isVisible = OrientationUtils.isLandscape(orientation) && hasAiCatalog()
    }

    fun renderCatalogAt() {
        val episode = episode ?: return
        // Fetches the catalog on every tap instead of reusing catalogTree. Setting catalogData
        // below runs the observer on the main thread before the new panel exists, so that
        // updateNode still sees the previous catalogUi.
        RetrofitServiceFactory.createService(ApiServiceHolder.getBaseUrl(), ApiServiceHolder::class.java)
            .getAiCatalog(episode.id, episode.bizId, episode.bizType)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<AiCatalogData>() {

                override fun onRspData(catalogData: AiCatalogData) {
                    val catalogTree = CatalogMap(catalogData)
                    this@AICatalogComponent.catalogTree = catalogTree
                    this@AICatalogComponent.catalogData.value = catalogData

                    // Node times are in milliseconds and are cut down to whole seconds. For
                    // example, 90500 ms seeks to 90 s.
                    AiCatalogUI(episode, constraintLayout, baseActivity, seekToNode = { node ->
                        seekTo?.invoke(TimeUnit.MILLISECONDS.toSeconds(node.timestampInMill))
                    }).also { ui ->
                        catalogUi = ui
                        // The dismiss callback clears catalogUi, so updateNode stops pushing nodes
                        // to a closed panel.
                        ui.popCatalog(catalogData, catalogTree, currentNode) {
                            catalogUi = null
                        }
                    }
                }
            })
    }

    /**
     * Skips the lookup when nothing can change, then records the node and refreshes the entry.
     */
    fun updateNode(timestamp: Long, page: Int) {
        if (!hasAiCatalog()) {
            lastPage = -1
            entryBinding.root.isInvisible = true
            return
        }
        val catalogTree = catalogTree ?: return
        // When the page is the same and it holds at most one node, the shown node stays as it is
        // and only the timestamp is recorded. For example, page 3 with a single node returns at
        // once.
        val node = if (lastPage == page) {
            // on the same page, check nodes on this page
            val nodesOnPage = catalogTree.nodesAt(page)
            if (nodesOnPage.size <= 1) {
                // at most one node on this page, keep the current one
                lastTimestamp = timestamp
                return
            } else {
                // The panel's current node is passed to the lookup as an extra input.
                catalogTree.findNode(page, timestamp, catalogUi?.getCurrentNode()).also {
                    // node unchanged, nothing to update
                    if (it == this.currentNode) {
                        lastTimestamp = timestamp
                        return
                    }
                }
            }
        } else {
            // A new page, or lastPage of -1, always takes a full lookup.
            catalogTree.findNode(page, timestamp, catalogUi?.getCurrentNode()).also {
                lastTimestamp = timestamp
            }
        }

        currentNode = node
        catalogUi?.setCurrentNode(node)
        // In portrait the entry's visibility is left as it was.
        if (OrientationUtils.isLandscape(baseActivity.resources.configuration.orientation)) {
            entryBinding.root.isVisible = true
        }

        // A missing or untitled node hides the name and the divider. lastPage becomes -1, so the
        // next call looks up again even on the same page.
        if (node == null || node.title.isNullOrEmpty()) {
            entryBinding.apply {
                catalogItemName.isGone = true
                divider.isGone = true
            }
            lastPage = -1
        } else {
            entryBinding.apply {
                catalogItemName.isVisible = true
                divider.isVisible = true
                catalogItemName.text = node.fullTitle()
            }
            // The page is recorded only when a title is shown.
            lastPage = page
        }
    }

    /**
     * True only when an episode is bound and its supportAiCatalog flag is true.
     */
    fun hasAiCatalog() = episode?.supportAiCatalog == true
}
