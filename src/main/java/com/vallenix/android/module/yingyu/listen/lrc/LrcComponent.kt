/*
 * Drives the lyric panel of a listening material around one LrcAdapter. bindMaterial fills the
 * adapter from the material's accessories and from view-model state, then scrolls to the saved
 * playback time. Playback calls focusLrcLine to move the focused row. While the user drags, a
 * scroll listener tracks the row under the focus-line label and shows its start time. Once
 * scrolling stops, it highlights that row until resetTask clears it. focusedIndex is shared by the
 * scroll callbacks and resetFocus.
 */
package com.vallenix.android.module.yingyu.listen.lrc

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory
import com.vallenix.android.business.split.question.data.accessory.cet.LrcAccessory
import com.vallenix.android.module.yingyu.listen.CetListenMaterialAssistVM
import com.vallenix.android.module.yingyu.listen.R
import com.vallenix.android.module.yingyu.listen.data.ListenMaterial
import com.opensource.svgaplayer.SVGAImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import unnamed.AccessoryUtils
import unnamed.ActivityUtil2
import unnamed.ClickLogger2
import androidx.core.util.Consumer as Consumer3
import unnamed.DensityUtils
import unnamed.HostProvider
import unnamed.LrcModeData
import unnamed.LrcScrollHelper
import unnamed.NoteUbbHelper
import unnamed.Provider4 as Provider3
import unnamed.SvgaLoader
import unnamed.UbbUtils
import unnamed.ViewUtils5
import unnamed.ViewUtils3

