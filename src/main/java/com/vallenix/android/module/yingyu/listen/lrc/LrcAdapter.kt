/*
 * Feeds a vertical lyric list made of an optional material-list row, then a title row, then one
 * row per entry of lrcMetas, so an adapter position minus getHeaderCount() gives the lyric index.
 * setData replaces the lines. The owner sets headerVisible, focusIndex, highlightIndex and the
 * language flags directly and then calls a notify method. findIndexForTime maps a playback time
 * back to an adapter position.
 */
package com.vallenix.android.module.yingyu.listen.lrc

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.module.yingyu.listen.MaterialAdapter
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.vallenix.android.module.yingyu.listen.data.MaterialGroup
import unnamed.CollectionUtils
import unnamed.HostProvider
import unnamed.LrcHeadViewHolder
import unnamed.LrcItemViewHolder
import unnamed.LrcScrollHelper
import unnamed.LrcSeeker
import unnamed.MaterialListViewHolder

class LrcAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var title: String? = null
    /**
     * Adapter position of the focused row, compared with the bound position in bindItem. It starts
     * at 0, which is a header row.
     */
    var focusIndex: Int = 0
    var showEnglish: Boolean = true
    var showChinese: Boolean = false
    var headerVisible: Boolean = false
    var highlightIndex: Int = -1
    var anchorView: View? = null
    var materialGroups: List<MaterialGroup> = ArrayList()
    var onMaterialClickListener: (ListenMaterial) -> Unit = {}
    val materialAdapter: MaterialAdapter = MaterialAdapter()

    private var hostDataProvider: HostProvider? = null

    /**
     * Declared read-only but backed by an ArrayList, which setData casts to MutableList so the
     * same list can be replaced in place.
     */
    val lrcMetas: List<LrcAccessory.LrcMeta> = ArrayList()
    /**
     * Keyed by adapter position rather than lyric index, and wiped by clearToggleStates and
     * updateDisplayMode.
     */
    private val toggleStates = HashMap<Int, Boolean>()

    /**
     * Returns null for header rows and for positions past the last line; e.g. with headerVisible
     * true, position 1 is the title and gives null, while position 2 gives lrcMetas[0].
     */
    fun getMetaAt(pos: Int): LrcAccessory.LrcMeta? {
        val header = getHeaderCount()
        var index = pos - header
        if (index < 0) {
            return null
        }
        return if (index < lrcMetas.size) {
            lrcMetas.get(index)
        } else null
    }

    fun hasChineseLines(): Boolean {
        val lineIter: Iterator<LrcAccessory.LrcMeta> = lrcMetas.iterator()
        while (lineIter.hasNext()) {
            val line: LrcAccessory.LrcMeta = lineIter.next()
            if (CollectionUtils.isNotEmpty(line.chineseLrcLine)) {
                return true
            }
        }
        return false
    }

    fun clearToggleStates() {
        toggleStates.clear()
        notifyDataSetChanged()
    }

    /**
     * Lyric rows take their flags from adapter state at bind time. The row's callback flips its
     * own entry in toggleStates and rebinds only that position.
     */
    fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == 1) {
            (holder as? LrcHeadViewHolder)?.setHeaderText(title)
            return
        }
        if (getItemViewType(position) == 2) {
            (holder as? MaterialListViewHolder)?.bindMaterials(
                materialGroups,
                hostDataProvider,
                onMaterialClickListener
            )
            return
        }
        val vh = holder as? LrcItemViewHolder ?: return
        val meta = lrcMetas.get(position - getHeaderCount())
        val lastItem = position == itemCount - 1
        val focused = position == focusIndex
        val toggled = toggleStates.get(position) ?: false

        vh.bind(meta, lastItem, focused, showEnglish, showChinese, toggled, highlightIndex) {
            val cur = toggleStates.get(position) ?: false
            toggleStates.put(position, !cur)
            notifyItemChanged(position)
        }
    }

    fun setData(title: String, items: List<LrcAccessory.LrcMeta>, anchorView: View) {
        this.title = title
        (lrcMetas as MutableList).clear()
        (lrcMetas as MutableList).addAll(items)
        this.anchorView = anchorView
        notifyDataSetChanged()
    }

    fun updateDisplayMode(showEnglish: Boolean) {
        this.showEnglish = showEnglish
        this.showChinese = false
        toggleStates.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Equals lyric count plus getHeaderCount(); with headerVisible true and 10 lines this is
        // 12.
        val list = if (headerVisible) lrcMetas.size + 1 else lrcMetas.size
        return list + 1
    }

    // Material list is type 2, title row type 1, and every lyric line gets its own view type
    override fun getItemViewType(position: Int): Int {
        if (headerVisible && position == 0) {
            return 2
        }
        // Lyric rows get position + 2, which is at least 3, so they never clash with the two
        // header types; e.g. position 4 has type 6.
        return if (position < getHeaderCount())  1 else  1 + position + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
        // Alignment runs only after setData has supplied an anchor. The helper is told whether
        // this is the first lyric row and whether it is the last row.
        val anchor = anchorView ?: return
        LrcScrollHelper.alignItemWhenReady(
            holder.itemView,
            position, anchor, position == getHeaderCount(), position == itemCount - 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            return MaterialListViewHolder(parent, materialAdapter)
        }
        if (viewType == 1) {
            return LrcHeadViewHolder(parent)
        }
        return LrcItemViewHolder(parent, hostData)
    }

    /**
     * Walks the lines from last to first and returns the adapter position of the latest line
     * starting at or before ms. With header 1 and times 0, 5000, 9000, ms 6000 skips 9000 and
     * returns 1 + 1 = 2. When no line qualifies, it returns the header count.
     */
    fun findIndexForTime(ms: Int, loop: Boolean): Int {
        val header = getHeaderCount()
        for (i in lrcMetas.indices.reversed()) {
            val t = LrcSeeker.getLrcTime(lrcMetas.get(i), loop)
            if (t <= ms) {
                return i + header
            }
        }
        return header
    }

    fun getHeaderCount(): Int {
        return if (headerVisible) 2 else 1
    }

    fun getHostDataProvider(): HostProvider {
        // With no provider set, it builds a new default provider on each call, so hostData always
        // has a provider to read from.
        return if (hostDataProvider != null) hostDataProvider!! else DefaultHostDataProvider()
    }

    fun setHostDataProvider(hostDataProvider: HostProvider) {
        this.hostDataProvider = hostDataProvider
    }

    val hostData: HostData
        get() = getHostDataProvider().hostData

    class DefaultHostDataProvider : HostProvider {
        override fun getHostData(): HostData {
            val data = HostData()
            return data
        }
    }

    companion object
}