class LrcComponent(
    fragment: BaseFragment,
    viewModel: CetListenMaterialAssistVM,
    recyclerView: RecyclerView,
    radioSVGAImageView: SVGAImageView,
    lrcBtn: ImageView,
    focusLineTimeTv: TextView,
    focosConsumer: Consumer3<LrcAccessory.LrcMeta>,
    playingSupplier: Provider3<Boolean>,
    hostDataProvider: HostProvider,
    onMaterialClickListener: (ListenMaterial) -> Unit
) {
    val adapter = LrcAdapter()
    /**
     * Adapter position currently under the focus label during manual scrolling; it is -1 after
     * resetFocus.
     */
    private var focusedIndex: Int = 0

    /**
     * These fields stay declared above init because setupRecyclerView and setupLrcButton read them
     * while the init block runs.
     */
    private val fragment: BaseFragment = fragment
    private val viewModel: CetListenMaterialAssistVM = viewModel
    private val recyclerView: RecyclerView = recyclerView
    private val radioView: SVGAImageView = radioSVGAImageView
    private val lrcButton: ImageView = lrcBtn
    private val focusLineTimeTv: TextView = focusLineTimeTv
    private val focusConsumer: Consumer3<LrcAccessory.LrcMeta> = focosConsumer
    private val playingSupplier: Provider3<Boolean> = playingSupplier
    private val hostDataProvider: HostProvider = hostDataProvider
    private val onMaterialClickListener: (ListenMaterial) -> Unit = onMaterialClickListener

    init {
        setupRecyclerView()
        setupLrcButton()
        NoteUbbHelper.observeUbbViews(recyclerView)
        ViewUtils5.setPadding(
            focusLineTimeTv,
            DensityUtils.dpToPx(30f), DensityUtils.dpToPx(20f),
            DensityUtils.dpToPx(10f), DensityUtils.dpToPx(30f)
        )
    }

    /**
     * Only read from scroll callbacks after construction. Posting and removing this one Runnable
     * lets a new drag cancel a pending reset.
     */
    private val resetTask = Runnable { resetFocus() }

    fun bindMaterial(material: ListenMaterial) {
        // Either accessory may be absent, which leaves an empty line list or falls back to the
        // material's own title.
        val accessory = AccessoryUtils.findAccessory<Any>(material.accessories, 1003)
        val lrcAccessory = accessory as? LrcAccessory
        val transAccessory = AccessoryUtils.findAccessory(
            material.accessories,
            151
        ) as? TranslationAccessory
        val lrcMetas = lrcAccessory?.lrcMetas ?: ArrayList()
        recyclerView.adapter = adapter
        adapter.setHostDataProvider(hostDataProvider)
        adapter.onMaterialClickListener = onMaterialClickListener
        // Set before setData, because its notifyDataSetChanged makes the list re-query item count
        // and view types, and both depend on headerVisible.
        adapter.headerVisible = viewModel.lrcShown
        adapter.materialGroups = viewModel.materialGroups
        val titleText = transAccessory?.title ?: material.title
        adapter.setData(titleText, lrcMetas, focusLineTimeTv)
        refreshButtons()
        // scrollToTime treats the saved position as milliseconds. It is deferred by 300 ms so it
        // runs after setData's refresh.
        val pos = viewModel.getPosition(material.id)
        ViewUtils3.postDelayedIfValid(
            fragment.viewLifecycleOwner, recyclerView, { scrollToTime(pos) },
            300
        )
    }

    fun getLrcModeIcon(): Int {
        if (adapter.showEnglish && adapter.showChinese)
            return R.drawable.cet_listen_material_lrc_mode_cnen
        if (adapter.showEnglish)
            return R.drawable.cet_listen_material_lrc_mode_en
        if (adapter.showChinese)
            return R.drawable.cet_listen_material_lrc_mode_cn
        return R.drawable.cet_listen_material_lrc_mode_none
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(
            recyclerView.getContext(), LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItem =
                        layoutManager.findFirstVisibleItemPosition()
                    // When scrolling stops with position 0 or 1 first visible, which covers the
                    // header rows, the helper scrolls the list onward.
                    if (firstVisibleItem >= 0 && firstVisibleItem < 2) {
                        LrcScrollHelper.scrollLrcToNextItem(recyclerView, adapter)
                    }
                }
                // A new drag cancels any pending hide, shows the time label and picks the row
                // under it immediately.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ThreadUtils.getMainHandler().removeCallbacks(resetTask)
                    focusLineTimeTv.visibility = View.VISIBLE
                    updateFocusLine(recyclerView, adapter)
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && focusLineTimeTv.visibility == View.VISIBLE) {
                    adapter.highlightIndex = focusedIndex
                    adapter.notifyDataSetChanged()
                    // Hide the focus line again after a short delay
                    ThreadUtils.getMainHandler().postDelayed(resetTask, 2000)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (focusLineTimeTv.visibility == View.VISIBLE) {
                    updateFocusLine(recyclerView, adapter)
                }
            }
        })
    }

    // Finds the child crossing the focus line and shows its start time
    private fun updateFocusLine(rv: RecyclerView, adapter: LrcAdapter) {
        val params: ViewGroup.LayoutParams = focusLineTimeTv.getLayoutParams()
        // The label's top margin is the y of the focus line; with non-margin params it stays 0.
        var topMargin = 0
        if (params is ViewGroup.MarginLayoutParams) {
            topMargin = params.topMargin
        }
        var targetPos = -1
        val childCount = rv.childCount
        for (i in 0..<childCount) {
            val child: View = rv.getChildAt(i)
            // Takes the first child straddling the line; e.g. with the line at 300, a child
            // spanning 260 to 340 matches.
            if (child.top < topMargin && child.bottom >= topMargin) {
                targetPos = rv.getChildAdapterPosition(child)
                break
            }
        }
        // Leaves the label unchanged when no child crosses the line or the row is the same as last
        // time.
        if (targetPos < 0 || targetPos >= adapter.itemCount || focusedIndex == targetPos) {
            return
        }
        val lrc = adapter.getMetaAt(targetPos)
        if (lrc != null) {
            // Formats in UTC so the value reads as elapsed time with no zone offset; 83500 ms
            // shows 01:23.
            focusLineTimeTv.setText(
                SimpleDateFormat("mm:ss", Locale.getDefault())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date(lrc.timeMs.toLong()))
            )
            focusLineTimeTv.setOnClickListener { v -> this.onFocusLineClick(lrc, v) }
            focusedIndex = targetPos
            // RecyclerView can throw if notified while it is scrolling or computing layout, so the
            // full refresh is posted.
            ViewUtils3.postIfValid(fragment.viewLifecycleOwner, rv, {
                refreshAdapter(
                    adapter
                )
            })
        }
    }

    fun refreshButtons() {
        lrcButton.visibility = if (adapter.hasChineseLines()) View.VISIBLE else View.GONE
        lrcButton.setImageResource(getLrcModeIcon())

        // With both languages hidden, the radio view is shown: the SVGA animation while playback
        // runs, otherwise a stopped pause image.
        val noLrc: Boolean = !adapter.showEnglish && !adapter.showChinese
        if (noLrc) {
            radioView.visibility = View.VISIBLE
            if (playingSupplier.get()) {
                SvgaLoader.loadSvga(radioView, "cet_word_reading_detail_radio.svga", true, null)
            } else {
                radioView.stopAnimation()
                radioView.setImageResource(R.drawable.cet_word_reading_detail_radio_pause)
            }
        } else {
            radioView.visibility = View.GONE
        }
    }

    fun setDisplayMode(english: Boolean) {
        // updateDisplayMode also turns Chinese off and clears toggles. refreshButtons then
        // recomputes the button's visibility from the lines.
        adapter.updateDisplayMode(english)
        lrcButton.visibility = if (english) View.VISIBLE else View.GONE
        refreshButtons()
    }

    fun showModeDialog(anchor: View) {
        val dialog =
            CetListenMaterialLrcModeDialog(fragment.fbActivity, fragment.dialogManager).apply {
                // The dialog starts from the current flags. A selection writes both flags back,
                // clears toggles with a full refresh, updates the buttons and closes.
                setMode(LrcModeData(adapter.showChinese, adapter.showEnglish))
                setAnchorView(anchor)
                setOnModeClickListener { selected ->
                    adapter.showChinese = selected.cn
                    adapter.showEnglish = selected.en
                    adapter.clearToggleStates()
                    this@LrcComponent.refreshButtons()
                    dismiss()
                }
                show()
            }
        ClickLogger2.logClick("yy_click_listentext_translate_switch")
    }

    private fun resetFocus() {
        // Cleared before the validity check, so the next drag is not skipped as an unchanged row.
        focusedIndex = -1
        if (ActivityUtil2.isInvalid(fragment)) {
            return
        }
        try {
            focusLineTimeTv.visibility = View.GONE
            (recyclerView.adapter as? LrcAdapter)?.highlightIndex = -1
            recyclerView.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scrollToTime(pos: Long) {
        // A positive time focuses its line with isLocate true, so the list scrolls even if that
        // row is already focused.
        if (pos > 0) {
            val status = viewModel.audioStatus
            val lineLoop = status?.isLineLoop == true
            focusLrcLine(pos.toInt(), lineLoop, true)
        } else {
            LrcScrollHelper.scrollLrcToNextItem(recyclerView, adapter)
        }
    }

    /**
     * Redraws only the old and new focused rows. Without isLocate, a time that maps to the current
     * row does nothing. Scrolling is skipped while the focus label is visible, so playback does
     * not move the list while the user is browsing it.
     */
    fun focusLrcLine(timeMs: Int, loop: Boolean, isLocate: Boolean = false) {
        try {
            val lm = recyclerView.layoutManager
            if (lm !is LinearLayoutManager) {
                return
            }
            val pos = adapter.findIndexForTime(timeMs, loop)
            if (pos == adapter.focusIndex && !isLocate) {
                return
            }
            if (adapter.focusIndex >= 0) {
                recyclerView.adapter?.notifyItemChanged(adapter.focusIndex)
            }
            adapter.focusIndex = pos
            recyclerView.adapter?.notifyItemChanged(adapter.focusIndex)
            if (isLocate || focusLineTimeTv.visibility != View.VISIBLE) {
                LrcScrollHelper.scrollLrcToPosition(recyclerView, lm, adapter, adapter.focusIndex)
            }
            UbbUtils.refresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshAdapter(adapter: LrcAdapter) {
        adapter.notifyDataSetChanged()
    }

    private fun setupLrcButton() {
        lrcButton.setOnClickListener { v -> this.showModeDialog(v) }
    }

    private fun onFocusLineClick(focusLrc: LrcAccessory.LrcMeta, view: View) {
        // Hands the line picked through the focus label to the owner's consumer.
        focusConsumer.accept(focusLrc)
    }
}
